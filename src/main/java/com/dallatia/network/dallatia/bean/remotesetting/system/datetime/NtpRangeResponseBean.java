package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NtpRangeResponseBean implements Serializable {

    @SerializedName("server")
    private List<String> server;

    public List<String> getServer() {
        return server;
    }
}
