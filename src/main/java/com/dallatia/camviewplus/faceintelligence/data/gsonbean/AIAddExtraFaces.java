/*
 * Carries the extra-face request that Gson turns into JSON. The outer msgType chooses the
 * operation. DataBean holds the message id, a count and the ExtFaceInfoBean items the operation
 * applies to.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds, modifies or deletes the extra face infos of a face, as the message type says.
 */
public class AIAddExtraFaces {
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
         * Count is kept apart from the list and is not derived from it, so the caller must set it
         * to match extFaceInfo. With three items, Count should be 3. When left unset, it goes out
         * as 0.
         */
        @SerializedName("Count")
        private int count;
        /**
         * A null list is dropped from the JSON by Gson's default serialization, while Count and
         * MsgId still go out.
         */
        @SerializedName("ExtFaceInfo")
        private List<ExtFaceInfoBean> extFaceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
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
