/*
 * Holds the cloud storage state a device reports: a status, an on/off flag, the chosen type, video
 * type and overwrite mode, progress, used and total size as strings, and a map of folder names
 * keyed by channel. Every field is boxed, so a key missing from the JSON stays null and can be
 * told apart from false or 0. Value equality covers every field, including the channel map, whose
 * FolderName entries compare by folder name. Two responses can therefore be compared to detect a
 * change.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CloudResponseBean implements Serializable {

    @SerializedName("cloud_status")
    private String cloudStatus;
    @SerializedName("cloud_storage")
    private Boolean cloudStorage;

    public String getCloudStatus() {
        return cloudStatus;
    }

    /**
     * isCloudStorage and getCloudStorage return the same field and may return null, so unboxing
     * the result into a boolean without a check throws NullPointerException.
     */
    public Boolean isCloudStorage() {
        return cloudStorage;
    }

    public Boolean getCloudStorage() {
        return cloudStorage;
    }

    public void setCloudStorage(Boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    @SerializedName("cloud_type")
    private String cloudType;
    @SerializedName("video_type")
    private String videoType;
    @SerializedName("cloud_over_write")
    private String cloudOverWrite;
    private Integer progress;
    @SerializedName("used_size")
    private String usedSize;
    @SerializedName("total_size")
    private String totalSize;
    /**
     * Keyed by the channel_info object keys. The outer equals relies on Map.equals, which compares
     * entries and ignores their order.
     */
    @SerializedName("channel_info")
    private Map<String, FolderName> channelInfo;

    public String getCloudType() {
        return cloudType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getCloudOverWrite() {
        return cloudOverWrite;
    }

    public void setCloudOverWrite(String cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getUsedSize() {
        return usedSize;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public Map<String, FolderName> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, FolderName> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Wraps one channel's folder_name. equals and hashCode use only that string, so the channel
     * map in the outer equals compares by value.
     */
    public static class FolderName implements Serializable {

        @SerializedName("folder_name")
        private String folderName;

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FolderName that = (FolderName) o;
            return Objects.equals(folderName, that.folderName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(folderName);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CloudResponseBean that = (CloudResponseBean) o;
        // Compares all nine fields with Objects.equals, so two nulls count as equal; progress is
        // an Integer, so 0 and null differ.
        return Objects.equals(cloudStatus, that.cloudStatus) &&
                Objects.equals(cloudStorage, that.cloudStorage) &&
                Objects.equals(cloudType, that.cloudType) &&
                Objects.equals(videoType, that.videoType) &&
                Objects.equals(cloudOverWrite, that.cloudOverWrite) &&
                Objects.equals(progress, that.progress) &&
                Objects.equals(usedSize, that.usedSize) &&
                Objects.equals(totalSize, that.totalSize) &&
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, which keeps the equals/hashCode contract when a
        // bean is a map key or set element.
        return Objects.hash(cloudStatus, cloudStorage, cloudType, videoType, cloudOverWrite, progress, usedSize, totalSize, channelInfo);
    }
}
