/*
 * Wraps one named table stored through SharePreferenceUtil in typed getters and setters, with the
 * table name always taken from getTableName. An encrypted string pair runs values through the
 * CipherProvider cipher. Most setters refuse the three reserved keys, which are written only by
 * direct SharePreferenceUtil calls such as those in ConfigStoreBuilder. The builder derives the
 * table name from a prefix, fills in install time and UUID when missing, then stores a UserConfig
 * in a static slot. getUserConfig and getGlobalConfig throw until the "global" builder has run
 * initialize.
 */
package com.module.config

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.dallatia.common.security.CipherProvider
import crypto.CipherException
import logging.AppLog
import java.util.UUID

/**
 * 本地配置持久化存储类
 */
open class ConfigStore(private val context: Context, private val tableName: String) {
    companion object {
        /**
         * Holds the store built from the "global" prefix and is set at most once, by
         * ConfigStoreBuilder.initialize.
         */
        @SuppressLint("StaticFieldLeak")
        private var userConfig: UserConfig? = null

        /**
         * Replaced on each initialize call whose prefix is not "global", and null until one such
         * call runs.
         */
        @SuppressLint("StaticFieldLeak")
        private var globalConfig: UserConfig? = null
        private var fallbackConfig: UserConfig? = null
        const val KEY_APP_UUID = "app_uuid"
        const val KEY_FIRST_INSTALL_FLAG = "first_install_flag"
        const val KEY_APP_INSTALL_TIME = "app_install_time"
        /**
         * The checked put methods refuse these keys and return without writing.
         */
        private val reservedKeys = listOf(
            KEY_APP_UUID,
            KEY_FIRST_INSTALL_FLAG,
            KEY_APP_INSTALL_TIME
        )
        const val KEY_GUIDE_VERSION = "guide_version"
        const val KEY_APP_EVALUATION_START_TIME = "app_evaluation_start_time"
        const val KEY_EVALUATION_CODE = "evaluation_code"
        const val KEY_BATTERY_OPTIMIZATION_START_TIME = "battery_optimization_start_time"
        const val KEY_BATTERY_OPTIMIZATION_NEVER_DISPLAY_AGAIN =
            "battery_optimization_never_display_again"

        const val KEY_SHOW_THREE_DAY_BEFORE_DIALOG = "is_show_three_day_before_dialog"
        const val KEY_SHOW_SEVEN_DAY_BEFORE_DIALOG = "is_show_seven_day_before_dialog"

        private const val logTag = "Configuration"
        /**
         * Builder prefix that maps to table "global_config" and fills the userConfig slot.
         */
        const val GLOBAL_TABLE = "global"

        /**
         * 获得用户配置信息
         */
        fun getUserConfig(): UserConfig {
            // Returns the published userConfig, or throws IllegalStateException if initialize has
            // not yet run with the "global" prefix.
            return userConfig?.let {
                return@let it
            } ?: throw IllegalStateException("Not initialized")
        }

        /**
         * 获得全局配置信息，需先完成用户配置的初始化
         */
        fun getGlobalConfig(): UserConfig? {
            // The guard tests userConfig, not globalConfig, so after global init this still
            // returns null when no other prefix has been initialized.
            if (userConfig == null) {
                throw IllegalStateException("Not initialized")
            }
            return globalConfig
        }

        fun setFallbackConfig(config: UserConfig?) {
            fallbackConfig = config
        }
    }

    /**
     * For a reserved key it logs an error and returns true. The caller then returns silently with
     * nothing stored.
     */
    private fun isReservedKey(key: String): Boolean {
        if (reservedKeys.contains(key)) {
            AppLog.error(logTag, "key:[%s] is Reserved key, change it or use the specific api", key)
            return true
        }
        return false
    }

    /**
     * Guard first, then write. The same guard comes before putBoolean, putFloat, putInt, putLong,
     * putSafeString, putStringList and putEncryptedString.
     */
    fun putStringSet(key: String, value: Set<String?>?) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putStringSet(context, getTableName(), key, value)
    }

    fun getStringSet(key: String, defaultValue: Set<String?>?): Set<String?>? {
        return SharePreferenceUtil.getStringSet(context, getTableName(), key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defaultValue)
    }

    /**
     * Clears every key in the current table, reserved ones included, because clear and remove skip
     * the guard.
     */
    fun clear() {
        SharePreferenceUtil.clearPreferences(context, getTableName())
    }

    /**
     * 获取字符串配置项值
     * @param key 字段名，如：fcm_token、customBusinessKey等
     * @param defValue 默认值，如果获取的是“token”token，则默认值尽量是空串
     */
    fun getString(key: String, defValue: String): String {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defValue)
    }

    fun getFloat(key: String, defValue: Float): Float {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defaultValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defValue)
    }

    fun getStringValue(key: String, defValue: String): String {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defValue)
    }

    fun getStringList(key: String, defValue: List<String?>?): List<String?>? {
        return SharePreferenceUtil.getStringList(context, getTableName(), key, defValue)
    }

    fun putFloat(key: String, value: Float) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    fun putInt(key: String, value: Int) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    fun putLong(key: String, value: Long) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    fun putSafeString(key: String, value: String) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    /**
     * Unlike putSafeString, this method and putStringValue skip the reserved-key check and write
     * any key.
     */
    fun putString(key: String, value: String) {
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    fun putStringValue(key: String, value: String) {
        SharePreferenceUtil.putValue(context, getTableName(), key, value)
    }

    fun putStringList(key: String, value: List<String?>?) {
        if (isReservedKey(key)) return
        SharePreferenceUtil.putStringList(context, getTableName(), key, value)
    }

    /**
     * Plain read like getString and getStringValue, with no decryption, so an entry written by
     * putEncryptedString comes back as its stored encrypted text.
     */
    fun getRawString(key: String, defValue: String): String {
        return SharePreferenceUtil.getValue(context, getTableName(), key, defValue)
    }

    /**
     * 保存字符串配置项值
     * @param key 字段名，如：fcm_token、customBusinessKey等
     * @param value 待加密保存的值
     */
    fun putEncryptedString(key: String, value: String?) {
        if (isReservedKey(key)) return
        // On a CipherException the error is logged and swallowed. Because the write comes after
        // encryption, any earlier value for the key stays in place.
        try {
            val cipher = CipherProvider.getCipher(context)
            val encryptStr = cipher.encrypt(value)
            SharePreferenceUtil.putValue(context, getTableName(), key, encryptStr)
        } catch (e: CipherException) {
            e.printStackTrace()
            AppLog.error(logTag, "setConfigValueWithEncrypt Failed, key: %s", key)
        }
    }

    /**
     * 获取普遍字符串配置项值
     * @param key 字段名，如：fcm_token、customBusinessKey等
     * @param defValue 默认值，如果获取的是“token”token，则默认值尽量是空串
     * @return 返回为字符串内容
     */
    fun getDecryptedString(key: String, defValue: String): String {
        //1、获得字符串
        val encryptedValue = SharePreferenceUtil.getValue(context, getTableName(), key, defValue)
        // Empty stored text returns defValue without touching the cipher. For example, getToken
        // with nothing stored reads "" and returns "".
        if (TextUtils.isEmpty(encryptedValue)) {
            return defValue
        }
        // With a non-empty default such as "x", a missing key reads back "x" and is returned here
        // undecrypted.
        if (encryptedValue == defValue) {
            return defValue
        }
        //2、返回解密后的串值
        try {
            val cipher = CipherProvider.getCipher(context)
            return cipher.decrypt(encryptedValue)
        } catch (e: CipherException) {
            e.printStackTrace()
            AppLog.error(logTag, "getConfigValueWithDecrypt Failed, key: %s", key)
        }
        // Reached only after a CipherException, and it returns the stored string unchanged, not
        // defValue.
        return encryptedValue
    }

    /**
     * Every accessor goes through this method, so a subclass override sends all reads and writes
     * to another table.
     */
    open fun getTableName(): String {
        return tableName
    }

    /**
     * Like clear, this skips the reserved-key guard.
     */
    fun remove(key: String) {
        SharePreferenceUtil.removeValue(context, getTableName(), key)
    }

    /**
     * 全局配置构建类
     */
    class ConfigStoreBuilder(private val context: Context, private val namePrefix: String) {
        private val defaultName = "config"
        /**
         * Prefix "global" gives "global_config", and an empty prefix gives plain "config".
         */
        private val tableName = (namePrefix.takeIf { it.isNotEmpty() }?.let {
            "${it}_${defaultName}"
        } ?: defaultName)

        /**
         * Writes the current time in milliseconds only when the stored value is 0, which is also
         * what a missing key reads as. Repeated calls therefore keep the first time.
         */
        fun ensureInstallTime(): ConfigStoreBuilder {
            if (SharePreferenceUtil.getValue(
                    context,
                    tableName,
                    KEY_APP_INSTALL_TIME,
                    0L
                ) == 0L
            ) {
                SharePreferenceUtil.putValue(
                    context,
                    tableName,
                    KEY_APP_INSTALL_TIME,
                    System.currentTimeMillis()
                )
            }
            return this
        }

        /**
         * Generates a random UUID only when the stored value is empty, so later calls keep the
         * first one until the table is cleared.
         */
        fun ensureAppUuid(): ConfigStoreBuilder {
            val appUuid = SharePreferenceUtil.getValue(context, tableName, KEY_APP_UUID, "")
            if (TextUtils.isEmpty(appUuid)) {
                val uuid = UUID.randomUUID().toString()
                SharePreferenceUtil.putValue(context, tableName, KEY_APP_UUID, uuid)
            }
            return this
        }

        /**
         * Returns the builder unchanged. The ensure methods and initialize do the work.
         */
        fun build(): ConfigStoreBuilder {
            return this
        }

        /**
         * The "global" prefix fills userConfig once, using double-checked locking on ConfigStore's
         * class. Later calls leave it as it is, even with another context.
         */
        fun initialize() {
            if (namePrefix == GLOBAL_TABLE) {
                if (userConfig == null) {
                    synchronized(ConfigStore::class.java) {
                        if (userConfig == null) {
                            userConfig = UserConfig(context, tableName)
                        }
                    }
                }
            } else {
                // Any other prefix replaces globalConfig on every call, without the lock.
                globalConfig = UserConfig(context, tableName)
            }
        }
    }
}
