/*
 * Request body for removing extra entries of one face. FaceId picks the face and the ExtFaceInfo
 * list carries the entries. Count, MsgId and the WithFeature and WithImage ints are set alongside,
 * and Gson writes them all.
 */
package com.dallatia.network.dallatia.bean.ai;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemoveExtraFacesRequestBean implements Serializable {

    /**
     * A long id, sent as 0 if setFaceId is never called.
     */
    @SerializedName("FaceId")
    private long faceId;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("WithImage")
    private int withImage;

    public void setFaceId(long faceId) {
        this.faceId = faceId;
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

    @SerializedName("ExtFaceInfo")
    private List<ExtFaceInfoBean> extFaceInfoList;

    public List<ExtFaceInfoBean> getExtFaceInfoList() {
        return extFaceInfoList;
    }

    public void setExtFaceInfoList(List<ExtFaceInfoBean> extFaceInfoList) {
        this.extFaceInfoList = extFaceInfoList;
    }

    /**
     * Independent of extFaceInfoList: a list of two entries still sends "Count":0 unless
     * setCount(2) is called.
     */
    @SerializedName("Count")
    private int count;

    public void setCount(int count) {
        this.count = count;
    }
}
