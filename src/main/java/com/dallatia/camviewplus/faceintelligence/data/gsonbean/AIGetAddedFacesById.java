/*
 * Builds the request that fetches added faces by id, for Gson to write as JSON. The caller fills
 * DataBean with the face ids and int options. The faces come back in AIGetAddedFacesCallback.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for added faces by their ids ("AI_getAddedFacesById").
 */
public class AIGetAddedFacesById {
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
         * Ids are Long values, so Gson writes them as JSON numbers. A null list is left out of the
         * JSON, and an empty list is written as [].
         */
        @SerializedName("FacesId")
        private List<Long> facesId;
        /**
         * SimpleInfo, WithImage and WithFeature are ints that always appear in the JSON, as 0 when
         * not set, because Gson does not drop primitive fields.
         */
        @SerializedName("SimpleInfo")
        private int simpleInfo;
        @SerializedName("WithImage")
        private int withImage;
        @SerializedName("WithFeature")
        private int withFeature;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<Long> getFacesId() {
            return facesId;
        }

        public void setFacesId(List<Long> facesId) {
            this.facesId = facesId;
        }

        public int getSimpleInfo() {
            return simpleInfo;
        }

        public void setSimpleInfo(int simpleInfo) {
            this.simpleInfo = simpleInfo;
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
    }
}
