/*
 * Builds the snapped-face search request for Gson to write as JSON. DataBean sets a time window,
 * channels, engine and record options. It picks faces either by alarm group ids or by FaceInfoBean
 * samples with a similarity value.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Searches the snapped faces ("AI_searchSnapedFaces") in a time range and channels, by alarm group or by similarity to the given faces.
 */
public class AISearchSnapedFaces {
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
         * Start and end times are sent as strings, exactly as the caller formats them.
         */
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * Channels are a list, so one search can span several channels. A null list is left out of
         * the JSON.
         */
        @SerializedName("Chn")
        private List<Integer> chn;
        /**
         * Group ids are Long values and are written as JSON numbers.
         */
        @SerializedName("AlarmGroup")
        private List<Long> alarmGroup;
        /**
         * Similarity is a primitive int, so it always appears in the JSON, as 0 when not set.
         */
        @SerializedName("Similarity")
        private int similarity;
        /**
         * WithRecord and Engine are ints that always appear in the JSON, as 0 when unset.
         */
        @SerializedName("WithRecord")
        private int withRecord;
        @SerializedName("Engine")
        private int engine;
        /**
         * Count is a boxed Integer, unlike the int fields. When it is left null, Gson's default
         * settings drop the Count key entirely instead of sending 0.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * When the faces list is null, FaceInfo is left out. Setting it supplies the sample faces
         * for a similarity search.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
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

        public List<Long> getAlarmGroup() {
            return alarmGroup;
        }

        public void setAlarmGroup(List<Long> alarmGroup) {
            this.alarmGroup = alarmGroup;
        }

        public int getSimilarity() {
            return similarity;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        public int getWithRecord() {
            return withRecord;
        }

        public void setWithRecord(int withRecord) {
            this.withRecord = withRecord;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
