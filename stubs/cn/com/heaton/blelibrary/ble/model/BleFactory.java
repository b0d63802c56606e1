package cn.com.heaton.blelibrary.ble.model;

/** Stand-in for the BLE library's BleFactory: makes the app's device objects. */
public abstract class BleFactory<T extends BleDevice> {
    public abstract T create(String address, String name);
}
