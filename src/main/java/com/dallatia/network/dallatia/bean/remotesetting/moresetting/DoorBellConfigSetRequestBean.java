/*
 * Request body with a single use_mechanical_bell flag. It is a boxed Boolean, so when it is left
 * unset it stays null and Gson's default settings omit it from the JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DoorBellConfigSetRequestBean implements Serializable {

    @SerializedName("use_mechanical_bell")
    private Boolean useMechanicalBell;

    public Boolean getUseMechanicalBell() {
        return useMechanicalBell;
    }

    public void setUseMechanicalBell(Boolean useMechanicalBell) {
        this.useMechanicalBell = useMechanicalBell;
    }
}
