/*
 * Reads two cast-screen URLs, one per service key, each null when the reply leaves it out; there
 * are no setters.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmartHomeGetCastUrlResponse implements Serializable {

    @SerializedName("cast_screen_aws_url")
    private String castScreenAwsUrl;
    @SerializedName("cast_screen_google_url")
    private String castScreenGoogleUrl;

    public String getCastScreenAwsUrl() {
        return castScreenAwsUrl;
    }

    public String getCastScreenGoogleUrl() {
        return castScreenGoogleUrl;
    }
}
