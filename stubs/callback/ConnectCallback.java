package callback;

import android.bluetooth.BluetoothGatt;

/** Stand-in: the BLE library's connection callback (under the shortened package the app imports). */
public abstract class ConnectCallback<T> {
    public void onConnectionChanged(T device) {
    }

    public void onConnectFailed(T device, int errorCode) {
    }

    public void onReady(T device) {
    }

    public void onServicesDiscovered(T device, BluetoothGatt gatt) {
    }
}
