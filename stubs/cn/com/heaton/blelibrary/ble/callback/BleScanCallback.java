package cn.com.heaton.blelibrary.ble.callback;

/** Stand-in: the BLE library's scan callback (BleScanCallback): onLeScan is a found device, onScanFailed a failed scan. */
public abstract class BleScanCallback<T> {
    public void onStart() {
    }

    public void onStop() {
    }

    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onScanFailed(int errorCode) {
    }
}
