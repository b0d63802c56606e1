/*
 * Response model exposing the FaceInfo list as FaceInfoBean entries; the list is null when the key
 * is absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddCompareFacesResponseBean implements Serializable {

    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }
}
