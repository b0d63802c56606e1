/*
 * Wraps one NetWorkBaseInfo.Pppoe under the pppoe key, together with a page_type string that has
 * only a setter, so a Pppoe object taken from NetWorkBaseInfo fits here unchanged.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PppoeRequestBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    private NetWorkBaseInfo.Pppoe pppoe;

    public NetWorkBaseInfo.Pppoe getPppoe() {
        return pppoe;
    }

    public void setPppoe(NetWorkBaseInfo.Pppoe pppoe) {
        this.pppoe = pppoe;
    }
}
