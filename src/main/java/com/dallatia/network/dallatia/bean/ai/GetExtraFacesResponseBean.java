/*
 * Reply listing a face's ExtFaceInfo entries together with Count and Result. The boxed fields and
 * the list read back as null when the reply omits their keys, and there are no setters.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetExtraFacesResponseBean implements Serializable {

    @SerializedName("Count")
    private Integer count;
    @SerializedName("Result")
    private Integer result;

    public Integer getCount() {
        return count;
    }

    public Integer getResult() {
        return result;
    }

    @SerializedName("ExtFaceInfo")
    private List<ExtFaceInfoBean> extFaceInfoList;

    public List<ExtFaceInfoBean> getExtFaceInfoList() {
        return extFaceInfoList;
    }
}
