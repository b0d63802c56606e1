/*
 * Request body that pairs one group id with a list of FaceInfoBean entries, plus a count and a
 * message id.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChangeFacesGroupRequestBean implements Serializable {

    /**
     * Count and group are primitives, so if unset they are written as 0. Count is not derived from
     * the list size.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("Group")
    private long group;
    @SerializedName("MsgId")
    private String msgId;

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroup(long group) {
        this.group = group;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoBeanList;

    public void setFaceInfoBeanList(List<FaceInfoBean> faceInfoBeanList) {
        this.faceInfoBeanList = faceInfoBeanList;
    }
}
