/*
 * Gson maps the disarming reply into a switch, an Action of optional flags, four channel lists and
 * a per-channel schedule map, and the same object is sent back on set. equals and hashCode both
 * serialize through the shared JsonUtils Gson, so two instances match only when their JSON text is
 * identical. That ties equality to list order and map insertion order. Setters mutate in place, so
 * an edited copy must be a separate object from the loaded one, or equals returns true at once.
 */
package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Disarming settings of a recorder, as read from and sent to /API/AlarmConfig/Disarming/Get|Set.
 * Every field is boxed, so a key the device omits stays null and its item is left off the page.
 */
public class DisarmingData implements Serializable {
    /**
     * Boxed, so isDisarming can return null; using it in a condition without a check throws
     * NullPointerException.
     */
    @SerializedName("disarming")
    private Boolean disarming;
    /**
     * There is no setter, so the action flags are edited through the reference getAction returns.
     */
    @SerializedName("action")
    private Action action;
    /**
     * The four channel lists are stored exactly as passed to their setters, so later changes to a
     * passed list also change this object and its JSON.
     */
    @SerializedName("disarming_channel")
    private List<String> disarmingChannel;
    @SerializedName("extern_alarm_channel")
    private List<String> externAlarmChannel;
    @SerializedName("build_in_channel")
    private List<String> buildInChannel;
    @SerializedName("privacy_channel")
    private List<String> privacyChannel;
    /**
     * The LinkedHashMap keeps keys in JSON order, and toJson writes them in that order, so equals
     * treats the same entries in a different order as unequal.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfoItem> channelInfo;

    /**
     * Named like a boolean getter but returns Boolean, so callers get null when the device omitted
     * the key.
     */
    public Boolean isDisarming() {
        return disarming;
    }

    public void setDisarming(Boolean disarming) {
        this.disarming = disarming;
    }

    public Action getAction() {
        return action;
    }

    public List<String> getDisarmingChannel() {
        return disarmingChannel;
    }

    public void setDisarmingChannel(List<String> disarmingChannel) {
        this.disarmingChannel = disarmingChannel;
    }

    public List<String> getExternAlarmChannel() {
        return externAlarmChannel;
    }

    public void setExternAlarmChannel(List<String> externAlarmChannel) {
        this.externAlarmChannel = externAlarmChannel;
    }

    public List<String> getBuildInChannel() {
        return buildInChannel;
    }

    public void setBuildInChannel(List<String> buildInChannel) {
        this.buildInChannel = buildInChannel;
    }

    public List<String> getPrivacyChannel() {
        return privacyChannel;
    }

    public void setPrivacyChannel(List<String> privacyChannel) {
        this.privacyChannel = privacyChannel;
    }

    public LinkedHashMap<String, ChannelInfoItem> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Value equality over everything the device sends (schedules included), as the page compares
     * the edited copy with the loaded one.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference counts as equal at once, without serializing.
        if (this == o) return true;
        // instanceof rejects null, so equals(null) returns false; it also admits subclasses.
        if (!(o instanceof DisarmingData)) return false;
        // Compares the full JSON text of both objects. Example: disarmingChannel ["1","2"]
        // serializes differently from ["2","1"], so equals returns false even though the two lists
        // hold the same channels.
        return JsonUtils.getGson().toJson(this).equals(JsonUtils.getGson().toJson(o));
    }

    @Override
    public int hashCode() {
        // Hashes the same JSON text that equals compares, so equal objects share a hash. The
        // object is serialized on every call, so the cost grows with its schedules. Mutating an
        // instance after putting it in a hash set or map changes its hash.
        return JsonUtils.getGson().toJson(this).hashCode();
    }

    /**
     * The actions the device takes while disarmed. Each flag is present only when the device
     * supports it.
     */
    public static class Action implements Serializable {
        /**
         * All twelve flags are Boolean, so a null flag means the device omitted it, while false is
         * a real setting that is sent back on save.
         */
        @SerializedName("buzzer")
        private Boolean buzzer;
        @SerializedName("alarm_out")
        private Boolean alarmOut;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("voice_prompts")
        private Boolean voicePrompts;
        @SerializedName("enforcer_light")
        private Boolean enforcerLight;
        @SerializedName("light")
        private Boolean light;
        @SerializedName("siren")
        private Boolean siren;
        @SerializedName("event_push_platform")
        private Boolean eventPushPlatform;
        @SerializedName("mobile_push")
        private Boolean mobilePush;
        @SerializedName("privacy_protection")
        private Boolean privacyProtection;

        /**
         * Each getter can return null; unboxing it without a check throws.
         */
        public Boolean getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(Boolean buzzer) {
            this.buzzer = buzzer;
        }

        public Boolean getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(Boolean alarmOut) {
            this.alarmOut = alarmOut;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public Boolean getVoicePrompts() {
            return voicePrompts;
        }

        public void setVoicePrompts(Boolean voicePrompts) {
            this.voicePrompts = voicePrompts;
        }

        public Boolean getEnforcerLight() {
            return enforcerLight;
        }

        public void setEnforcerLight(Boolean enforcerLight) {
            this.enforcerLight = enforcerLight;
        }

        public Boolean getLight() {
            return light;
        }

        public void setLight(Boolean light) {
            this.light = light;
        }

        public Boolean getSiren() {
            return siren;
        }

        public void setSiren(Boolean siren) {
            this.siren = siren;
        }

        public Boolean getEventPushPlatform() {
            return eventPushPlatform;
        }

        public void setEventPushPlatform(Boolean eventPushPlatform) {
            this.eventPushPlatform = eventPushPlatform;
        }

        public Boolean getMobilePush() {
            return mobilePush;
        }

        public void setMobilePush(Boolean mobilePush) {
            this.mobilePush = mobilePush;
        }

        public Boolean getPrivacyProtection() {
            return privacyProtection;
        }

        public void setPrivacyProtection(Boolean privacyProtection) {
            this.privacyProtection = privacyProtection;
        }
    }

    /**
     * One channel's entry under "channel_info": its disarming schedule.
     */
    public static class ChannelInfoItem implements Serializable {
        /**
         * Null when the channel entry has no disarming_schedule key. The ScheduleBean items keep
         * their JSON order, which equals also depends on.
         */
        @SerializedName("disarming_schedule")
        private List<ScheduleBean> disarmingSchedule;

        public List<ScheduleBean> getDisarmingSchedule() {
            return disarmingSchedule;
        }

        /**
         * Stores the given list itself, so later edits to that list change this item and the
         * owning DisarmingData's equality too.
         */
        public void setDisarmingSchedule(List<ScheduleBean> disarmingSchedule) {
            this.disarmingSchedule = disarmingSchedule;
        }
    }
}
