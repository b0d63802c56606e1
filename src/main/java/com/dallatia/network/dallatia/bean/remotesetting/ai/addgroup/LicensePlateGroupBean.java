/*
 * Single-field entry that Gson writes as {"name": ...} inside the "Group" array of a license plate
 * group request.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LicensePlateGroupBean implements Serializable {

    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
