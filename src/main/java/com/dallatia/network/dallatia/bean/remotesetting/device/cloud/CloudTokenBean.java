/*
 * Carries cloud credentials as snake_case JSON keys: an app key, a client, refresh and access
 * tokens, and an encrypted app secret. The class has setters and no getters, so a caller only
 * fills it in before it is serialized.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloudTokenBean implements Serializable {

    @SerializedName("app_key")
    private String appKey;
    @SerializedName("client")
    private String client;
    @SerializedName("refresh_token")
    private String refreshToken;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setClient(String client) {
        this.client = client;
    }

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("enc_app_secret")
    private String encAppSecret;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEncAppSecret(String encAppSecret) {
        this.encAppSecret = encAppSecret;
    }
}
