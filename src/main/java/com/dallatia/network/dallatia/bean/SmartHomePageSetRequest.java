/*
 * Request body for setting a smart home page, filled only through setters. Gson writes the
 * annotated fields under snake_case keys, and the user name and page have no getters.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmartHomePageSetRequest implements Serializable {

    @SerializedName("user_name")
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("smart_home_page")
    private String smartHomePage;
    private String operate;
    @SerializedName("screen_stream")
    private String screenStream;
    /**
     * This is a boxed Boolean, so if it is left null Gson drops the key unless the instance is set
     * to serialize nulls.
     */
    @SerializedName("bind_enable")
    private Boolean bindEnable;

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getScreenStream() {
        return screenStream;
    }

    public void setScreenStream(String screenStream) {
        this.screenStream = screenStream;
    }

    public Boolean getBindEnable() {
        return bindEnable;
    }

    public void setBindEnable(Boolean bindEnable) {
        this.bindEnable = bindEnable;
    }
}
