package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddExtraFacesResponseBean implements Serializable {

    @SerializedName("Result")
    private int result;

    public int getResult() {
        return result;
    }
}
