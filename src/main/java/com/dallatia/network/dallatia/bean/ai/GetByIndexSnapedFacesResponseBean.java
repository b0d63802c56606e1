/*
 * Reply to the paged snapped-face query, filled by Gson from the JSON keys MsgId, Result, Count,
 * TotalCount and SnapedFaceInfo. The numeric fields are boxed Integers, so a key the reply leaves
 * out reads back as null rather than 0, and callers must check before unboxing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import java.io.Serializable;

public class GetByIndexSnapedFacesResponseBean implements Serializable {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;
    /**
     * Read separately from Count. Nothing here ties the two together or checks the size of
     * SnapedFaceInfo against either.
     */
    @SerializedName("TotalCount")
    private Integer totalCount;
    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * No setter for the list, so only deserialization fills it. It is null when SnapedFaceInfo is
     * absent.
     */
    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return apiSnapedFaceInfoList;
    }
}
