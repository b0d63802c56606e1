/*
 * Hooks Ble fires for notifications.
 */
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/** Stand-in: the BLE library's notification callback (BleNotifyCallback). */
public abstract class BleNotifyCallback<T> {
    public void onNotifySuccess(T device) {
    }

    public void onNotifyFailed(T device, int failedCode) {
    }

    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {
    }
}
