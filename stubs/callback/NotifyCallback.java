package callback;

import android.bluetooth.BluetoothGattCharacteristic;

/** Stand-in: the BLE library's notification callback (under the shortened package the app imports). */
public abstract class NotifyCallback<T> {
    public void onNotifySuccess(T device) {
    }

    public void onNotifyFailed(T device, int failedCode) {
    }

    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {
    }
}
