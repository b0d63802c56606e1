/*
 * Response model whose SnapedObjInfo list Gson parses into ApiSnapedObjInfoBean records. The
 * setter lets callers replace the parsed list.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import java.io.Serializable;

public class GetByIdSnapedObjectResponse implements Serializable {

    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return snapedObjInfo;
    }

    public void setSnapedObjInfo(List<ApiSnapedObjInfoBean> snapedObjInfo) {
        this.snapedObjInfo = snapedObjInfo;
    }
}
