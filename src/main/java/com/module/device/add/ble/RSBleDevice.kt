/*
 * Adds no members to BleDevice and serves as the scanner's device type.
 */
package com.module.device.add.ble

import cn.com.heaton.blelibrary.ble.model.BleDevice

class RSBleDevice(address: String, name: String) : BleDevice(address, name) {



}
