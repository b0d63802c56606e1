/*
 * Gson fills access_token from a reply into this string. The setter lets code build a token or
 * overwrite it by hand.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DallatiaResponseBean implements Serializable {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
