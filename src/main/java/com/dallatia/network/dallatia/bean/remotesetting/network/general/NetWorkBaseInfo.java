package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NetWorkBaseInfo implements Serializable {

    @SerializedName("p2p_switch")
    private boolean p2pSwitch;
    @SerializedName("wifi")
    private boolean wifi;

    public boolean isP2pSwitch() {
        return p2pSwitch;
    }

    public boolean getWifi() {
        return wifi;
    }
}
