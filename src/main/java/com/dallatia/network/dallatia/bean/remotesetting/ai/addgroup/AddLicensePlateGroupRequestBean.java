/*
 * Request of the same shape as AddFaceGroupRequestBean, a "msg_id" string plus a "Group" array,
 * except that each entry is a LicensePlateGroupBean holding only a name.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddLicensePlateGroupRequestBean implements Serializable {

    @SerializedName("msg_id")
    private String msgId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @SerializedName("Group")
    private List<LicensePlateGroupBean> groupBeanList;

    public List<LicensePlateGroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public void setGroupBeanList(List<LicensePlateGroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }
}
