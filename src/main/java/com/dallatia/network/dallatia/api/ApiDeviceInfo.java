/*
 * Holds the parsed reply of the device-info call: a result string plus a Data object that Gson
 * fills from the snake_case keys named in each @SerializedName. Neither class has setters, so
 * values come only from deserialization, and every getter hands back the field as stored, lists
 * included. The boxed Boolean fields stay null when their key is missing. Primitive boolean, int
 * and long fields fall back to false or 0 instead, so for those an absent key and a real false or
 * 0 cannot be told apart.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The device's description sent with its login ("device_info"): type, channels, push settings and
 * what it supports.
 */
public class ApiDeviceInfo implements Serializable {

    /**
     * The status string is kept exactly as the device sends it and is never checked here, so
     * callers must look at it before relying on data.
     */
    @SerializedName("result")
    private String result;
    /**
     * Null when the reply carries no "data" object, so every capability read needs a guard on this
     * first.
     */
    @SerializedName("data")
    private Data data;

    public String getResult() {
        return result;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an enclosing ApiDeviceInfo instance. It is
     * Serializable, like SpeakerAlarm in its list, so a parsed reply can also go through Java
     * serialization.
     */
    public static class Data implements Serializable {

        /**
         * Kept as the raw text the device reports; no parsing or normalising happens in this
         * class.
         */
        @SerializedName("device_type")
        private String deviceType;
        @SerializedName("push_type")
        private String pushType;
        /**
         * Stored as whatever string the device sends; no format check is done here.
         */
        @SerializedName("mac_addr")
        private String macAddr;
        @SerializedName("p2p_id")
        private String p2pID;
        @SerializedName("push_custom_type")
        private String pushCustomType;
        @SerializedName("push_area_code")
        private String pushAreaCode;
        @SerializedName("push_domain_name")
        private String pushDomainName;
        /**
         * Each array element is parsed into a SpeakerAlarm; the list is null, not empty, when the
         * key is absent.
         */
        @SerializedName("speaker_alarm")
        private List<SpeakerAlarm> speakerAlarmList;
        /**
         * Null when the key is missing, and an empty list when the device sends an empty array.
         */
        @SerializedName("accepted_compress_encoding")
        private List<String> acceptedCompressEncoding;
        /**
         * Read as a long, so numbers beyond the int range still parse. A missing key leaves 0,
         * while a non-numeric value makes Gson fail the whole parse.
         */
        @SerializedName("dev_type")
        private long devType;
        /**
         * channelNum and analogChannelNum stay 0 when absent, so a loop bounded by either runs no
         * times on such a reply.
         */
        @SerializedName("channel_num")
        private int channelNum;
        @SerializedName("analog_channel_num")
        private int analogChannelNum;
        @SerializedName("local_alarm_out_num")
        private int localAlarmOutNum;
        @SerializedName("software_version")
        private String softwareVersion;
        /**
         * Left at 0 when the key is missing, which is the same value a device sending 0 would
         * give.
         */
        @SerializedName("speaker_talk_samplerate")
        private int speakerTalkSamplerate;
        @SerializedName("talk_back")
        private String talkBack;
        /**
         * Boxed, so null means not reported. Unboxing it into a boolean without a null check
         * throws NullPointerException.
         */
        @SerializedName("wireless_dev")
        private Boolean wirelessDev;
        private Boolean panorama;
        @SerializedName("device_preview_ability")
        private List<String> devicePreviewAbility;
        @SerializedName("device_type_cloud")
        private String deviceTypeCloud;
        /**
         * This and every hide or support flag below is a primitive boolean, so a missing key and
         * an explicit false both read as false. Only wirelessDev, panorama, alarmSwitch and
         * ecoEnable keep absence as null.
         */
        @SerializedName("hide_notification_interval")
        private boolean hideNotificationInterval;
        @SerializedName("hide_new_notification_interval")
        private boolean hideNewNotificationInterval;
        @SerializedName("support_ai_cc")
        private boolean supportAiCc;
        @SerializedName("support_ai_notification_subscribe")
        private boolean supportAiNotificationSubscribe;
        @SerializedName("support_ai_pic_report")
        private boolean supportAiPicReport;
        @SerializedName("support_ai_pid_lcd")
        private boolean supportAiPidLcd;
        @SerializedName("support_attendance_scenario")
        private boolean supportAttendanceScenario;
        @SerializedName("support_cc_scenario")
        private boolean supportCcScenario;
        @SerializedName("support_disarm_new_api")
        private boolean supportDisarmNewApi;
        @SerializedName("support_disarming")
        private boolean supportDisarming;
        @SerializedName("support_face_attendance")
        private boolean supportFaceAttendance;
        @SerializedName("support_face_attribute")
        private boolean supportFaceAttribute;
        @SerializedName("support_face_config")
        private boolean supportFaceConfig;
        @SerializedName("support_ftp_ipc_upgrade")
        private boolean supportFtpIpcUpgrade;
        @SerializedName("support_ftp_upgrade")
        private boolean supportFtpUpgrade;
        @SerializedName("support_heat_map")
        private boolean supportHeatMap;
        @SerializedName("support_human_vehicle_search")
        private boolean supportHumanVehicleSearch;
        @SerializedName("support_io_record")
        private boolean supportIORecord;
        @SerializedName("support_license_plate")
        private boolean supportLicensePlate;
        @SerializedName("support_lpd_enhance")
        private boolean supportLpdEnhance;
        @SerializedName("support_manual_push_test")
        private boolean supportManualPushTest;
        @SerializedName("support_pid_lcd_search")
        private boolean supportPidLcdSearch;
        @SerializedName("support_pir_record")
        private boolean supportPirRecord;
        @SerializedName("support_repeat_visitor")
        private boolean supportRepeatVisitor;
        @SerializedName("support_smart_record")
        private boolean supportSmartRecord;
        @SerializedName("support_sub_stream_playback")
        private boolean supportSubStreamPlayback;
        /**
         * alarmSwitch and ecoEnable are boxed, so three states come through: true, false and null
         * for not reported.
         */
        @SerializedName("alarm_switch")
        private Boolean alarmSwitch;
        @SerializedName("eco_enable")
        private Boolean ecoEnable;
        /**
         * Both cast URLs are plain strings; nothing here checks that they are well formed or
         * non-empty.
         */
        @SerializedName("cast_screen_aws_url")
        private String castScreenAwsUrl;
        @SerializedName("cast_screen_google_url")
        private String castScreenGoogleUrl;
        @SerializedName("push_info_type")
        private String pushInfoType;
        @SerializedName("doorbell_device")
        private boolean doorbellDevice;
        /**
         * The JSON key is fixed by the annotation, so renaming this field does not change what it
         * binds. Its getter name, isGetCastScreenUrlByApi, follows the field.
         */
        @SerializedName("get_cast_screen_url_by_api")
        private boolean getCastScreenUrlByApi;
        /**
         * The key has an upper-case K, and Gson matches keys case-sensitively, so a reply using
         * "support_16k_audio_samplerate" would leave this false.
         */
        @SerializedName("support_16K_audio_samplerate")
        private boolean support16kSample;
        @SerializedName("support_hls_server")
        private boolean supportHlsServer;
        @SerializedName("support_multi_ch_light_siren")
        private boolean supportMultiChLightSiren;
        @SerializedName("support_short_live_acc_token")
        private boolean supportShortLiveAccToken;

        /**
         * Getters return the stored references, so a list obtained from one is the same object
         * this Data holds, and changes made through it show here.
         */
        public String getDeviceType() {
            return deviceType;
        }

        public String getPushType() {
            return pushType;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public String getP2pID() {
            return p2pID;
        }

        public String getPushCustomType() {
            return pushCustomType;
        }

        public String getPushAreaCode() {
            return pushAreaCode;
        }

        public String getPushDomainName() {
            return pushDomainName;
        }

        public List<SpeakerAlarm> getSpeakerAlarmList() {
            return speakerAlarmList;
        }

        public List<String> getAcceptedCompressEncoding() {
            return acceptedCompressEncoding;
        }

        public long getDevType() {
            return devType;
        }

        public int getChannelNum() {
            return channelNum;
        }

        public int getAnalogChannelNum() {
            return analogChannelNum;
        }

        public int getLocalAlarmOutNum() {
            return localAlarmOutNum;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public int getSpeakerTalkSamplerate() {
            return speakerTalkSamplerate;
        }

        public String getTalkBack() {
            return talkBack;
        }

        /**
         * May return null; unboxing the result without a check throws.
         */
        public Boolean getWirelessDev() {
            return wirelessDev;
        }

        public Boolean getPanorama() {
            return panorama;
        }

        public List<String> getDevicePreviewAbility() {
            return devicePreviewAbility;
        }

        public String getDeviceTypeCloud() {
            return deviceTypeCloud;
        }

        public boolean isHideNotificationInterval() {
            return hideNotificationInterval;
        }

        public boolean isHideNewNotificationInterval() {
            return hideNewNotificationInterval;
        }

        public boolean isSupportAiCc() {
            return supportAiCc;
        }

        public boolean isSupportAiNotificationSubscribe() {
            return supportAiNotificationSubscribe;
        }

        public boolean isSupportAiPicReport() {
            return supportAiPicReport;
        }

        public boolean isSupportAiPidLcd() {
            return supportAiPidLcd;
        }

        public boolean isSupportAttendanceScenario() {
            return supportAttendanceScenario;
        }

        public boolean isSupportCcScenario() {
            return supportCcScenario;
        }

        public boolean isSupportDisarmNewApi() {
            return supportDisarmNewApi;
        }

        public boolean isSupportDisarming() {
            return supportDisarming;
        }

        public boolean isSupportFaceAttendance() {
            return supportFaceAttendance;
        }

        public boolean isSupportFaceAttribute() {
            return supportFaceAttribute;
        }

        public boolean isSupportFaceConfig() {
            return supportFaceConfig;
        }

        public boolean isSupportFtpIpcUpgrade() {
            return supportFtpIpcUpgrade;
        }

        public boolean isSupportFtpUpgrade() {
            return supportFtpUpgrade;
        }

        public boolean isSupportHeatMap() {
            return supportHeatMap;
        }

        public boolean isSupportHumanVehicleSearch() {
            return supportHumanVehicleSearch;
        }

        public boolean isSupportIORecord() {
            return supportIORecord;
        }

        public boolean isSupportLicensePlate() {
            return supportLicensePlate;
        }

        public boolean isSupportLpdEnhance() {
            return supportLpdEnhance;
        }

        public boolean isSupportManualPushTest() {
            return supportManualPushTest;
        }

        public boolean isSupportPidLcdSearch() {
            return supportPidLcdSearch;
        }

        public boolean isSupportPirRecord() {
            return supportPirRecord;
        }

        public boolean isSupportRepeatVisitor() {
            return supportRepeatVisitor;
        }

        public boolean isSupportSmartRecord() {
            return supportSmartRecord;
        }

        public boolean isSupportSubStreamPlayback() {
            return supportSubStreamPlayback;
        }

        /**
         * May return null when the device did not report the switch.
         */
        public Boolean getAlarmSwitch() {
            return alarmSwitch;
        }

        public Boolean getEcoEnable() {
            return ecoEnable;
        }

        public String getCastScreenAwsUrl() {
            return castScreenAwsUrl;
        }

        public String getCastScreenGoogleUrl() {
            return castScreenGoogleUrl;
        }

        public String getPushInfoType() {
            return pushInfoType;
        }

        public boolean isDoorbellDevice() {
            return doorbellDevice;
        }

        public boolean isGetCastScreenUrlByApi() {
            return getCastScreenUrlByApi;
        }

        public boolean isSupport16kSample() {
            return support16kSample;
        }

        public boolean isSupportHlsServer() {
            return supportHlsServer;
        }

        public boolean isSupportMultiChLightSiren() {
            return supportMultiChLightSiren;
        }

        public boolean isSupportShortLiveAccToken() {
            return supportShortLiveAccToken;
        }
    }
}
