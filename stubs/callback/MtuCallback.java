package callback;

/** Stand-in: the BLE library's MTU callback (under the shortened package the app imports). */
public abstract class MtuCallback<T> {
    public void onMtuChanged(T device, int mtu, int status) {
    }
}
