/*
 * Write-only request body with a support flag and a token. The primitive boolean is always
 * serialized, false unless set, while a null token is dropped under Gson defaults.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DallatiaRequestBean implements Serializable {

    @SerializedName("SupportAiNotificationSubscribe")
    private boolean supportAiNotificationSubscribe;
    @SerializedName("Token")
    private String token;

    public void setSupportAiNotificationSubscribe(boolean supportAiNotificationSubscribe) {
        this.supportAiNotificationSubscribe = supportAiNotificationSubscribe;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
