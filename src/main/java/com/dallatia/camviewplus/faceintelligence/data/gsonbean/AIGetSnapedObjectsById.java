/*
 * Builds the request that fetches snapped objects by id, for Gson to write as JSON. T is the id
 * element type. DataBean carries the message id, engine, ids and int options that ask for
 * background and object image.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for snapped objects by their UUIds ("AI_getSnapedObjectsById"); T is String or Long.
 */
public class AIGetSnapedObjectsById<T> {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private DataBean<T> data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    public static class DataBean<T> {
        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("Engine")
        private int engine;
        /**
         * Gson writes each id by its runtime type, as JSON strings for String and as numbers for
         * Long.
         */
        @SerializedName("UUIds")
        private List<T> uUIds;
        /**
         * This key must keep its exact spelling to match the JSON field name.
         */
        @SerializedName("WithBackgroud")
        private int withBackgroud;
        /**
         * Both With* options are ints that are written even when they are 0.
         */
        @SerializedName("WithObjectImage")
        private int withObjectImage;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public List<T> getUUIds() {
            return uUIds;
        }

        public void setUUIds(List<T> uUIds) {
            this.uUIds = uUIds;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public int getWithObjectImage() {
            return withObjectImage;
        }

        public void setWithObjectImage(int withObjectImage) {
            this.withObjectImage = withObjectImage;
        }
    }
}
