/*
 * Request body holding a "msg_id" string and a "PlateInfo" array of PlateInfoBean entries; neither
 * has a getter, and both reach the JSON through Gson's field access.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddLicensePlateRequestBean implements Serializable {

    @SerializedName("msg_id")
    private String msgId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @SerializedName("PlateInfo")
    private List<PlateInfoBean> plateInfo;

    public void setPlateInfo(List<PlateInfoBean> plateInfo) {
        this.plateInfo = plateInfo;
    }
}
