/*
 * Stand-in for SQLCipher for Android (net.zetetic): its native library can't run here, so this
 * stand-in hands every call on to Android's own SQLite (android.database.sqlite) WITHOUT
 * ENCRYPTION. A connection runs raw statements on the database it was opened for.
 */
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SQLiteConnection {
    private final SupportSQLiteDatabase db;

    SQLiteConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** Runs one statement (a PRAGMA may answer rows; they are stepped through and dropped). */
    public void executeRaw(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        try (Cursor cursor = db.query(sql, bindArgs == null ? new Object[0] : bindArgs)) {
            cursor.moveToFirst();
        }
    }
}
