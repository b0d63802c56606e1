/*
 * Gson bean for an AI search message: a "msgType" string beside a nested DataBean whose fields map
 * one to one onto the JSON keys in each @SerializedName. Gson reads and writes the private fields
 * directly by reflection, so the getters and setters serve only application code. Renaming a Java
 * field is harmless, but changing an annotation string changes the wire format.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Searches the snapped objects ("AI_searchSnapedObjects") of the given types in a time range and channels.
 */
public class AISearchSnapedObjects {
    /**
     * The outer key names the command; the bean never checks its value.
     */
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

    /**
     * Search parameters as received or to be sent; a key absent from the JSON leaves its list
     * field null, not empty.
     */
    public static class DataBean {
        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("Type")
        private List<Integer> type;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("Chn")
        private List<Integer> chn;
        /**
         * Engine and Count are primitives, so a missing key reads as 0, the same as an explicit
         * zero.
         */
        @SerializedName("Engine")
        private int engine;
        @SerializedName("Count")
        private int count;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<Integer> getType() {
            return type;
        }

        public void setType(List<Integer> type) {
            this.type = type;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<Integer> getChn() {
            return chn;
        }

        public void setChn(List<Integer> chn) {
            this.chn = chn;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
