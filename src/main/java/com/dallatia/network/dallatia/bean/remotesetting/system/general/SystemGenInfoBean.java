/*
 * Carries only a device name to send as JSON; it has a setter and no getter, since Gson reads the
 * field directly.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemGenInfoBean implements Serializable {

    @SerializedName("device_name")
    private String device_name;

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
