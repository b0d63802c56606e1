/*
 * Sends a page type and a plate detection rule as plain strings; both are write-only here and stay
 * null until set.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoteSettingAiRequestBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;
    @SerializedName("plate_detect_rule")
    private String plateDetectRule;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPlateDetectRule(String plateDetectRule) {
        this.plateDetectRule = plateDetectRule;
    }
}
