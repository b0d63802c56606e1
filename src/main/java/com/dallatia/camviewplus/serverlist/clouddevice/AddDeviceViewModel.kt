/*
 * Holds the common parameters of the add-device flow in one ViewModel: pairing and Wi-Fi
 * credentials, search results, the activation password and flags for wired or QR-code setup. Every
 * field is public and mutable, so any code holding the same instance reads and writes the same
 * state. The lateinit strings must be assigned before they are read.
 */
package com.dallatia.camviewplus.serverlist.clouddevice

import androidx.lifecycle.ViewModel
import app.devices.DeviceSearchInfo
import app.devices.WiredDeviceSearch

/**
 * 添加设备的公共参数数据
 */
class AddDeviceViewModel : ViewModel() {

    companion object {
        const val CURRENT_PWD_ERROR = "current_pwd_error"
        const val CURRENT_PWD_ERROR_NTIME = "current_pwd_error_ntime"
        const val OPERATION_FAILED = "operation_failed"

        const val BAND_2_4G = "2.4G"
        const val BAND_5G = "5G"
    }

    var isActive: Boolean = false

    /**
     * 记录是否在有线更换wifi时的操作
     */
    var isWiredProcess: Boolean = false

    /**
     * 激活配置 用于激活加密的设备
     */
    var activationPassword: String? = null

    var sameRecordPwd: Boolean? = null

    /**
     * Reading any of these lateinit strings before assignment throws
     * UninitializedPropertyAccessException, and only wifiPass and wifiSsid have an initialization
     * check.
     */
    lateinit var qrcodeValue: String

    lateinit var productCode: String

    lateinit var p2pId: String

    lateinit var productApSsid: String

    lateinit var cloudId: String

    lateinit var wifiSsid: String

    lateinit var wifiPass: String

    /**
     * 是否重新设置wifi
     */
    var reConfig: Boolean = false

    /**
     * Both lists are val and created once, so callers add and clear items in place rather than
     * replacing the list.
     */
    val searchList: MutableList<DeviceSearchInfo> = ArrayList()

    val searchWiredDeviceList: MutableList<WiredDeviceSearch> = ArrayList()

    /**
     * 标记用户是到底是通过扫码或者自动扫描进行绑定设备的
     */
    var isFromQRCode: Boolean = false

    var searchWiredDeviceParams: String = ""

    var devicePassword: String = ""

    var pairDid: String = ""

    var pairChannel: Int = -1

    var isWifiTypeSupport5G: Boolean = false

    var verificationCode: String? = null

    /**
     * 数据是否需要重新搜索
     */
    var isNeedSearch: Boolean = true

    /**
     * 多设备搜索时 延迟时间
     */
    val multiSearchDelayTime = 200

    /**
     * 多设备搜索时的时长
     */
    val multiSearchTime = 5000

    var userName: String = "admin"

    var password: String = ""

    var port: Int = 80

    var fromAction: String = ""

    var fromIndicatorLight: Int = -1

    /**
     * These property-reference checks let callers test whether the Wi-Fi password or SSID has been
     * set before reading it, which avoids the lateinit exception.
     */
    fun isWifiPswInitialized() = ::wifiPass.isInitialized
    fun isWifiSsidInitialized() = ::wifiSsid.isInitialized
}
