/*
 * Gson model of the AiFaceDetection entry: a list of groups, each naming its Id, Name and Channel
 * numbers.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AiFaceDetectionBean {

    /**
     * Starts as an empty list, so a reply without Group leaves it empty, while an explicit JSON
     * null replaces it with null.
     */
    @SerializedName("Group")
    public List<GroupBean> group = new ArrayList<>();

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public static class GroupBean {

        public GroupBean(String name, List<Integer> channel, Integer id) {
            this.name = name;
            this.channel = channel;
            this.id = id;
        }

        @SerializedName("Channel")
        public List<Integer> channel;
        @SerializedName("Id")
        public Integer id;
        @SerializedName("Name")
        public String name;
    }
}
