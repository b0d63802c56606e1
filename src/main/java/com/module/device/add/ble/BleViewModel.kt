/*
 * Scans for Bluetooth LE devices through the shared Ble instance and publishes them as LiveData.
 * startScan clears old results and registers scanCallback, which filters advertisements, skips
 * addresses already seen and turns the 0x0D field into a display name and icon. Each new device is
 * stored under the library's locker, and the whole list is published again.
 */
package com.module.device.add.ble

import android.Manifest
import android.app.Application
import androidx.annotation.RequiresPermission
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import AppLog.Logger
import app.devices.BleDeviceSearch
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.ScanRecord
import com.dallatia.camviewplus.serverlist.clouddevice.utils.getDeviceIcon
import device.DeviceTypeUtils
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

class BleViewModel(application: Application) : AndroidViewModel(application) {
    
    private val application: Application = application
    
    companion object {
        private const val TAG = "BleViewModel"
    }
    
    /**
     * Values are posted, so they can be set from any thread; the flag goes back to false after
     * stopScan or a scan failure.
     */
    private val _scanning = MutableLiveData(false)
    val scanning: LiveData<Boolean> = _scanning

    /**
     * Keyed by address so each device is listed once per scan.
     */
    private val scanResults = mutableMapOf<String, BleDeviceSearch>()
    private val _deviceList = MutableLiveData<List<BleDeviceSearch>>()
    val deviceList: LiveData<List<BleDeviceSearch>> = _deviceList

    private val bleManager: Ble<RSBleDevice> = Ble.getInstance()

    private val scanCallback = object : BleScanCallback<RSBleDevice>() {

        override fun onScanFailed(i: Int) {
            super.onScanFailed(i)
            _scanning.postValue(false)
            Logger.e(TAG, "onScanFailed: $i")
        }

        override fun onLeScan(bleDevice: RSBleDevice?, rssi: Int, scanRecord: ByteArray?) {
            synchronized(bleManager.locker) {
                if (null == bleDevice) return

                if (bleDevice.deviceType != 0x02) return

                // Later advertisements from an address already stored are dropped, so the name and
                // icon come from the first one that parses.
                if (scanResults.containsKey(bleDevice.bleAddress)) return

                // A null parse skips the let block, so the address is tried again on its next
                // advertisement.
                bleDevice.scanRecord = ScanRecord.parseFromBytes(scanRecord)
                bleDevice.scanRecord?.let { record ->

                    val recordBytes = record.bytes

                    val data = findAdvertisementField(recordBytes, 0x0D)

                    // A missing field gives an empty name, and the device is still listed.
                    val displayName = if (data != null) {
                        Logger.e(TAG, "data[0x${0x0D.toHexString()}]: ${String(data)}")
                        String(data)
                    } else {
                        ""
                    }

                    val iconResId = getDeviceIcon(displayName, DeviceTypeUtils.isIpcFamily(displayName))

                    scanResults[bleDevice.bleAddress] = BleDeviceSearch(
                        bleDevice, bleDevice.bleName, displayName, iconResId
                    )

                    Logger.log(TAG, "bleLocalName: ${bleDevice.bleName} -- ${displayName} -- ${bleDevice.bleAddress} -- $record")

                    val list = scanResults.values.toList()
                    _deviceList.value = list
                }
            }
        }
    }

    // 在广播数据中查找指定类型字段的内容
    private fun findAdvertisementField(data: ByteArray, typeCode: Byte): ByteArray? {
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.remaining() > 0) {
            // The length counts the type byte plus the data: for 05 0D 41 42 43 44, the type is
            // 0x0D and four bytes are returned.
            val length = buffer.get()
            if (length.toInt() == 0) break // 结束符
            val typeStr = buffer.get()
            val type: Byte = typeStr.toUByte().toByte()
            // The length is a signed byte, so values from 0x80 up are negative and stop parsing.
            if (length < 1 || length - 1 > buffer.remaining()) break // 越界保护

            if (type == typeCode) {
                val fieldData = ByteArray(length - 1)
                buffer.get(fieldData)
                return fieldData
            } else {
                // 跳过当前字段（length - 1）
                buffer.position(buffer.position() + length - 1)
            }
        }
        // Null when no matching field comes before the end of the data or a stop condition.
        return null
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun startScan() {
        Logger.e(TAG, "packageName: ${application.packageName}")
        // deviceList keeps its previous list until the first new device arrives.
        scanResults.clear()

        try {
            bleManager.startScan(scanCallback)
            _scanning.postValue(true)
        }catch (e: Exception) {
            Logger.logException(TAG, e, e.message)
        }
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun stopScan() {
        bleManager.stopScan()
        _scanning.postValue(false)
    }

    /**
     * Two-digit uppercase hex for logs, e.g. 13 becomes "0D".
     */
    fun Int.toHexString(): String {
        var hex = this.toString(16)
        hex = hex.padStart(2, '0').uppercase(Locale.ROOT)
        return hex
    }
}
