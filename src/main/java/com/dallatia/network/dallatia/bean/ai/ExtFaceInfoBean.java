package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtFaceInfoBean implements Serializable {

    @SerializedName("FaceId")
    private long faceId;

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }
}
