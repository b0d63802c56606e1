/*
 * Request body for a paged fetch of snapped objects. It is filled through setters and serialized
 * by Gson under each @SerializedName key. Engine and MsgId are the only fields that also have
 * getters.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetByIndexSnapedObjectRequest implements Serializable {

    /**
     * The five int fields declared first are primitives, so each is sent as 0 until its setter is
     * called.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("WithBackgroud")
    private int withBackgroud;
    @SerializedName("WithObjectImage")
    private int withObjectImage;

    public void setCount(int count) {
        this.count = count;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithObjectImage(int withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    @SerializedName("Engine")
    private int engine;
    /**
     * Typed as Object, so Gson writes whatever is stored here by its runtime type: a String goes
     * out as a JSON string, a Long as a number. Under Gson's default settings a null value is left
     * out.
     */
    @SerializedName("MsgId")
    private Object msgId;

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public Object getMsgId() {
        return msgId;
    }

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }
}
