/*
 * Holds one device's address, name, type, scan record and connection state; the state starts
 * disconnected and changes only through setConnectionState.
 */
package cn.com.heaton.blelibrary.ble.model;

/** Stand-in for the BLE library's BleDevice: one remote device, its address, name and state. */
public class BleDevice {
    public static final int DISCONNECT = 2503;
    public static final int CONNECTING = 2504;
    public static final int CONNECTED = 2505;

    private final String bleAddress;
    private String bleName;
    private int deviceType;
    private int connectionState = DISCONNECT;
    private ScanRecord scanRecord;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String name) {
        this.bleName = name;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int state) {
        this.connectionState = state;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == DISCONNECT;
    }

    @Override
    public String toString() {
        return "BleDevice{" + bleName + ", " + bleAddress + "}";
    }
}
