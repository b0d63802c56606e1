/*
 * Holds the current disk group configuration: an overwrite switch and a list of disk groups. Each
 * group has a type and entries that give a group number, its channels and an overwrite value.
 * Every level defines equals and hashCode over all of its fields, so a whole response compares by
 * value down to each channel list. That lets an edited copy be compared with the one received.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DiskGroupResponseBean implements Serializable {

    @SerializedName("over_write_enable")
    private Boolean overWriteEnable;

    /**
     * Null when over_write_enable was missing; check before unboxing.
     */
    public Boolean getOverWriteEnable() {
        return overWriteEnable;
    }

    public void setOverWriteEnable(Boolean overWriteEnable) {
        this.overWriteEnable = overWriteEnable;
    }

    @SerializedName("disk_group_info")
    private List<DiskGroupInfo> diskGroupInfo;

    public List<DiskGroupInfo> getDiskGroupInfo() {
        return diskGroupInfo;
    }

    public static class DiskGroupInfo implements Serializable {

        @SerializedName("disk_group_type")
        private String diskGroupType;
        @SerializedName("group_array")
        private List<GroupArray> groupArray;

        public String getDiskGroupType() {
            return diskGroupType;
        }

        public List<GroupArray> getGroupArray() {
            return groupArray;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DiskGroupInfo that = (DiskGroupInfo) o;
            // List equality depends on order, so the same groups in a different order compare
            // unequal.
            return Objects.equals(diskGroupType, that.diskGroupType) &&
                    Objects.equals(groupArray, that.groupArray);
        }

        @Override
        public int hashCode() {
            return Objects.hash(diskGroupType, groupArray);
        }
    }

    public static class GroupArray implements Serializable {

        @SerializedName("group_num")
        private String groupNum;
        /**
         * Channel names assigned to this group; as a List it also compares element by element, in
         * order.
         */
        private List<String> channel;
        /**
         * Boxed Integer, so an entry without over_write holds null, which in equals matches only
         * another null.
         */
        @SerializedName("over_write")
        private Integer overWrite;

        public String getGroupNum() {
            return groupNum;
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public Integer getOverWrite() {
            return overWrite;
        }

        public void setOverWrite(Integer overWrite) {
            this.overWrite = overWrite;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GroupArray that = (GroupArray) o;
            return Objects.equals(groupNum, that.groupNum) &&
                    Objects.equals(channel, that.channel) &&
                    Objects.equals(overWrite, that.overWrite);
        }

        @Override
        public int hashCode() {
            return Objects.hash(groupNum, channel, overWrite);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiskGroupResponseBean that = (DiskGroupResponseBean) o;
        // Compares the switch and the group list. The lists delegate to DiskGroupInfo.equals and
        // then GroupArray.equals, so a change to a single channel entry makes the whole response
        // unequal.
        return Objects.equals(overWriteEnable, that.overWriteEnable) &&
                Objects.equals(diskGroupInfo, that.diskGroupInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals.
        return Objects.hash(overWriteEnable, diskGroupInfo);
    }
}
