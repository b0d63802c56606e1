/*
 * Request body for removing faces: Count, MsgId and a FaceInfo list, set through setters only and
 * serialized by Gson.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RemoveFacesRequestBean implements Serializable {

    /**
     * Not tied to the list's size; it goes out as 0 unless setCount is called.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("MsgId")
    private String msgId;

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
