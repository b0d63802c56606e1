/*
 * Request that adds faces: a numeric "msg_id", unlike the string ids of the group requests, a
 * "Count", and a "FaceInfo" list of FaceInfoBean entries.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RemoteSettingAddFacesRequestBean implements Serializable {

    @SerializedName("msg_id")
    private int msgId;

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    /**
     * Count is set on its own; nothing here derives it from the size of faceInfo, so the caller
     * has to keep the two in step.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setCount(int count) {
        this.count = count;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
