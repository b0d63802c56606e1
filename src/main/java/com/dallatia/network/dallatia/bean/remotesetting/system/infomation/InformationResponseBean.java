package com.dallatia.network.dallatia.bean.remotesetting.system.infomation;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InformationResponseBean implements Serializable {

    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("software_version")
    private String softwareVersion;
    @SerializedName("device_name")
    private String deviceName;

    public String getDeviceType() {
        return deviceType;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
