/*
 * Holds the smart-home page state for a user: the user name, a bind flag and a screen-stream
 * string, each with a getter and a setter.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SmartHomePageGetResponse implements Serializable {

    @SerializedName("user_name")
    private String userName;
    /**
     * Boxed Boolean, so a missing key reads as null; unboxing it in a condition without a null
     * check throws NullPointerException.
     */
    @SerializedName("bind_enable")
    private Boolean bindEnable;
    @SerializedName("screen_stream")
    private String screenStream;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getBindEnable() {
        return bindEnable;
    }

    public void setBindEnable(Boolean bindEnable) {
        this.bindEnable = bindEnable;
    }

    public String getScreenStream() {
        return screenStream;
    }

    public void setScreenStream(String screenStream) {
        this.screenStream = screenStream;
    }
}
