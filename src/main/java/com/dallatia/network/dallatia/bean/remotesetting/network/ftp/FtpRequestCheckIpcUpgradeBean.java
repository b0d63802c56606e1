/*
 * Carries the check_chns string list; the setter stores the given list itself, so later edits to
 * that list change what is serialized.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FtpRequestCheckIpcUpgradeBean implements Serializable {

    @SerializedName("check_chns")
    private List<String> checkChns;

    public List<String> getCheckChns() {
        return checkChns;
    }

    public void setCheckChns(List<String> checkChns) {
        this.checkChns = checkChns;
    }
}
