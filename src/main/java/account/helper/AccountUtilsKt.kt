/*
 * Turns server error codes into toasts and keeps a JSON map of terminal UUIDs in the user config,
 * keyed email_region. saveAccountUuid writes fully lowercased keys, while getAccountUuid matches
 * keys case-insensitively, so the two must build keys alike. Other helpers copy chosen DeviceModel
 * fields and derive a phone display name.
 */
@file:JvmName("AccountUtilsKt")

package account.helper

import AppLog.Logger

import android.content.Context
import android.os.Build
import android.provider.Settings

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.dallatia.camviewplus.usermanager.register.util.toJson
import com.dallatia.camviewplus.utils.AppUtil

import java.util.Locale

/**
 * Each code is logged first; unmatched codes fall back to the generic request-failed toast.
 */
fun exceptionHandling(code : String) {
    Logger.e("exceptionHandling", code)
    when(code) {
        "e_parm_code" -> ToastUtils.showShort(R.string.e_parm_code)
        "e_parm_pwd" -> ToastUtils.showShort(R.string.e_parm_pwd)
        "e_pwd" -> {
            ToastUtils.showShort(R.string.e_pwd)
        }
        "e_parm_email" -> ToastUtils.showShort(R.string.e_parm_email)
        "e_parm_usage" -> ToastUtils.showShort(R.string.e_parm_usage)
        //(该邮箱地址已经注册)
        "e_usr_existed" -> ToastUtils.showShort(R.string.e_usr_existed)
        //(该邮箱地址还未注册)
        "e_usr_not_exist" -> ToastUtils.showShort(R.string.e_usr_not_exist)
        "e_auth_token" -> ToastUtils.showShort(R.string.e_auth_token)
        "cloud_timeout" ->  ToastUtils.showShort(R.string.toast_request_timeout)
        "unreachable" ->  ToastUtils.showShort(R.string.toast_error_service_unreachable)
        "e_service_unreachable" -> ToastUtils.showShort(R.string.e_service_unreachable)
        "e_unauth" -> ToastUtils.showShort(R.string.e_unauth)
        "e_code_expired" -> ToastUtils.showShort(R.string.e_code_expired)
        "e_code" -> ToastUtils.showShort(R.string.e_code)
        else -> ToastUtils.showShort(R.string.toast_request_failed)
    }
}

/**
 * Get the stored account_uuid for the given email and region
 * @param email the account email
 * @param regionCode the region code
 * @return always return the value instead of null, if had no config, return empty string.
 */
fun getAccountUuid(email: String?, regionCode: String?): String {
    Logger.log("TopLevelFun", "getAccountUuid, email: $email, regionCode: $regionCode")
    val config = ConfigStore.getUserConfig()
    // Without a stored map, email or region, the lookup is skipped and the empty string is
    // returned.
    if (config.getAccountUuid().isNotEmpty() && !email.isNullOrEmpty() && !regionCode.isNullOrEmpty()) {
        val accountMap = fromJson<Map<String, String>>(
            config.getAccountUuid(),
            object : TypeToken<Map<String?, String?>?>() {}.type
        ) as MutableMap<String, String>
        val emailKey = "${email}_${regionCode}"
        accountMap.keys.forEach {
            if (it.equals(emailKey, ignoreCase = true)) {
                // The first matching key decides the result: its value, or the empty string if
                // that value is null.
                accountMap[it]?.let { account ->
                    return account
                }
                return ""
            }
        }
    }
    return ""
}

/**
 * 类型 - DeviceModel 拷贝方法，只拷贝部分字段
 */
fun getDeviceModel(oldModel: DeviceModel): DeviceModel {
    // Fields not listed keep the DeviceModel() defaults, and password holds the value AppUtil
    // decrypts from the old model.
    DeviceModel().apply {
        this.address = oldModel.address
        this.port = oldModel.port
        this.userName = oldModel.userName
        this.encryptedPassword = oldModel.encryptedPassword
        this.password = AppUtil.getDecryptedPassword(oldModel)
        this.pushOn = oldModel.pushOn
        this.pushID = oldModel.pushID
        this.pushType = oldModel.pushType
        this.protocol = oldModel.protocol
        this.devName = oldModel.devName
        this.top = oldModel.top
        this.supportPersonRecord = oldModel.supportPersonRecord
        return this
    }
}


fun getPhoneName(): String {
    var blueName = ""
    // The Bluetooth name setting is read only on API level 31 and below; newer releases always use
    // the build fields.
    if (Build.VERSION.SDK_INT <= 31) {
        blueName = Settings.Secure.getString(
            Utils.getApp().contentResolver,
            "bluetooth_name"
        ) ?: ""
    }
    if (blueName.isEmpty()) {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // Manufacturer "Acme" with model "X1" gives "Acme X1", while model "Acme X1" stays as is.
        blueName = if (model.contains(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }
    return blueName
}


fun saveAccountUuid(context: Context, terminalUuid: String) {
    val config = ConfigStore.getUserConfig()
    // If no country matches, ISO2 is null and toString() yields "null", which then becomes part of
    // the key.
    val regionCode = getContainCountryCode(
        context,
        ConfigStore.getUserConfig().getLastRegion(),
        ""
    )?.ISO2.toString()

    val oldKey = "${config.getLatestEmail()}_${regionCode.lowercase(Locale.ROOT)}"
    val newKey = "${config.getLatestEmail().lowercase(Locale.ROOT)}_${
        regionCode.lowercase(
            Locale.ROOT
        )
    }"
    var configMap: MutableMap<String, String>
    if (config.getAccountUuid().isNotEmpty()) {
        configMap = fromJson<Map<String, String>>(
            config.getAccountUuid(),
            object : TypeToken<Map<String?, String?>?>() {}.type
        ) as MutableMap<String, String>
        // Dropping the mixed-case entry leaves the account with one lowercase key holding the new
        // UUID.
        if (oldKey != newKey) {
            if (configMap.containsKey(oldKey)) {
                configMap.remove(oldKey)
            }
        }
        configMap[newKey] = terminalUuid
    } else {
        configMap = mutableMapOf()
        configMap[newKey] = terminalUuid
    }
    // The whole map, other accounts included, replaces the stored JSON.
    val json = toJson(configMap)
    ConfigStore.getUserConfig().setAccountUuid(json)
}
