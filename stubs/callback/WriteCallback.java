package callback;

import android.bluetooth.BluetoothGattCharacteristic;

/** Stand-in: the BLE library's write callback (under the shortened package the app imports). */
public abstract class WriteCallback<T> {
    public void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic) {
    }

    public void onWriteFailed(T device, int failedCode) {
    }
}
