/*
 * Response holding the "GroupsId" array as boxed integers; when the key is missing, getGroupsId()
 * returns null rather than an empty list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AiUploadFunctionGetIdResponseBean implements Serializable {

    @SerializedName("GroupsId")
    private List<Integer> groupsId;

    public List<Integer> getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(List<Integer> groupsId) {
        this.groupsId = groupsId;
    }
}
