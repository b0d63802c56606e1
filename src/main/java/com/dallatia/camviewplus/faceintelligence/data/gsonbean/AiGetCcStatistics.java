/*
 * Gson bean for a statistics reply: Gson maps "msgType" and "data" onto the fields, and DataBean
 * carries the result string and two count lists. Nothing here ties the lengths of inCount and
 * outCount together, so a caller indexing both by time slot must check each size first.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "AI_getCCStatistics": the result ("success" or "failed") and the in and out counts per time slot.
 */
public class AiGetCcStatistics {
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
        @SerializedName("result")
        private String result;
        /**
         * Entries are boxed Integer; a JSON null inside the array arrives as null and throws if
         * unboxed to int.
         */
        @SerializedName("inCount")
        private List<Integer> inCount;
        @SerializedName("outCount")
        private List<Integer> outCount;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<Integer> getInCount() {
            return inCount;
        }

        public void setInCount(List<Integer> inCount) {
            this.inCount = inCount;
        }

        public List<Integer> getOutCount() {
            return outCount;
        }

        public void setOutCount(List<Integer> outCount) {
            this.outCount = outCount;
        }
    }
}
