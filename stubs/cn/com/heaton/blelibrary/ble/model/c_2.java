package cn.com.heaton.blelibrary.ble.model;

/** Stand-in: the BLE library's ScanRecord under its shortened name: the raw advertisement bytes. */
public class c_2 {
    private final byte[] bytes;

    private c_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Parses a scan record from its bytes; null for none. */
    public static c_2 l(byte[] scanRecord) {
        return scanRecord == null ? null : new c_2(scanRecord.clone());
    }

    public byte[] d() {
        return bytes.clone();
    }
}
