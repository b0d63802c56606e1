/*
 * Holds a face group listing that Gson fills: the Group list, whose GroupBean items are typed by
 * this class's two type arguments, and the Channel list. PolicyConfig and AlarmOut are type
 * parameters that only pass through to GroupBean. For Gson to build them as real types, the reply
 * must be read with a full generic type such as a TypeToken. Otherwise those parts come back in
 * Gson's default map or list forms.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFacesGroupResponseBean<PolicyConfig, AlarmOut> implements Serializable {

    /**
     * The scalar fields have setters but no getters, so values parsed from a reply cannot be read
     * back through this class.
     */
    @SerializedName("DefaultVal")
    private int defaultVal;
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("TypeFlags")
    private int typeFlags;
    @SerializedName("WithInternal")
    private int withInternal;
    @SerializedName("Group")
    private List<GroupBean<PolicyConfig, AlarmOut>> group;

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setTypeFlags(int typeFlags) {
        this.typeFlags = typeFlags;
    }

    public void setWithInternal(int withInternal) {
        this.withInternal = withInternal;
    }

    public List<GroupBean<PolicyConfig, AlarmOut>> getGroup() {
        return group;
    }

    /**
     * The channels that take part in the group's detection.
     */
    @SerializedName("Channel")
    private List<String> channel;

    public List<String> getChannel() {
        return channel;
    }
}
