package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchAddedFacesResponseBean implements Serializable {

    @SerializedName("Count")
    private int count;
    @SerializedName("Result")
    private Integer result;

    public int getCount() {
        return count;
    }

    public Integer getResult() {
        return result;
    }
}
