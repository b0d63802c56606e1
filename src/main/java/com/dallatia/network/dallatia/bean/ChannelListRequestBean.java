/*
 * Request body with a page_type string and a channel list. channel has no annotation, so its key
 * follows the field naming policy, and unset fields stay null.
 */
package com.dallatia.network.dallatia.bean;

import java.util.List;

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

    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
