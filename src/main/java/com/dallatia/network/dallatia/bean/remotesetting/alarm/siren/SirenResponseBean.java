/*
 * Carries the current siren settings of each channel, keyed by a channel string in a
 * LinkedHashMap, and is both Gson-mapped and Java-serializable. Its equals and hashCode look only
 * at that map, so two responses are equal when they hold the same keys mapped to equal ChannelInfo
 * values. Map equality ignores entry order, so two maps with the same entries in a different order
 * are still equal. ChannelInfo compares, hashes and copies the same ten fields, so any field added
 * later must be added to all three methods to keep them consistent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.siren;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class SirenResponseBean implements Serializable {

    /**
     * Fixed serialVersionUID so serialized instances stay readable as long as the fields stay
     * compatible; changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -7724800108730541468L;

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> infoMap;

    /**
     * Uses getClass rather than instanceof, so a subclass instance is never equal to a
     * SirenResponseBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SirenResponseBean that = (SirenResponseBean) o;
        return Objects.equals(infoMap, that.infoMap);
    }

    public LinkedHashMap<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    /**
     * Hashes only infoMap, which matches equals. For a null map, Objects.hash(null) yields 31*1+0
     * = 31, so two empty beans are equal and share hash 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(infoMap);
    }

    public void setInfoMap(LinkedHashMap<String, ChannelInfo> infoMap) {
        this.infoMap = infoMap;
    }

    /**
     * Static so it can be created and serialized on its own; it holds one channel's values under
     * the same JSON keys that SirenRangeBean's Items describes.
     */
    public static class ChannelInfo implements Serializable{

        private static final long serialVersionUID = -2441166714979645397L;

        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("interval_time")
        private Integer intervalTime;
        @SerializedName("reason")
        private String reason;
        @SerializedName("schedule_list")
        private List<SchedTimeData> scheduleList;
        @SerializedName("siren_switch")
        private Boolean sirenSwitch;
        @SerializedName("siren_time")
        private Integer sirenTime;
        @SerializedName("siren_type")
        private String sirenType;
        @SerializedName("siren_value")
        private Integer sirenValue;
        @SerializedName("status")
        private String status;
        @SerializedName("support_cloud_schedule")
        private Boolean supportCloudSchedule;

        /**
         * Overwrites all ten fields of this instance with other's values and keeps none of its
         * own; passing null throws NullPointerException on the first getter. The copy is shallow,
         * so afterwards both objects hold the same scheduleList instance, and a change made
         * through either list shows in both.
         */
        public void copy(ChannelInfo other){
            this.setReason(other.getReason());
            this.setStatus(other.getStatus());
            this.setSirenSwitch(other.getSirenSwitch());
            this.setSirenTime(other.getSirenTime());
            this.setSirenValue(other.getSirenValue());
            this.setSirenType(other.getSirenType());
            this.setIntervalTime(other.getIntervalTime());
            this.setScheduleList(other.getScheduleList());
            this.setCopyCh(other.getCopyCh());
            this.setSupportCloudSchedule(other.getSupportCloudSchedule());
        }

        /**
         * Compares the same ten fields that copy assigns, so right after a.copy(b), a.equals(b) is
         * true. A null field equals only another null field.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(sirenSwitch, that.sirenSwitch) &&
                    Objects.equals(sirenTime, that.sirenTime) &&
                    Objects.equals(sirenValue, that.sirenValue) &&
                    Objects.equals(sirenType, that.sirenType) &&
                    Objects.equals(intervalTime, that.intervalTime) &&
                    Objects.equals(scheduleList, that.scheduleList) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(supportCloudSchedule, that.supportCloudSchedule);
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getIntervalTime() {
            return intervalTime;
        }

        public String getReason() {
            return reason;
        }

        public List<SchedTimeData> getScheduleList() {
            return scheduleList;
        }

        public Boolean getSirenSwitch() {
            return sirenSwitch;
        }

        public Integer getSirenTime() {
            return sirenTime;
        }

        public String getSirenType() {
            return sirenType;
        }

        public Integer getSirenValue() {
            return sirenValue;
        }

        public String getStatus() {
            return status;
        }

        public Boolean getSupportCloudSchedule() {
            return supportCloudSchedule;
        }

        /**
         * Uses the same ten fields as equals, so equal instances always produce equal hashes.
         * Changing a field after the instance is put in a hash-based collection changes its hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(reason, status, sirenSwitch, sirenTime, sirenValue, sirenType, intervalTime, scheduleList, copyCh, supportCloudSchedule);
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setIntervalTime(Integer intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setScheduleList(List<SchedTimeData> scheduleList) {
            this.scheduleList = scheduleList;
        }

        public void setSirenSwitch(Boolean sirenSwitch) {
            this.sirenSwitch = sirenSwitch;
        }

        public void setSirenTime(Integer sirenTime) {
            this.sirenTime = sirenTime;
        }

        public void setSirenType(String sirenType) {
            this.sirenType = sirenType;
        }

        public void setSirenValue(Integer sirenValue) {
            this.sirenValue = sirenValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupportCloudSchedule(Boolean supportCloudSchedule) {
            this.supportCloudSchedule = supportCloudSchedule;
        }

    }
}
