package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What the device offers for time synchronisation: the switch and the servers.
 */
public class NtpRangeResponseBean implements Serializable {
    @SerializedName("ntp_enable")
    private Object ntpEnable;
    @SerializedName("server")
    private ItemsRange server;

    public Object getNtpEnable() {
        return ntpEnable;
    }

    public ItemsRange getServer() {
        return server;
    }

    /**
     * The choices offered for one setting.
     */
    public static class ItemsRange implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }
    }
}
