/*
 * Mirrors a page of snapped faces in a reply, so Gson can fill it. DataBean carries the message
 * id, the total across all pages, a Result code, the count in this page and the SnapedFaceInfoBean
 * list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the snapped faces requests (read by AIGetSnapedFacesCallbackDeserializer): a page of snapped faces.
 */
public class AIGetSnapedFacesCallback {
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
        @SerializedName("MsgId")
        private String msgId;
        /**
         * TotalCount covers every match, while Count covers only this page. For example,
         * TotalCount 57 with Count 20 means 37 more remain beyond this page.
         */
        @SerializedName("TotalCount")
        private int totalCount;
        /**
         * Result is a primitive int, so a reply without this key reads as 0.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;
        /**
         * The list stays null when the reply has no SnapedFaceInfo key, so page code should check
         * it before use.
         */
        @SerializedName("SnapedFaceInfo")
        private List<SnapedFaceInfoBean> snapedFaceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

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

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }
    }
}
