/*
 * Generic mirror of the group-config reply. The outer object holds msgType and a DataBean, and the
 * DataBean holds an int Result and a list of GroupBean<P, A>. Gson fills P and A only when the
 * full parameterised type is passed to it.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "AI_getGroupConfig": the face groups; P and A are the policy config and alarm out types of the device kind (see GroupDataConverter).
 */
public class AIGetGroupConfigCallback<P, A> {
    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private DataBean<P, A> data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean<P, A> getData() {
        return data;
    }

    public void setData(DataBean<P, A> data) {
        this.data = data;
    }

    /**
     * DataBean repeats the outer type parameters so that each GroupBean in the list keeps the same
     * P and A.
     */
    public static class DataBean<P, A> {
        @SerializedName("Result")
        private int result;
        @SerializedName("Group")
        private List<GroupBean<P, A>> group;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public List<GroupBean<P, A>> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean<P, A>> group) {
            this.group = group;
        }
    }
}
