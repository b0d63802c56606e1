/*
 * Converts schedule grids between int[][] and nested integer lists, and maps schedule type keys to
 * display resources: two lookups return a color resource id and one returns a localized label. All
 * methods are static and keep no state. The string lookups are case-sensitive switches, so a key
 * that is not listed falls back to a default color or to the key itself instead of failing, while
 * a null key throws NullPointerException.
 */
package app.ui.nav;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;

public class ScheduleUtils {

    /**
     * Builds a fresh ArrayList per row, so each inner list keeps its own row's length and later
     * edits to the array do not reach the result; for example {{1,2},{3}} becomes [[1,2],[3]]. An
     * empty array yields an empty list, and a null array or null row throws NullPointerException.
     */
    public static List<List<Integer>> arrayToList(int[][] array) {
        List<List<Integer>> list = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            List<Integer> integerList = new ArrayList<>();
            for (int j = 0; j < array[i].length; j++) {
                integerList.add(array[i][j]);
            }
            list.add(integerList);
        }
        return list;
    }

    public static int[][] listToArray(List<List<Integer>> list) {
        // Every row is sized from the first inner list, so input must be non-empty and
        // rectangular: an empty outer list fails at get(0), a shorter later row throws
        // IndexOutOfBoundsException, and a longer one is cut; for example [[1,2],[3,4,5]] gives
        // {{1,2},{3,4}}.
        int[][] array = new int[list.size()][list.get(0).size()];
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(0).size(); j++) {
                // Auto-unboxing makes a null element throw NullPointerException here.
                array[i][j] = list.get(i).get(j);
            }
        }
        return array;
    }

    /**
     * 根据录像类型获取EmailEditSchedule的颜色
     */
    @ColorRes
    public static int getEmailScheduleTypeColor(String type) {
        // Starts at the normal color, which stays the result for every key not matched below, such
        // as "Normal" or upper-case "IO"; a null type throws NullPointerException at the switch.
        int colorTimebarRes = AppResources.color.timebar_time_color_normal;
        switch (type) {
            case "Motion":
                colorTimebarRes = AppResources.color.timebar_time_color_motion;
                break;
            case "Io":
                colorTimebarRes = AppResources.color.timebar_time_color_io;
                break;
            // "Exception" gets the other color here, whereas getScheduleTypeColor has no such case
            // and returns normal for it.
            case "Exception":
                colorTimebarRes = AppResources.color.timebar_time_color_other;
                break;
            // This lookup needs "IntelligentAnalysis" for the intelligent color, while
            // getScheduleTypeColor needs "Smart" for the same color.
            case "IntelligentAnalysis":
                colorTimebarRes = AppResources.color.timebar_time_color_intell;
                break;
            case "Pir":
                colorTimebarRes = AppResources.color.timebar_time_color_pir;
                break;
        }
        return colorTimebarRes;
    }

    /**
     * Overwrites the parameter with the resolved localized string when a case matches and
     * otherwise returns the key unchanged; for example "fd" and "FD" both give the
     * IDS_SCHEDULE_TYPE_FD text, while "Fd" matches nothing and comes back as "Fd". A null key
     * throws NullPointerException at the switch.
     */
    public static String getScheduleSubTypeStr(String subType) {
        switch (subType) {
            case "Normal":
                subType = StringUtils.getString(AppResources.string.IDS_REC_NORMAL);
                break;
            case "Motion":
                subType = StringUtils.getString(AppResources.string.IDS_REC_MOTION);
                break;
            case "Pir":
            // Grouped case labels are aliases: each spelling in a group yields the same label.
            case "PIR":
                subType = StringUtils.getString(AppResources.string.IDS_REC_PIR);
                break;
            case "IO":
            case "Io":
            case "I/O":
                subType = StringUtils.getString(AppResources.string.IDS_IO);
                break;

            case "Exception":
                subType = StringUtils.getString(AppResources.string.LIVE_RECORD_EXCEPTION);
                break;
            case "Smart":
            case "IntelligentAnalysis":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_INTELLIGENT);
                break;

            case "RegionEntrance":
            case "region_entrance":
                subType = StringUtils.getString(AppResources.string.IDS_REGIONENTRANCE);
                break;
            case "RegionExiting":
            case "region_exiting":
                subType = StringUtils.getString(AppResources.string.IDS_REGIONEXITING);
                break;

            case "FD":
            case "fd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_FD);
                break;
            case "SD":
            case "sd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_SD);
                break;
            case "LPD":
            case "lpd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_LPD);
                break;
            case "LCD":
            case "lcd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_LCD);
                break;
            case "VT":
            case "vt":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_VT);
                break;
            case "CC":
            case "cc":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_CC);
                break;
            case "CD":
            case "cd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_CD);
                break;
            case "SOD":
            case "sod":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_SOD);
                break;
            case "RSD":
            case "rsd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_RSD);
                break;
            case "PID":
            case "pid":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_PID);
                break;
            case "QD":
            case "qd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_QD);
                break;
            case "AD":
            case "ad":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_AD);
                break;
            case "PDANDVD":
            case "PVD":
            case "pvd":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_PDANDVD);
                break;
            // Only the lower-case form is matched for this key and for "tms", "hm" and "tfdt",
            // unlike the paired upper- and lower-case keys above.
            case "pld_lcd":
                subType = StringUtils.getString(AppResources.string.IDS_PLD_LCD);
                break;
            case "intrusion":
            case "Intrusion":
                subType = StringUtils.getString(AppResources.string.IDS_INTRUSION);
                break;
            case "tms":
                subType = StringUtils.getString(AppResources.string.IDS_MEASUREMENT);
                break;
            case "hm":
                subType = StringUtils.getString(AppResources.string.IDS_AI_HM);
                break;
            case "tfdt":
                subType = StringUtils.getString(AppResources.string.IDS_FIRE_DETECTION);
                break;

            // Each key from here on matches in a single spelling only, with no alias.
            case "CloudVdUpload":
                subType = StringUtils.getString(AppResources.string.IDS_CLOUD_VIDEO);
                break;
            case "CloudPicUpload":
                subType = StringUtils.getString(AppResources.string.IDS_CLOUD_PICTURE);
                break;
            case "CloudUpload":
                subType = StringUtils.getString(AppResources.string.IDS_CLOUD_UPLOAD);
                break;
            case "FtpVdUpload":
                subType = StringUtils.getString(AppResources.string.IDS_FTP_VIDEO_UPLOAD);
                break;
            case "FtpPicUpload":
                subType = StringUtils.getString(AppResources.string.IDS_FTP_PICTURE_UPLOAD);
                break;
            case "FtpUpload":
                subType = StringUtils.getString(AppResources.string.IDS_FTP_UPLOAD);
                break;
            case "Record":
                subType = StringUtils.getString(AppResources.string.IDS_SETTINGS_REC_RECORD);
                break;

            case "AlarmOut":
                subType = StringUtils.getString(AppResources.string.IDS_ALARM_OUT);
                break;
            case "Buzzer":
                subType = StringUtils.getString(AppResources.string.IDS_BUZZER);
                break;
            case "EnforcerLight":
                subType = StringUtils.getString(AppResources.string.IDS_WARN_LIGHT);
                break;
            case "Deterrence":
                subType = StringUtils.getString(AppResources.string.IDS_DETERRENCE);
                break;
            case "MobilePush":
                subType = StringUtils.getString(AppResources.string.IDS_MOBILE_PUSH);
                break;
            case "Push":
                subType = StringUtils.getString(AppResources.string.IDS_PUSH);
                break;
            case "Motion_and_Person":
                subType = StringUtils.getString(AppResources.string.IDS_SCHEDULE_TYPE_MOTION_PERSON);
                break;
            case "FloodLight":
                subType = StringUtils.getString(AppResources.string.IDS_FLOOD_LIGHT);
                break;
            case "Siren":
                subType = StringUtils.getString(AppResources.string.IDS_SIREN);
                break;
            case "VoicePrompts":
                subType = StringUtils.getString(AppResources.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
                break;
            case "Thermal":
                subType = StringUtils.getString(AppResources.string.PLAYBACK_TOOLBAR_THERMAL);
                break;
            case "SendEmail":
                subType = StringUtils.getString(AppResources.string.IDS_SEND_EMAIL);
                break;
            // Unknown keys skip reassignment, so the raw key is what gets returned.
            default:
                break;
        }
        return subType;
    }

    @ColorRes
    public static int getScheduleTypeColor(String type) {
        // Declared without a value; every branch including default assigns it, which Java's
        // definite-assignment check requires before the return.
        int colorTimebarRes;
        // Unlike the email lookup, "Normal" and "Thermal" have cases of their own here.
        switch (type) {
            case "Normal":
                colorTimebarRes = AppResources.color.timebar_time_color_normal;
                break;
            case "Pir":
                colorTimebarRes = AppResources.color.timebar_time_color_pir;
                break;
            case "Motion":
            // "Motion_and_Person" shares the motion color, though getScheduleSubTypeStr gives it
            // its own label.
            case "Motion_and_Person":
                colorTimebarRes = AppResources.color.timebar_time_color_motion;
                break;
            case "Io":
                colorTimebarRes = AppResources.color.timebar_time_color_io;
                break;
            // Only "Smart" reaches the intelligent color here; "IntelligentAnalysis" and
            // "Exception" fall to default and get the normal color, unlike in
            // getEmailScheduleTypeColor.
            case "Smart":
                colorTimebarRes = AppResources.color.timebar_time_color_intell;
                break;

            case "Thermal":
                colorTimebarRes = AppResources.color.schedule_type_thermal_color;
                break;
            // "SD" and "Deterrence" share the other color; lower-case "sd" does not match and gets
            // normal.
            case "SD":
            case "Deterrence":
                colorTimebarRes = AppResources.color.timebar_time_color_other;
                break;
            default:
                colorTimebarRes = AppResources.color.timebar_time_color_normal;
                break;
        }
        return colorTimebarRes;
    }
}
