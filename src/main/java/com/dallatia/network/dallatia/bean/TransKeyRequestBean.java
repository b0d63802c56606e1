/*
 * Request body listing key types as a string array; type has no @SerializedName, so Gson keys it
 * by field name.
 */
package com.dallatia.network.dallatia.bean;

import java.io.Serializable;

public class TransKeyRequestBean implements Serializable {

    private String[] type;

    public String[] getType() {
        return type;
    }

    public void setType(String[] type) {
        this.type = type;
    }
}
