package com.dallatia.network.dallatia.bean.remotesetting.system.ecomode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the device offers for eco mode; the switch is present when eco mode is supported.
 */
public class EcoModeRangeResponseBean implements Serializable {
    @SerializedName("eco_enable")
    private Object ecoEnable;

    public Object getEcoEnable() {
        return ecoEnable;
    }
}
