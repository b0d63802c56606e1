/*
 * Holds the string constants of the native remote setting menu in three styles. Lower-case keys
 * such as "chn_motion" or "net_ftp" are grouped by prefix (chn_, net_, sys_, alarm_, ai_, stm_,
 * storage_, schedules_). Title-case display texts include "Motion" and "Network Settings", and
 * short upper-case codes include "PD" and "LPR". Every field is a public static final String with
 * a literal initializer, so each is a compile-time constant that Java copies into the classes that
 * read it. A changed value reaches those classes only after they are recompiled.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

// Menu group names, item keys and item titles of the native remote setting menu.
public class MenuKeys {

    /**
     * Holds the same text as alarmMotionTitle, so a value read as "AlarmMotion" equals both
     * fields. Two constants with equal values cannot both label cases of one switch, because Java
     * rejects the duplicate label.
     */
    public static final String alarmMotion = "AlarmMotion";
    public static final String chnPd = "chn_pd";
    public static final String chnHeatMap = "chn_heat_map";
    public static final String smartPlan = "smart_plan";
    public static final String pid = "PID";
    public static final String alarmPir = "AlarmPIR";
    public static final String chnFd = "chn_fd";
    public static final String chnAiCd = "chn_ai_cd";
    public static final String smartArea = "smart_area";
    public static final String lcd = "LCD";
    /**
     * Same text as alarmScheduleTitle; the embedded space marks it as a display string rather than
     * an underscore key.
     */
    public static final String alarmSchedule = "Alarm Schedule";
    public static final String chnCc = "chn_cc";
    public static final String chnAiQd = "chn_ai_qd";
    public static final String sysHoliday = "sys_holiday";
    /**
     * The short codes here and below ("HM", "CD", "QD", "LPD", "RSD", "SOD", "FR", "AD", "LPR",
     * "PD", "FD") are upper case. String.equals is case-sensitive, so "cc" would not match this
     * field.
     */
    public static final String cc = "CC";
    public static final String io = "IO";
    public static final String chnIntelligentAnalysis = "chn_intelligent_analysis";
    public static final String chnAiLpd = "chn_ai_lpd";
    /**
     * Shares the value "Live" with the field live.
     */
    public static final String liveTitle = "Live";
    public static final String hm = "HM";
    public static final String alarmFloodLight = "FloodLight";
    public static final String scheduleIntelligent = "schedule_intelligent";
    public static final String chnAiRsd = "chn_ai_rsd";
    public static final String displaySettingsTitle = "Display Settings";
    public static final String cd = "CD";
    public static final String siren = "Siren";
    /**
     * Fields ending in Key (alarmMotionKey, alarmPirKey, sysGeneralKey, statusLedKey,
     * chimeTypeKey) hold the lower-case underscore form. Their unsuffixed or Title-suffixed
     * partners hold the display form, as alarmMotionKey "alarm_motion" versus alarmMotion
     * "AlarmMotion".
     */
    public static final String alarmMotionKey = "alarm_motion";
    public static final String chnSod = "chn_sod";
    public static final String videoCoverTitle = "Video Cover";
    public static final String qd = "QD";
    public static final String voicePrompts = "Voice Prompts";
    public static final String alarmIo = "alarm_io";
    public static final String chnOcclusionDetection = "chn_occlusion_detection";
    public static final String privacyMaskTitle = "Privacy Mask";
    public static final String lpd = "LPD";
    /**
     * Same value as aiSetup, so comparing a string with "Setup" cannot tell the two apart.
     */
    public static final String setup = "Setup";
    public static final String alarmPirKey = "alarm_pir";
    public static final String chnAiIntrusion = "chn_ai_intrusion";
    public static final String alarmMotionTitle = "AlarmMotion";
    public static final String rsd = "RSD";
    /**
     * Three fields hold "Alarm": this one, aiAlarm and alarm.
     */
    public static final String alarmMenu = "Alarm";
    public static final String alarmSoundDetection = "alarm_sound_detection";
    public static final String chnRegionEntrance = "chn_region_entrance";
    public static final String roiTitle = "ROI";
    public static final String sod = "SOD";
    public static final String disk = "Disk";
    public static final String alarmVoice = "alarm_voice";
    public static final String chnRegionExiting = "chn_region_exiting";
    public static final String pirTitle = "PIR";
    public static final String fr = "FR";
    public static final String cloud = "Cloud";
    public static final String netGeneral = "net_general";
    public static final String chnFireDetection = "chn_fire_detection";
    public static final String floodLightTitle = "FloodLight";
    public static final String ad = "AD";
    /**
     * Display form of the key held in netGeneral ("net_general").
     */
    public static final String netGeneralLabel = "Net General";
    public static final String netWireless = "net_wireless";
    public static final String chnMeasurement = "chn_measurement";
    public static final String sirenTitle = "Siren";
    public static final String lpr = "LPR";
    public static final String wireless = "Wireless";
    public static final String netPppoe = "net_pppoe";
    public static final String chnMeasurementRules = "chn_measurement_rules";
    public static final String voiceAlarm = "Voice Alarm";
    public static final String pd = "PD";
    public static final String email = "Email";
    public static final String netSnmp = "net_snmp";
    public static final String chnSmart = "chn_smart";
    /**
     * "Record" is also held by recordMenu and record, so all three are interchangeable wherever
     * values are compared.
     */
    public static final String recordTitle = "Record";
    public static final String intelligentAnalysis = "Intelligent Analysis";
    public static final String networkSettings = "Network Settings";
    public static final String netPortConf = "net_port_conf";
    /**
     * Mixed case inside a key is part of its exact text. The same holds for "net_ipFilter",
     * "chn_imgCtrl", "chn_videoCover", "chn_wireChn", "storage_diskGroup" and "sysInfo_base".
     * Because matching is case-sensitive, a lower-cased "chn_batterypowermanage" does not equal
     * this field.
     */
    public static final String chnBatteryPowerManage = "chn_BatteryPowerManage";
    public static final String recordSchedule = "Record Schedule";
    public static final String intelligentSchedule = "Intelligent Schedule";
    public static final String recordMenu = "Record";
    public static final String netEmail = "net_email";
    public static final String aiSchedules = "ai_schedules";
    public static final String mainstream = "Mainstream";
    public static final String soundDetection = "Sound Detection";
    public static final String encode = "Encode";
    public static final String schedulesEmail = "schedules_email";
    public static final String scheduleThermal = "schedule_thermal";
    public static final String substream = "Substream";
    public static final String occlusionDetection = "Occlusion Detection";
    /**
     * Holds the display form "Sys General"; the underscore key "sys_general" lives in
     * sysGeneralKey instead.
     */
    public static final String sysGeneral = "Sys General";
    /**
     * "schedules_email" is a prefix of "schedules_email_cloud", so a startsWith test against the
     * shorter key also accepts the cloud variant. The same applies to
     * "schedules_rec"/"schedules_rec_cloud", "chn_siren"/"chn_siren_cloud" and
     * "sys_load_default"/"sys_load_default_cloud".
     */
    public static final String schedulesEmailCloud = "schedules_email_cloud";
    public static final String aiModelConfiguration = "ai_model_configuration";
    public static final String mobilestream = "Mobilestream";
    public static final String intrusion = "Intrusion";
    public static final String multiUser = "Multi-User";
    public static final String schedulesAlarm = "schedules_alarm";
    public static final String aiDatabaseManagement = "ai_database_management";
    public static final String thirdStream = "ThirdStream";
    public static final String regionEntrance = "RegionEntrance";
    public static final String ipCameraMaintain = "IP Camera Maintain";
    public static final String netFtp = "net_ftp";
    public static final String aiLicensePlateManagement = "ai_license_plate_management";
    public static final String settings = "Settings";
    public static final String regionExiting = "RegionExiting";
    public static final String maintenance = "Maintenance";
    public static final String netRtsp = "net_rtsp";
    public static final String alarmAiFr = "alarm_ai_fr";
    public static final String motionTitle = "Motion";
    public static final String fireDetection = "Fire Detection";
    public static final String nvrMaintenance = "NVR Maintenance";
    public static final String netDdns = "net_ddns";
    public static final String alarmAiAttribute = "alarm_ai_attribute";
    public static final String ioTitle = "IO";
    public static final String measurement = "Measurement";
    public static final String systemSettings = "System Settings";
    public static final String netHttps = "net_https";
    public static final String alarmAiLpr = "alarm_ai_lpr";
    public static final String alarmScheduleTitle = "Alarm Schedule";
    public static final String measurementRules = "Measurement Rules";
    public static final String information = "Information";
    public static final String netIpFilter = "net_ipFilter";
    public static final String alarmAiPvd = "alarm_ai_pvd";
    public static final String general = "General";
    /**
     * "Ai_Schedules" differs from aiSchedules ("ai_schedules") only in letter case. The two are
     * distinct under equals, but equalsIgnoreCase would treat them as one. "Thermal_Schedules"
     * likewise mixes title case with an underscore.
     */
    public static final String aiSchedulesTitle = "Ai_Schedules";
    public static final String aiSetup = "Setup";
    /**
     * "chn_wireChn" (chnWireChn) is a prefix of this value, so only an exact comparison separates
     * the two.
     */
    public static final String chnWireChn2 = "chn_wireChn2";
    public static final String alarmAiPid = "alarm_ai_pid";
    /**
     * Same text as networkSettings.
     */
    public static final String networkSettingsTitle = "Network Settings";
    public static final String thermalSchedules = "Thermal_Schedules";
    public static final String recognition = "Recognition";
    public static final String netRtmp = "net_rtmp";
    public static final String alarmAiLcd = "alarm_ai_lcd";
    public static final String wirelessTitle = "Wireless";
    public static final String modelConfiguration = "Model Configuration";
    public static final String display = "Display";
    public static final String aiAlarm = "Alarm";
    public static final String storageDisk = "storage_disk";
    public static final String alarmAiCc = "alarm_ai_cc";
    public static final String portConfiguration = "Port Configuration";
    public static final String databaseManagement = "Database Management";
    /**
     * Same text as channelMenu.
     */
    public static final String channel = "Channel";
    public static final String statistics = "Statistics";
    public static final String storageDiskGroup = "storage_diskGroup";
    public static final String alarmAiCd = "alarm_ai_cd";
    public static final String pppoe = "Pppoe";
    public static final String licensePlateManagement = "License Plate Management";
    public static final String commonSettings = "Common Settings";
    public static final String statusLed = "Status LED";
    public static final String ipcDiskFormat = "ipc_disk_format";
    public static final String alarmAiQd = "alarm_ai_qd";
    public static final String cloudDrive = "Cloud Drive";
    public static final String face = "Face";
    public static final String record = "Record";
    public static final String chimeType = "Chime Type";
    public static final String deviceAudio = "device_audio";
    public static final String alarmAiLpd = "alarm_ai_lpd";
    public static final String emailConfiguration = "Email Configuration";
    public static final String licensePlate = "License Plate";
    public static final String alarm = "Alarm";
    public static final String eventSettings = "Event Settings";
    public static final String storageCloud = "storage_cloud";
    public static final String alarmAiRsd = "alarm_ai_rsd";
    public static final String emailSchedule = "Email Schedule";
    public static final String pedestrian = "Pedestrian";
    public static final String event = "Event";
    public static final String chnOsd = "chn_osd";
    public static final String netServer = "net_server";
    public static final String alarmSod = "alarm_sod";
    public static final String rtmp = "RTMP";
    public static final String vehicle = "Vehicle";
    public static final String network = "Network";
    public static final String chnImgCtrl = "chn_imgCtrl";
    public static final String sysGeneralKey = "sys_general";
    public static final String alarmOcclusionDetection = "alarm_occlusion_detection";
    /**
     * Title-suffixed fields repeat the value of an unsuffixed twin: diskTitle/disk, ioTitle/io,
     * pirTitle/pir, sirenTitle/siren, roiTitle/roi, cloudTitle/cloud, eventTitle/event,
     * motionTitle/motion, wirelessTitle/wireless, and others below.
     */
    public static final String diskTitle = "Disk";
    /**
     * The ampersand is a literal character of the value, as it is in "PD&VD" and "Camera & Mesh".
     */
    public static final String pidLcd = "Pid&Lcd";
    public static final String device = "Device";
    public static final String chnVideoCover = "chn_videoCover";
    public static final String sysDateTime = "sys_date_time";
    public static final String alarmAiIntrusion = "alarm_ai_intrusion";
    public static final String diskGroup = "Disk Group";
    public static final String manualPush = "Manual Push";
    public static final String storage = "Storage";
    public static final String chnRoi = "chn_roi";
    public static final String sysDateNtp = "sys_date_ntp";
    public static final String alarmRegionEntrance = "alarm_region_entrance";
    public static final String schedule = "Schedule";
    public static final String platformAccess = "Platform Access";
    public static final String system = "System";
    public static final String stmMain = "stm_main";
    public static final String sysDst = "sys_dst";
    public static final String alarmRegionExiting = "alarm_region_exiting";
    public static final String ipcDiskFormatTitle = "IPC Disk Format";
    public static final String statusLedTitle = "Status LED";
    public static final String ai = "AI";
    public static final String stmSub = "stm_sub";
    public static final String sysEcoSetup = "sys_eco_setup";
    public static final String alarmFireDetection = "alarm_fire_detection";
    public static final String audio = "Audio";
    public static final String chimeTypeTitle = "Chime Type";
    public static final String thermal = "Thermal";
    public static final String stmMob = "stm_mob";
    public static final String sysUser = "sys_user";
    public static final String alarmMeasurement = "alarm_measurement";
    public static final String cloudTitle = "Cloud";
    public static final String eventTitle = "Event";
    public static final String moreSettings = "More Settings";
    public static final String recParam = "rec_param";
    public static final String sysUpgrade = "sys_upgrade";
    public static final String aiFdStatistics = "ai_fd_statistics";
    public static final String dateAndTime = "Date and Time";
    public static final String holiday = "Holiday";
    public static final String live = "Live";
    public static final String schedulesRec = "schedules_rec";
    public static final String sysMaintLog = "sys_maint_log";
    public static final String aiPvdStatistics = "ai_pvd_statistics";
    public static final String daylightSavingTime = "Daylight Saving Time";
    public static final String batteryPowerManage = "Battery Power Manage";
    public static final String displaySettings = "Display Settings";
    public static final String schedulesRecCloud = "schedules_rec_cloud";
    public static final String sysLoadDefault = "sys_load_default";
    public static final String aiCcStatistics = "ai_cc_statistics";
    public static final String eco = "ECO";
    public static final String cameraMesh = "Camera & Mesh";
    public static final String imageSettings = "Image Settings";
    public static final String stmCapture = "stm_capture";
    public static final String sysLoadDefaultCloud = "sys_load_default_cloud";
    public static final String aiHmStatistics = "ai_hm_statistics";
    public static final String multiUserTitle = "Multi-User";
    public static final String motion = "Motion";
    public static final String schedulesCapture = "schedules_capture";
    public static final String ipcUpgrade = "ipc_upgrade";
    public static final String aiEventFace = "ai_event_face";
    public static final String maintenanceTitle = "Maintenance";
    public static final String pir = "PIR";
    public static final String chnMotion = "chn_motion";
    public static final String sysParamMgt = "sys_param_mgt";
    public static final String aiEventLicensePlate = "ai_event_license_plate";
    public static final String informationTitle = "Information";
    /**
     * "FloodLight" is held by three fields: floodLight, floodLightTitle and alarmFloodLight.
     */
    public static final String floodLight = "FloodLight";
    public static final String chnSoundDetection = "chn_sound_detection";
    public static final String sysAutoReboot = "sys_auto_reboot";
    public static final String aiEventPedestrian = "ai_event_pedestrian";
    /**
     * Title-case display counterpart of the key in sysLoadDefault ("sys_load_default"), written
     * with spaces instead of underscores.
     */
    public static final String sysLoadDefaultTitle = "Sys Load Default";
    public static final String videoCover = "Video Cover";
    public static final String chnPir = "chn_pir";
    public static final String sysInfoBase = "sysInfo_base";
    public static final String aiEventVehicle = "ai_event_vehicle";
    public static final String sysAutoRebootTitle = "Sys Auto Reboot";
    public static final String privacyMask = "Privacy Mask";
    public static final String chnSiren = "chn_siren";
    public static final String chnAiFd = "chn_ai_fd";
    public static final String aiEventPidLcd = "ai_event_pid_lcd";
    public static final String upgrade = "Upgrade";
    public static final String channelMenu = "Channel";
    public static final String chnSirenCloud = "chn_siren_cloud";
    public static final String chnAiPvd = "chn_ai_pvd";
    public static final String alarmManualPush = "alarm_manual_push";
    public static final String wirelessCamera = "Wireless Camera";
    public static final String imageControl = "Image Control";
    public static final String chnFloodlight = "chn_floodlight";
    public static final String chnAiPid = "chn_ai_pid";
    public static final String statusLedKey = "status_led";
    public static final String imageControlTitle = "Image Control";
    public static final String intelligent = "Intelligent";
    public static final String chnWireChn = "chn_wireChn";
    public static final String chnAiLcd = "chn_ai_lcd";
    public static final String chimeTypeKey = "chime_type";
    public static final String imageSettingsTitle = "Image Settings";
    public static final String videoParameters = "VideoParamters";
    public static final String chnPid = "chn_pid";
    public static final String chnAiSod = "chn_ai_sod";
    public static final String smartSetting = "smart_setting";
    public static final String fd = "FD";
    public static final String roi = "ROI";
    public static final String chnLcd = "chn_lcd";
    public static final String chnAiCc = "chn_ai_cc";
    public static final String smartAlarmLinkage = "smart_alarm_linkage";
    public static final String pdVd = "PD&VD";
}
