package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChannelListRequestBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
