/*
 * Gson model of a reply listing Wi-Fi entries under "wifi_infos", each carrying only an SSID. When
 * the key is absent, getWifiInfos returns null rather than an empty list, so callers must check
 * before iterating.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WirelessInfo implements Serializable {

    @SerializedName("wifi_infos")
    private List<WifiInfo> wifiInfos;

    public List<WifiInfo> getWifiInfos() {
        return wifiInfos;
    }

    /** One network the device's scan found. */
    public static class WifiInfo implements Serializable {
        @SerializedName("ssid")
        private String ssid;

        public String getSsid() {
            return ssid;
        }
    }
}
