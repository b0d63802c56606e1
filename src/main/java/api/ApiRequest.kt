package api

import com.google.gson.annotations.SerializedName

/**
 * A request that BleDeviceManager writes to the device over BLE: its name (an /API/ path or a
 * command), the version and the data. The device's reply carries the name back in "response".
 */
class ApiRequest<T>(
    @SerializedName("request") val request: String,
    @SerializedName("version") val version: String = "1.0",
    @SerializedName("data") val data: T,
) {
    fun key(): String = request
}
