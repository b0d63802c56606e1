package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortInfo implements Serializable {

    @SerializedName("upnp")
    private boolean upnp;

    public boolean isUpnp() {
        return upnp;
    }
}
