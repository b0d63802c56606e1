/*
 * Request body carrying one operate string under the operate key; the class places no restriction
 * on its value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.moresetting;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OperateElectronicBellSetRequestBean implements Serializable {

    @SerializedName("operate")
    private String operate;

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }
}
