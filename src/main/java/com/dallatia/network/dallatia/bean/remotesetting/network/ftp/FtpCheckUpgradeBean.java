/*
 * Reads a new-firmware flag and a version string from JSON; isHasNewFirmware returns a Boolean
 * that is null when has_new_firmware is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FtpCheckUpgradeBean implements Serializable {

    @SerializedName("has_new_firmware")
    private Boolean hasNewFirmware;
    @SerializedName("software_version")
    private String softwareVersion;

    public Boolean isHasNewFirmware() {
        return hasNewFirmware;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }
}
