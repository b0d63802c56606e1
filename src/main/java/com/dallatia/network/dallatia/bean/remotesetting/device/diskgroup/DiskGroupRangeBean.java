/*
 * Describes the choices for disk group settings: a top-level overwrite range typed Object and a
 * list of disk group descriptions. Each DiskGroupInfo names a group type and holds GroupArray
 * entries. An entry gives its group number, a ChannelRange of selectable channels, a list of
 * integer overwrite choices and MinMax bounds for an entered overwrite value. ChannelRange nests a
 * second type-and-list layer (StringItems), so the channel names are reached through
 * getChannel().getItems().getItems().
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.diskgroup;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DiskGroupRangeBean implements Serializable {

    /**
     * Typed Object, so Gson fills it with a generic structure and callers inspect its runtime
     * type; it is null when the key is absent.
     */
    @SerializedName("over_write_enable")
    private Object overWriteEnable;
    @SerializedName("disk_group_info")
    private List<DiskGroupInfo> diskGroupInfo;

    public Object getOverWriteEnable() {
        return overWriteEnable;
    }

    public void setOverWriteEnable(Object overWriteEnable) {
        this.overWriteEnable = overWriteEnable;
    }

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
    }

    public static class GroupArray implements Serializable {

        @SerializedName("group_num")
        private String groupNum;
        /**
         * No annotation, so the JSON key is channel.
         */
        private ChannelRange channel;
        /**
         * Fixed integer choices for overwrite; overWriteInput separately bounds a value typed in
         * by hand.
         */
        @SerializedName("over_write")
        private IntItems overWrite;
        @SerializedName("over_write_input")
        private MinMax overWriteInput;

        public String getGroupNum() {
            return groupNum;
        }

        public ChannelRange getChannel() {
            return channel;
        }

        public void setChannel(ChannelRange channel) {
            this.channel = channel;
        }

        public IntItems getOverWrite() {
            return overWrite;
        }

        public void setOverWrite(IntItems overWrite) {
            this.overWrite = overWrite;
        }

        public MinMax getOverWriteInput() {
            return overWriteInput;
        }
    }

    public static class ChannelRange implements Serializable {

        private String type;
        private StringItems items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public StringItems getItems() {
            return items;
        }

        public void setItems(StringItems items) {
            this.items = items;
        }
    }

    public static class StringItems implements Serializable {

        private String type;
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * Same type-plus-items shape as StringItems but with Integer items. A non-integer value such
     * as 1.5 makes Gson fail the parse.
     */
    public static class IntItems implements Serializable {

        private String type;
        private List<Integer> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getItems() {
            return items;
        }

        public void setItems(List<Integer> items) {
            this.items = items;
        }
    }

    /**
     * Bounds for a numeric entry. min and max are primitive ints and read as 0 when missing, so a
     * missing pair yields the range 0 to 0.
     */
    public static class MinMax implements Serializable {

        private String type;
        private int min;
        private int max;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
