package com.dallatia.network.dallatia.bean.schedtime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedTimeData implements Serializable {

    @SerializedName("empty")
    private boolean empty;

    public boolean isEmpty() {
        return empty;
    }
}
