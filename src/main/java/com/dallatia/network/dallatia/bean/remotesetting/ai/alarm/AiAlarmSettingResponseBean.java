/*
 * Holds the alarm-action settings of each channel as a map from channel key to ChannelBean, plus a
 * page_type string that can only be set here. Unlike AiAlarmSettingRangeBean, most fields have
 * setters, so an instance can be read from JSON, edited and written back. Many action keys match
 * keys in AiAlarmSettingRangeBean, where they hold the offered choices; here they hold one chosen
 * String, a Boolean switch or a list of chosen entries. Both classes define value equality over
 * every field, with hashCode built from the same fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.alarm;

import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AiAlarmSettingResponseBean implements Serializable {

    /**
     * Keys are channel keys as strings. The setter stores the caller's map itself, so later
     * changes to that map show through this bean.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Has no getter; it reaches the JSON only through Gson's field access, and under Gson's
     * default settings it is left out while still null.
     */
    @SerializedName("page_type")
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * The settings of one channel. Every field is an object type, so a key missing from the JSON
     * leaves its field null instead of false or 0.
     */
    public static class ChannelBean implements Serializable {

        /**
         * Has a getter but no setter, so it changes only through deserialization.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        private String reason;
        private String status;
        /**
         * A single chosen string here, while the same key in AiAlarmSettingRangeBean holds a list
         * of offered strings.
         */
        @SerializedName("alarm_type")
        private String alarmType;
        /**
         * Lists of chosen entries, as strings, for keys that AiAlarmSettingRangeBean describes
         * with a nested items list.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        private String buzzer;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;
        /**
         * Boxed so that an absent key can be told apart from false.
         */
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("full_screen")
        private Boolean fullScreen;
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
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("enforcer_light_linkage")
        private Boolean enforcerlightLinkage;
        @SerializedName("siren_linkage")
        private Boolean sirenLinkage;
        /**
         * Gson parses the elements into the declared types, Integer for voice_prompts_index and
         * Long for the two select lists, so a value that is not a number there makes
         * deserialization fail.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_speaker_select")
        private List<Long> voicePromptsSpeakerSelect;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        /**
         * Elements are ScheduleBean objects and, for voice_prompts_time, VoicePromptsTime objects;
         * their own equals decides how ChannelBean equality treats them.
         */
        private List<ScheduleBean> schedule;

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

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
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

        /**
         * The isX and getX methods of a field return the same boxed value; using either in an if
         * with a null value throws a NullPointerException on unboxing.
         */
        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public Boolean getRecordEnable() {
            return recordEnable;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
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

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public Boolean getEnforcerlightLinkage() {
            return enforcerlightLinkage;
        }

        public void setEnforcerlightLinkage(Boolean enforcerlightLinkage) {
            this.enforcerlightLinkage = enforcerlightLinkage;
        }

        public Boolean getSirenLinkage() {
            return sirenLinkage;
        }

        public void setSirenLinkage(Boolean sirenLinkage) {
            this.sirenLinkage = sirenLinkage;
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

        public List<VoicePromptsTime> getVoicePromptsTime() {
            return voicePromptsTime;
        }

        public void setVoicePromptsTime(List<VoicePromptsTime> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        /**
         * Two channels are equal only when all 27 fields match through Objects.equals, where two
         * nulls count as equal. List fields compare element by element in order, so the same
         * entries in another order make the channels unequal. Because of the getClass() check, an
         * instance of a subclass never equals a plain ChannelBean.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(alarmType, that.alarmType) &&
                    Objects.equals(alarmOut, that.alarmOut) &&
                    Objects.equals(buzzer, that.buzzer) &&
                    Objects.equals(latchTime, that.latchTime) &&
                    Objects.equals(postRecording, that.postRecording) &&
                    Objects.equals(recordEnable, that.recordEnable) &&
                    Objects.equals(recordChannel, that.recordChannel) &&
                    Objects.equals(showMessage, that.showMessage) &&
                    Objects.equals(fullScreen, that.fullScreen) &&
                    Objects.equals(sendEmail, that.sendEmail) &&
                    Objects.equals(httpListening, that.httpListening) &&
                    Objects.equals(ftpPictureUpload, that.ftpPictureUpload) &&
                    Objects.equals(ftpPictureUploadChannel, that.ftpPictureUploadChannel) &&
                    Objects.equals(ftpVideoUpload, that.ftpVideoUpload) &&
                    Objects.equals(pictureToCloud, that.pictureToCloud) &&
                    Objects.equals(videoToCloud, that.videoToCloud) &&
                    Objects.equals(lightLinkage, that.lightLinkage) &&
                    Objects.equals(enforcerlightLinkage, that.enforcerlightLinkage) &&
                    Objects.equals(sirenLinkage, that.sirenLinkage) &&
                    Objects.equals(voicePromptsIndex, that.voicePromptsIndex) &&
                    Objects.equals(voicePromptsSelect, that.voicePromptsSelect) &&
                    Objects.equals(voicePromptsSpeakerSelect, that.voicePromptsSpeakerSelect) &&
                    Objects.equals(voicePromptsTime, that.voicePromptsTime) &&
                    Objects.equals(schedule, that.schedule);
        }

        /**
         * Hashes the same 27 fields that equals compares, which keeps equal channels on equal
         * hashes. Any setter changes the hash, so a ChannelBean kept in a hash-based set or map
         * must not be changed while it is stored there.
         */
        @Override
        public int hashCode() {
            return Objects.hash(copyCh, reason, status, alarmType, alarmOut, buzzer, latchTime, postRecording, recordEnable, recordChannel, showMessage, fullScreen, sendEmail, httpListening, ftpPictureUpload, ftpPictureUploadChannel, ftpVideoUpload, pictureToCloud, videoToCloud, lightLinkage, enforcerlightLinkage, sirenLinkage, voicePromptsIndex, voicePromptsSelect, voicePromptsSpeakerSelect, voicePromptsTime, schedule);
        }
    }

    /**
     * The channel maps compare through Map.equals, which matches key-value pairs in any order and
     * compares each ChannelBean with the equals above. For example, maps holding {"1": a, "2": b}
     * and {"2": b, "1": a} are equal, but the beans still differ if pageType differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiAlarmSettingResponseBean that = (AiAlarmSettingResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo) &&
                Objects.equals(pageType, that.pageType);
    }

    /**
     * Built from the same two fields as equals; because channelInfo is a mutable map, the hash
     * changes when channels are added, removed or edited.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo, pageType);
    }
}
