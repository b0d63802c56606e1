/*
 * Gson model of a channel list response: a result string and a data object whose channel_param
 * holds the channel items, a min and max size and a type. Each item describes one channel's name,
 * alias, connection status, capability lists and feature flags. Gson binds JSON keys to fields
 * through @SerializedName and sets the fields directly, so the getters and setters play no part in
 * parsing.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiChannelInfo {

    /**
     * Null when the response has no data key, so check it before calling getChannelParam.
     */
    private Data data;
    private String result;

    public Data getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Holds only channel_param; Gson skips any other keys inside data.
     */
    public static class Data {
        @SerializedName("channel_param")
        private ChannelParam channelParam;

        public ChannelParam getChannelParam() {
            return channelParam;
        }

        public void setChannelParam(ChannelParam channelParam) {
            this.channelParam = channelParam;
        }
    }

    /**
     * An absent max_size or min_size reads as 0, and an absent items list reads as null rather
     * than an empty list.
     */
    public static class ChannelParam {
        @SerializedName("items")
        private List<ChannelInfo> items;
        @SerializedName("max_size")
        private int maxSize;
        @SerializedName("min_size")
        private int minSize;
        @SerializedName("type")
        private String type;

        public List<ChannelInfo> getItems() {
            return items;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public int getMinSize() {
            return minSize;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<ChannelInfo> items) {
            this.items = items;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        public void setMinSize(int minSize) {
            this.minSize = minSize;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Boxed Boolean fields stay null when their key is missing, and unboxing such a value into a
     * boolean throws NullPointerException. Primitive fields such as videoloss and
     * wireless_ipc_type fall back to false and 0, so for them a missing key looks the same as a
     * real false or 0.
     */
    public static class ChannelInfo {
        @SerializedName("channel_alias")
        private String channelAlias;
        @SerializedName("channel_name")
        private String channelName;
        @SerializedName("connect_status")
        private String connectStatus;
        @SerializedName("channel")
        private String channel;
        @SerializedName("ability")
        private List<String> ability;
        @SerializedName("live_enable")
        private Boolean liveEnable;
        @SerializedName("playback_enable")
        private Boolean playbackEnable;
        @SerializedName("alarm_out_num")
        private int alarmOutNum;
        @SerializedName("alarm_in_num")
        private int alarmInNum;
        @SerializedName("videoloss")
        private boolean videoLoss;
        @SerializedName("intelligent_ability")
        private List<String> intelligentAbility;
        @SerializedName("talk_audio_ability")
        private List<String> talkAudioAbility;
        /**
         * The key has an uppercase K, and Gson matches names exactly, so a lowercase support_16k
         * key would not bind and the field would stay null.
         */
        @SerializedName("support_16K_audio_samplerate")
        private Boolean support16kSample;
        @SerializedName("wireless_ipc_type")
        private int wirelessIPCType;
        @SerializedName("show_ptz_setting")
        private boolean showPtzSetting;
        @SerializedName("preview_permission")
        private Boolean previewPermission;
        @SerializedName("not_support_preemptive")
        private Boolean notSupportPreemptive;


        public List<String> getAbility() {
            return ability;
        }

        public int getAlarmInNum() {
            return alarmInNum;
        }

        public int getAlarmOutNum() {
            return alarmOutNum;
        }

        public String getChannel() {
            return channel;
        }

        public String getChannelAlias() {
            return channelAlias;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public List<String> getIntelligentAbility() {
            return intelligentAbility;
        }

        /**
         * liveEnable and playbackEnable have no setters, so only Gson fills them.
         */
        public Boolean getLiveEnable() {
            return liveEnable;
        }

        public Boolean getPlaybackEnable() {
            return playbackEnable;
        }

        public Boolean getPreviewPermission() {
            return previewPermission;
        }

        public List<String> getTalkAudioAbility() {
            return talkAudioAbility;
        }

        public int getWirelessIPCType() {
            return wirelessIPCType;
        }

        public boolean isShowPtzSetting() {
            return showPtzSetting;
        }

        /**
         * Returns a Boolean that is null when the key was absent, despite the is prefix.
         */
        public Boolean isSupport16kSample() {
            return support16kSample;
        }

        public boolean isVideoLoss() {
            return videoLoss;
        }

        /**
         * Named without a get or is prefix; returns null when not_support_preemptive was absent.
         */
        public Boolean notSupportPreemptive() {
            return notSupportPreemptive;
        }

        public void setAbility(List<String> ability) {
            this.ability = ability;
        }

        public void setAlarmInNum(int alarmInNum) {
            this.alarmInNum = alarmInNum;
        }

        public void setAlarmOutNum(int alarmOutNum) {
            this.alarmOutNum = alarmOutNum;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelAlias(String channelAlias) {
            this.channelAlias = channelAlias;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setIntelligentAbility(List<String> intelligentAbility) {
            this.intelligentAbility = intelligentAbility;
        }


        public void setNotSupportPreemptive(Boolean notSupportPreemptive) {
            this.notSupportPreemptive = notSupportPreemptive;
        }

        public void setPreviewPermission(Boolean previewPermission) {
            this.previewPermission = previewPermission;
        }

        public void setShowPtzSetting(boolean showPtzSetting) {
            this.showPtzSetting = showPtzSetting;
        }

        public void setSupport16kSample(Boolean support16kSample) {
            this.support16kSample = support16kSample;
        }

        public void setTalkAudioAbility(List<String> talkAudioAbility) {
            this.talkAudioAbility = talkAudioAbility;
        }

        public void setVideoLoss(boolean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public void setWirelessIPCType(int wirelessIPCType) {
            this.wirelessIPCType = wirelessIPCType;
        }
    }

}
