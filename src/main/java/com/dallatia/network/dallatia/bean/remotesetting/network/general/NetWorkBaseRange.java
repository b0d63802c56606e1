package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NetWorkBaseRange implements Serializable {

    @SerializedName("net_card_mode")
    private String netCardMode;
    @SerializedName("pppoe")
    private List<String> pppoe;
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;
    @SerializedName("wifi")
    private boolean wifi;

    public String getNetCardMode() {
        return netCardMode;
    }

    public List<String> getPppoe() {
        return pppoe;
    }

    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public boolean getWifi() {
        return wifi;
    }
}
