package cn.com.heaton.blelibrary.ble;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/** Stand-in: the shrunk Ble under its shortened name; the one Ble instance is of this class. */
public class a_2<T extends BleDevice> extends Ble<T> {
    a_2() {
    }

    public static <T extends BleDevice> a_2<T> getInstance() {
        return (a_2<T>) Ble.<T>getInstance();
    }

    public static <T extends BleDevice> a_2<T> x() {
        return getInstance();
    }
}
