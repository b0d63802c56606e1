/*
 * Carries the sound-detection setting values of each channel, read from and written to JSON with
 * Gson and keyed by channel. SoundDetectionResponseBean maps a channel key to a ChannelBean, and
 * most of ChannelBean's JSON keys match the ones SoundDetectionRangeBean describes with limits and
 * choices. ChannelBean.copy moves the settings of one channel onto another. equals and hashCode on
 * both classes cover every field, and because they use getClass, a subclass instance never equals
 * a plain one.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Top-level reply object, shaped like SetupResponse2Bean: a channel map plus a page type that has
 * a setter but no getter.
 */
public class SoundDetectionResponseBean implements Serializable {

    /**
     * The getter and setter pass this map itself, not a copy, so edits made through either reach
     * this bean and its hash.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelBean implements Serializable {

        /**
         * This is the only ChannelBean field without a setter, and copy leaves it alone too, so
         * its value comes from the parsed JSON.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        private String reason;
        private String status;
        /**
         * As in the other beans, the keyword switch forces the field name switchX; isSwitchX and
         * getSwitchX both return this one field.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("rise_switch")
        private Boolean riseSwitch;
        @SerializedName("rise_sensitivity")
        private Integer riseSensitivity;
        @SerializedName("decline_switch")
        private Boolean declineSwitch;
        @SerializedName("decline_sensitivity")
        private Integer declineSensitivity;
        @SerializedName("sound_intensity")
        private Integer soundIntensity;
        /**
         * List.equals is order-sensitive, so ["1","2"] in one channel and ["2","1"] in another
         * make the two ChannelBeans unequal.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("record_enable")
        private Boolean recordenable;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("http_listening")
        private Boolean httpListening;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_picture_upload_channel")
        private List<String> ftpPictureUploadChannel;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("ftp_video_upload_channel")
        private List<String> ftpVideoUploadChannel;
        @SerializedName("cloud_picture")
        private Boolean cloudPicture;
        @SerializedName("picture_cloud_channel")
        private List<String> pictureCloudChannel;
        @SerializedName("cloud_video")
        private Boolean cloudVideo;
        @SerializedName("video_cloud_channel")
        private List<String> videoCloudChannel;
        /**
         * Whether two schedule or time_schedule lists are equal depends on ScheduleBean.equals,
         * which List.equals calls for each element.
         */
        private List<ScheduleBean> schedule;
        @SerializedName("time_schedule")
        private List<ScheduleBean> timeSchedule;

        /**
         * Takes over the detection settings of another channel, leaving this channel's status,
         * reason and copy list as they are.
         */
        public void copy(ChannelBean source) {
            // A null source leaves every field of this channel unchanged instead of throwing.
            if (source == null) {
                return;
            }
            // Each assignment copies a reference. A null in the source overwrites this channel's
            // value with null. Boolean and Integer values cannot change, so sharing them has no
            // effect, but lists become shared: adding to alarmOut or a schedule list on one
            // channel afterwards changes the other too.
            this.switchX = source.switchX;
            this.riseSwitch = source.riseSwitch;
            this.riseSensitivity = source.riseSensitivity;
            this.declineSwitch = source.declineSwitch;
            this.declineSensitivity = source.declineSensitivity;
            this.soundIntensity = source.soundIntensity;
            this.alarmOut = source.alarmOut;
            this.latchTime = source.latchTime;
            this.postRecording = source.postRecording;
            this.recordenable = source.recordenable;
            this.recordChannel = source.recordChannel;
            this.sendEmail = source.sendEmail;
            this.httpListening = source.httpListening;
            this.ftpPictureUpload = source.ftpPictureUpload;
            this.ftpPictureUploadChannel = source.ftpPictureUploadChannel;
            this.ftpVideoUpload = source.ftpVideoUpload;
            this.ftpVideoUploadChannel = source.ftpVideoUploadChannel;
            this.cloudPicture = source.cloudPicture;
            this.pictureCloudChannel = source.pictureCloudChannel;
            this.cloudVideo = source.cloudVideo;
            this.videoCloudChannel = source.videoCloudChannel;
            // A setting field added to the class is carried over only if it gets its own line in
            // this method; otherwise copying a channel leaves that setting behind.
            this.schedule = source.schedule;
            this.timeSchedule = source.timeSchedule;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * This returns the same Boolean as getSwitchX. Despite the is prefix it can be null, and a
         * condition such as if (bean.isSwitchX()) then throws NullPointerException when it
         * unboxes.
         */
        public Boolean isSwitchX() {
            return switchX;
        }

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Boolean getRiseSwitch() {
            return riseSwitch;
        }

        public void setRiseSwitch(Boolean riseSwitch) {
            this.riseSwitch = riseSwitch;
        }

        public Integer getRiseSensitivity() {
            return riseSensitivity;
        }

        public void setRiseSensitivity(Integer riseSensitivity) {
            this.riseSensitivity = riseSensitivity;
        }

        public Boolean getDeclineSwitch() {
            return declineSwitch;
        }

        public void setDeclineSwitch(Boolean declineSwitch) {
            this.declineSwitch = declineSwitch;
        }

        public Integer getDeclineSensitivity() {
            return declineSensitivity;
        }

        public void setDeclineSensitivity(Integer declineSensitivity) {
            this.declineSensitivity = declineSensitivity;
        }

        public Integer getSoundIntensity() {
            return soundIntensity;
        }

        public void setSoundIntensity(Integer soundIntensity) {
            this.soundIntensity = soundIntensity;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public Boolean getRecordenable() {
            return recordenable;
        }

        public void setRecordenable(Boolean recordenable) {
            this.recordenable = recordenable;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        /**
         * Same pattern as isSwitchX: the is and get accessors for sendEmail, httpListening,
         * ftpPictureUpload and ftpVideoUpload each return the one boxed field, which may be null.
         */
        public Boolean isSendEmail() {
            return sendEmail;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean isHttpListening() {
            return httpListening;
        }

        public Boolean getHttpListening() {
            return httpListening;
        }

        public void setHttpListening(Boolean httpListening) {
            this.httpListening = httpListening;
        }

        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean getFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public List<String> getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public void setFtpPictureUploadChannel(List<String> ftpPictureUploadChannel) {
            this.ftpPictureUploadChannel = ftpPictureUploadChannel;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public List<String> getFtpVideoUploadChannel() {
            return ftpVideoUploadChannel;
        }

        public void setFtpVideoUploadChannel(List<String> ftpVideoUploadChannel) {
            this.ftpVideoUploadChannel = ftpVideoUploadChannel;
        }

        public Boolean getCloudPicture() {
            return cloudPicture;
        }

        public void setCloudPicture(Boolean cloudPicture) {
            this.cloudPicture = cloudPicture;
        }

        public List<String> getPictureCloudChannel() {
            return pictureCloudChannel;
        }

        public void setPictureCloudChannel(List<String> pictureCloudChannel) {
            this.pictureCloudChannel = pictureCloudChannel;
        }

        public Boolean getCloudVideo() {
            return cloudVideo;
        }

        public void setCloudVideo(Boolean cloudVideo) {
            this.cloudVideo = cloudVideo;
        }

        public List<String> getVideoCloudChannel() {
            return videoCloudChannel;
        }

        public void setVideoCloudChannel(List<String> videoCloudChannel) {
            this.videoCloudChannel = videoCloudChannel;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        public List<ScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<ScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        /**
         * The getClass check rejects null and any other class, subclasses included. Unlike copy,
         * this also compares copyCh, reason and status, so a channel that copied another's
         * settings still differs if those three differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(switchX, that.switchX) &&
                    Objects.equals(riseSwitch, that.riseSwitch) &&
                    Objects.equals(riseSensitivity, that.riseSensitivity) &&
                    Objects.equals(declineSwitch, that.declineSwitch) &&
                    Objects.equals(declineSensitivity, that.declineSensitivity) &&
                    Objects.equals(soundIntensity, that.soundIntensity) &&
                    Objects.equals(alarmOut, that.alarmOut) &&
                    Objects.equals(latchTime, that.latchTime) &&
                    Objects.equals(postRecording, that.postRecording) &&
                    Objects.equals(recordenable, that.recordenable) &&
                    Objects.equals(recordChannel, that.recordChannel) &&
                    Objects.equals(sendEmail, that.sendEmail) &&
                    Objects.equals(httpListening, that.httpListening) &&
                    Objects.equals(ftpPictureUpload, that.ftpPictureUpload) &&
                    Objects.equals(ftpPictureUploadChannel, that.ftpPictureUploadChannel) &&
                    Objects.equals(ftpVideoUpload, that.ftpVideoUpload) &&
                    Objects.equals(ftpVideoUploadChannel, that.ftpVideoUploadChannel) &&
                    Objects.equals(cloudPicture, that.cloudPicture) &&
                    Objects.equals(pictureCloudChannel, that.pictureCloudChannel) &&
                    Objects.equals(cloudVideo, that.cloudVideo) &&
                    Objects.equals(videoCloudChannel, that.videoCloudChannel) &&
                    Objects.equals(schedule, that.schedule) &&
                    Objects.equals(timeSchedule, that.timeSchedule);
        }

        /**
         * Hashes exactly the fields that equals compares, so equal channels hash equally. Setters
         * change the hash, so a channel must not be mutated while it sits in a hash-based set or
         * serves as a map key.
         */
        @Override
        public int hashCode() {
            return Objects.hash(copyCh, reason, status, switchX, riseSwitch, riseSensitivity, declineSwitch, declineSensitivity, soundIntensity, alarmOut, latchTime, postRecording, recordenable, recordChannel, sendEmail, httpListening, ftpPictureUpload, ftpPictureUploadChannel, ftpVideoUpload, ftpVideoUploadChannel, cloudPicture, pictureCloudChannel, cloudVideo, videoCloudChannel, schedule, timeSchedule);
        }
    }

    /**
     * Compares the whole channel map, so one differing setting in any channel makes two replies
     * unequal; key order does not matter, because Map.equals compares entries.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SoundDetectionResponseBean that = (SoundDetectionResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo) &&
                Objects.equals(pageType, that.pageType);
    }

    /**
     * With channelInfo and pageType both null, this is Objects.hash(null, null), which is 31 * (31
     * * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo, pageType);
    }
}
