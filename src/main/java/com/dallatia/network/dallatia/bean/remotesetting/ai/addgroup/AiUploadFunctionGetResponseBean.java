/*
 * Read-only response whose "groups" array Gson turns into Group entries of name, id and policy;
 * with no setters, its values come only from deserialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AiUploadFunctionGetResponseBean implements Serializable {

    @SerializedName("groups")
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    /**
     * A key missing from one group entry leaves name null, and id or policy at 0.
     */
    public static class Group implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private long id;
        @SerializedName("policy")
        private int policy;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPolicy() {
            return policy;
        }
    }
}
