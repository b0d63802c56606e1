/*
 * Builds requests for the device's local HTTP API and sends them through a Retrofit service made
 * on first use. Every public method wraps its payload in a BaseRequest tagged with API_VERSION and
 * passes it to the matching service call. setNetworkCfg first nests the encryption fields inside a
 * WifiParam. The returned Observables set no scheduler, so the caller picks the threads.
 */
package com.dallatia.camviewplus.usermanager.register.http

import dallatia.api.DeviceApi as DeviceService
import com.dallatia.camviewplus.utils.StringCodecUtil
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DeviceInfoData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.KeyData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.PasswordEncryption
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SystemTime
import com.dallatia.camviewplus.usermanager.register.http.entity.device.WifiParam
import io.reactivex.Observable

/**
 * 设备API服务类，用于与设备进行交互
 */
class DeviceApi {
    companion object {
        /**
         * Base64 text of the device host, decoded by StringCodecUtil.decodeSafeBase64 only when
         * the system property read below is unset.
         */
        private const val DEVICE_HOST_B64 = "aHR0cDovLzE5Mi4xNjguNjkuMQ=="
        private const val SECONDARY_DEVICE_HOST_B64 = "aHR0cHM6Ly8xOTIuMTY4LjY5LjE="
        private const val API_VERSION = "1.0"
    }

    /**
     * Kotlin's default lazy mode is synchronized, so the service is built once even if two first
     * calls race. The property is read only at that first use, so setting it later does not change
     * this instance.
     */
    private val deviceServerLazy = lazy {
        // The setting "device.setup.url" (a system property; the device stand-in sets it) takes the
        // place of the device's own address.
        val host = System.getProperty("device.setup.url") ?: StringCodecUtil.decodeSafeBase64(DEVICE_HOST_B64)
        // setUseClearText(true) lets plain HTTP through on API 28 and lower, where RetrofitClient
        // otherwise allows only TLS. Logging, the 15-second connect timeout and SmartDns come from
        // the builder defaults.
        RetrofitClient.Builder()
            .host(host)
            .setUseClearText(true)
            .build()
            .create(DeviceService::class.java)
    }

    private val initDeviceServer
        get() = deviceServerLazy.value

    /**
     * 获取设备信息
     * @return 包含设备信息的响应数据
     */
    fun getDeviceInfo(): Observable<BaseResponse<DeviceInfoData>> =
        BaseRequest(API_VERSION, Unit).let {
            // With Unit as the payload, the request carries nothing but the version.
            initDeviceServer.getDeviceInfo(it)
        }

    /**
     * 获取传输密钥
     * @return 包含密钥信息的响应数据
     */
    fun getTransKey(): Observable<BaseResponse<KeyData>> =
        BaseRequest(API_VERSION, Unit).let {
            initDeviceServer.getTransKey(it)
        }

    /**
     * 初始化系统时间
     * @param timestamp 系统时间
     * @return 操作结果响应
     */
    fun initSystemTime(timestamp: Int): Observable<BaseResponse<Unit>> =
        SystemTime(timestamp).let {
            BaseRequest(API_VERSION, it)
        }.let {
            initDeviceServer.initSystemTime(it)
        }

    /**
     * 设置网络配置
     * @param encryptionType 加密类型
     * @param ssid WiFi网络名称
     * @param wifiCipher WiFi密码密文
     * @param userCipher 用户密码密文
     * @param peerKey 对端密钥
     * @param encryptionLevel 加密级别
     * @param hidden 对应 WifiParam 的 isMechanical（可选）
     * @return 操作结果响应
     */
    fun setNetworkCfg(
        encryptionType: String,
        ssid: String,
        wifiCipher: String,
        userCipher: String,
        peerKey: String,
        encryptionLevel: Int,
        hidden: Boolean? = null,
    ): Observable<BaseResponse<Unit>> =
        PasswordEncryption(
            cipher = wifiCipher,
            password = userCipher,
            peerKey = peerKey,
            seq = encryptionLevel
        ).let { encryption ->
            WifiParam(
                ssid = ssid,
                encryptionType = encryptionType,
                password = encryption,
                isMechanical = hidden
            )
        }.let {
            // The argument names differ from the field names: wifiCipher goes to cipher,
            // userCipher to password and encryptionLevel to seq. When hidden is not given,
            // isMechanical is left null.
            BaseRequest(API_VERSION, it)
        }.let {
            initDeviceServer.setAPNetworkCfg(it)
        }
}
