/*
 * Joins a Wi-Fi network given its SSID and WPA2 password, reports the outcome as an
 * Observable<Boolean>, and picks the mechanism by Android version. On Q and later, AP joins go
 * through a ConnectivityManager network request whose callback binds the process to the network it
 * finds, and router joins only register a network suggestion. Below Q, both kinds of join save or
 * reuse a WifiConfiguration, then poll the current SSID once per second. The callback and
 * ConnectivityManager are kept as fields so disConnectToApWifi can later unbind and unregister
 * them. One instance is shared through withContext.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_WIFI_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * 为了适配 Android Q 以上系统的 API
 *
 */
class WifiManagerHelper private constructor(private val context: Context) {

    companion object {

        private const val TAG = "WifiManagerHelper"
        private const val QUOTE = "\""

        @SuppressLint("StaticFieldLeak")
        private var instance: WifiManagerHelper? = null
        /**
         * Returns the cached instance. Only the first caller's application context is stored, so
         * contexts passed later are ignored and no Activity is held in the static field.
         */
        fun withContext(context: Context): WifiManagerHelper = if (instance != null) {
            instance!!
        } else {
            instance = WifiManagerHelper(context.applicationContext)
            instance!!
        }
    }

    val wifiManager = context.applicationContext
        .getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Non-null while a Q+ AP network request is registered. onLost and disConnectToApWifiAndroidQ
     * reset it to null.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Looked up when the Observable is subscribed, and reset to null by
     * disConnectToApWifiAndroidQ.
     */
    private var connectivityManager: ConnectivityManager? = null

    /**
     * @param ssid wifiSsid
     * @param password wifi密码
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectToApWifiAndroidQ(ssid: String, password: String): Observable<Boolean> {
        // Runs when the Observable is built, not when it is subscribed, and drops any earlier
        // request and process binding before a new one is made.
        disConnectToApWifiAndroidQ()
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .build()

            // INTERNET is removed so that an access point without internet can still satisfy the
            // request. The specifier limits the match to this SSID and passphrase.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .setNetworkSpecifier(specifier)
                .build()

            if (connectivityManager == null)
                connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (networkCallback == null) {
                networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // Routes this process's traffic over the joined network so its sockets
                        // reach the device, then emits true once and completes.
                        connectivityManager?.bindProcessToNetwork(network)
                        AppLog.info(TAG, "connect to wifi $ssid success")
                        emitter.onNext(true)
                        emitter.onComplete()
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        // On loss, this undoes the binding and the registration and clears the
                        // field, leaving nothing for a later disconnect to undo.
                        connectivityManager?.bindProcessToNetwork(null)
                        connectivityManager?.unregisterNetworkCallback(this)
                        networkCallback = null
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        AppLog.info(TAG, "connect to wifi $ssid failed,cause user cancel")
                        /** onUnavailable 表示连接失败，发送 false*/
                        emitter.onNext(false)
                        emitter.onComplete()
                    }
                }
            }
            // The system performs the join. The emitter only answers from the callbacks, so the
            // Observable stays open until one of them fires.
            connectivityManager!!.requestNetwork(request, networkCallback!!)
            AppLog.info(TAG, "connect to wifi $ssid ...")
        }
    }


    @RequiresApi(Build.VERSION_CODES.Q)
    private fun addSuggestionWifi(ssid: String, password: String) =
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            AppLog.infoFormatted(TAG, "addSuggestionWifi [%s]", ssid)
            val suggestion = WifiNetworkSuggestion.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .build()

            val suggestionList = ArrayList<WifiNetworkSuggestion>()
            suggestionList.add(suggestion)
            // Emits true when addNetworkSuggestions returns 0, the success status. That means the
            // suggestion was accepted, not that the phone is connected, because the system chooses
            // when to join it.
            val status = wifiManager.addNetworkSuggestions(suggestionList)
            AppLog.infoFormatted(TAG, "connectSuggestionWifi ## addNetworkSuggestions , status: %d", status)
            emitter.onNext(status == 0)
            emitter.onComplete()
        }

    /**
     * AndroidQ 以下
     */
    @RequiresPermission(allOf = [ACCESS_FINE_LOCATION, ACCESS_WIFI_STATE])
    private fun connectToWifi4lowQ(ssid: String, password: String) =
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            val disposableRef = Ref.ObjectRef<Disposable>()
            // Reuses a saved configuration for this SSID if one exists. Otherwise it adds a
            // WPA-PSK configuration whose SSID and key are quoted, the form WifiConfiguration
            // stores.
            val existWifi = getExistWifi(this, ssid)
            val networkId =
                existWifi?.networkId ?: wifiManager.addNetwork(WifiConfiguration().apply {
                    priority = 40
                    status = WifiConfiguration.Status.ENABLED
                    SSID = convertToQuotedString(ssid)
                    preSharedKey = convertToQuotedString(password)
                    allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                    allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                    allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                    allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                })
            // The order is disconnect, then enableNetwork with true to ask for this network, then
            // reconnect, so the phone leaves its current network and tries this one.
            wifiManager.disconnect()
            wifiManager.enableNetwork(networkId, true)
            wifiManager.reconnect()

            // Polls once per second with ticks 0, 1, 2 and so on. A match with the current SSID
            // emits true. Otherwise tick 5, about six seconds after subscription, emits false. In
            // both cases the poll disposes itself through disposableRef.
            disposableRef.element =
                Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .repeatUntil {
                        ssid == getCurrentWifiSsid()
                    }
                    .subscribe {

                        if (ssid == getCurrentWifiSsid()) {
                            if (disposableRef.element != null && !disposableRef.element!!.isDisposed) {
                                disposableRef.element!!.dispose()
                            }
                            emitter.onNext(true)
                        } else if (it >= 5) {
                            if (disposableRef.element != null && !disposableRef.element!!.isDisposed) {
                                disposableRef.element!!.dispose()
                            }
                            AppLog.error(TAG, "connect wifi timeout")
                            emitter.onNext(false)
                        }
                    }
        }

    /**
     * Saved SSIDs are kept in quotes, so the lookup compares against the quoted form. It returns
     * null when no saved network matches.
     */
    private fun getExistWifi(wifiManagerHelper: WifiManagerHelper, ssid: String): WifiConfiguration? {
        val existingConfigs = wifiManagerHelper.wifiManager.configuredNetworks
        for (existingConfig in existingConfigs) {
            if (existingConfig.SSID == "\"" + ssid + "\"") {
                return existingConfig
            }
        }
        return null
    }

    /**
     * Wraps the string in double quotes unless it is already quoted. For example, abc becomes
     * "abc" and "abc" stays unchanged. Null or empty input returns an empty string.
     */
    private fun convertToQuotedString(string: String?): String? {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        val lastPos = string!!.length - 1
        return if (lastPos < 0 || string[0] == '"' && string[lastPos] == '"') {
            string
        } else QUOTE + string + QUOTE
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun disConnectToApWifiAndroidQ() {
        if (networkCallback != null) {
            connectivityManager?.bindProcessToNetwork(null)
            connectivityManager?.unregisterNetworkCallback(networkCallback!!)
            networkCallback = null
            connectivityManager = null
        }
    }

    /**
     * Returns the SSID without the quotes the system adds, so "NC-abc" gives NC-abc and can be
     * compared with the plain ssid callers pass. It returns empty when Wi-Fi is off, when no BSSID
     * is known, or when the SSID has two characters or fewer, such as a bare pair of quotes.
     */
    private fun getCurrentWifiSsid(): String {
        if (wifiManager.isWifiEnabled) {
            val info: WifiInfo = wifiManager.connectionInfo
            if (TextUtils.isEmpty(info.bssid)) {
                return ""
            }
            var ssid = info.ssid
            if (ssid == null || ssid.length <= 2) {
                return ""
            }
            if (ssid.startsWith(QUOTE) && ssid.endsWith(QUOTE)) {
                ssid = ssid.substring(1, ssid.length - 1)
            }
            return ssid
        }
        return ""
    }

    /**
     * 根据 ssid 密码连接指定 wifi，主要用于 AP 模式
     * [ACCESS_FINE_LOCATION] , [ACCESS_WIFI_STATE]
     */
    @RequiresPermission(allOf = [ACCESS_FINE_LOCATION, ACCESS_WIFI_STATE])
    fun connectToApWifi(ssid: String, password: String): Observable<Boolean> {
        // Q and later use a request-based join bound to this process. Older versions fall back to
        // the saved-configuration path with polling.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectToApWifiAndroidQ(ssid, password)
        } else {
            connectToWifi4lowQ(ssid, password)
        }
    }

    /**
     * 根据 ssid 密码连接指定 wifi，主要用于路由器模式
     * [ACCESS_FINE_LOCATION] , [ACCESS_WIFI_STATE]
     */
    @RequiresPermission(allOf = [ACCESS_FINE_LOCATION, ACCESS_WIFI_STATE])
    fun connectToRouteWifi(ssid: String, password: String): Observable<Boolean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later this does not join directly. The result only tells whether the
            // suggestion was added.
            addSuggestionWifi(ssid, password)
        } else {
            connectToWifi4lowQ(ssid, password)
        }
    }

    /**
     * 取消设备端 wifi 连接
     */
    fun disConnectToApWifi() {
        // On Q and later, this releases the request made by connectToApWifi. A suggestion added by
        // connectToRouteWifi is left in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            disConnectToApWifiAndroidQ()
        } else {
            // Below Q, disconnects only when NetworkUtils.getSSID() matches ^NC-\S+-\S{16}$, e.g.
            // NC-abc-0123456789abcdef; other networks are left connected.
            if (RegexUtils.isMatch("^NC-\\S+-\\S{16}$", NetworkUtils.getSSID())) {
                AppLog.info(TAG, "low android Q disconnect ${NetworkUtils.getSSID()}")
                wifiManager.disconnect()
            }
        }
    }
}
