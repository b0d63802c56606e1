/*
 * Response carrying a url and a user_code. url keeps its field name as its JSON key, and only url
 * has a setter.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailActivateResponse implements Serializable {

    private String url;
    @SerializedName("user_code")
    private String userCode;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserCode() {
        return userCode;
    }
}
