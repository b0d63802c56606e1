/*
 * Holds string constants used as keys, grouped loosely by feature: request and result codes,
 * action names, alarm details, live and playback layout, configuration switches and first-run
 * flags. A string key is matched by its value, not its field name. Renaming a field is therefore
 * harmless, while changing a value breaks the match with anything written under the old string.
 */
package com.dallatia.camviewplus.utils;

/**
 * Fields in an interface are implicitly public, static and final, so each is a compile-time
 * constant that Java inlines into the classes that read it. Those classes must be recompiled to
 * see a changed value.
 */
public interface PreferenceKeys {
    /**
     * The value differs from the field name; search for fromAlramInto when tracing where this key
     * is used.
     */
    String fromAlarmIntent = "fromAlramInto";
    String requestCodeKey = "requestCode";
    String resultCodeKey = "resultCode";
    String localConfigIsChild = "localConfigIsChild";
    String localConfigTypeKey = "localConfigType";
    String jsonKey = "jsonKey";
    /**
     * Values may contain spaces, as here and in groupIdListKey, and are used verbatim.
     */
    String groupIdKey = "Group id";
    String faceIdKey = "faceId";
    String imagePathKey = "imagePath";
    String faceInfos = "faceInfos";
    String groupIdListKey = "Group id list";
    String positionKey = "position";
    String groupBeanKey = "GroupBean";
    String fromServerListIntent = "fromServerListInto";
    String fromIntentLive = "fromIntentLive";
    String fromBackgroundPush = "fromBackgroundPush";
    String serverListInfo = "ServerListInfo";
    String rsErrorCodeKey = "RSErrorCode";

    /**
     * Unlike the camelCase keys around them, these values are capitalised words, so any comparison
     * must match case exactly.
     */
    String deviceAction = "Device";
    String initAction = "Init";
    String pairGoogleAction = "PairGoogle";
    String setAliasAction = "SetAlias";
    String renameAction = "Rename";
    String modifyAction = "Modify";
    String goBackAction = "GoBack";


    String rsAlarmInfo = "RSAlarmInfo";
    String alarmTime = "AlarmTime";
    String alarmInfoModel = "AlarmInfoModel";
    String alarmType = "AlarmType";
    String detectPolicyType = "DetectPolicyType";
    String channelKey = "Channel";

    String primaryKey = "primaryKey";
    String logFileName = "logFileName";


    //google home
    String googleHomeAction = "GoogleHome";
    String googlePairStatusAction = "GooglePairStatus";
    /**
     * The value GoogleAssista is shorter than the field name, so copy it exactly.
     */
    String googleAssistantAction = "GoogleAssista";

    String titleKey = "mTitle";
    String messageKey = "message";

    String evaluateVersionCode = "evaluateVersionCode";
    String firstInstallApp = "firstInstallApp";

    /**
     * Value style varies: this one is upper snake case and several below use lower snake case.
     * Copy values as written rather than deriving them from field names.
     */
    String scoreVersionCode = "SCORE_VERSION_CODE";

    String configSyncPlay = "configSyncPlay";
    String configLockScreen = "configLockScreen";
    String configLaunch = "configLaunch";
    String configLaunchGroupId = "configLaunchGroupId";
    String configLaunchDeviceId = "configLaunchDeviceId";
    String configClearCache = "configClearCache";
    String configHardwareDecode = "configHardwareDecode";
    String configVideoAspectRatio = "configVideoAspectRatio";
    String configMaxSizeStreamType = "configMaxSizeStreamType";

    String playChannels = "playChannels";
    String splitMode = "splitMode";
    String proportion = "proportion";
    String currentIndex = "currentIndex";
    String previousShowView = "previousShowView";
    String streamType = "streamType";
    String channelNos = "channelNos";
    String currentPage = "currentPage";

    /**
     * The keys from playModel to currentPagePlayback parallel the live keys above, mostly with a
     * Playback suffix. None of their values repeats a live value, so both sets can coexist without
     * overwriting each other.
     */
    String playModel = "playModel";
    String timeBarPlayTime = "timeBarPlayTime";
    String timeBarVideoHourOfDayInfoList = "timeBarVideoHourOfDayInfoList";
    String splitModePlayback = "splitModePlayback";
    String currentIndexPlayback = "currentIndexPlayback";
    String previousShowViewPlayback = "previousShowViewPlayback";
    String streamTypePlaybackInfo = "streamTypePlaybackInfo";
    String channelKeyPlayBackInfo = "channelKeyPlayBackInfo";
    String channelNosPlayback = "channelNosPlayback";
    String currentPagePlayback = "currentPagePlayback";

    String recordTypePlaybackInfo = "recordTypePlaybackInfo";
    String recordTypeExPlaybackInfo = "recordTypeExPlaybackInfo";
    String recordTypeEx = "recordTypeEx";
    String ctimePlaybackInfo = "ctimePlaybackInfo";
    String indexPlaybackInfo = "indexPlaybackInfo";

    String enableBugly = "enableBugly";
    String firstEnterLive = "firstEnterLive";
    String lastLanguage = "lastLanguage";
    String dropboxKey = "DROPBOX_KEY";
    String importDeviceData = "importDeviceData";
    String phoneUid = "phone_uid";
    String firebaseToken = "firebase_token";
    String firebaseTokenIsReset = "firebase_token_is_reset";

    String batteryOptimizationNeverDisplayAgain = "batteryOptimizationNeverDisplayAgain";
    String batteryOptimizationStartTime = "batteryOptimizationStartTime";

    String agreePrivacy = "agreePrivacy";

    String agreePersonal = "agreePersonal";

    String showUserPlan = "showuserplan";

    String currentIntelligenceRecordType = "currentIntelligenceRecordType";

    String configNeedShowScheduleGuide = "config_need_show_schedule_guide";

    String aecModelVersion = "aec_model_version";

    String currentInstallVersionCode = "currentInstallVersionCode";
    String installDate = "installDate";

    String forcePreview = "force_preview";//强制预览

    String upgradeVersionFromCloudUser = "upgradeVersionFromCloudUser";

    String firstOpenMain = "firstOpenMain";

    String firstEnterToCheckFtpVersion = "firstEnterToCheckFtpVersion";
}
