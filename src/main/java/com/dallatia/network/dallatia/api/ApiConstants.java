/*
 * String constants grouped in nested interfaces, whose fields are implicitly public static final.
 * As compile-time constants they are copied into the classes that use them, so a changed value
 * takes effect there only after those classes are recompiled.
 */
package com.dallatia.network.dallatia.api;

public class ApiConstants {

    /**
     * ApiClient builds its fallback JSON with FAILED as the result value.
     */
    public interface ResultStatus {
        String SUCCESS = "success";
        String FAILED = "failed";
    }

    public interface ConnectStatus {
        String NOT_CONFIGURED = "NotConfigured";
        String ONLINE = "Online";
        String OFFLINE = "Offline";
        String SLEEP = "Sleep";
        String NOT_PAIRED = "NotPaired";
        String FAIL_CONNECT_NETWORK = "FailConnectNetwork";
        /**
         * The value is UnAuther, not the constant's name, and string comparison is exact.
         */
        String UNAUTHORIZED = "UnAuther";
    }

    public interface SmartFunction {
        String CROSS_COUNT = "CrossCount"; // 人数统计
        String HEAT_MAP = "HeatMap"; // 热度图
        String SOD = "SOD";
        String LCD = "LCD";
        String PVD = "PVD";
        String FD = "FD";
        String PID = "PID";
        String CROWD_DENSITY = "CrowdDensity"; // 人群密度检测
        String LPD = "LPD";
        String RSD = "RSD";
        String ATTRIBUTE_DETECT = "AttributeDetect";
    }

    public interface AlarmType {
        String MANUAL_ALARM = "manual_alarm";
        String FACE = "face";
    }

    public interface DeviceFeature {
        String FISHEYE = "Fisheye";
        String BINOCULARS = "Binoculars";
        String PTZ = "Ptz";
        String NEW_PTZ = "NewPtz";
        String HK_PTZ = "HkPtz";
        String IRIS = "Iris";
        String MAINSTREAM = "Mainstream";
        String SUBSTREAM = "Substream";
        String MOBILESTREAM = "Mobilestream";
        String FLOODLIGHT = "Floodlight";
        String AUDIO_ALARM = "AudioAlarm";
        String ALARM_OUT_NUM = "AlarmOutNum";
        String TALK_HALF = "TalkHalf";
        String TALK_FULL = "TalkFull";
        String COLOR = "Color";
        String RED_BLUE_LIGHT = "RedBlueLight";
        String RED_BLUE_LIGHT_DISABLE = "RedBlueLightDisable";
        String NOT_AUTO_RECONNECT = "NotAutoReconnect";
        String PIR = "Pir";
        String VOICE_PROMPTS ="VoicePrompts";
        String DOOR_CONTROL_STATUS ="DoorControlStatus";
        String FLOODLIGHT_DISABLE = "FloodlightDisable";
        String AUDIO_ALARM_DISABLE = "AudioAlarmDisable";
        String TALKBACK_DISABLE = "TalkbackDisable";
        String BABY_MODE = "SelvaZa"; // 宝宝模式
        String PRIVACY_PROTECTION = "PrivacyProtection"; // 隐私保护
    }

    /**
     * These values equal DeviceFeature.TALK_HALF and TALK_FULL, so either set matches the same
     * strings.
     */
    public interface TalkMode {
        String HALF_DUPLEX = "TalkHalf"; //半双工
        String FULL_DUPLEX = "TalkFull"; //全双工
    }

    public interface AudioCodec {
        String AAC = "AAC";
        String G711_A = "G711_A";
        String G726_16KBPS_ASF = "G726_16KBPS_ASF";
        String G726_24KBPS_ASF = "G726_24KBPS_ASF";
        String G726_32KBPS_ASF = "G726_32KBPS_ASF";
        String G726_40KBPS_ASF = "G726_40KBPS_ASF";
    }

    public interface  PushType{
        String TUTK_PUSH = "TutkPush";
        String VV_PUSH = "VVPush";
        String BAIDU_PUSH = "Baidu";
        String RS_PUSH = "RSPush";
        String SELF_PUSH = "SelfPush";
    }

    public interface PairStatus {
        /**
         * Values contain spaces and differ in case (Pair success, unpair success), and
         * String.equals is case-sensitive, so compare against these constants rather than retyped
         * text.
         */
        String PAIR_SUCCESS = "Pair success";
        String PAIR_FAIL = "Pair fail";
        String TIMEOUT = "Timeout";
        String DEVICE_BUSY = "Device is busy";
        String PAIR_NOT_SUPPORTED = "Pair is not supported";
        String UNPAIR_SUCCESS = "unpair success";
        String UNPAIR_FAIL = "unpair fail";
    }
}
