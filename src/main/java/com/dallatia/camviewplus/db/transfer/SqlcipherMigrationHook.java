package com.dallatia.camviewplus.db.transfer;

import AppLog.Logger;

import android.os.CancellationSignal;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * SQLCipher Hook to migrate DB
 */
public class SqlcipherMigrationHook implements SQLiteDatabaseHook {
    private static final String TAG = "SqlcipherUpdateHook";
    private boolean hookEnabled = false;

    /**
     * Logic to occur before running data migration step
     *
     * @param connection The connection to the open database
     */
    @Override
    public void preKey(SQLiteConnection connection) {
        /* Do nothing for plaintext step */
    }

    /**
     * Logic to occur after data migration step
     *
     * @param connection The connection to the open database
     */
    @Override
    public void postKey(SQLiteConnection connection) {
        /* The PRAGMA call to update the database */
        String statement = "PRAGMA cipher_migrate;";
        CancellationSignal signal = new CancellationSignal();

        /* Perform the migration */
        try {
            Logger.error(TAG, "Cipher postKey 00000 ");
            connection.executeRaw(statement, new Object[0], signal);
        } catch (Exception e) {
            Logger.error(TAG, "Cipher migration failed: " + e.getMessage());
            throw new IllegalStateException("Cipher migration failed", e);
        } finally {
            // Cancelled in finally, once the statement has returned or thrown.
            signal.cancel();
        }
    }
}
