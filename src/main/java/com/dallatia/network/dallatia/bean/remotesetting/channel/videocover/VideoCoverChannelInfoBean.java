package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCoverChannelInfoBean implements Serializable {

    @SerializedName("privacy_zone_enable")
    private boolean privacyZoneEnable;

    public boolean isPrivacyZoneEnable() {
        return privacyZoneEnable;
    }

    public void setPrivacyZoneEnable(boolean privacyZoneEnable) {
        this.privacyZoneEnable = privacyZoneEnable;
    }
}
