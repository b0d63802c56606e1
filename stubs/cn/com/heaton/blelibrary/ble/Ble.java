/*
 * Success callbacks are posted to one main-thread Handler and so arrive later on that thread,
 * while a failed connect or a failed notification request is reported before the call returns.
 */
package cn.com.heaton.blelibrary.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.secur.sdkwrapper.functions.NearbyDevices;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;

/**
 * Stand-in for the BLE library's Ble manager (the BLE device host, not rebuilt). It has no radio:
 * a scan runs for the configured period and hears the device stand-in's devices in range
 * (NearbyDevices), each advertising its name and its product code (field 0x0D); each
 * connects at once, and a request written to it is answered by the device stand-in through the
 * notification. Any other device fails to connect. A member whose real name is not known keeps the
 * shortened name the app calls it by.
 */
public class Ble<T extends BleDevice> {
    /** Error code of a connection to a device that is not in range. */
    public static final int CONNECT_FAILED = 2521;
    /** Error code of a write or notification request on a device that is not connected. */
    public static final int NOT_CONNECTED = 2503;

    static Options options = new Options();
    private static Ble<?> instance;

    final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleConnectCallback<T>> connectCallbacks = new ArrayList<>();
    private BleScanCallback<T> scanCallback;
    /** address -> the device that a scan heard there, and the notification callback of each. */
    private final Map<String, T> inRange = new HashMap<>();
    private final Map<String, BleNotifyCallback<T>> notifying = new HashMap<>();

    Ble() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends BleDevice> Ble<T> getInstance() {
        if (instance == null) {
            instance = new Ble<>();
        }
        return (Ble<T>) instance;
    }

    public static Options options() {
        return options;
    }

    public boolean isSupportBle(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && manager != null && manager.getAdapter() != null;
    }

    public boolean isBleEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the user to turn Bluetooth on, as the system's dialog does. */
    public void turnOnBlueTooth(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
    }

    public Object getLocker() {
        return lock;
    }

    public void startScan(BleScanCallback<T> callback) {
        stopScan();
        scanCallback = callback;
        callback.onStart();
        for (String[] found : NearbyDevices.bleInRange()) {
            @SuppressWarnings("unchecked")
            T device = (T) options.factory.create(found[0], found[1]);
            device.setDeviceType(BluetoothDevice.DEVICE_TYPE_LE);
            inRange.put(found[0], device);
            byte[] code = found[2].getBytes(StandardCharsets.UTF_8);
            byte[] record = new byte[31]; // an advertisement's payload, padded with zeros
            record[0] = (byte) (code.length + 1);
            record[1] = 0x0D;
            System.arraycopy(code, 0, record, 2, code.length);
            // Each device is reported once, always at -50 dBm, where a real scan reports the
            // measured signal and can hear a device many times.
            handler.post(() -> callback.onLeScan(device, -50, record));
        }
        handler.postDelayed(this::stopScan, options.scanPeriod);
    }

    public void stopScan() {
        // A null token clears every pending post on the shared handler, so stopping a scan also
        // drops queued connect, MTU, notification and write callbacks, which stopping a real scan
        // doesn't do.
        handler.removeCallbacksAndMessages(null);
        BleScanCallback<T> callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onStop();
        }
    }

    public void connect(T device, BleConnectCallback<T> callback) {
        if (callback != null && !connectCallbacks.contains(callback)) {
            connectCallbacks.add(callback);
        }
        if (inRange.containsKey(device.getBleAddress())) {
            device.setConnectionState(BleDevice.CONNECTING);
            handler.post(() -> {
                device.setConnectionState(BleDevice.CONNECTED);
                for (BleConnectCallback<T> c : new ArrayList<>(connectCallbacks)) {
                    c.onConnectionChanged(device);
                    c.onReady(device);
                }
            });
            return;
        }
        device.setConnectionState(BleDevice.DISCONNECT);
        for (BleConnectCallback<T> c : new ArrayList<>(connectCallbacks)) {
            c.onConnectFailed(device, CONNECT_FAILED);
        }
    }

    public void c(BleConnectCallback<T> callback) {
        connectCallbacks.remove(callback);
    }

    public void cancelConnecting(T device) {
        device.setConnectionState(BleDevice.DISCONNECT);
    }

    public void disconnect(T device) {
        boolean changed = !device.isDisconnected();
        device.setConnectionState(BleDevice.DISCONNECT);
        if (changed) {
            for (BleConnectCallback<T> c : new ArrayList<>(connectCallbacks)) {
                c.onConnectionChanged(device);
            }
        }
    }

    public boolean setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        T device = inRange.get(address);
        if (device == null || !device.isConnected()) return false;
        // The requested MTU is echoed back with status 0, whereas over a real link onMtuChanged
        // gives the size both sides agreed on, which can be smaller.
        handler.post(() -> callback.onMtuChanged(device, mtu, 0));
        return true;
    }

    /**
     * The enable flag and both UUIDs are ignored: even a call turning notification off registers
     * the callback and reports success, where the library writes the setting to that
     * characteristic.
     */
    public void enableNotifyByUuid(T device, boolean enable, UUID serviceUuid, UUID characteristicUuid, BleNotifyCallback<T> callback) {
        if (device.isConnected()) {
            notifying.put(device.getBleAddress(), callback);
            handler.post(() -> callback.onNotifySuccess(device));
        } else if (callback != null) {
            callback.onNotifyFailed(device, NOT_CONNECTED);
        }
    }

    /** Writes a request to the device; its answer comes back through the notification. */
    public boolean write(T device, byte[] data, BleWriteCallback<T> callback) {
        if (!device.isConnected()) return false;
        handler.post(() -> {
            BluetoothGattCharacteristic written = new BluetoothGattCharacteristic(options.writeUuid, BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
            written.setValue(data);
            callback.onWriteSuccess(device, written);
            BleNotifyCallback<T> notify = notifying.get(device.getBleAddress());
            BluetoothGattCharacteristic answer = new BluetoothGattCharacteristic(options.readUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            answer.setValue(NearbyDevices.bleWrite(device.getBleAddress(), new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            if (notify != null) notify.onChanged(device, answer);
        });
        return true;
    }

    /** Tells whether init succeeded. */
    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    /** The manager's settings. */
    public static class Options {
        boolean logBleEnable;
        boolean throwBleException;
        boolean autoConnect;
        boolean ignoreRepeat;
        long scanPeriod = 10000;
        int maxConnectNum = 7;
        long connectTimeout = 10000;
        ScanFilter scanFilter;
        UUID serviceUuid;
        UUID writeUuid;
        UUID readUuid;
        BleFactory<?> factory;

        public Options setLogBleEnable(boolean logBleEnable) {
            this.logBleEnable = logBleEnable;
            return this;
        }

        public Options setThrowBleException(boolean throwBleException) {
            this.throwBleException = throwBleException;
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Options setIgnoreRepeat(boolean ignoreRepeat) {
            this.ignoreRepeat = ignoreRepeat;
            return this;
        }

        public Options setScanPeriod(long scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }

        public Options setMaxConnectNum(int maxConnectNum) {
            this.maxConnectNum = maxConnectNum;
            return this;
        }

        public Options setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Options setScanFilter(ScanFilter scanFilter) {
            this.scanFilter = scanFilter;
            return this;
        }

        public Options setUuidService(UUID serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public Options setUuidWriteCha(UUID writeUuid) {
            this.writeUuid = writeUuid;
            return this;
        }

        public Options setUuidReadCha(UUID readUuid) {
            this.readUuid = readUuid;
            return this;
        }

        public Options setFactory(BleFactory<?> factory) {
            this.factory = factory;
            return this;
        }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = getInstance();
            if (callback != null) {
                // This always reports success and ignores the context and every option, whereas
                // the library reports failed when the device can't use BLE.
                callback.success();
            }
            return ble;
        }
    }
}
