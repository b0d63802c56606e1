package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModifyFacesGroupRequestBean implements Serializable {

    @SerializedName("MsgId")
    private String msgId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
