/*
 * One extra face entry holding a FaceId, an Id and an image string.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtFaceInfoBean implements Serializable {

    /**
     * This primitive long has only a setter, so it is always written, as 0 if never set.
     */
    @SerializedName("FaceId")
    private long faceId;

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    /**
     * This is a boxed Long, so if left null it is omitted unless the Gson instance serializes
     * nulls.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("Image")
    private String image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
