/*
 * Request body naming stored faces by a list of ids, with a message id and three int settings.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetByIdAddedFacesRequestBean implements Serializable {

    /**
     * A list of longs under FaceId; if left null it is omitted unless the Gson instance serializes
     * nulls.
     */
    @SerializedName("FaceId")
    private List<Long> faceId;
    @SerializedName("MsgId")
    private String msgId;
    /**
     * The ints are primitives and are always written, as 0 when never set.
     */
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("WithImage")
    private int withImage;

    public void setFaceId(List<Long> faceId) {
        this.faceId = faceId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }
}
