package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetByIndexSnapedObjectResponse implements Serializable {

    @SerializedName("Result")
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
