package cn.com.heaton.blelibrary.ble.model;

/** Stand-in: the BLE library's ScanRecord: the raw advertisement bytes. */
public class ScanRecord {
    private final byte[] bytes;

    private ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Parses a scan record from its bytes; null for none. */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        return scanRecord == null ? null : new ScanRecord(scanRecord.clone());
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
