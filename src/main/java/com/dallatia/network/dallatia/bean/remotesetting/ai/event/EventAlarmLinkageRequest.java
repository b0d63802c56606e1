/*
 * Holds values for an alarm-linkage message that Gson writes as JSON through the @SerializedName
 * keys. The root carries ability and channel strings plus a channel_info map from a string key to
 * a ChannelInfoBean of chosen values. ChannelInfoBean uses every JSON key of
 * EventAlarmLinkageRange's ItemsBean, plus send_email_btns, but with plain values: Booleans for
 * switches, lists for multi-choice options and VoicePromptsTimeBean entries for time windows.
 * Callers fill it through setters, and nothing here validates what they set.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root object; with Gson's default settings any field left null is omitted from the output, so an
 * unset field produces no key at all rather than a null value.
 */
public class EventAlarmLinkageRequest implements Serializable {

    /**
     * Stored and sent as given; no value is checked or defaulted here.
     */
    @SerializedName("ability")
    private String ability;
    @SerializedName("channel")
    private String channel;
    /**
     * Each map entry becomes one member of the channel_info object, written in the map's own
     * iteration order, so a LinkedHashMap keeps the order in which entries were put.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    public String getAbility() {
        return ability;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Chosen values for one map entry; every field is boxed or a list, so an unset field is left
     * out of the default Gson output.
     */
    public static class ChannelInfoBean {
        /**
         * Selected alarm_out entries as strings, the same form as the list in the range's
         * AlarmOutItemsBean; the list size is not checked against that bean's min_size or max_size
         * here.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        /**
         * The Boolean switches take three states: true and false are both written out, while null
         * drops the key.
         */
        @SerializedName("buzzer")
        private Boolean buzzer;
        @SerializedName("deterrence")
        private Boolean deterrence;
        /**
         * Written under enforcerlight_linkage; as with light_linkage below, the wire key differs
         * from the Java name and comes only from the annotation.
         */
        @SerializedName("enforcerlight_linkage")
        private Boolean enforcerlightEnable;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("http_listening")
        private Boolean httpListening;
        @SerializedName("io_output")
        private Boolean ioOutput;
        @SerializedName("light_linkage")
        private Boolean lightEnable;
        @SerializedName("notification")
        private Boolean notification;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        /**
         * A single string here, whereas the range's PostRecordingBean carries a list of strings.
         */
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("ptz_linkage")
        private Boolean ptzLinkage;
        /**
         * Selected record channels as strings, the same form as the list in the range's
         * RecordChannelItemsBean.
         */
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("send_email")
        private Boolean sendEmail;
        /**
         * Key with no counterpart in EventAlarmLinkageRange; each element is written as an object
         * with page and title strings.
         */
        @SerializedName("send_email_btns")
        private List<SendEmailBtnsBean> sendEmailBtns;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("siren")
        private Boolean siren;
        @SerializedName("tracking_link")
        private Boolean trackingLink;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("voice_prompts")
        private Boolean voicePrompts;
        /**
         * voice_prompts_index and voice_prompts_select are sent as integer lists; the range beans
         * give numeric min and max for these, but no bound is applied here.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Integer> voicePromptsSelect;
        /**
         * Each element is one time window written as six separate integer members rather than as a
         * formatted time string.
         */
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTimeBean> voicePromptsTime;
        @SerializedName("wiegand")
        private Boolean wiegand;

        /**
         * Getters return the stored lists and objects themselves, so editing a returned list
         * changes what this bean will write.
         */
        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public Boolean getBuzzer() {
            return buzzer;
        }

        public Boolean getDeterrence() {
            return deterrence;
        }

        public Boolean getEnforcerlightEnable() {
            return enforcerlightEnable;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public Boolean getFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean getFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean getHttpListening() {
            return httpListening;
        }

        public Boolean getIoOutput() {
            return ioOutput;
        }

        public Boolean getLightEnable() {
            return lightEnable;
        }

        public Boolean getNotification() {
            return notification;
        }

        public Boolean getPictureToCloud() {
            return pictureToCloud;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public Boolean getPtzLinkage() {
            return ptzLinkage;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public Boolean getRecordEnable() {
            return recordEnable;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public List<SendEmailBtnsBean> getSendEmailBtns() {
            return sendEmailBtns;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public Boolean getSiren() {
            return siren;
        }

        public Boolean getTrackingLink() {
            return trackingLink;
        }

        public Boolean getVideoToCloud() {
            return videoToCloud;
        }

        public Boolean getVoicePrompts() {
            return voicePrompts;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public List<Integer> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public List<VoicePromptsTimeBean> getVoicePromptsTime() {
            return voicePromptsTime;
        }

        public Boolean getWiegand() {
            return wiegand;
        }

        /**
         * Setters keep the caller's list, not a copy, so later changes to that list show up in the
         * JSON.
         */
        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setBuzzer(Boolean buzzer) {
            this.buzzer = buzzer;
        }

        public void setDeterrence(Boolean deterrence) {
            this.deterrence = deterrence;
        }

        public void setEnforcerlightEnable(Boolean enforcerlightEnable) {
            this.enforcerlightEnable = enforcerlightEnable;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public void setHttpListening(Boolean httpListening) {
            this.httpListening = httpListening;
        }

        public void setIoOutput(Boolean ioOutput) {
            this.ioOutput = ioOutput;
        }

        public void setLightEnable(Boolean lightEnable) {
            this.lightEnable = lightEnable;
        }

        public void setNotification(Boolean notification) {
            this.notification = notification;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public void setPtzLinkage(Boolean ptzLinkage) {
            this.ptzLinkage = ptzLinkage;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setSendEmailBtns(List<SendEmailBtnsBean> sendEmailBtns) {
            this.sendEmailBtns = sendEmailBtns;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setSiren(Boolean siren) {
            this.siren = siren;
        }

        public void setTrackingLink(Boolean trackingLink) {
            this.trackingLink = trackingLink;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public void setVoicePrompts(Boolean voicePrompts) {
            this.voicePrompts = voicePrompts;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        public void setVoicePromptsSelect(List<Integer> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public void setVoicePromptsTime(List<VoicePromptsTimeBean> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        public void setWiegand(Boolean wiegand) {
            this.wiegand = wiegand;
        }

        /**
         * One page and title pair under send_email_btns; both are plain strings, sent as set.
         */
        public static class SendEmailBtnsBean {
            @SerializedName("page")
            private String page;
            @SerializedName("title")
            private String title;

            public String getPage() {
                return page;
            }

            public String getTitle() {
                return title;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One window from start_hour:start_minute:start_second to end_hour:end_minute:end_second,
         * stored unchecked, so a start after the end, or values such as 25 hours, go out exactly
         * as set; for 8,30,0 to 17,0,0 the JSON carries those six numbers.
         */
        public static class VoicePromptsTimeBean {
            @SerializedName("end_hour")
            private Integer endHour;
            @SerializedName("end_minute")
            private Integer endMinute;
            @SerializedName("end_second")
            private Integer endSecond;
            @SerializedName("start_hour")
            private Integer startHour;
            @SerializedName("start_minute")
            private Integer startMinute;
            @SerializedName("start_second")
            private Integer startSecond;

            public Integer getEndHour() {
                return endHour;
            }

            public Integer getEndMinute() {
                return endMinute;
            }

            public Integer getEndSecond() {
                return endSecond;
            }

            public Integer getStartHour() {
                return startHour;
            }

            public Integer getStartMinute() {
                return startMinute;
            }

            public Integer getStartSecond() {
                return startSecond;
            }

            public void setEndHour(Integer endHour) {
                this.endHour = endHour;
            }

            public void setEndMinute(Integer endMinute) {
                this.endMinute = endMinute;
            }

            public void setEndSecond(Integer endSecond) {
                this.endSecond = endSecond;
            }

            public void setStartHour(Integer startHour) {
                this.startHour = startHour;
            }

            public void setStartMinute(Integer startMinute) {
                this.startMinute = startMinute;
            }

            public void setStartSecond(Integer startSecond) {
                this.startSecond = startSecond;
            }
        }
    }
}
