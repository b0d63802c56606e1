/*
 * Runs a request/response exchange with one BLE device over the `Ble` library. `connect` starts a
 * chain: once the device is ready it asks for an MTU of 512. When the MTU callback fires, it
 * enables notifications on the `BleConfig` service and read characteristic, and 200 ms later it
 * publishes the connected state. Each request is an `ApiRequest` serialized to JSON and written to
 * the device. Its callback is parked in `pendingRequests` under the request key until a
 * notification whose `response` field equals that key arrives. Write failures go to the caller's
 * `RequestBuilder` failure listener, with a readable name from `errorMessage`.
 */
package com.module.device.add.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiRequest
import api.CloudInfo
import api.WifiStaParam
import app.net.payload.KeyType
import app.net.payload.SystemTime
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback
import cn.com.heaton.blelibrary.ble.Ble
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.utils.GsonUtil

class BleDeviceManager(private var device: RSBleDevice) {

    /**
     * Starts false and is set back to false on disconnect; true can only be posted by the delayed
     * step after an MTU change.
     */
    private val connectedState = MutableLiveData(false)
    val connected: LiveData<Boolean> get() = connectedState

    private val bleManager =  Ble.getInstance<RSBleDevice>()
    /**
     * Keyed by `RequestCallback.name()`, which every sender sets to `request.key()`. A second
     * request with the same key replaces the earlier callback, so only the latest one can receive
     * the reply. Entries leave the map only when a matching response is seen.
     */
    private var pendingRequests = mutableMapOf<String, RequestCallback> ()
    private val notifyListener = object : BleNotifyCallback<RSBleDevice>() {
        override fun onNotifySuccess(device: RSBleDevice?) {
            super.onNotifySuccess(device)
        }

        // The characteristic value is read as a string from offset 0. Text that is not JSON, or an
        // object without `response`, is only logged. For example, `{"response":"K",...}` removes
        // the callback stored under "K" and passes it the whole message.
        override fun onChanged(device: RSBleDevice?, value: BluetoothGattCharacteristic?) {
            value?.let {
                val message = it.getStringValue(0)
                AppLog.Logger.info(TAG, "Notify onChanged 收到消息：$message")
                val jsonElement = try { JsonParser().parse(message) } catch (e: JsonParseException) { null }
                if (jsonElement != null && jsonElement.isJsonObject && jsonElement.asJsonObject.has("response")) {
                    val response = jsonElement.asJsonObject.get("response").asString
                    pendingRequests.remove(response)?.onSuccess(message)
                }
            }
        }

        override fun onNotifyFailed(device: RSBleDevice?, failedCode: Int) {
            super.onNotifyFailed(device, failedCode)
            AppLog.Logger.error(TAG, "Notify onNotifyFailed, failedCode: $failedCode")
        }
    }

    private val connectionListener = object : BleConnectCallback<RSBleDevice>() {
        override fun onConnectionChanged(device: RSBleDevice) {
            AppLog.Logger.debug(TAG, "onConnectionChanged, isConnected: ${device.isConnected}")
            // Only the loss of a connection is published here; the true state comes later through
            // the MTU callback.
            if (!device.isConnected) {
                connectedState.postValue(false)
            }
        }

        override fun onReady(device: RSBleDevice) {
            super.onReady(device)
            AppLog.Logger.debug(TAG, "onReady, device.connectionState: ${device.isConnected}")
            // Asking for the larger MTU is the next step of the setup, since notifications are
            // enabled only from the MTU callback.
            if (device.isConnected) {
                bleManager.setMTU(device.bleAddress, 512, mtuListener)
            }
        }

        override fun onServicesDiscovered(device: RSBleDevice, gatt: BluetoothGatt?) {
            super.onServicesDiscovered(device, gatt)
            AppLog.Logger.debug(TAG, "onServicesDiscovered, device.mtuUpdated: ${device.isConnected}")
        }
    }

    private val mtuListener = object : BleMtuCallback<RSBleDevice>() {
        override fun onMtuChanged(device: RSBleDevice, mtu: Int, status: Int) {
            super.onMtuChanged(device, mtu, status)
            AppLog.Logger.debug(TAG, "onMtuChanged, status: $status, mtu: $mtu, device.isConnected: ${device.isConnected}")
            // This runs whatever `status` is reported, so notifications are enabled even if the
            // MTU request did not succeed.
            bleManager.enableNotifyByUuid(device, true, BleConfig.serviceUuid, BleConfig.readUuid, notifyListener)
            // The state is read again from the device when the 200 ms timer fires, so a disconnect
            // within that window posts false.
            RxTimerUtils.startTimerMillis(200) { connectedState.postValue(device.isConnected) }
        }
    }

    fun connect() {
        bleManager.connect(device, connectionListener)
    }

    /**
     * A connection still in progress is cancelled rather than disconnected. The `c` call
     * afterwards runs with `connectionListener` in every case, including when the device is
     * neither connecting nor connected.
     */
    fun disconnect() {
        if (device.isConnecting) {
            AppLog.Logger.info(TAG, "call cancelConnecting")
            bleManager.cancelConnecting(device)
        } else if (device.isConnected) {
            AppLog.Logger.info(TAG, "call disconnect")
            bleManager.disconnect(device)
        }
        bleManager.c(connectionListener)
    }

    /**
     * Every request method follows the same steps. The caller's lambda first fills a fresh
     * `RequestBuilder`; a null lambda leaves it with no listeners, so all events are dropped. The
     * request is then serialized and sent with a callback that forwards start, success and
     * failure. Integer error codes reach the builder as a decimal string plus the name from
     * `errorMessage`.
     */
    fun getDeviceInfo(configure: (RequestBuilder.() -> Unit)?) {
        val builder = RequestBuilder().apply { configure?.invoke(this) }
        val request = ApiRequest("/API/APNetworkCfg/DeviceInfo/Get", data = Unit)
        val json = GsonUtil.toJson(request)
        sendRequest(json, object : RequestCallback {
            override fun onSuccess(json: String) {
                builder.onSuccess(json)
            }
            override fun name(): String = request.key()
            override fun onFailed(errorCode: Int) {
                builder.onFailed("$errorCode", errorMessage(errorCode))
            }
            override fun onStart() {
                builder.onStart()
            }
        })
    }

    fun getTransKey(configure: (RequestBuilder.() -> Unit)?) {
        val builder = RequestBuilder().apply { configure?.invoke(this) }
        // Sends a `KeyType` carrying the single key name "base_x_public" as the request data.
        val request = ApiRequest("/API/APNetworkCfg/TransKey/Get", data = KeyType(listOf("base_x_public")))
        val json = GsonUtil.toJson(request)
        sendRequest(json, object : RequestCallback {
            override fun onSuccess(json: String) {
                builder.onSuccess(json)
            }
            override fun name(): String = request.key()
            override fun onFailed(errorCode: Int) {
                builder.onFailed("$errorCode", errorMessage(errorCode))
            }
            override fun onStart() {
                builder.onStart()
            }
        })
    }

    fun setDateTime(data: SystemTime, configure: (RequestBuilder.() -> Unit)?) {
        val builder = RequestBuilder().apply { configure?.invoke(this) }
        val request = ApiRequest("/API/APNetworkCfg/DateTime/Set", data = data)
        val json = GsonUtil.toJson(request)
        sendRequest(json, object : RequestCallback {
            override fun onSuccess(json: String) {
                builder.onSuccess(json)
            }
            override fun name(): String = request.key()
            override fun onFailed(errorCode: Int) {
                builder.onFailed("$errorCode", errorMessage(errorCode))
            }
            override fun onStart() {
                builder.onStart()
            }
        })
    }

    /**
     * True while a connection attempt is pending as well as once connected.
     */
    fun isActive() : Boolean {
        return device.isConnecting || device.isConnected
    }

    /**
     * Codes outside the table fall through to the `else` branch. For example, the -1 from a
     * rejected write yields "[-1] Not Found in BleStates".
     */
    private fun errorMessage(errorCode: Int) : String {
        return when (errorCode) {
            2000 -> "NotInit"
            2045 -> "NotInitUuid"
            2050 -> "CharaUuidNull"
            2040 -> "NoService"
            2041 -> "DeviceNull"
            2005 -> "NotSupportBLE"
            2006 -> "BluetoothNotOpen"
            2007 -> "NotAvailable"
            2008 -> "BlePermissionError"
            2009 -> "NotFindDevice"
            2010 -> "InvalidAddress"
            2021 -> "ScanStopAlready"
            2022 -> "ScanFrequentlyError"
            2023 -> "ScanError"
            2031 -> "ConnectFailed"
            2032 -> "ConnectError"
            2033 -> "ConnectException"
            2034 -> "ConnectTimeOut"
            2035 -> "MaxConnectNumException"
            else -> "[$errorCode] Not Found in BleStates"
        }
    }

    /**
     * The callback is registered before `onStart` and the write, so a reply that arrives quickly
     * still finds its entry.
     */
    private fun sendRequest(json: String, callback : RequestCallback) {
        pendingRequests[callback.name()] = callback
        AppLog.Logger.info(TAG, "sendRequest [${device.bleAddress}]: $json")
        callback.onStart()
        writeCharacteristic(json, callback)
    }

    /**
     * `retries` counts the repeats still allowed, not the total tries. Trace with the default 3: a
     * 2045 failure waits 200 ms and writes with 2, then 1, then 0. A further 2045 at 0 reports
     * failure, so at most four writes are made. Any other code fails at once.
     */
    private fun writeCharacteristic(json: String, callback: RequestCallback, retries: Int = 3) {
        val result = bleManager.write(device, json.encodeToByteArray(), object : BleWriteCallback<RSBleDevice>() {
            override fun onWriteFailed(device: RSBleDevice?, failedCode: Int) {
                super.onWriteFailed(device, failedCode)
                AppLog.Logger.info(TAG, "onWriteFailed, failedCode: ${errorMessage(failedCode)}")
                // NotInitUuid: retry after a short delay while retries remain
                if (failedCode == 2045) {
                    if (retries > 0) {
                        RxTimerUtils.startTimerMillis(200) {
                            retryWrite(json, callback, retries - 1)
                        }
                    } else {
                        callback.onFailed(failedCode)
                    }
                } else {
                    callback.onFailed(failedCode)
                }
            }

            private fun retryWrite(json: String, callback: RequestCallback, retries: Int) {
                writeCharacteristic(json, callback, retries)
            }

            override fun onWriteSuccess(
                device: RSBleDevice,
                characteristic: BluetoothGattCharacteristic?
            ) {
                // Success only logs; the request completes when the notification listener matches
                // its response.
                AppLog.Logger.info(TAG, "onWriteSuccess, ${characteristic?.getStringValue(0)}")
            }
        })

        // A false return from `write` means the write was not started, so failure is reported
        // straight away with code -1 and no retry.
        if (!result) {
            callback.onFailed(-1)
        }
    }

    /**
     * Collects up to three optional listeners that the request callbacks forward to. Each setter
     * replaces any listener set before it, and an unset listener makes the matching event a no-op.
     */
    class RequestBuilder internal constructor(): ResponseListener {

        private var _start: (() -> Unit)? = null
        private var _success: ((String) -> Unit)? = null
        private var _failed: ((String, String?, String?) -> Unit)? = null

        override fun onStart() {
            _start?.invoke()
        }

        override fun onSuccess(json: String) {
            _success?.invoke(json)
        }

        /**
         * Senders in this class pass only `code` and `message`, so `detail` takes the interface
         * default of null.
         */
        override fun onFailed(code: String, message: String?, detail: String?) {
            _failed?.invoke(code, message, detail)
        }

        fun setStartListener(listener: () -> Unit){this._start = listener}
        fun setSuccessListener(listener: (String) -> Unit){this._success = listener}
        fun setFailureListener(listener: (String, String?, String?) -> Unit){this._failed = listener}

    }

    /**
     * Caller-facing events, where the failure code is a string and the message and detail may be
     * absent.
     */
    interface ResponseListener{
        fun onStart()
        fun onSuccess(json : String)
        fun onFailed(code: String, message: String?, detail: String? = null)
    }

    /**
     * Internal per-request callback: `name` supplies the `pendingRequests` key, and failures carry
     * the raw integer code from the library or -1.
     */
    interface RequestCallback{
        fun name() : String
        fun onStart()
        fun onSuccess(json : String)
        fun onFailed(errorCode: Int)
    }

    companion object {
        private const val TAG = "BleDeviceManager"
    }

    /**
     * Unlike the path-style requests above, this key is a bare name, and a notification must carry
     * the same value in `response` to complete it.
     */
    fun setCloudInfo(data: CloudInfo, configure: (RequestBuilder.() -> Unit)?) {
        val builder = RequestBuilder().apply { configure?.invoke(this) }
        val request = ApiRequest("SetCloudInfo", data = data)
        val json = GsonUtil.toJson(request)
        sendRequest(json, object : RequestCallback {
            override fun onSuccess(json: String) {
                builder.onSuccess(json)
            }
            override fun name(): String = request.key()
            override fun onFailed(errorCode: Int) {
                builder.onFailed("$errorCode", errorMessage(errorCode))
            }
            override fun onStart() {
                builder.onStart()
            }
        })
    }

    fun setWifiStaParam(data: WifiStaParam, configure: (RequestBuilder.() -> Unit)?) {
        val builder = RequestBuilder().apply { configure?.invoke(this) }
        // Same send-and-forward pattern; the reply is matched by whatever `request.key()` returns
        // for this name.
        val request = ApiRequest("RxcamviewWifiStaParam", data = data)
        val json = GsonUtil.toJson(request)
        sendRequest(json, object : RequestCallback {
            override fun onSuccess(json: String) {
                builder.onSuccess(json)
            }
            override fun name(): String = request.key()
            override fun onFailed(errorCode: Int) {
                builder.onFailed("$errorCode", errorMessage(errorCode))
            }
            override fun onStart() {
                builder.onStart()
            }
        })
    }
}
