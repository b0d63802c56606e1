package cn.com.heaton.blelibrary.ble.callback;

/** Stand-in: the BLE library's MTU callback (BleMtuCallback). */
public abstract class BleMtuCallback<T> {
    public void onMtuChanged(T device, int mtu, int status) {
    }
}
