package com.module.config

import AppLog.Logger
import android.content.Context

/**
 * Per-user settings kept in the store named by tableName. Each getter pairs a fixed key with the
 * default used when nothing is stored.
 */
class UserConfig2 constructor(
    mContext: Context,
    tableName: String
) : ConfigStore(mContext, tableName) {

    private val context3: Context = mContext
    /**
     * The overridden tableName reads and writes this field, so reassigning tableName changes what
     * later reads of tableName return.
     */
    private var tableName3: String = tableName

    override var tableName: String
        get() = tableName3
        set(value) {
            tableName3 = value
        }


    init {
        // tableName3 is already initialised above this block, so the overridden getter logs the
        // constructor value here.
        Logger.info(TAG, "init, tableName: $tableName")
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

    /**
     * These two keys are written with putEncryptedString and read with getDecryptedString. Keep
     * the pair matched when touching them.
     */
    fun getJwtToken(): String {
        return getDecryptedString("jwt_token", "")
    }

    fun setJwtToken(value: String) {
        putEncryptedString("jwt_token", value)
    }

    fun getDbKey(): String {
        return getDecryptedString("db_key", "")
    }

    fun setDbKey(value: String) {
        putEncryptedString("db_key", value)
    }

    /**
     * 0 means no expiry time has been saved.
     */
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

    /**
     * Defaults to true, unlike the albums and device grid modes, which default to false.
     */
    fun isPlaybackGridMode(): Boolean {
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

    /**
     * The key string does not match the method name. Renaming the key would orphan values already
     * saved under it.
     */
    fun isPlayVideoWarningIsNeverCheck(): Boolean {
        return getBoolean("live_user_open_sound", true)
    }

    fun setPlayVideoWarningIsNeverCheck(value: Boolean) {
        putBoolean("live_user_open_sound", value)
    }

    /**
     * The default is a fresh empty ArrayList on every call.
     */
    fun getInvitedUsers(): MutableList<String?>? {
        return getStringList("invited_users", ArrayList())
    }

    fun setInvitedUsers(value: MutableList<String?>?) {
        putStringList("invited_users", value)
    }

    fun isAlbumsHasUpdateFile(): Boolean {
        return getBoolean("albums_has_update_file", false)
    }

    fun setAlbumsHasUpdateFile(value: Boolean) {
        putBoolean("albums_has_update_file", value)
    }

    /**
     * The three low-battery keys each hold a Long that defaults to 0.
     */
    fun getLowBattery20(): Long {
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
        return getBoolean("baby_mode_tips_never_display_again", false)
    }

    fun setSelvaZaTipsNeverDisplayAgain(value: Boolean) {
        putBoolean("baby_mode_tips_never_display_again", value)
    }

    fun getConfigDarkMode(): Int {
        return getInt("config_dark_mode", 0)
    }

    fun setConfigDarkMode(value: Int) {
        putInt("config_dark_mode", value)
    }

    /**
     * Default group ID
     */
    fun getDefaultGroupId(): String {
        // Falls back to "1" when no group id has been stored.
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
         * Log lines from this class appear under "UserConfiguration", not the class name.
         */
        private const val TAG = "UserConfiguration"
    }
}
