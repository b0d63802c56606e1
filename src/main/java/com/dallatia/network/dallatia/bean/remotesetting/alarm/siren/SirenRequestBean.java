/*
 * Request body that carries one page_type string. It has a setter only, because Gson reads the
 * field directly.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.siren;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SirenRequestBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
