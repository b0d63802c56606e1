/*
 * Request body holding a page_type string and a NetWorkBaseInfo.Wifi object, both filled through
 * setters before serialising. The wifi field has no @SerializedName, so under Gson's default
 * naming it appears under the key "wifi".
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WirelessRequestBean implements Serializable {

    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    private NetWorkBaseInfo.Wifi wifi;

    public NetWorkBaseInfo.Wifi getWifi() {
        return wifi;
    }

    public void setWifi(NetWorkBaseInfo.Wifi wifi) {
        this.wifi = wifi;
    }
}
