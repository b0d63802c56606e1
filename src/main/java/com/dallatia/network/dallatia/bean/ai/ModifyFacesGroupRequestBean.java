/*
 * Request body carrying a MsgId and the list of groups to modify, serialized by Gson. The list is
 * stored by reference, so later edits to it are sent.
 */
package com.dallatia.network.dallatia.bean.ai;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModifyFacesGroupRequestBean implements Serializable {

    @SerializedName("MsgId")
    private String msgId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

    public List<GroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }
}
