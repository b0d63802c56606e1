/*
 * Reply covering several channels at once: one Floodlight2AudioAlarmResponseBean per channel plus
 * a single voice-linkage switch shared by all of them.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class MulChnAlarmResponse implements Serializable {

    @SerializedName("chn_list")
    private List<Floodlight2AudioAlarmResponseBean> chnList;
    /**
     * Boxed and the only settable field, so a missing key reads as null.
     */
    @SerializedName("voice_linkage_switch")
    private Boolean voiceLinkageSwitch;

    public List<Floodlight2AudioAlarmResponseBean> getChnList() {
        return chnList;
    }

    public Boolean getVoiceLinkageSwitch() {
        return voiceLinkageSwitch;
    }

    public void setVoiceLinkageSwitch(Boolean voiceLinkageSwitch) {
        this.voiceLinkageSwitch = voiceLinkageSwitch;
    }
}
