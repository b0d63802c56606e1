package com.module.device.add.ble

import java.util.UUID

/**
 * The GATT service and characteristics that the app's BLE scan filters on and talks through when it
 * sets up a device over Bluetooth. The UUIDs follow the 16-bit custom-service form on the Bluetooth
 * base UUID (service FFF0, write FFF2, read/notify FFF1).
 */
object BleConfig {
    val serviceUuid: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
    val writeUuid: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
    val readUuid: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
}
