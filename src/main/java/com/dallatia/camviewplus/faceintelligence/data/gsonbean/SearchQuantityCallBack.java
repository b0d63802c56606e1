/*
 * Gson bean for a search reply: Gson fills MsgId, Result and Count into DataBean, and the caller
 * reads Count to know how many matches it can fetch. Result and Count are primitives, so a reply
 * missing either key reads as 0, indistinguishable from an explicit zero.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a search: its result and how many matches it holds, to be fetched next.
 */
public class SearchQuantityCallBack {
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
         * An int code here, unlike the string result in AiGetCcStatistics.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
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
    }
}
