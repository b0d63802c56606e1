package com.dallatia.camviewplus.db;

import java.io.FileInputStream;
import java.io.IOException;

public class DbUtils {
    private static final String SQLITE_FORMAT_MAGIC = "SQLite format 3\u0000";

    /**
     * A plain SQLite file starts with a fixed 16-byte header; anything else is treated as encrypted.
     */
    public static boolean isDbEncrypted(String dbPath) {
        boolean isEncrypted;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(dbPath);
            byte[] headerBytes = new byte[16];
            if (fis.read(headerBytes) == 16) {
                String headerStr = new String(headerBytes);
                isEncrypted = !headerStr.equals(SQLITE_FORMAT_MAGIC);
            } else {
                isEncrypted = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            isEncrypted = false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return isEncrypted;
    }
}
