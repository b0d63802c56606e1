/*
 * Reply to a group change. Result is a list of integer codes rather than a single value, and it is
 * read alongside MsgId; both are null when their keys are missing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModifyFacesGroupResponseBean implements Serializable {

    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }

    @SerializedName("MsgId")
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
