/*
 * Wraps the upgrade_channel string array; setter and getter pass the same array, so outside
 * changes to it show in the bean.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FtpIpcUpgradeBean implements Serializable {

    @SerializedName("upgrade_channel")
    private String[] upgradeChannel;

    public String[] getUpgradeChannel() {
        return upgradeChannel;
    }

    public void setUpgradeChannel(String[] upgradeChannel) {
        this.upgradeChannel = upgradeChannel;
    }
}
