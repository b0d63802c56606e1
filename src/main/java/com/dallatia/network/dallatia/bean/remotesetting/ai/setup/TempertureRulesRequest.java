/*
 * Request body naming one channel and the list of rule ids sent as delete_id_list; it has setters
 * only, as Gson reads the fields directly.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TempertureRulesRequest implements Serializable {

    @SerializedName("channel")
    private String channel;
    @SerializedName("delete_id_list")
    private List<Integer> deleteIdList;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeleteIdList(List<Integer> deleteIdList) {
        this.deleteIdList = deleteIdList;
    }
}
