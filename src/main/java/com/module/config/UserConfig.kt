/*
 * Maps account, token, push, display-mode, battery-alert and guide settings onto one ConfigStore
 * table, each under a fixed key with a fixed default. Secrets such as tokens, the database key and
 * Wi-Fi passwords go through putEncryptedString and getDecryptedString. Reserved install keys and
 * some timing values are read and written directly through SharePreferenceUtil with the saved
 * context. The table name lives in tableName2 and getTableName is overridden to return it, so
 * setTableName redirects every later call, inherited ones included.
 */
package com.module.config

import AppLog.Logger
import android.content.Context
import com.module.utils.Base64Util

/**
 * 用户本地配置
 */
class UserConfig(context: Context, private var tableName2: String) : ConfigStore(context, tableName2) {
    /**
     * Kept here because ConfigStore's context is private, and the direct SharePreferenceUtil calls
     * below need it.
     */
    private val context2: Context = context

    init {
        // Logs the table name once per construction.
        Logger.info(TAG, "init, tableName: $tableName2")
    }

    /**
     * 是否显示到期7天前提醒弹框
     */
    fun setShowSevenDayBeforeDialog(isShowSevenDayBeforeDialog: Boolean) {
        // Read back by isShowSevenDayBeforeDialog, which defaults to false.
        putBoolean(KEY_SHOW_SEVEN_DAY_BEFORE_DIALOG, isShowSevenDayBeforeDialog)
    }
    fun setShowThreeDayBeforeDialog(isShowThreeDayBeforeDialog: Boolean) {
        putBoolean(KEY_SHOW_THREE_DAY_BEFORE_DIALOG, isShowThreeDayBeforeDialog)
    }

    /**
     * Redirects all later reads and writes, since getTableName returns tableName2. Data already in
     * the old table stays there, and the static userConfig slot still points to this same object.
     */
    fun setTableName(name: String) {
        this.tableName2 = name
    }
    /**
     * The whole list is one plain string under account_list. Any encoding of the list is up to the
     * caller.
     */
    fun getAccountList(): String {
        return getString("account_list", "")
    }

    fun setAccountList(accountList: String) {
        //以字符串的形式存储在Sharepreference 中
        putString("account_list", accountList)
    }

    /**
     * terminal_uuid is not reserved, so putSafeString writes it.
     */
    fun setTerminalUuid(terminalUuid: String) {
        putSafeString("terminal_uuid", terminalUuid)
    }

    /**
     * Read with getRawString and no decryption, to match setAccountUuid, which writes through the
     * unchecked putStringValue.
     */
    fun getAccountUuid(): String {
        return getRawString("account_uuid", "")
    }

    fun setAccountUuid(accountUuid: String) {
        putStringValue("account_uuid", accountUuid)
    }

    /**
     * The key is the SSID passed through Base64Util.encodeString, so getWifiPassword must derive
     * it the same way. If the cipher fails, nothing is written.
     */
    fun saveWifiPassword(ssid: String, psw: String) {
        val key = Base64Util.encodeString(ssid)
        putEncryptedString(key, psw)
    }

    /**
     * 保存应用评估计时开始时间
     * @param time 时间值
     */
    fun setAppEvaluationStartTime(time: Long) {
        // Written directly rather than via putLong. The result is the same, because the context
        // and table match and this key is not reserved.
        SharePreferenceUtil.putValue(
            context2,
            getTableName(),
            KEY_APP_EVALUATION_START_TIME,
            time
        )
    }

    fun isBatteryOptimizationNeverDisplayAgain(): Boolean {
        return getBoolean(KEY_BATTERY_OPTIMIZATION_NEVER_DISPLAY_AGAIN, false)
    }

    fun getAppEvaluationStartTime(): Long {
        return SharePreferenceUtil.getValue(
            context2,
            getTableName(),
            KEY_APP_EVALUATION_START_TIME,
            0L
        )
    }

    /**
     * app_uuid is reserved, so it is read directly. It is filled by
     * ConfigStoreBuilder.ensureAppUuid, and "" means none is stored.
     */
    fun getAppUuid(): String {
        return SharePreferenceUtil.getValue(context2, getTableName(), KEY_APP_UUID, "")
    }

    fun setBatteryOptimizationNeverDisplayAgain(isNeverDisplayAgain: Boolean) {
        putBoolean(KEY_BATTERY_OPTIMIZATION_NEVER_DISPLAY_AGAIN, isNeverDisplayAgain)
    }

    fun getBatteryOptimizationStartTime(): Long {
        return SharePreferenceUtil.getValue(
            context2,
            getTableName(),
            KEY_BATTERY_OPTIMIZATION_START_TIME,
            0L
        )
    }

    fun setBatteryOptimizationStartTime(time: Long) {
        // Direct write of a Long, paired with getBatteryOptimizationStartTime, which defaults to
        // 0.
        SharePreferenceUtil.putValue(
            context2,
            getTableName(),
            KEY_BATTERY_OPTIMIZATION_START_TIME,
            time
        )
    }

    fun getEvaluationCode(): Int {
        return SharePreferenceUtil.getValue(
            context2,
            getTableName(),
            KEY_EVALUATION_CODE,
            0
        )
    }

    fun setEvaluationCode(i: Int) {
        // Direct Int write under evaluation_code, and getEvaluationCode defaults to 0.
        SharePreferenceUtil.putValue(
            context2,
            getTableName(),
            KEY_EVALUATION_CODE,
            i
        )
    }

    fun getFcmTokenExpiredInfo(): String {
        return getStringValue("fcm_token_expired_info", "")
    }

    /**
     * FCM Token，加密存储
     */
    fun getFcmToken(): String {
        // Decrypts fcm_token. A missing entry gives "", and on a cipher failure the stored
        // encrypted text is returned instead.
        return getDecryptedString("fcm_token", "")
    }

    fun setFcmTokenExpiredInfo(str: String) {
        putSafeString("fcm_token_expired_info", str)
    }

    /**
     * Reserved key read directly. 0 means ensureInstallTime has not run on this table.
     */
    fun getAppInstallTime(): Long {
        return SharePreferenceUtil.getValue(
            context2,
            getTableName(),
            KEY_APP_INSTALL_TIME,
            0L
        )
    }

    fun setFcmToken(token: String) {
        // Encrypted write. A CipherException is logged, and the previous token is kept.
        putEncryptedString("fcm_token", token)
    }

    fun setFcmTokenExpired(isExpired: Boolean) {
        putBoolean("fcm_token_expired", isExpired)
    }

    fun setFingerOn(isFingerOn: Boolean) {
        putBoolean("is_finger_on", isFingerOn)
    }

    fun setBiometricToken(token: String) {
        // Stored encrypted under biometric_token, with the same failure handling as setToken.
        putEncryptedString("biometric_token", token)
    }

    fun setAppInstallTime(time: Long) {
        // Bypasses the reserved-key guard, so it overwrites the time that ensureInstallTime
        // recorded.
        SharePreferenceUtil.putValue(context2, getTableName(), KEY_APP_INSTALL_TIME, time)
    }

    fun setFirstInstallFlag(flag: Boolean) {
        // KEY_FIRST_INSTALL_FLAG is reserved, so only direct writes like this one can change it.
        SharePreferenceUtil.putValue(context2, getTableName(), KEY_FIRST_INSTALL_FLAG, flag)
    }

    fun isFcmTokenExpired(): Boolean {
        return getBoolean("fcm_token_expired", false)
    }

    fun isPassiveLogout(): Boolean {
        return getBoolean("passive_logout", false)
    }

    fun setPassiveLogout(passiveLogout: Boolean) {
        putBoolean("passive_logout", passiveLogout)
    }

    fun getGuideVersion(): String {
        return SharePreferenceUtil.getValue(context2, getTableName(), KEY_GUIDE_VERSION, "")
    }

    /**
     * Makes every inherited ConfigStore accessor use tableName2 instead of the constructor value.
     */
    override fun getTableName(): String {
        return tableName2
    }

    fun setGuideVersion(guideVersion: String) {
        // KEY_GUIDE_VERSION is not reserved, so this direct write matches what putSafeString would
        // do.
        SharePreferenceUtil.putValue(context2, getTableName(), KEY_GUIDE_VERSION, guideVersion)
    }

    fun setLastRegion(region: String) {
        putSafeString("last_region", region)
    }

    fun getLastRegion(): String {
        return getStringValue("last_region", "")
    }

    fun getLastRegionCode(): String {
        return getStringValue("last_region_code", "")
    }

    fun getLatestEmail(): String {
        return getStringValue("latest_email", "")
    }

    fun getLatestUserId(): String {
        return getStringValue("latest_user_id", "")
    }

    /**
     * 账号授权Token
     */
    fun getToken(): String {
        // Round trip with setToken, which encrypts. With nothing stored it returns "" without
        // calling the cipher.
        return getDecryptedString("token", "")
    }

    fun getTokenExpireTime(): Int {
        // Stored as an Int, while token_time is a Long, and each getter reads back the type its
        // setter wrote.
        return getInt("token_expire_time", 0)
    }

    fun getTokenTime(): Long {
        return getLong("token_time", 0L)
    }

    fun setLastRegionCode(regionCode: String) {
        putSafeString("last_region_code", regionCode)
    }

    fun setLatestEmail(email: String) {
        putSafeString("latest_email", email)
    }

    fun setLatestUserId(userId: String) {
        putSafeString("latest_user_id", userId)
    }

    fun setToken(token: String) {
        putEncryptedString("token", token)
    }

    fun setTokenExpireTime(expireTime: Int) {
        putInt("token_expire_time", expireTime)
    }

    fun setTokenTime(tokenTime: Long) {
        putLong("token_time", tokenTime)
    }

    /**
     * 是否默认退出
     */
    fun isLogout(): Boolean {
        // Defaults to true, so a fresh table reads as logged out until setLogout(false) is called.
        return getBoolean("logout", true)
    }

    fun setLogout(logout: Boolean) {
        putBoolean("logout", logout)
    }

    /**
     * 推送语言
     */
    fun setPushLanguage(language: String) {
        putSafeString("push_language", language)
    }
    /**
     * 获得推送语言
     */
    fun getPushLanguage(): String {
        return getStringValue("push_language", "")
    }

    fun getTerminalUuid(): String {
        return getStringValue("terminal_uuid", "")
    }

    /**
     * 是否开启了指纹登录
     */
    fun isFingerOn(): Boolean {
        return getBoolean("is_finger_on", false)
    }

    fun getWifiPassword(ssid: String): String {
        val key = Base64Util.encodeString(ssid)
        // Uses the same SSID encoding as saveWifiPassword. An unknown SSID yields "".
        return getDecryptedString(key, "")
    }

    /**
     * 是否第一次安装软件
     */
    fun isFirstInstallFlag(): Boolean {
        // Defaults to true, so a table that has never been written reports a first install.
        return SharePreferenceUtil.getValue(
            context2,
            getTableName(),
            KEY_FIRST_INSTALL_FLAG, true
        )
    }

    /**
     * 是否显示到期7天前提醒弹框
     */
    fun isShowSevenDayBeforeDialog(): Boolean {
        return getBoolean(KEY_SHOW_SEVEN_DAY_BEFORE_DIALOG, false)
    }
    fun isShowThreeDayBeforeDialog(): Boolean {
        return getBoolean(KEY_SHOW_THREE_DAY_BEFORE_DIALOG, false)
    }

    ////////////////////////// userinfo /////////////////////////////
    fun getNickname(): String {
        return getStringValue("nickname", "")
    }

    fun setNickname(value: String) {
        putSafeString("nickname", value)
    }

    fun getEmail(): String {
        return getStringValue("email", "")
    }

    fun setEmail(value: String) {
        putSafeString("email", value)
    }

    fun getNeverDisplayAgain(): Boolean {
        return getBoolean("never_display_again", false)
    }

    fun setNeverDisplayAgain(value: Boolean) {
        putBoolean("never_display_again", value)
    }

    fun getJwtToken(): String {
        // Decrypted read of jwt_token, whose expiry is kept separately in plain form as a Long.
        return getDecryptedString("jwt_token", "")
    }

    fun setJwtToken(value: String) {
        putEncryptedString("jwt_token", value)
    }

    fun getDbKey(): String {
        // db_key is kept encrypted, and on a cipher failure the stored encrypted text comes back
        // instead of "".
        return getDecryptedString("db_key", "")
    }

    fun setDbKey(value: String) {
        putEncryptedString("db_key", value)
    }

    fun getJwtTokenExpireTime(): Long {
        return getLong("jwt_token_expire_time", 0L)
    }

    fun setJwtTokenExpireTime(value: Long) {
        putLong("jwt_token_expire_time", value)
    }


    fun isAlbumsGridMode(): Boolean {
        return getBoolean("albums_grid_mode", false)
    }

    fun setAlbumsGridMode(value: Boolean) {
        putBoolean("albums_grid_mode", value)
    }

    fun isDeviceGridMode(): Boolean {
        return getBoolean("device_grid_mode", false)
    }

    fun setDeviceGridMode(value: Boolean) {
        putBoolean("device_grid_mode", value)
    }

    fun isPlaybackGridMode(): Boolean {
        // Unlike the albums and device grid flags, this one defaults to true.
        return getBoolean("playback_grid_mode", true)
    }

    fun setPlaybackGridMode(value: Boolean) {
        putBoolean("playback_grid_mode", value)
    }


    fun getFeedbackContactEmail(): String {
        return getStringValue("feedbackContactEmail", "")
    }

    fun setFeedbackContactEmail(value: String) {
        putSafeString("feedbackContactEmail", value)
    }

    fun getFeedbackNickname(): String {
        return getStringValue("feedbackNickname", "")
    }

    fun setFeedbackNickname(value: String) {
        putSafeString("feedbackNickname", value)
    }

    fun isPlayVideoWarningIsNeverCheck(): Boolean {
        // Stored under live_user_open_sound, with default true.
        return getBoolean("live_user_open_sound", true)
    }

    fun setPlayVideoWarningIsNeverCheck(value: Boolean) {
        putBoolean("live_user_open_sound", value)
    }

    fun getInvitedUsers(): List<String?>? {
        // Passes an empty ArrayList as the default, and the list from
        // SharePreferenceUtil.getStringList is returned as is.
        return getStringList("invited_users", ArrayList())
    }

    fun setInvitedUsers(value: MutableList<String?>?) {
        // Goes through putStringList, so the reserved-key guard applies.
        putStringList("invited_users", value)
    }

    fun isAlbumsHasUpdateFile(): Boolean {
        return getBoolean("albums_has_update_file", false)
    }

    fun setAlbumsHasUpdateFile(value: Boolean) {
        putBoolean("albums_has_update_file", value)
    }

    fun getLowBattery20(): Long {
        // low_battery_20, low_battery_10 and low_battery_5 are separate Long keys, each reading 0
        // when unset.
        return getLong("low_battery_20", 0L)
    }

    fun setLowBattery20(value: Long) {
        putLong("low_battery_20", value)
    }

    fun getLowBattery10(): Long {
        return getLong("low_battery_10", 0L)
    }

    fun setLowBattery10(value: Long) {
        putLong("low_battery_10", value)
    }

    fun getLowBattery5(): Long {
        return getLong("low_battery_5", 0L)
    }

    fun setLowBattery5(value: Long) {
        putLong("low_battery_5", value)
    }

    fun isMotionDetectionSensitivityNeverDisplay(): Boolean {
        return getBoolean("motion_detection_sensitivity_never_display", false)
    }

    fun setMotionDetectionSensitivityNeverDisplay(value: Boolean) {
        putBoolean("motion_detection_sensitivity_never_display", value)
    }

    fun isNotificationScheduleGuideNeverDisplay(): Boolean {
        return getBoolean("notification_schedule_guide_never_display", false)
    }

    fun setNotificationScheduleGuideNeverDisplay(value: Boolean) {
        putBoolean("notification_schedule_guide_never_display", value)
    }

    fun isDeterrenceScheduleGuideNeverDisplay(): Boolean {
        return getBoolean("deterrence_schedule_guide_never_display", false)
    }

    fun setDeterrenceScheduleGuideNeverDisplay(value: Boolean) {
        putBoolean("deterrence_schedule_guide_never_display", value)
    }

    fun isRecordingGuideScheduleNeverDisplay(): Boolean {
        return getBoolean("recording_guide_schedule_never_display", false)
    }

    fun setRecordingGuideScheduleNeverDisplay(value: Boolean) {
        putBoolean("recording_guide_schedule_never_display", value)
    }

    fun isSelvaZaTipsNeverDisplayAgain(): Boolean {
        // Stored under baby_mode_tips_never_display_again, with default false.
        return getBoolean("baby_mode_tips_never_display_again", false)
    }

    fun setSelvaZaTipsNeverDisplayAgain(value: Boolean) {
        putBoolean("baby_mode_tips_never_display_again", value)
    }

    fun getConfigDarkMode(): Int {
        // An Int with default 0, and the meaning of each value is decided by callers.
        return getInt("config_dark_mode", 0)
    }

    fun setConfigDarkMode(value: Int) {
        putInt("config_dark_mode", value)
    }

    /**
     * Default group ID
     */
    fun getDefaultGroupId(): String {
        // Defaults to "1" rather than "" when nothing is stored.
        return getStringValue("default_group_id", "1")
    }

    fun setDefaultGroupId(value: String) {
        putSafeString("default_group_id", value)
    }

    fun isPtzControl(): Boolean {
        return getBoolean("ptz_control", false)
    }

    fun setPtzControl(value: Boolean) {
        putBoolean("ptz_control", value)
    }

    fun getIpcLiveMenuVersion(): Int {
        // An Int version stored separately from the ipc_live_menu string, and each defaults to 0
        // or "".
        return getInt("ipc_live_menu_version", 0)
    }

    fun setIpcLiveMenuVersion(value: Int) {
        putInt("ipc_live_menu_version", value)
    }

    fun getIpcLiveMenu(): String {
        return getStringValue("ipc_live_menu", "")
    }

    fun setIpcLiveMenu(value: String) {
        putSafeString("ipc_live_menu", value)
    }

    companion object {
        /**
         * Log tag used by the init block.
         */
        private const val TAG = "UserConfiguration"
    }
}
