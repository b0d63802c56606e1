/*
 * Mirrors the reply's JSON so Gson can fill it by field name. The outer object carries msgType and
 * a data object, and DataBean holds the FaceInfo array as FaceInfoBean items.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "AI_addCompareFaces": the faces made from the given pictures, to compare against.
 */
public class AIAddCompareFacesCallback {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * If the reply has no FaceInfo key, Gson leaves this list null rather than empty, so
         * readers should check it before iterating.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
