/*
 * Request body that Gson writes as JSON with a "msg_id" string and a "Group" array of GroupBean
 * entries, both filled through the setters before serializing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddFaceGroupRequestBean implements Serializable {

    /**
     * Gson reads fields directly, so msgId reaches the JSON even though it has no getter.
     */
    @SerializedName("msg_id")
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
