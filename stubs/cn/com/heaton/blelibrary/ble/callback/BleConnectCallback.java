/*
 * Hooks Ble fires on connection events.
 */
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;

/** Stand-in: the BLE library's connection callback (BleConnectCallback). */
public abstract class BleConnectCallback<T> {
    public void onConnectionChanged(T device) {
    }

    public void onConnectFailed(T device, int errorCode) {
    }

    public void onReady(T device) {
    }

    public void onServicesDiscovered(T device, BluetoothGatt gatt) {
    }
}
