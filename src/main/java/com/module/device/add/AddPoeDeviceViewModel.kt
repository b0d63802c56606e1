/*
 * Holds mutable state for one device being added, including its id, device, status, Bluetooth
 * fields and a selection flag, plus three fixed status strings.
 */
package com.module.device.add

import androidx.lifecycle.ViewModel
import com.module.device.add.ble.BleDeviceManager
import com.module.device.add.ble.RSBleDevice
import com.dallatia.camviewplus.model.data.RSDevice

class AddPoeDeviceViewModel : ViewModel() {

    var deviceId: Long = -1

    var device: RSDevice? = null

    var status: String? = null

    // 蓝牙使用
    var isEnabled: Boolean = false

    var bleDevice: RSBleDevice? = null

    var bleCallback: BleDeviceManager? = null

    //是否被选项
    var isSelected: Boolean = false

    companion object {
        const val NOT_INSTALLED = "Not Installed"

        const val MECHANICAL = "Mechanical"

        const val ELECTRONIC = "Electronic"
    }
}
