package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoteSettingAddFacesRequestBean implements Serializable {

    @SerializedName("msg_id")
    private int msgId;

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
