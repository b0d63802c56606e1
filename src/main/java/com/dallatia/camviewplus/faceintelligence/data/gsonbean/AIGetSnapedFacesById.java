/*
 * Builds the request that fetches snapped faces by id, for Gson to write as JSON. T is the element
 * type of the id list. DataBean carries the message id, engine, ids and int options that ask for
 * face image, body image, background and feature.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for snapped faces by their UUIds ("AI_getSnapedFacesById"); T is String or Long, as the device numbers them.
 */
public class AIGetSnapedFacesById<T> {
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

    /**
     * DataBean carries the same T, so the type chosen for the request decides how the ids are
     * written out.
     */
    public static class DataBean<T> {
        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("Engine")
        private int engine;
        /**
         * Gson writes each id by its runtime type. String ids come out as JSON strings and Long
         * ids as JSON numbers, so the device's expected form decides which T to build.
         */
        @SerializedName("UUIds")
        private List<T> uUIds;
        @SerializedName("WithFaceImage")
        private int withFaceImage;
        @SerializedName("WithBodyImage")
        private int withBodyImage;
        /**
         * The JSON key is spelt exactly as here, and the field is written only under that name, so
         * changing the string changes the request.
         */
        @SerializedName("WithBackgroud")
        private int withBackgroud;
        /**
         * The With* ints always appear in the JSON, as 0 if unset, because Gson writes primitive
         * fields even when they are at their default.
         */
        @SerializedName("WithFeature")
        private int withFeature;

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

        public int getWithFaceImage() {
            return withFaceImage;
        }

        public void setWithFaceImage(int withFaceImage) {
            this.withFaceImage = withFaceImage;
        }

        public int getWithBodyImage() {
            return withBodyImage;
        }

        public void setWithBodyImage(int withBodyImage) {
            this.withBodyImage = withBodyImage;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }
    }
}
