/*
 * Reads an upgrade's state, result, percent and cur_ipc list from JSON through getters only; every
 * field is a wrapper or list, so each is null when its key is missing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FtpProgressBean implements Serializable {

    @SerializedName("upgrade_state")
    private String upgradeState;
    @SerializedName("upgrade_result")
    private String upgradeResult;
    /**
     * Integer, so a missing upgrade_percent reads as null, not 0.
     */
    @SerializedName("upgrade_percent")
    private Integer upgradePercent;
    @SerializedName("cur_ipc")
    private List<String> curIpc;

    public List<String> getCurIpc() {
        return curIpc;
    }

    public String getUpgradeState() {
        return upgradeState;
    }

    public String getUpgradeResult() {
        return upgradeResult;
    }

    public Integer getUpgradePercent() {
        return upgradePercent;
    }
}
