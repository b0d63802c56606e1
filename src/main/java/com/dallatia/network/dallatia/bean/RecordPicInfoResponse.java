package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecordPicInfoResponse implements Serializable {

    @SerializedName("picture")
    private String picture;

    public String getPicture() {
        return picture;
    }
}
