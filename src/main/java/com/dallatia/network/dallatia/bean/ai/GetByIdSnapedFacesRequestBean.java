/*
 * Request body listing uuids under Uuids, plus int settings under WithBackgroud, WithBodyImage,
 * WithFaceImage, WithFeature and Engine.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetByIdSnapedFacesRequestBean implements Serializable {

    /**
     * If left null, this list is omitted unless the Gson instance serializes nulls.
     */
    @SerializedName("Uuids")
    private List<String> uuids;
    /**
     * The JSON key is exactly the annotation string, so renaming the Java field does not change
     * it.
     */
    @SerializedName("WithBackgroud")
    private int withBackgroud;
    @SerializedName("WithBodyImage")
    private int withBodyImage;
    @SerializedName("WithFaceImage")
    private int withFaceImage;
    @SerializedName("WithFeature")
    private int withFeature;

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithBodyImage(int withBodyImage) {
        this.withBodyImage = withBodyImage;
    }

    public void setWithFaceImage(int withFaceImage) {
        this.withFaceImage = withFaceImage;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    /**
     * This primitive int is written as 0 when setEngine is never called.
     */
    @SerializedName("Engine")
    private int engine;

    public void setEngine(int engine) {
        this.engine = engine;
    }
}
