/*
 * Holds the I/O alarm settings a device returns per channel, read and written by Gson.
 * channel_info maps each channel key to a ChannelDetail with the alarm's state, voice prompt
 * choices, schedules and the actions it links to. Fields are boxed or lists, so any key the device
 * leaves out reads as null rather than false or empty. equals and hashCode do not walk the fields
 * by hand. They serialize the whole bean through JsonUtils' Gson and compare the text, so both
 * depend on that Gson's output for every nested type.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IoAlarmBean implements Serializable {

    /**
     * Map entries are serialized in the map's iteration order. Two beans holding the same channels
     * in a different order therefore give different JSON and compare unequal.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelDetailMap;

    public Map<String, ChannelDetail> getChannelDetailMap() {
        return channelDetailMap;
    }

    /**
     * Value equality over everything the device sends, as the page compares the edited copy with
     * the loaded one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, and toJson(o) writes o by its runtime class, so a subclass adds its own
        // fields to the text being compared.
        if (!(o instanceof IoAlarmBean)) return false;
        // Each call serializes both beans in full, so the cost grows with the number of channels
        // and schedules. Any textual difference makes the beans unequal, even where the values
        // match.
        return JsonUtils.getGson().toJson(this).equals(JsonUtils.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        // Built from the same JSON as equals, so equal beans hash alike. The hash changes whenever
        // a setter changes a field, so do not mutate a bean while it is a key in a HashMap or
        // HashSet.
        return JsonUtils.getGson().toJson(this).hashCode();
    }

    public static class ChannelDetail implements Serializable {

        private String reason;
        private String status;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_speaker_select")
        private List<Long> voicePromptsSpeakerSelect;
        /**
         * Kept as strings in list order. Serialized equality compares them as text in that order,
         * so a reordered list counts as a change.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        /**
         * How much of each schedule takes part in equals depends on the fields ScheduleBean
         * exposes to the same Gson serialization.
         */
        @SerializedName("schedule_list")
        private List<ScheduleBean> scheduleList;
        /**
         * Typed Object, so Gson fills it with whatever JSON shape arrives. Under Gson's default
         * Object handling a number comes back as a Double. Setting it to Integer 1 against a
         * loaded 1.0 then serializes as 1 against 1.0, and equals reports a change.
         */
        private Object buzzer;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        /**
         * A list inside each ChannelDetail, separate from the channel keys of channelDetailMap.
         */
        private List<String> channel;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("http_listening")
        private Boolean httpListening;
        @SerializedName("siren_linkage")
        private Boolean sirenLinkage;
        @SerializedName("enforcer_light_linkage")
        private Boolean enforcerLightLinkage;
        /**
         * The channel lists for FTP and cloud uploads sit beside the matching Boolean switches.
         * Nothing here keeps a list and its switch in step.
         */
        @SerializedName("ftp_picture_upload_channel")
        private List<String> ftpPictureUploadChannel;
        @SerializedName("ftp_video_upload_channel")
        private List<String> ftpVideoUploadChannel;
        @SerializedName("video_cloud_channel")
        private List<String> videoCloudChannel;
        @SerializedName("pic_cloud_channel")
        private List<String> picCloudChannel;
        /**
         * Has a getter but no setter, so it keeps what Gson read and still takes part in equals.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("alarm_type")
        private String alarmType;
        @SerializedName("alarmout_type")
        private String alarmoutType;
        /**
         * latchTime and postRecording stay strings as sent, so any numeric reading is left to the
         * caller.
         */
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;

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

        public List<VoicePromptsTime> getVoicePromptsTime() {
            return voicePromptsTime;
        }

        /**
         * Setters store the reference they are given, so later edits to the caller's list change
         * this bean and its equality.
         */
        public void setVoicePromptsTime(List<VoicePromptsTime> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        public List<Long> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public void setVoicePromptsSelect(List<Long> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public List<Long> getVoicePromptsSpeakerSelect() {
            return voicePromptsSpeakerSelect;
        }

        public void setVoicePromptsSpeakerSelect(List<Long> voicePromptsSpeakerSelect) {
            this.voicePromptsSpeakerSelect = voicePromptsSpeakerSelect;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        public Object getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(Object buzzer) {
            this.buzzer = buzzer;
        }

        /**
         * Each is-and-get pair below returns the same Boolean. Gson reads the fields, not these
         * methods, and a null result throws NullPointerException if unboxed.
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

        public Boolean isShowMessage() {
            return showMessage;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean isFullScreen() {
            return fullScreen;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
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

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public Boolean isPictureToCloud() {
            return pictureToCloud;
        }

        public Boolean getPictureToCloud() {
            return pictureToCloud;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        public Boolean getVideoToCloud() {
            return videoToCloud;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public Boolean getRecordEnable() {
            return recordEnable;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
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

        /**
         * sirenLinkage and enforcerLightLinkage have only get forms, unlike the switches above.
         */
        public Boolean getSirenLinkage() {
            return sirenLinkage;
        }

        public void setSirenLinkage(Boolean sirenLinkage) {
            this.sirenLinkage = sirenLinkage;
        }

        public Boolean getEnforcerLightLinkage() {
            return enforcerLightLinkage;
        }

        public void setEnforcerLightLinkage(Boolean enforcerLightLinkage) {
            this.enforcerLightLinkage = enforcerLightLinkage;
        }

        public List<String> getFtpPictureUploadChannel() {
            return ftpPictureUploadChannel;
        }

        public void setFtpPictureUploadChannel(List<String> ftpPictureUploadChannel) {
            this.ftpPictureUploadChannel = ftpPictureUploadChannel;
        }

        public List<String> getFtpVideoUploadChannel() {
            return ftpVideoUploadChannel;
        }

        public void setFtpVideoUploadChannel(List<String> ftpVideoUploadChannel) {
            this.ftpVideoUploadChannel = ftpVideoUploadChannel;
        }

        public List<String> getVideoCloudChannel() {
            return videoCloudChannel;
        }

        public void setVideoCloudChannel(List<String> videoCloudChannel) {
            this.videoCloudChannel = videoCloudChannel;
        }

        public List<String> getPicCloudChannel() {
            return picCloudChannel;
        }

        public void setPicCloudChannel(List<String> picCloudChannel) {
            this.picCloudChannel = picCloudChannel;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmoutType() {
            return alarmoutType;
        }

        public void setAlarmoutType(String alarmoutType) {
            this.alarmoutType = alarmoutType;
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
    }
}
