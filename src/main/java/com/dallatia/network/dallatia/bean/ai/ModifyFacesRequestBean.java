package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModifyFacesRequestBean implements Serializable {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("WithImage")
    private int withImage;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }
}
