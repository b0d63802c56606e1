/*
 * Carries a code and a url as a plain bean with accessor pairs; there are no SerializedName
 * annotations, so the JSON keys must match the field names.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import java.io.Serializable;

public class CloudActivateBean implements Serializable {

    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
