/*
 * Holds a JSON body that Gson writes, naming an ability, a channel and the integer ids to delete.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventAreaDeleteRequest implements Serializable {

    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;
    /**
     * The wire key is DeleteId, capitalised unlike the other keys; an empty list is written as [],
     * while a null one is left out under Gson's defaults.
     */
    @SerializedName("DeleteId")
    private List<Integer> deleteIdList;

    public String getAbility() {
        return ability;
    }

    public String getChannel() {
        return channel;
    }

    public List<Integer> getDeleteIdList() {
        return deleteIdList;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeleteIdList(List<Integer> deleteIdList) {
        this.deleteIdList = deleteIdList;
    }
}
