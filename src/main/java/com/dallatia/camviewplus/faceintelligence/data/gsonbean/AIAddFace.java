/*
 * Builds the add-faces request for Gson to write as JSON. The caller sets msgType and fills
 * DataBean with the FaceInfoBean items and a few int options.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An add-faces request ("AI_addFaces" or as the caller names it): the faces to add, with or without image and feature.
 */
public class AIAddFace {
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
         * Count must be set by hand to match the size of faceInfo, since nothing here keeps them
         * in step. If it is left at 0, the JSON says 0 even when faces are present.
         */
        @SerializedName("Count")
        private int count;
        /**
         * WithImage and WithFeature are plain ints, not booleans, so they appear in the JSON as
         * numbers. An unset one is written as 0 rather than left out.
         */
        @SerializedName("WithImage")
        private int withImage;
        @SerializedName("WithFeature")
        private int withFeature;
        /**
         * Unlike the int fields, a null list is omitted by Gson's default settings, so the JSON
         * then has no FaceInfo key at all.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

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

        public int getWithImage() {
            return withImage;
        }

        public void setWithImage(int withImage) {
            this.withImage = withImage;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
