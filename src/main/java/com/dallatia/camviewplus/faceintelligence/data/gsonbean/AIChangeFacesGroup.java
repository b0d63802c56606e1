/*
 * Builds the request that moves faces between groups, for Gson to write as JSON. DataBean names a
 * single target group id and lists the faces to move, together with a message id and a count.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Moves faces to another group ("AI_changeFacesGroup").
 */
public class AIChangeFacesGroup {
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
         * The caller must set Count to the number of faces in faceInfo, because nothing here
         * derives it.
         */
        @SerializedName("Count")
        private int count;
        /**
         * One target group per request, held as a long id. Every face in faceInfo moves to this
         * same group, and an unset id goes out as 0.
         */
        @SerializedName("Group")
        private long group;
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

        public long getGroup() {
            return group;
        }

        public void setGroup(long group) {
            this.group = group;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
