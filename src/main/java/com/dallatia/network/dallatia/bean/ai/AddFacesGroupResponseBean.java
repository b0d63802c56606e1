/*
 * Response model with a Result list of integer codes and a Group list of GroupBean entries. The
 * setter lets callers replace the parsed group list.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddFacesGroupResponseBean implements Serializable {

    /**
     * This is null, not empty, when the response has no Result key.
     */
    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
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
