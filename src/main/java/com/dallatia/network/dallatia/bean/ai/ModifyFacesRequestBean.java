/*
 * Request body for changing faces. The caller sets MsgId, the WithFeature and WithImage ints,
 * Count and the FaceInfo list, then Gson serializes them under their annotated keys.
 */
package com.dallatia.network.dallatia.bean.ai;

import java.util.List;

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

    /**
     * Count is set apart from the list, and nothing here keeps it equal to faceInfo's size. For
     * example, setting three faces leaves Count at 0 until setCount is called.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
