/*
 * Gson model of a face search reply: a status block (Result, reason, error_code and per-channel
 * ch_error_code entries), the channel_max and Count values, and the matched FaceInfo records. It
 * has only getters and setters, and any key missing from the JSON leaves its field null.
 */
package com.dallatia.network.dallatia.bean.ai;

import ApiModels.ApiResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedFacesResponseBean {

    @SerializedName("channel_max")
    private Integer channelMax;
    @SerializedName("Count")
    private Integer count;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a number comes back as a
     * Double and a string as a String. Callers must check the type before casting.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("reason")
    private String reason;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("error_code")
    private String errorCode;
    /**
     * The element type is ApiResponse.ChannelErrorCode, shared with SearchSnapedObjectResponse.
     */
    @SerializedName("ch_error_code")
    private List<ApiResponse.ChannelErrorCode> chErrorCode;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public Integer getChannelMax() {
        return channelMax;
    }

    public Integer getCount() {
        return count;
    }

    public Object getMsgId() {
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

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMsgId(Object msgId) {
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

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }

}
