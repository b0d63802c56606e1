package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetExtraFacesResponseBean implements Serializable {

    @SerializedName("Count")
    private int count;
    @SerializedName("Result")
    private int result;

    public int getCount() {
        return count;
    }

    public int getResult() {
        return result;
    }
}
