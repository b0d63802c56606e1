/*
 * Maps remote-setting page keys such as "chn_osd" to Android view ids and to localized title
 * string resources for the settings menu. Two static collections are filled once, by the static
 * initializer, when the class is first loaded: a map that holds one view id per page key, and a
 * list of page/title/string entries in which one page key may appear several times under different
 * English titles. The id lookup reads the map directly. The title lookup scans the list twice,
 * first for a page-and-title match and then for the first entry of that page. Both lookups return
 * -1 when nothing matches, and some entries exist only when product configuration flags allow
 * them.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import app.settings.PageEntry;

import android.util.ArrayMap;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and is written only inside the static initializer, which the JVM runs once
 * under its class-initialization lock; after that both collections are only read by the two lookup
 * methods.
 */
public class SettingItemRegistry {

    /**
     * One view id per page key; a later put on an existing key replaces the value, so the last put
     * for a key wins. Several keys can share one id, and some keys (the smart_* group) appear only
     * here, with no title entry.
     */
    private static final ArrayMap<String, Integer> pageIds = new ArrayMap<>();

    /**
     * Insertion order matters: both title searches return the first matching entry, so the
     * earliest entry added for a page becomes its fallback title.
     */
    private static final List<PageEntry> settingItems = new ArrayList<>();

    /**
     * Returns -1 for any key that was never put, including keys skipped by a configuration check,
     * such as "chn_wireChn" in HomeGuardSafe builds, so callers must test for -1 before using the
     * result as a view id.
     */
    public static @IdRes int getSettingItemIdByPage(final String page) {
        // The containsKey check comes first because ArrayMap.get returns null for a missing key,
        // and unboxing that null to the int return type would throw a NullPointerException.
        if (pageIds.containsKey(page)) {
            return pageIds.get(page);
        }
        return -1;
    }

    /**
     * Resolves the string resource in two passes and returns -1 when the page has no entry at all.
     * For example, ("chn_osd", "Display Settings") matches exactly and yields
     * IDS_SETTINGS_Display_Settings, while ("chn_osd", "Other") misses the first pass and falls
     * back to the first chn_osd entry, REMOTESETTING_DEVICE_LIVE.
     */
    public static @StringRes int getSettingItemTitleByPage(final String page, final String title) {
        // CollectionUtils.find walks the list in order and returns the first element whose
        // predicate is true, or null when none is.
        PageEntry settingItem = CollectionUtils.find(settingItems, new CollectionUtils.Predicate<PageEntry>() {
            @Override
            public boolean evaluate(PageEntry item) {
                // equals is called on the stored values, so a null page or title argument never
                // matches and never throws. With a null title this pass always fails and the
                // page-only pass decides. Matching is exact and case-sensitive, so "display
                // settings" would not match.
                return item.getPage().equals(page) && item.getTitle().equals(title);
            }
        });

        // An exact page-and-title hit is what lets keys that carry several titles, or titles
        // shared across keys such as "Intelligent", resolve to distinct strings.
        if (settingItem != null) {
            return settingItem.getTitleStrId();
        }

        // Fallback when the title matches no entry for this page: the first entry added for the
        // page wins. For example, ("net_general", "LAN") returns IDS_GENERAL from the "General"
        // entry, not the "Network Settings" string.
        settingItem = CollectionUtils.find(settingItems, new CollectionUtils.Predicate<PageEntry>() {
            @Override
            public boolean evaluate(PageEntry item) {
                return item.getPage().equals(page);
            }
        });

        if (settingItem != null) {
            return settingItem.getTitleStrId();
        }
        // This is reached only when the page has no entry in the list, which covers the smart_*
        // keys that exist only in the id map and any entry left out by a configuration check.
        return -1;
    }

    static {
        // CHANNEL
        pageIds.put("chn_osd", R.id.setting_item_channel_live);
        // "Live" is the first chn_osd entry, so it is the page-only fallback. The repeated put
        // with the same id just below leaves the map unchanged, and title matching picks between
        // "Live" and "Display Settings".
        settingItems.add(new PageEntry("chn_osd", "Live", R.string.REMOTESETTING_DEVICE_LIVE));

        // Live
        pageIds.put("chn_osd", R.id.setting_item_channel_live);
        settingItems.add(new PageEntry("chn_osd", "Display Settings", R.string.IDS_SETTINGS_Display_Settings));

        // 视频遮蔽
        pageIds.put("chn_videoCover", R.id.setting_item_channel_video_cover);
        settingItems.add(new PageEntry("chn_videoCover", "Video Cover", R.string.REMOTESETTING_VIDEO_COVER));
        // 隐私遮蔽
        pageIds.put("chn_videoCover", R.id.setting_item_channel_video_cover);
        // "Video Cover" and "Privacy Mask" share REMOTESETTING_VIDEO_COVER, so either title, or
        // the page-only fallback, yields the same string.
        settingItems.add(new PageEntry("chn_videoCover", "Privacy Mask", R.string.REMOTESETTING_VIDEO_COVER));

        // ROI
        pageIds.put("chn_roi", R.id.setting_item_channel_roi);
        settingItems.add(new PageEntry("chn_roi", "ROI", R.string.IDS_ROI));

        // 移动侦测
        pageIds.put("chn_motion", R.id.setting_item_channel_motion);
        settingItems.add(new PageEntry("chn_motion", "AlarmMotion", R.string.REMOTESETTING_DEVICE_MOTION));

        // PIR报警
        pageIds.put("chn_pir", R.id.setting_item_channel_pir);
        settingItems.add(new PageEntry("chn_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));

        pageIds.put("chn_floodlight", R.id.setting_item_channel_deterrence);
        settingItems.add(new PageEntry("chn_floodlight", "FloodLight", R.string.REMOTESETTING_DEVICE_FLOODLIGTH));

        pageIds.put("alarm_voice", R.id.setting_item_alarm_voice);
        settingItems.add(new PageEntry("alarm_voice", "Voice Alarm", R.string.IDS_SIREN));

        // The flags are read once, at class load. In HomeGuardSafe and HomeGuardSafe Pro builds no
        // "chn_wireChn" put or entry is made, so both lookups return -1 for that key.
        if (!ProductConfigs.isHomeGuardSafeProApp() && !ProductConfigs.isHomeGuardSafeApp()) {
            pageIds.put("chn_wireChn", R.id.setting_item_channel_pair);
            settingItems.add(new PageEntry("chn_wireChn", "Wireless Camera", R.string.LIVE_WIRELESS_PAIR));
        }
        pageIds.put("chn_imgCtrl", R.id.setting_item_channel_image_control);
        settingItems.add(new PageEntry("chn_imgCtrl", "Image Control", R.string.IDS_CHANNNEL_IMAGE_CONTROL));
        // 图像
        pageIds.put("chn_imgCtrl", R.id.setting_item_channel_image_control);
        // chn_imgCtrl has two titles with different strings on one view id; an unmatched title
        // falls back to IDS_CHANNNEL_IMAGE_CONTROL from the earlier entry.
        settingItems.add(new PageEntry("chn_imgCtrl", "Image Settings", R.string.IDS_SETTINGS_Image_Settings));


        // The title "Intelligent" is reused by chn_pid, chn_lcd, chn_pd, chn_fd, chn_cc and
        // schedule_intelligent. Because the first pass matches page and title together, each key
        // still gets its own string: ("chn_fd", "Intelligent") returns IDS_AI_FD.
        pageIds.put("chn_pid", R.id.setting_item_channel_pid);
        settingItems.add(new PageEntry("chn_pid", "Intelligent", R.string.IDS_AI_PID));

        pageIds.put("chn_lcd", R.id.setting_item_channel_lcd);
        settingItems.add(new PageEntry("chn_lcd", "Intelligent", R.string.IDS_AI_LCD));

        pageIds.put("chn_pd", R.id.setting_item_channel_pd);
        settingItems.add(new PageEntry("chn_pd", "Intelligent", R.string.IDS_AI_PVD));

        pageIds.put("chn_fd", R.id.setting_item_channel_fd);
        settingItems.add(new PageEntry("chn_fd", "Intelligent", R.string.IDS_AI_FD));
        pageIds.put("chn_cc", R.id.setting_item_channel_cc);
        settingItems.add(new PageEntry("chn_cc", "Intelligent", R.string.IDS_AI_CC));
        pageIds.put("schedule_intelligent", R.id.setting_item_schedule_intelligent);
        // schedule_intelligent reuses IDS_SCHEDULE under the "Intelligent" title, as do several
        // other schedule pages under their own titles.
        settingItems.add(new PageEntry("schedule_intelligent", "Intelligent", R.string.IDS_SCHEDULE));

        // RECORD

        // 录像参数
        pageIds.put("rec_param", R.id.setting_item_record_setting);
        settingItems.add(new PageEntry("rec_param", "Record", R.string.IDS_SETTINGS_REC_RECORD));

        // 录像计划
        pageIds.put("schedules_rec", R.id.setting_item_record_schedule);
        settingItems.add(new PageEntry("schedules_rec", "Record Schedule", R.string.IDS_SCHEDULE));

        // 主码流
        pageIds.put("stm_main", R.id.setting_item_encode_mainstream);
        settingItems.add(new PageEntry("stm_main", "Mainstream", R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM));

        // 子码流
        pageIds.put("stm_sub", R.id.setting_item_encode_substream);
        settingItems.add(new PageEntry("stm_sub", "Substream", R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM));

        // 移动码流
        pageIds.put("stm_mob", R.id.setting_item_encode_mobilestream);
        settingItems.add(new PageEntry("stm_mob", "Mobilestream", R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM));
        pageIds.put("stm_mob", R.id.setting_item_encode_mobilestream);
        // stm_mob carries "Mobilestream" and "ThirdStream" on the same view id with different
        // strings. A title matching neither falls back to the mobile-stream string, because that
        // entry was added first.
        settingItems.add(new PageEntry("stm_mob", "ThirdStream", R.string.IDS_SETTINGS_REC_ENCODE_THIRD_STREAM));
        // ALARM

        // 移动侦测报警
        pageIds.put("alarm_motion", R.id.setting_item_alarm_motion);
        // alarm_motion gets one id but two entries. "Settings" is added first, so an unmatched
        // title returns IDS_SETTING rather than the motion string.
        settingItems.add(new PageEntry("alarm_motion", "Settings", R.string.IDS_SETTING));
        settingItems.add(new PageEntry("alarm_motion", "Motion", R.string.REMOTESETTING_DEVICE_MOTION));

        // IO报警
        pageIds.put("alarm_io", R.id.setting_item_alarm_io);
        settingItems.add(new PageEntry("alarm_io", "IO", R.string.REMOTESETTING_DEVICE_IO_CONTROL));

        // PIR报警
        pageIds.put("alarm_pir", R.id.setting_item_alarm_pir);
        settingItems.add(new PageEntry("alarm_pir", "PIR", R.string.REMOTESETTING_DEVICE_PIR));

        // siren general setting
        pageIds.put("chn_siren", R.id.setting_item_alarm_siren);
        settingItems.add(new PageEntry("chn_siren", "Siren", R.string.IDS_SIREN));

        // siren general setting
        pageIds.put("chn_siren_cloud", R.id.setting_item_alarm_siren_cloud);
        // chn_siren and chn_siren_cloud resolve to different view ids but to the same title
        // string.
        settingItems.add(new PageEntry("chn_siren_cloud", "Siren", R.string.IDS_SIREN));

        // alarm schedule
        pageIds.put("schedules_alarm", R.id.setting_item_alarm_schedule);
        settingItems.add(new PageEntry("schedules_alarm", "Alarm Schedule", R.string.FACE_GROUP_EDIT_ALARMSCHEDULE));

        // NETWORK

        // 网络通用设置
        pageIds.put("net_general", R.id.setting_item_network_general);
        settingItems.add(new PageEntry("net_general", "General", R.string.IDS_GENERAL));
        pageIds.put("net_general", R.id.setting_item_network_general);
        // net_general keeps one view id. Its "General" entry, added first, is the fallback over
        // "Network Settings".
        settingItems.add(new PageEntry("net_general", "Network Settings", R.string.IDS_SETTINGS_Network_Settings));


        pageIds.put("net_wireless", R.id.setting_item_network_wireless);
        settingItems.add(new PageEntry("net_wireless", "Wireless", R.string.IDS_WIRELESS));

        // 端口配置
        pageIds.put("net_port_conf", R.id.setting_item_network_port_config);
        settingItems.add(new PageEntry("net_port_conf", "Port Configuration", R.string.IDS_PORT));

        // 邮箱配置
        pageIds.put("net_email", R.id.setting_item_network_email_config);
        settingItems.add(new PageEntry("net_email", "Email Configuration", R.string.REMOTESETTING_DEVICE_EMAIL_SETTING));

        // PPPOE
        pageIds.put("net_pppoe", R.id.setting_item_network_pppoe);
        settingItems.add(new PageEntry("net_pppoe", "Pppoe", R.string.IDS_PPPOE));

        // 邮箱计划
        pageIds.put("schedules_email", R.id.setting_item_network_email_schedule);
        settingItems.add(new PageEntry("schedules_email", "Email Schedule", R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES));

        pageIds.put("schedules_email_cloud", R.id.setting_item_network_email_schedule_cloud);
        settingItems.add(new PageEntry("schedules_email_cloud", "Schedule", R.string.IDS_SCHEDULE));

        // DEVICE

        // CLOUD
        pageIds.put("storage_cloud", R.id.setting_item_device_cloud);
        // storage_cloud gets a second entry, "Cloud", further down, with the id put again
        // unchanged. Since "Cloud Drive" is added first, an unmatched title returns
        // IDS_CLOUD_DRIVE.
        settingItems.add(new PageEntry("storage_cloud", "Cloud Drive", R.string.IDS_CLOUD_DRIVE));

        pageIds.put("net_rtmp", R.id.setting_item_network_rtmp);
        settingItems.add(new PageEntry("net_rtmp", "RTMP", R.string.IDS_RTMP));

        // DISK
        pageIds.put("storage_disk", R.id.setting_item_device_disk);
        settingItems.add(new PageEntry("storage_disk", "Disk", R.string.REMOTESETTING_DEVICE_HDD));

        pageIds.put("schedules_rec_cloud", R.id.setting_item_rec_sched_cloud);
        // schedules_rec_cloud reuses the "Record" title and string of rec_param but has its own
        // view id.
        settingItems.add(new PageEntry("schedules_rec_cloud", "Record", R.string.IDS_SETTINGS_REC_RECORD));

        // DISK GROUP
        pageIds.put("storage_diskGroup", R.id.setting_item_device_disk_group);
        settingItems.add(new PageEntry("storage_diskGroup", "Disk Group", R.string.IDS_DISK_GROUP));


        pageIds.put("ipc_disk_format", R.id.setting_item_device_ipc_disk);
        settingItems.add(new PageEntry("ipc_disk_format", "IPC Disk Format", R.string.IDS_IPC_DISK_FORMAT));

        // DEVICE AUDIO
        pageIds.put("device_audio", R.id.setting_item_device_audio);
        settingItems.add(new PageEntry("device_audio", "Audio", R.string.IDS_AUDIO_SETTING));

        pageIds.put("storage_cloud", R.id.setting_item_device_cloud);
        // Second storage_cloud entry: it is reached only by passing the exact title "Cloud", since
        // the page-only fallback stops at the earlier "Cloud Drive" entry.
        settingItems.add(new PageEntry("storage_cloud", "Cloud", R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));

        pageIds.put("net_server", R.id.setting_item_device_cloud);
        // net_server shares the cloud view id with storage_cloud, so getSettingItemIdByPage
        // returns the same value for both keys and the id alone cannot tell them apart.
        settingItems.add(new PageEntry("net_server", "Cloud", R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));

        pageIds.put("sys_general", R.id.setting_item_system_general);
        settingItems.add(new PageEntry("sys_general", "General", R.string.IDS_GENERAL));

        pageIds.put("sys_date_time", R.id.setting_item_system_date_and_time);
        settingItems.add(new PageEntry("sys_date_time", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));

        pageIds.put("sys_date_ntp", R.id.setting_item_system_date_ntp);
        // sys_date_time and sys_date_ntp have separate view ids but the same title and string.
        settingItems.add(new PageEntry("sys_date_ntp", "Date and Time", R.string.REMOTESETTING_DEVICE_DATE_TIME));

        pageIds.put("sys_dst", R.id.setting_item_system_daylight_saving_time);
        settingItems.add(new PageEntry("sys_dst", "Daylight Saving Time", R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME));

        pageIds.put("sys_eco_setup", R.id.setting_item_system_eco_setup);
        settingItems.add(new PageEntry("sys_eco_setup", "ECO", R.string.IDS_SETTINGS_SYS_ECO_MODE));

        pageIds.put("sys_user", R.id.setting_item_system_account);
        settingItems.add(new PageEntry("sys_user", "Multi-User", R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER));

        pageIds.put("sys_upgrade", R.id.setting_item_system_maintenance);
        settingItems.add(new PageEntry("sys_upgrade", "Maintenance", R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));

        pageIds.put("sysInfo_base", R.id.setting_item_system_info);
        settingItems.add(new PageEntry("sysInfo_base", "Information", R.string.REMOTESETTING_DEVICE_INFO));

        pageIds.put("sys_load_default", R.id.setting_item_maintain_default);
        settingItems.add(new PageEntry("sys_load_default", "Sys Load Default", R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT));

        pageIds.put("sys_load_default_cloud", R.id.setting_item_maintain_load_default_cloud);
        // The cloud variant reuses the title and string of sys_load_default but points at a
        // separate view id.
        settingItems.add(new PageEntry("sys_load_default_cloud", "Sys Load Default", R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT));

        pageIds.put("sys_auto_reboot", R.id.setting_item_maintain_reboot);
        settingItems.add(new PageEntry("sys_auto_reboot", "Sys Auto Reboot", R.string.IDS_SETTINGS_SYS_AUTO_REBOOT));

        pageIds.put("ipc_upgrade", R.id.setting_item_system_upgrade);
        // ipc_upgrade and sys_upgrade share REMOTESETTING_DEVICE_FTP_UP_GRADE under different
        // titles and ids.
        settingItems.add(new PageEntry("ipc_upgrade", "Upgrade", R.string.REMOTESETTING_DEVICE_FTP_UP_GRADE));
        //Face Detection
        pageIds.put("chn_ai_fd", R.id.setting_item_chn_ai_fd);
        settingItems.add(new PageEntry("chn_ai_fd", "FD", R.string.NOTIFICATIONS_PUSH_FD));

        //PD&VD
        pageIds.put("chn_ai_pvd", R.id.setting_item_chn_ai_pvd);
        settingItems.add(new PageEntry("chn_ai_pvd", "PD&VD", R.string.IDS_AI_PVD));

        //PID
        pageIds.put("chn_ai_pid", R.id.setting_item_chn_ai_pid);
        settingItems.add(new PageEntry("chn_ai_pid", "PID", R.string.IDS_AI_PID));

        //LCD
        pageIds.put("chn_ai_lcd", R.id.setting_item_chn_ai_lcd);
        settingItems.add(new PageEntry("chn_ai_lcd", "LCD", R.string.IDS_AI_LCD));

        //SOD
        pageIds.put("chn_ai_sod", R.id.setting_item_chn_ai_sod);
        settingItems.add(new PageEntry("chn_ai_sod", "SOD", R.string.IDS_AI_SOD));

        //CC
        pageIds.put("chn_ai_cc", R.id.setting_item_chn_ai_cc);
        settingItems.add(new PageEntry("chn_ai_cc", "CC", R.string.IDS_AI_CC));

        //HEAT MAP
        pageIds.put("chn_heat_map", R.id.setting_item_chn_heat_map);
        settingItems.add(new PageEntry("chn_heat_map", "HM", R.string.IDS_AI_HM));

        //CD
        pageIds.put("chn_ai_cd", R.id.setting_item_chn_ai_cd);
        settingItems.add(new PageEntry("chn_ai_cd", "CD", R.string.IDS_AI_CD));

        //QD
        pageIds.put("chn_ai_qd", R.id.setting_item_chn_ai_qd);
        settingItems.add(new PageEntry("chn_ai_qd", "QD", R.string.IDS_AI_QD));

        //LPD
        pageIds.put("chn_ai_lpd", R.id.setting_item_chn_ai_lpd);
        settingItems.add(new PageEntry("chn_ai_lpd", "LPD", R.string.IDS_AI_LPD));

        //RSD
        pageIds.put("chn_ai_rsd", R.id.setting_item_chn_ai_rsd);
        settingItems.add(new PageEntry("chn_ai_rsd", "RSD", R.string.IDS_AI_RSD));

        //SOD
        pageIds.put("chn_sod", R.id.setting_item_chn_sod);
        // chn_sod and chn_ai_sod use different view ids but resolve to the same IDS_AI_SOD string.
        settingItems.add(new PageEntry("chn_sod", "SOD", R.string.IDS_AI_SOD));

        pageIds.put("chn_ai_cc", R.id.setting_item_chn_ai_cc);
        settingItems.add(new PageEntry("chn_ai_cc", "CC", R.string.IDS_AI_CC));

        pageIds.put("chn_sound_detection", R.id.setting_item_chn_sound_detection);
        settingItems.add(new PageEntry("chn_sound_detection", "Sound Detection", R.string.NOTIFICATIONS_PUSH_SD));

        //Occlusion Detection
        pageIds.put("chn_occlusion_detection", R.id.setting_item_chn_occlusion_detection);
        settingItems.add(new PageEntry("chn_occlusion_detection", "Occlusion Detection", R.string.IDS_AI_VT));

        //Intrusion Detection
        pageIds.put("chn_ai_intrusion", R.id.setting_item_chn_ai_intrusion);
        settingItems.add(new PageEntry("chn_ai_intrusion", "Intrusion", R.string.IDS_INTRUSION));

        //Region Entrance Detection
        pageIds.put("chn_region_entrance", R.id.setting_item_chn_region_entrance);
        settingItems.add(new PageEntry("chn_region_entrance", "RegionEntrance",R.string.IDS_REGIONENTRANCE));

        //Region Exiting Detection
        pageIds.put("chn_region_exiting", R.id.setting_item_chn_region_exiting);
        settingItems.add(new PageEntry("chn_region_exiting", "RegionExiting",R.string.IDS_REGIONEXITING));

        //Fire Detection
        pageIds.put("chn_fire_detection", R.id.setting_item_chn_fire_detection);
        settingItems.add(new PageEntry("chn_fire_detection", "Fire Detection" ,R.string.IDS_FIRE_DETECTION));

        //Measurement
        pageIds.put("chn_measurement", R.id.setting_item_chn_measurement);
        settingItems.add(new PageEntry("chn_measurement", "Measurement" ,R.string.IDS_MEASUREMENT));

        pageIds.put("ai_schedules", R.id.setting_item_ai_schedules);
        // The exact title here contains an underscore, so a caller passing "Thermal Schedules"
        // misses the first pass. It still gets IDS_SCHEDULE through the page-only fallback, since
        // this page has a single entry.
        settingItems.add(new PageEntry("ai_schedules", "Thermal_Schedules", R.string.IDS_SCHEDULE));

        pageIds.put("schedule_thermal", R.id.setting_item_thermal_schedules);
        settingItems.add(new PageEntry("schedule_thermal", "Record Schedule", R.string.IDS_SCHEDULE));

        pageIds.put("ai_database_management", R.id.setting_item_ai_database_management);
        // The database and license-plate pages take their titles from the add-face and add-plate
        // strings, not from a management-specific string.
        settingItems.add(new PageEntry("ai_database_management", "Database Management", R.string.IDS_ADD_FACE));

        pageIds.put("ai_license_plate_management", R.id.setting_item_ai_license_plate_management);
        settingItems.add(new PageEntry("ai_license_plate_management", "License Plate Management", R.string.IDS_ADD_LICENSE_PLATE));

        pageIds.put("alarm_ai_fr", R.id.setting_item_alarm_ai_fr);
        // The alarm_ai_* keys mirror the chn_ai_* keys with their own view ids, and most reuse the
        // same title strings.
        settingItems.add(new PageEntry("alarm_ai_fr", "FR", R.string.IDS_AI_FR));

        pageIds.put("alarm_ai_attribute", R.id.setting_item_alarm_ai_attribute);
        settingItems.add(new PageEntry("alarm_ai_attribute", "AD", R.string.IDS_FACE_FEATURES));

        pageIds.put("alarm_ai_lpr", R.id.setting_item_alarm_ai_lpr);
        settingItems.add(new PageEntry("alarm_ai_lpr", "LPR", R.string.IDS_AI_LPR));

        pageIds.put("alarm_ai_pvd", R.id.setting_item_alarm_ai_pvd);
        settingItems.add(new PageEntry("alarm_ai_pvd", "PD&VD", R.string.IDS_AI_PVD));

        pageIds.put("alarm_ai_pid", R.id.setting_item_alarm_ai_pid);
        settingItems.add(new PageEntry("alarm_ai_pid", "PID", R.string.IDS_AI_PID));

        pageIds.put("alarm_ai_lcd", R.id.setting_item_alarm_ai_lcd);
        settingItems.add(new PageEntry("alarm_ai_lcd", "LCD", R.string.IDS_AI_LCD));

        pageIds.put("alarm_ai_cc", R.id.setting_item_alarm_ai_cc);
        settingItems.add(new PageEntry("alarm_ai_cc", "CC", R.string.IDS_AI_CC));

        pageIds.put("alarm_ai_cd", R.id.setting_item_alarm_ai_cd);
        settingItems.add(new PageEntry("alarm_ai_cd", "CD", R.string.IDS_AI_CD));

        pageIds.put("alarm_ai_qd", R.id.setting_item_alarm_ai_qd);
        settingItems.add(new PageEntry("alarm_ai_qd", "QD", R.string.IDS_AI_QD));

        pageIds.put("alarm_ai_lpd", R.id.setting_item_alarm_ai_lpd);
        settingItems.add(new PageEntry("alarm_ai_lpd", "LPD", R.string.IDS_AI_LPD));

        pageIds.put("alarm_ai_rsd", R.id.setting_item_alarm_ai_rsd);
        settingItems.add(new PageEntry("alarm_ai_rsd", "RSD", R.string.IDS_AI_RSD));

        //SOD
        pageIds.put("alarm_sod", R.id.setting_item_alarm_sod);
        settingItems.add(new PageEntry("alarm_sod", "SOD", R.string.IDS_AI_SOD));

        //Sound Detection
        pageIds.put("alarm_sound_detection", R.id.setting_item_alarm_sound_detection);
        settingItems.add(new PageEntry("alarm_sound_detection", "Sound Detection", R.string.NOTIFICATIONS_PUSH_SD));

        //Occlusion Detection
        pageIds.put("alarm_occlusion_detection", R.id.setting_item_alarm_occlusion_detection);
        settingItems.add(new PageEntry("alarm_occlusion_detection", "Occlusion Detection", R.string.IDS_AI_VT));

        //Intrusion Detection
        pageIds.put("alarm_ai_intrusion", R.id.setting_item_alarm_ai_intrusion);
        settingItems.add(new PageEntry("alarm_ai_intrusion", "Intrusion", R.string.IDS_INTRUSION));

        //Region Entrance Detection
        pageIds.put("alarm_region_entrance", R.id.setting_item_alarm_region_entrance);
        settingItems.add(new PageEntry("alarm_region_entrance", "RegionEntrance",R.string.IDS_REGIONENTRANCE));

        //Region Exiting Detection
        pageIds.put("alarm_region_exiting", R.id.setting_item_alarm_region_exiting);
        settingItems.add(new PageEntry("alarm_region_exiting", "RegionExiting",R.string.IDS_REGIONEXITING));

        //Fire Detection
        pageIds.put("alarm_fire_detection", R.id.setting_item_alarm_fire_detection);
        settingItems.add(new PageEntry("alarm_fire_detection", "Fire Detection",R.string.IDS_FIRE_DETECTION));

        //Measurement
        pageIds.put("alarm_measurement", R.id.setting_item_alarm_measurement);
        settingItems.add(new PageEntry("alarm_measurement", "Measurement",R.string.IDS_MEASUREMENT));

        pageIds.put("ai_fd_statistics", R.id.setting_item_ai_fd_statistics);
        // The statistics page keyed for FD is titled "FR" and resolves to IDS_AI_FR, so the key
        // and the string do not share the same abbreviation.
        settingItems.add(new PageEntry("ai_fd_statistics", "FR", R.string.IDS_AI_FR));

        pageIds.put("ai_pvd_statistics", R.id.setting_item_ai_pvd_statistics);
        settingItems.add(new PageEntry("ai_pvd_statistics", "PD&VD", R.string.IDS_AI_PVD));

        pageIds.put("ai_cc_statistics", R.id.setting_item_ai_cc_statistics);
        settingItems.add(new PageEntry("ai_cc_statistics", "CC", R.string.IDS_AI_CC));

        pageIds.put("ai_hm_statistics", R.id.setting_item_ai_hm_statistics);
        settingItems.add(new PageEntry("ai_hm_statistics", "HM", R.string.IDS_AI_HM));

        pageIds.put("ai_event_face", R.id.setting_item_ai_event_face);
        settingItems.add(new PageEntry("ai_event_face", "Face", R.string.IDS_FACE));

        pageIds.put("ai_event_license_plate", R.id.setting_item_ai_event_license_plate);
        settingItems.add(new PageEntry("ai_event_license_plate", "License Plate", R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));

        pageIds.put("ai_event_pedestrian", R.id.setting_item_ai_event_pedestrian);
        settingItems.add(new PageEntry("ai_event_pedestrian", "Pedestrian", R.string.IDS_PEDESTRIAN));

        pageIds.put("ai_event_vehicle", R.id.setting_item_ai_event_vehicle);
        settingItems.add(new PageEntry("ai_event_vehicle", "Vehicle", R.string.IDS_VEHICLE));

        pageIds.put("ai_event_pid_lcd", R.id.setting_item_ai_event_pid_lcd);
        settingItems.add(new PageEntry("ai_event_pid_lcd", "Pid&Lcd", R.string.HELP_AI_SECOND_THREE));


        // ProductConfigs.currentConfig is dereferenced during class initialization, so it must
        // already be set before either lookup method is first called. Without support,
        // "alarm_manual_push" is absent and both lookups give -1 for it.
        if (ProductConfigs.currentConfig.isSupportAlarmManualPushSetting()) {
            pageIds.put("alarm_manual_push", R.id.setting_item_manual_push);
            settingItems.add(new PageEntry("alarm_manual_push", "Manual Push", R.string.REMOTESETTING_DEVICE_MANUALPUSH));
        }

        pageIds.put("status_led", R.id.setting_item_more_setting_status_led);
        settingItems.add(new PageEntry("status_led", "Status LED",R.string.IDS_SETTINGS_STATUS_LED));

        pageIds.put("chime_type", R.id.setting_item_more_setting_chime_type);
        settingItems.add(new PageEntry("chime_type", "Chime Type",R.string.IDS_SETTINGS_CHIME_TYPE));

        pageIds.put("chn_smart", R.id.setting_item_chn_smart);
        settingItems.add(new PageEntry("chn_smart", "Event",R.string.IDS_EVENT_SETTINGS));

        pageIds.put("chn_BatteryPowerManage", R.id.setting_item_chn_battery_power_manage);
        settingItems.add(new PageEntry("chn_BatteryPowerManage", "Battery Power Manage", R.string.remote_setting_battery_power_mode));

        // Unlike "chn_wireChn", this key is registered whatever the product flags are, and it maps
        // to the network mesh item id.
        pageIds.put("chn_wireChn2", R.id.setting_item_network_mesh);
        settingItems.add(new PageEntry("chn_wireChn2", "Camera & Mesh", R.string.remote_setting_ipc_mesh));

        // The smart_* keys get only view ids and no title entries, so getSettingItemTitleByPage
        // returns -1 for them while getSettingItemIdByPage succeeds.
        pageIds.put("smart_setting", R.id.setting_event_smart_setting);

        pageIds.put("smart_alarm_linkage", R.id.setting_event_smart_alarm_linkage);

        pageIds.put("smart_plan", R.id.setting_event_schedule);

        pageIds.put("sys_holiday", R.id.setting_item_system_holiday);
        // sys_holiday is one of the few pages in this stretch that also gets a title entry.
        settingItems.add(new PageEntry("sys_holiday", "Holiday",R.string.IDS_HOLIDAY));


        // Putting smart_setting, smart_alarm_linkage and smart_plan again with the same ids leaves
        // the map unchanged. smart_area is first added below and, like the others, has no title
        // entry.
        pageIds.put("smart_setting", R.id.setting_event_smart_setting);

        pageIds.put("smart_alarm_linkage", R.id.setting_event_smart_alarm_linkage);

        pageIds.put("smart_plan", R.id.setting_event_schedule);

        pageIds.put("smart_area", R.id.setting_event_area);

    }
}
