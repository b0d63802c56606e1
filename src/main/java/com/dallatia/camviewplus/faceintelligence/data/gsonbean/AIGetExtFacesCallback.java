/*
 * Mirrors the JSON reply holding a face's extra infos, so Gson can fill it. DataBean carries a
 * Result code, a Count and the ExtFaceInfoBean list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "AI_getExtraFaces": the extra face infos of a face.
 */
public class AIGetExtFacesCallback {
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
        @SerializedName("Result")
        private int result;
        /**
         * Count is read from the reply as its own key, not computed from the list, so it can
         * differ from extFaceInfo.size(). Code that iterates should rely on the list itself. When
         * the key is absent, the count reads as 0.
         */
        @SerializedName("Count")
        private int count;
        @SerializedName("ExtFaceInfo")
        private List<ExtFaceInfoBean> extFaceInfo;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ExtFaceInfoBean> getExtFaceInfo() {
            return extFaceInfo;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> extFaceInfo) {
            this.extFaceInfo = extFaceInfo;
        }
    }
}
