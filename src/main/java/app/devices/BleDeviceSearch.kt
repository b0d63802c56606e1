/*
 * Wraps an RSBleDevice together with the fields every device search result shares.
 */
package app.devices

import com.module.device.add.ble.RSBleDevice

/**
 * The overriding properties are passed straight to the DeviceSearchInfo constructor.
 */
data class BleDeviceSearch(
    val device: RSBleDevice,
    override val ssid: String,
    override val productCode: String,
    override val resId: Int
) : DeviceSearchInfo(ssid, productCode, resId)
