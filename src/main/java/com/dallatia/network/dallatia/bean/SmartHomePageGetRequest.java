/*
 * Names a user and a smart-home page to fetch; both are strings with setters only, and placing
 * fields between the setters has no effect on the keys sent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmartHomePageGetRequest implements Serializable {

    @SerializedName("user_name")
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("smart_home_page")
    private String smartHomePage;

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }
}
