/*
 * Response model whose SnapedFaceInfo list Gson parses into ApiSnapedFaceInfoBean records; the
 * list is null when the key is absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import java.io.Serializable;

public class GetByIdSnapedFacesResponseBean implements Serializable {

    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;

    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return apiSnapedFaceInfoList;
    }
}
