/*
 * Holds the per-channel stream encoding settings that Gson maps from a JSON object whose
 * "channel_info" member is itself an object keyed by strings. StreamResponseBean wraps that map,
 * each value is a ChannelInfoBean carrying one channel's settings, and each ChannelInfoBean can
 * carry a list of MutualAbilityBean entries. Gson fills fields directly through the
 * @SerializedName keys, so the JSON names, not the Java names, define the wire format. Every type
 * is a plain mutable holder whose equality and hashing are built from Objects.equals and
 * Objects.hash.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Its only state is the channel map, so equality, hashing and serialization of the whole response
 * all reduce to that map and the beans inside it.
 */
public class StreamResponseBean implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization accept stored instances after compatible
     * field changes instead of rejecting them because of a recomputed identifier.
     */
    private static final long serialVersionUID = 5435765629390582090L;
    /**
     * Each JSON member name under "channel_info" becomes a map key. The field stays null when the
     * key is missing from the response, so callers must null-check before iterating.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    @Override
    public boolean equals(Object o) {
        // The instanceof test also returns false for null, so no separate null check is needed. A
        // subclass instance can still compare equal.
        if (this == o) return true;
        if (!(o instanceof StreamResponseBean)) return false;
        StreamResponseBean that = (StreamResponseBean) o;
        // Map equality compares entry sets, so two responses with the same keys and equal
        // ChannelInfoBean values match regardless of key order. Two responses with null maps are
        // also equal.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the map in a one-element array, giving 31 + map.hashCode(). For
        // example, a null map hashes to 31 * 1 + 0 = 31, so every response without channel data
        // shares that hash.
        return Objects.hash(channelInfo);
    }

    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        // The map is stored as passed, not copied. Later changes to the caller's map, or to a
        // ChannelInfoBean inside it, change this bean's equals and hashCode results, which matters
        // if it sits in a hash-based collection.
        this.channelInfo = channelInfo;
    }

    /**
     * Describes one channel's stream settings. All fields use boxed types, so a value missing from
     * the JSON stays null rather than defaulting to 0 or false.
     */
    public static class ChannelInfoBean implements Serializable {

        private static final long serialVersionUID = 371104582054722089L;
        /**
         * String-typed settings are kept exactly as received; nothing here checks them against a
         * set of allowed values.
         */
        @SerializedName("stream_type")
        private String streamType;
        @SerializedName("video_encode_type")
        private String videoEncodeType;
        @SerializedName("video_encode_level")
        private String videoEncodeLevel;
        @SerializedName("resolution")
        private String resolution;
        @SerializedName("bitrate_control")
        private String bitrateControl;
        @SerializedName("video_quality")
        private String videoQuality;
        /**
         * Null here means the key was absent, which is distinct from false. Code such as if
         * (getAudio()) throws NullPointerException on unboxing a null.
         */
        @SerializedName("audio")
        private Boolean audio;
        @SerializedName("rtsp_enable")
        private Boolean rtspEnable;
        @SerializedName("fps")
        private Integer fps;
        @SerializedName("bitrate_mode")
        private String bitrateMode;
        @SerializedName("bitrate")
        private Integer bitrate;
        @SerializedName("custom_bitrate")
        private Integer customBitrate;
        @SerializedName("resolution_mode")
        private String resolutionMode;
        /**
         * This single field backs two getter and setter pairs, getFrameInterval/getiFrameInterval
         * and setFrameInterval/setiFrameInterval, so either name reads or writes the same value.
         */
        @SerializedName("i_frame_interval")
        private Integer iFrameInterval;
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * The etr_-prefixed fields repeat the names of the main settings above under that prefix
         * and are stored independently of them. The etr flag does not gate them in this code.
         */
        @SerializedName("etr")
        private Boolean etr;
        @SerializedName("etr_stream_type")
        private String etrStreamType;
        @SerializedName("etr_resolution")
        private String etrResolution;
        @SerializedName("etr_fps")
        private Integer etrFps;
        @SerializedName("etr_video_encode_type")
        private String etrVideoEncodeType;
        @SerializedName("etr_bitrate_control")
        private String etrBitrateControl;
        @SerializedName("etr_video_quality")
        private String etrVideoQuality;
        @SerializedName("etr_bitrate_mode")
        private String etrBitrateMode;
        @SerializedName("etr_bitrate")
        private Integer etrBitrate;
        @SerializedName("etr_custom_bitrate")
        private Integer etrCustomBitrate;
        /**
         * The Java name drops the "i" but the JSON key keeps it. This field has only
         * getEtrFrameInterval and setEtrFrameInterval, with no alias pair.
         */
        @SerializedName("etr_i_frame_interval")
        private Integer etrFrameInterval;
        @SerializedName("etr_audio")
        private Boolean etrAudio;
        /**
         * Gson builds this from a JSON array of objects. It stays null when the key is absent, and
         * the list is stored by reference.
         */
        @SerializedName("mutual_ability")
        private List<MutualAbilityBean> mutualAbility;
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("channel_type")
        private String channelType;
        @SerializedName("enable_stream")
        private Boolean enableStream;
        @SerializedName("codeparam_setting_notice")
        private String codeparamSettingNotice;
        @SerializedName("casting")
        private Boolean casting;

        /**
         * Equality compares 27 of the 34 fields. videoEncodeLevel, iFrameInterval, status, reason,
         * etrFrameInterval, mutualAbility and codeparamSettingNotice are not compared, so two
         * channels differing only in those fields are equal. Any field added to this comparison
         * must also be added to hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelInfoBean)) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            return Objects.equals(streamType, that.streamType) &&
                    Objects.equals(videoEncodeType, that.videoEncodeType) &&
                    Objects.equals(resolution, that.resolution) &&
                    Objects.equals(bitrateControl, that.bitrateControl) &&
                    Objects.equals(videoQuality, that.videoQuality) &&
                    Objects.equals(audio, that.audio) &&
                    Objects.equals(rtspEnable, that.rtspEnable) &&
                    Objects.equals(fps, that.fps) &&
                    Objects.equals(bitrateMode, that.bitrateMode) &&
                    Objects.equals(bitrate, that.bitrate) &&
                    Objects.equals(customBitrate, that.customBitrate) &&
                    Objects.equals(resolutionMode, that.resolutionMode) &&
                    Objects.equals(etr, that.etr) &&
                    Objects.equals(etrStreamType, that.etrStreamType) &&
                    Objects.equals(etrResolution, that.etrResolution) &&
                    Objects.equals(etrFps, that.etrFps) &&
                    Objects.equals(etrVideoEncodeType, that.etrVideoEncodeType) &&
                    Objects.equals(etrBitrateControl, that.etrBitrateControl) &&
                    Objects.equals(etrVideoQuality, that.etrVideoQuality) &&
                    Objects.equals(etrBitrateMode, that.etrBitrateMode) &&
                    Objects.equals(etrBitrate, that.etrBitrate) &&
                    Objects.equals(etrCustomBitrate, that.etrCustomBitrate) &&
                    Objects.equals(etrAudio, that.etrAudio) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(channelType, that.channelType) &&
                    Objects.equals(enableStream, that.enableStream) &&
                    Objects.equals(casting, that.casting);
        }

        /**
         * Getters return the stored values unchanged: boxed values may be null, and the list is
         * the stored instance, so mutating it mutates this bean.
         */
        public Boolean getAudio() {
            return audio;
        }

        public Integer getBitrate() {
            return bitrate;
        }

        public String getBitrateControl() {
            return bitrateControl;
        }

        public String getBitrateMode() {
            return bitrateMode;
        }

        public Boolean getCasting() {
            return casting;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getCodeparamSettingNotice() {
            return codeparamSettingNotice;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getCustomBitrate() {
            return customBitrate;
        }

        public Boolean getEnableStream() {
            return enableStream;
        }

        public Boolean getEtr() {
            return etr;
        }

        public Boolean getEtrAudio() {
            return etrAudio;
        }

        public Integer getEtrBitrate() {
            return etrBitrate;
        }

        public String getEtrBitrateControl() {
            return etrBitrateControl;
        }

        public String getEtrBitrateMode() {
            return etrBitrateMode;
        }

        public Integer getEtrCustomBitrate() {
            return etrCustomBitrate;
        }

        public Integer getEtrFps() {
            return etrFps;
        }

        public Integer getEtrFrameInterval() {
            return etrFrameInterval;
        }

        public String getEtrResolution() {
            return etrResolution;
        }

        public String getEtrStreamType() {
            return etrStreamType;
        }

        public String getEtrVideoEncodeType() {
            return etrVideoEncodeType;
        }

        public String getEtrVideoQuality() {
            return etrVideoQuality;
        }

        public Integer getFps() {
            return fps;
        }

        /**
         * Returns the same field as getiFrameInterval, so the two can never disagree.
         */
        public Integer getFrameInterval() {
            return iFrameInterval;
        }

        public List<MutualAbilityBean> getMutualAbility() {
            return mutualAbility;
        }

        public String getReason() {
            return reason;
        }

        public String getResolution() {
            return resolution;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public Boolean getRtspEnable() {
            return rtspEnable;
        }

        public String getStatus() {
            return status;
        }

        public String getStreamType() {
            return streamType;
        }

        public String getVideoEncodeLevel() {
            return videoEncodeLevel;
        }

        public String getVideoEncodeType() {
            return videoEncodeType;
        }

        public String getVideoQuality() {
            return videoQuality;
        }

        /**
         * Bean-style accessor for the iFrameInterval field, sharing it with getFrameInterval.
         */
        public Integer getiFrameInterval() {
            return iFrameInterval;
        }

        /**
         * The field list matches the one used by equals, so channels that compare equal always
         * produce the same hash, as hash-based collections require.
         */
        @Override
        public int hashCode() {
            return Objects.hash(streamType, videoEncodeType, resolution, bitrateControl, videoQuality, audio, rtspEnable, fps,
                    bitrateMode, bitrate, customBitrate, resolutionMode, etr, etrStreamType, etrResolution, etrFps,
                    etrVideoEncodeType, etrBitrateControl, etrVideoQuality, etrBitrateMode, etrBitrate, etrCustomBitrate,
                    etrAudio, copyCh, channelType, enableStream, casting);
        }

        public void setAudio(Boolean audio) {
            this.audio = audio;
        }

        public void setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
        }

        public void setBitrateControl(String bitrateControl) {
            this.bitrateControl = bitrateControl;
        }

        public void setBitrateMode(String bitrateMode) {
            this.bitrateMode = bitrateMode;
        }

        public void setCasting(Boolean casting) {
            this.casting = casting;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setCodeparamSettingNotice(String codeparamSettingNotice) {
            this.codeparamSettingNotice = codeparamSettingNotice;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setCustomBitrate(Integer customBitrate) {
            this.customBitrate = customBitrate;
        }

        public void setEnableStream(Boolean enableStream) {
            this.enableStream = enableStream;
        }

        public void setEtr(Boolean etr) {
            this.etr = etr;
        }

        public void setEtrAudio(Boolean etrAudio) {
            this.etrAudio = etrAudio;
        }

        public void setEtrBitrate(Integer etrBitrate) {
            this.etrBitrate = etrBitrate;
        }

        public void setEtrBitrateControl(String etrBitrateControl) {
            this.etrBitrateControl = etrBitrateControl;
        }

        public void setEtrBitrateMode(String etrBitrateMode) {
            this.etrBitrateMode = etrBitrateMode;
        }

        public void setEtrCustomBitrate(Integer etrCustomBitrate) {
            this.etrCustomBitrate = etrCustomBitrate;
        }

        public void setEtrFps(Integer etrFps) {
            this.etrFps = etrFps;
        }

        public void setEtrFrameInterval(Integer etrFrameInterval) {
            this.etrFrameInterval = etrFrameInterval;
        }

        public void setEtrResolution(String etrResolution) {
            this.etrResolution = etrResolution;
        }

        public void setEtrStreamType(String etrStreamType) {
            this.etrStreamType = etrStreamType;
        }

        public void setEtrVideoEncodeType(String etrVideoEncodeType) {
            this.etrVideoEncodeType = etrVideoEncodeType;
        }

        public void setEtrVideoQuality(String etrVideoQuality) {
            this.etrVideoQuality = etrVideoQuality;
        }

        public void setFps(Integer fps) {
            this.fps = fps;
        }

        /**
         * Writes iFrameInterval, the same field as setiFrameInterval. Whichever of the two is
         * called last determines the value.
         */
        public void setFrameInterval(Integer iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
        }

        /**
         * Replacing this list does not affect equals or hashCode, because mutualAbility is not
         * part of either.
         */
        public void setMutualAbility(List<MutualAbilityBean> mutualAbility) {
            this.mutualAbility = mutualAbility;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public void setRtspEnable(Boolean rtspEnable) {
            this.rtspEnable = rtspEnable;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setVideoEncodeLevel(String videoEncodeLevel) {
            this.videoEncodeLevel = videoEncodeLevel;
        }

        public void setVideoEncodeType(String videoEncodeType) {
            this.videoEncodeType = videoEncodeType;
        }

        public void setVideoQuality(String videoQuality) {
            this.videoQuality = videoQuality;
        }

        /**
         * Alias of setFrameInterval and writes the same field.
         */
        public void setiFrameInterval(Integer iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
        }

        /**
         * Pairs a channel string with a list of ability strings, both taken from the JSON as
         * given.
         */
        public static class MutualAbilityBean implements Serializable {
            private static final long serialVersionUID = -5752783842897667938L;
            @SerializedName("channel")
            private String channel;
            @SerializedName("ability")
            private List<String> ability;

            @Override
            public boolean equals(Object o) {
                // This method has no identity shortcut, but the instanceof test still rejects null
                // and unrelated types.
                if (o instanceof MutualAbilityBean) {
                    MutualAbilityBean that = (MutualAbilityBean) o;
                    // List equality is element by element in order, so ["a","b"] and ["b","a"] are
                    // unequal. Two null lists, or two null channels, compare equal.
                    return Objects.equals(channel, that.getChannel()) &&
                            Objects.equals(ability, that.getAbility());
                }
                return false;
            }

            public List<String> getAbility() {
                return ability;
            }

            public String getChannel() {
                return channel;
            }

            @Override
            public int hashCode() {
                // Hashes the same two fields that equals compares, so equal entries hash alike. A
                // null channel or list counts as 0 inside the hash.
                return Objects.hash(channel, ability);
            }

            public void setAbility(List<String> ability) {
                // The list is stored by reference. Changing it afterwards changes this entry's
                // equals and hashCode.
                this.ability = ability;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
