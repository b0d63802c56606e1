package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WirelessInfo implements Serializable {

    @SerializedName("wifi_infos")
    private String wifiInfos;

    public String getWifiInfos() {
        return wifiInfos;
    }
}
