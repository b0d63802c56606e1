/*
 * Request body that sends a list of FaceInfoBean entries with a count, a message id and two int
 * settings.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddCompareFacesRequestBean implements Serializable {

    /**
     * The ints here are primitives, so any value never set is written as 0. Count is set apart
     * from setFaceInfo, and nothing here keeps it equal to the list size.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("WithImage")
    private int withImage;

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }

    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
