/*
 * Holds one page_type string, set through its setter; with no getter, it is read only when Gson
 * serializes it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelMotionRequestBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
