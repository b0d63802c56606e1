/*
 * Reply to the snapped-object fetch: a boxed Result code and the SnapedObjInfo list. Each is null
 * when its key is missing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetByIndexSnapedObjectResponse implements Serializable {

    @SerializedName("Result")
    private Integer result;

    public Integer getResult() {
        return result;
    }

    /**
     * Only Gson fills this list, since it has no setter.
     */
    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return snapedObjInfo;
    }
}
