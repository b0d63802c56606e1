/*
 * Holds the app's shared constants: enums that map device, alarm, error, ability, HTTP and upgrade
 * codes to named values, plus string keys for connection states and event actions. Most int-backed
 * enums pair getValue with a static valueOf(int) that scans values() and returns a fixed fallback
 * constant when no code matches, so those lookups never return null for an unknown code.
 * ConnectState.getState turns a state key into a localized label read from string resources. The
 * types share no mutable state; they are only constants and lookups.
 */
package com.dallatia.camviewplus.model.data;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.StringCodecUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Serves only as a namespace for the nested types below; it has no fields or methods of its own.
 */
public class RSDefine {

    public enum State {
        DOING, SUCCESS, ERROR
    }

    /**
     * Codes are 0 to 4 and then 6; there is no constant for 5.
     */
    public enum RSDeviceType {
        DVR(0), MVR(1), INTEL(2), NVR(3), IPC(4), MDVR(6);
        /**
         * Set once by the constructor and not reassigned anywhere in this enum.
         */
        int value;

        RSDeviceType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads the built-in valueOf(String) and does a linear scan of values(), which returns
         * a fresh array copy on each call. An unmatched code falls back to DVR, so valueOf(5) and
         * valueOf(0) both give DVR.
         */
        public static RSDeviceType valueOf(int type11) {
            RSDeviceType[] list = values();
            for (RSDeviceType rs : list) {
                if (rs.getValue() == type11) {
                    return rs;
                }
            }
            return DVR;
        }
    }

    public enum ConnectionType {
        CONNECTION_NORMAL,
        CONNECTION_P2P,
        CONNECTION_RELAY
    }

    public static class Protocol {
        public static final String HTTP = "http";
        public static final String HTTPS = "https";
        public static final String MEDIA = "media";
    }

    /**
     * The stored strings differ from the field names, for example Connected is "success" and
     * FirstLogin is "first_login_flag", so callers should compare against these constants rather
     * than typing the text.
     */
    public static class ConnectState {
        public static final String Connecting = "connecting";
        public static final String Connected = "success";
        public static final String UserNoPermission = "user no right";
        public static final String UserLogined = "user logined";
        public static final String UserOrPasswordError = "user or password error";
        public static final String MaxUser = "max user";
        public static final String ForbiddenIp = "forbidden ip";
        public static final String UnknownError = "unknown error";
        public static final String P2PMode = "p2p mode";
        public static final String RelayMode = "relay mode";
        public static final String ConnectClose = "close";
        public static final String FirstLogin = "first_login_flag";
        public static final String HttpApiVersionError = "http api version error";

        /**
         * SOURCE retention means the compiler discards this marker; it documents which strings
         * belong here but is not checked when the app runs.
         */
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
        public @interface State {
        }

        /**
         * Maps a ConnectState key to its display text by switching on the string and loading the
         * matching resource.
         */
        public static String getState(@State String state) {
            // A Java switch on a null String throws NullPointerException, so state must not be
            // null.
            switch (state) {
                case Connecting:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECTING);
                case Connected:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECTED);
                case UserNoPermission:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                case UserLogined:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED);
                case UserOrPasswordError:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR);
                case MaxUser:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX);
                case ForbiddenIp:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL);
                case UnknownError:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR);
                case ConnectClose:
                    return StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_FAILED);
                case FirstLogin:
                    return StringUtils.getString(R.string.SERVERLIST_CONNECT_FIRST_LOGIN);
                case HttpApiVersionError:
                    return StringUtils.getString(R.string.SERVERLIST_CONNECT_API_VERSION_ERROR);
                // Reached for P2PMode, RelayMode and any string not listed above, which all yield
                // an empty label.
                default:
                    return "";
            }
        }
    }

    /**
     * Codes are 1, 3, 5 and 6. There is no valueOf(int), so turning a code back into a constant is
     * left to the caller.
     */
    public enum RSPushType {
        BaiDuPush(1), GCMPush(3), DallaTiaPush(5), TutkPush(6);
        private int value;

        RSPushType(int type) {
            value = type;
        }

        public int getValue() {
            return value;
        }
    }

    public enum StreamType {
        MainStream, SubStream, MobileStream
    }

    /**
     * Each constant carries a string action key, returned by getValue, for code that needs a
     * String rather than the enum.
     */
    public enum ActionEventType {
        ProcessDevicePush("ACTION＿PROCESS_DEVICE_UPUSH"),
        StartProcessDevicePush("ACTION_START_PROCESS_DEVICE_PUSH"),
        EndProcessDevicePush("ACTION_END_PROCESS_DEVICE_PUSH"),
        ShowProgressBar("ACTION_SHOW_PROGRESSBAR"),
        ShowDialog("ACTION_SHOW_DIALOG"),
        DisMissProgressBar("ACTION_DISMISS_PROGRESSBAR"),
        NotifyDataSetChanged("ACTION_NOTIFYDATASETCHANGED"),
        ProcessPlayAlarmVideo("ACTION_PROCESS_PLAY_ALARM_VIDEO"),
        ProcessPlayBackgroudAlarmVideo("ACTION_PROCESS_PLAY_BACKGROUD_ALARM_VIDEO"),
        ProcessTUTKPlayBackgroudAlarmVideo("ACTION_PROCESS_TUTK_PLAY_BACKGROUD_ALARM_VIDEO"),

        // 需要根据模式播放报警视频
        ProcessPlayModeAlarmVideo("ACTION_PROCESS_PLAY_MODE_ALARM_VIDEO"),
        ProcessServerListVideo("ACTION_PROCESS_SERVERLIST_VIDEO"),
        InitDataFinished("ACTION_INITDATA_FINISHED"),
        ShowToast("ACTION_SHOW_TOAST"),
        ScrollRelcyclerView("ACTION_SCROLLRELCYCLERVIEW"),
        ExpandRecyclerItem("ACTION_EXPANDRECYCLERITEM"),
        CollapseRecyclerItem("ACTION_COLLAPSERECYCLERITEM"),
        ChangeCameraFace("ACTION_CHANGECAMERAFACE"),
        TakePhoto("ACTION_TAKEPHOTO"),
        Flash("ACTION_FLSAH"),
        GetDataWhenClickItem("ACTION_GETDATA_WHEN_CLICKITEM"),
        ObserveExitApp("ACTION_EXIT_APP"),

        // 进入前台
        ObserveForeground("ACTION_GET_FOREGROUND"),

        // 退到后台
        ObserveBackground("ACTION_GET_BACKGROUND"),
        ChangeTvTitleNext("ACTION_CHANGE_TVTITLE"),
        FinishActivity("ACTION_FINISH_ACTIVITY"),
        OpenPushSuccess("ACTION_OPEN_PUSH_SUCCESS"),
        OpenPushFail("ACTION_OPEN_PUSH_FAIL"),
        ClosePushSuccess("ACTION_CLOSE_PUSH_SUCCESS"),
        ClosePushFail("ACTION_CLOSE_PUSH_FAIL"),
        AIPlaybackByTime("ACTION_AI_PLAYBACKBYTIME"),
        RefreshDevList("ACTION_REFRESH_DEV_LIST"),
        MigrateLocalDevList("ACTION_MIGRATE_LOCAL_DEV_LIST"),
        Logout("ACTION_LOG_OUT"),
        AuthTokenError("ACTION_AUTH_TOKEN_ERROR"),
        DeleteDevice("ACTION_DELETE_DEVICE"),
        GetSmartHomeAccount("ACTION_GET_SMART_HOME"),
        SetSmartHomeMainStream("ACTION_SET_SMART_HOME_MAIN_STREAM"),
        LiveChEnableChange("LIVE_CH_ENABLE_CHANGE"),
        PlaybackChEnableChange("PLAYBACK_CH_ENABLE_CHANGE");

        String type;

        ActionEventType(String t) {
            type = t;
        }

        public String getValue() {
            return type;
        }
    }

    public enum MaxSizeStreamType {
        MainSize, SubSize, LastScenes, defaultScenes, MobileSize
    }

    /**
     * Codes carried by data-change notifications; they have no explicit numeric values, so each
     * one is identified by its constant or ordinal.
     */
    public enum DataChangeEventType {
        DataLoad, DataInsert, DataDeleted, DataUpdate, DataDeletedAll, DataCheckAll, DataDeleteSelected
    }

    public enum EventType {
        ChannelDelete, DeviceLogout, DeviceDelete, DeviceListUpdate, ChannelListUpdate
    }

    /**
     * Codes run without gaps from -19 to 0. Zero is the only success value and every failure is
     * negative.
     */
    public enum RSErrorCode {
        rs_not_support(-19),
        rs_no_permission(-18),
        rs_not_defined(-17),
        rs_unknown_mp4_file(-16),
        rs_hk_mp4_file(-15),
        rs_param_error(-14),
        rs_need_login_first(-13),
        rs_parse_ptz_param_error(-12),
        rs_param_page_not_found(-11),
        rs_need_input_password(-10),
        rs_file_access_error(-9),
        rs_file_not_found(-8),
        rs_record_not_found(-7),
        rs_buffer_too_small(-6),
        rs_session_not_found(-5),
        rs_device_not_found(-4),
        rs_parse_json_error(-3),
        rs_unknown_error(-2),
        rs_fail(-1),
        rs_success(0);
        int data;

        RSErrorCode(int v) {
            data = v;
        }

        public int getValue() {
            return data;
        }

        /**
         * Overloads valueOf(String) with a linear scan over values(). When no code matches, the
         * sign of the input decides the result.
         */
        public static RSErrorCode valueOf(int v) {
            RSErrorCode[] list = values();
            for (RSErrorCode rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            // An unknown negative code such as -25 is still treated as a failure
            // (rs_unknown_error). An unknown non-negative code such as 5 is treated as rs_success.
            return v < 0 ? rs_unknown_error : rs_success;
        }
    }

    /**
     * Alarm codes are sparse (0, 1, 5, 8, 13 …, 82), so a code cannot be used as an index into
     * values().
     */
    public enum RSAlarmType {
        INTF_IO_ALARM_E(0),
        INTF_MOTION_ALARM_E(1),
        INTF_VIDEOLOSS_ALARM_E(5),
        INTF_DEVSTATUS_REPORT_E(8),
        INTF_HDDSTATUS_ALARM_E(13),
        INTF_VIDEO_HIDE_ALARM_E(18), // 视频遮挡报警
        INTF_IPC_PD_ALARM_E(23),
        INTF_IPC_SD_ALARM_E(24),
        INTF_IPC_PEALINE_ALARM_E(25),
        INTF_IPC_PEAAREA_ALARM_E(26),
        INTF_IPC_OSC_ALARM_E(27),
        INTF_IPC_HD_ALARM_E(28),
        INTF_IPC_FD_ALARM_E(29),
        INTF_IPC_PCC_ALARM_E(30),
        INTF_INTELLECT_ALARM_E(31),
        INTF_ALARM_TYPE_PIR_E(35), // PIR
        INTF_LOWBATTERY_ALARM_E(38), // 低电量
        INTF_STORAGEERROR_ALARM_E(39), // 存储错误
        INTF_STORAGEFULL_ALARM_E(40), // 存储满
        INTF_STORAGEUNFORMATTED_ALARM_E(41), // 存储为无格式化
        INTF_STORAGENULL_ALARM_E(42), // 存储为空
        INTF_STORAGEREADONLY_ALARM_E(43), // 存储为只读
        INTF_SOUND_ALARM_E(47), // 声音检测
        INTF_HUMANDETECT_ALARM_E(48), // 人形检测
        INTF_OD_ALARM_E(50), // 物品遗留/带走
        INTF_VEHICLE_ALARM_E(52), // 车辆侦测
        INTF_FACE_ALARM_E(53), // 人脸侦测
        INTF_HUMANVEHICLE_ALARM_E(54), // 人车侦测
        INTF_PERSON_ALARM_E(58), // 人侦测
        INTF_IPC_CD_ALARM_E(59), // 相机遮挡
        INTF_IPC_QD_ALARM_E(60), // 区域遮挡
        INTF_IPC_AD_ALARM_E(61), // 音频侦测
        INTF_IPC_LPD_ALARM_E(62), // 车牌识别
        INTF_LOWPOWER_ALARM_E(63), // 低电量（探测器）
        INTF_IPC_RSD_ALARM_E(64), // 场景变更
        INTF_IPC_THERMAL_ALARM_F(65), // 火警, 热成像
        INTF_IPC_THERMAL_ALARM_P(66), // 预警, 热成像
        INTF_IPC_THERMAL_ALARM_L(67), // 低温, 热成像
        INTF_IPC_THERMAL_ALARM_M(68), // 高温, 热成像
        INTF_FIRE_DETECTION_ALARM_E(69), // AI火警
        INTF_TEMP_MEAS_ALARM_E(70), // 测温报警
        INTF_INTRUSION_ALARM_E(71), // 周界/区域入侵
        INTF_REGION_ENTRANCE_ALARM_E(72), // 区域进入
        INTF_REGION_EXITING_ALARM_E(73), // 区域退出
        INTF_LPR_ALARM_E(74), // 车牌识别
        INTF_FANS_ABNORMAL_ALARM_E(75), // 散热风扇异常报警
        INTF_REPORT_POWER_ALARM_E(76), // 异常关机上报
        INTF_HUMAN_DETECTION_ALARM_E(77), // 人形检测
        INTF_WANDER_DETECTION_ALARM_E(78), // 徘徊检测
        INTF_PARCEL_DELIVERED_ALARM_E(79), // 包裹摆放
        INTF_PARCEL_KAKEN_AWAY_ALARM_E(80), // 包裹被取走
        INTF_DOORBELL_ALARM_E(81), // 门铃
        INTF_MULTI_TYPE(82); // Multi Type
        int value;

        RSAlarmType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched code falls back to INTF_IO_ALARM_E. For example, 2 has no constant and maps
         * to the same result as 0.
         */
        public static RSAlarmType valueOf(int v) {
            RSAlarmType[] list = values();
            for (RSAlarmType rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            return INTF_IO_ALARM_E;
        }
    }

    /**
     * Codes run without gaps from 0 to 6, and there is no reverse lookup from an int.
     */
    public enum RSHDDSubAlarmType {
        INTF_HDD_NULL_ALARM_E(0),
        INTF_HDD_OK_ALARM_E(1),
        INTF_HDD_UNFORMAT_ALARM_E(2),
        INTF_HDD_FERROR_ALARM_E(3),
        INTF_HDD_FULL_ALARM_E(4),
        INTF_HDD_BAD_ALARM_E(5),
        INTF_HDD_READYONLY_ALARM_E(6);
        int value;

        RSHDDSubAlarmType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ExpandableLevel {
        EXPAND_LEVEL_0(0), EXPAND_LEVEL_1(1);
        int value;

        ExpandableLevel(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched input such as 5 returns EXPAND_LEVEL_0.
         */
        public static ExpandableLevel valueOf(int v) {
            ExpandableLevel[] list = values();
            for (ExpandableLevel rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            return EXPAND_LEVEL_0;
        }
    }

    /**
     * Codes run without gaps from 0 to 31, in declaration order.
     */
    public enum ChannelAbility {
        ABILITY_TYPE_MAINSTREAM(0),
        ABILITY_TYPE_SUBSTREAM(1),
        ABILITY_TYPE_SNAPSTREAM(2),
        ABILITY_TYPE_OSD(3),
        ABILITY_TYPE_COLOR(4),
        ABILITY_TYPE_TIME(5),
        ABILITY_TYPE_COVER(6),
        ABILITY_TYPE_MOTIONSET(7),
        ABILITY_TYPE_MOTIONAREA(8),
        ABILITY_TYPE_IO(9),
        ABILITY_TYPE_PTZ(10),
        ABILITY_TYPE_IMAGE(11),
        ABILITY_TYPE_TIIPC(12),
        ABILITY_TYPE_NOSUPMAINSTREAMPARAM(13),
        ABILITY_TYPE_NOSUPSUBSTREAMPARAM(14),
        ABILITY_TYPE_NOSUPMOBILESTREAMPARAM(15),
        ABILITY_TYPE_INTELLIGENT(16),
        ABILITY_TYPE_IMAGE_IRIS(17),
        ABILITY_TYPE_H265(18),// 支持H265编码
        ABILITY_TYPE_FISH_EYE(19),
        ABILITY_TYPE_BINOCULARS(20),// 双目网络相机
        ABILITY_TYPE_OSDTRANSPARENCY(21),// 支持the OSD transparency设置
        ABILITY_TYPE_CORRIDOR_ANGLEROTATION(22),// viewing angle rotation
        // on
        // corridor
        // setting
        ABILITY_TYPE_PIR(23),
        ABILITY_TYPE_SMART_MOTIION(24),// 支持智能运动侦测
        ABILITY_TYPE_SUPPROT_WIREFREE(25),
        ABILITY_TYPE_WHITE_LIGHT(26),
        ABILITY_TYPE_LOUD_SPEAKER(27),
        ABILITY_TYPE_TALK_HALF(28),
        ABILITY_TYPE_TALK_FULL(29),
        ABILITY_TYPE_EVENTSTREAM(30),
        ABILITY_TYPE_SOUNDDETECTION(31);
        int value;

        ChannelAbility(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * An out-of-range code such as 32 returns ABILITY_TYPE_MAINSTREAM, so a caller cannot tell
         * it apart from a real 0.
         */
        public static ChannelAbility valueOf(int v) {
            ChannelAbility[] list = values();
            for (ChannelAbility rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            return ABILITY_TYPE_MAINSTREAM;
        }
    }

    /**
     * Combines standard HTTP status numbers (200, 400, 401, 404) with the app's own codes 600,
     * 601, 602 and 700.
     */
    public enum HttpStatus {
        OK(200), BadRequest(400), Unauthorized(401), NotFound(404), DecryptAESError(600), EncryAESError(601), UnknownError(602), ConnectError(700);
        int value;

        HttpStatus(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched status such as 500 maps to UnknownError, whose getValue is 602, not 500.
         */
        public static HttpStatus valueOf(int v) {
            HttpStatus[] list = values();
            for (HttpStatus rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            return UnknownError;
        }
    }

    public enum IPCType {
        MCU(0), NOMCU(1);
        int value;

        IPCType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched value returns MCU, the same as 0.
         */
        public static IPCType valueOf(int v) {
            IPCType[] list = values();
            for (IPCType rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            return MCU;
        }
    }

    public enum UpgradeType {
        UPGRADE_NVR(0), UPGRADE_IPC(1);
        int value;

        UpgradeType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unmatched value returns UPGRADE_NVR, the same as 0.
         */
        public static UpgradeType valueOf(int v) {
            UpgradeType[] list = values();
            for (UpgradeType rs : list) {
                if (rs.getValue() == v) {
                    return rs;
                }
            }
            return UPGRADE_NVR;
        }
    }


    /**
     * {@link RSDefine.FTPCamUpgradeStatus}对应
     */
    public enum UDiskUpgradeStatus {
        /**
         * Code 0 is the firmware error state, so it doubles as the fallback in valueOf below.
         */
        UDISK_UPGRADE_FIREWARE_ERR(0),
        UDISK_UPGRADE_START(1),
        UDISK_UPGRADE_TRANSFER(2),
        UDISK_UPGRADE_UPGRADEING(3),
        UDISK_UPGRADE_SUCCESS(4),
        UDISK_UPGRADE_FAIL(5),
        UDISK_UPGRADE_DONE(6);

        int status;

        UDiskUpgradeStatus(int status) {
            this.status = status;
        }

        public int getValue() {
            return status;
        }

        public static UDiskUpgradeStatus valueOf(int status) {
            UDiskUpgradeStatus[] values = values();
            for (UDiskUpgradeStatus rs : values) {
                if (rs.getValue() == status) {
                    return rs;
                }
            }
            // An unknown status such as 9 is reported as a firmware error.
            return UDISK_UPGRADE_FIREWARE_ERR;
        }

    }

    /**
     * Codes run from 0 to 9. Here 0 means nothing in progress, unlike the USB-disk enum, where 0
     * is an error.
     */
    public enum FTPCamUpgradeStatus {
        FTP_CAM_NOTHING(0),
        FTP_CAM_NO_FIREWARRE(1),
        FTP_CAM_DOWNLOAD(2),
        FTP_CAM_DOWNLOAD_OK(3),
        FTP_CAM_DOWNLOAD_ERROR(4),
        FTP_CAM_TRANSFER(5),
        FTP_CAM_UPGRADEING(6),
        FTP_CAM_UPGRADE_SUCCESS(7),
        FTP_CAM_UPGRADE_FAIL(8),
        FTP_CAM_UPGRADE_DONE(9);

        int status;

        FTPCamUpgradeStatus(int status) {
            this.status = status;
        }

        public int getValue() {
            return status;
        }

        public static FTPCamUpgradeStatus valueOf(int status) {
            FTPCamUpgradeStatus[] values = values();
            for (FTPCamUpgradeStatus rs : values) {
                if (rs.getValue() == status) {
                    return rs;
                }
            }
            // An unknown status such as 12 is reported as FTP_CAM_NOTHING.
            return FTP_CAM_NOTHING;
        }

    }
}
