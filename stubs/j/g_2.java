package j;

/** Stand-in: the BLE library's scan callback under its shortened names: r is a found device, t a failed scan. */
public abstract class g_2<T> {
    public void onStart() {
    }

    public void onStop() {
    }

    public abstract void r(T device, int rssi, byte[] scanRecord);

    public void t(int errorCode) {
    }
}
