/*
 * Gson bean for a batch reply: the envelope holds "msgType" and a DataBean whose Count, Result and
 * Id keys Gson copies into fields as received. The bean does not check that Count matches either
 * list's size, nor that Result and Id have equal length. Code that pairs a result code with an id
 * by index must check the sizes itself.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of a batch face operation (add, modify, delete, move, extra faces): a result per item, and the ids of the items.
 */
public class FaceBatchOperationCallback {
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
        @SerializedName("Count")
        private int count;
        /**
         * Boxed result codes; a missing key leaves the list null, so check before iterating.
         */
        @SerializedName("Result")
        private List<Integer> result;
        @SerializedName("Id")
        private List<String> id;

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

        public List<Integer> getResult() {
            return result;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }

        public List<String> getId() {
            return id;
        }

        public void setId(List<String> id) {
            this.id = id;
        }
    }
}
