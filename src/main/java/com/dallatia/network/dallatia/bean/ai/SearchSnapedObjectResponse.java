/*
 * Gson model of an object search reply. It carries the same status keys and Count as
 * SearchSnapedFacesResponseBean, but no result list and no channel_max, and fields stay null for
 * keys the JSON omits.
 */
package com.dallatia.network.dallatia.bean.ai;

import ApiModels.ApiResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedObjectResponse {

    @SerializedName("Count")
    private Integer count;
    /**
     * Typed as String here, unlike the Object in the face reply. Gson's string adapter still
     * accepts a numeric MsgId and gives its text, so 42 becomes "42".
     */
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("reason")
    private String reason;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("ch_error_code")
    private List<ApiResponse.ChannelErrorCode> chErrorCode;

    public Integer getCount() {
        return count;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReason() {
        return reason;
    }

    public Integer getResult() {
        return result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<ApiResponse.ChannelErrorCode> getChErrorCode() {
        return chErrorCode;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setChErrorCode(List<ApiResponse.ChannelErrorCode> chErrorCode) {
        this.chErrorCode = chErrorCode;
    }

}
