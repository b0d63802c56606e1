/*
 * Request body with several int settings, a message id, a count and a FaceInfoBean list. Callers
 * set values through setters only, and Gson writes them under capitalised keys.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddFacesRequestBean implements Serializable {

    /**
     * All ints here are primitives, so any one left unset is written as 0 rather than omitted.
     */
    @SerializedName("DefaultVal")
    private int defaultVal;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    /**
     * typeFlags is passed through exactly as given; this bean neither checks nor combines bits.
     */
    @SerializedName("TypeFlags")
    private int typeFlags;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("WithImage")
    private int withImage;
    @SerializedName("WithInternal")
    private int withInternal;

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setTypeFlags(int typeFlags) {
        this.typeFlags = typeFlags;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }

    public void setWithInternal(int withInternal) {
        this.withInternal = withInternal;
    }

    /**
     * Count is set independently of setFaceInfo, and nothing keeps it equal to faceInfo's size.
     */
    @SerializedName("Count")
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * If left null, the list is omitted from the JSON unless the Gson instance serializes nulls.
     */
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
