/*
 * Response model with a single Result integer, not a list as in the add responses, and a
 * FaceInfoBean list.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetByIdAddedFacesResponseBean implements Serializable {

    /**
     * This is null when Result is absent, so check it before unboxing.
     */
    @SerializedName("Result")
    private Integer result;

    public Integer getResult() {
        return result;
    }

    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoList;

    public List<FaceInfoBean> getFaceInfoList() {
        return faceInfoList;
    }
}
