/*
 * Stand-in for SQLCipher for Android (net.zetetic): its native library can't run here, so this
 * stand-in hands every call on to Android's own SQLite (android.database.sqlite) WITHOUT
 * ENCRYPTION: the passphrase is taken and not used, and the files it writes are plain SQLite.
 * The open helper is androidx's framework helper; the databases it hands out are this package's
 * SQLiteDatabase, as SQLCipher's are.
 */
package net.zetetic.database.sqlcipher;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Builds androidx's framework open helper from a copy of the app's configuration whose callback
 * first runs the hook and then forwards each event. It wraps the result so that the databases
 * handed out are this package's SQLiteDatabase.
 */
public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SQLiteDatabaseHook hook;
    private final boolean enableWriteAheadLogging;

    public SupportOpenHelperFactory(byte[] password) {
        this(password, null, false);
    }

    public SupportOpenHelperFactory(byte[] password, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        // The password is dropped here, so no key ever reaches the database, unlike SQLCipher,
        // which keys every opened database with it.
        this.hook = hook;
        this.enableWriteAheadLogging = enableWriteAheadLogging;
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        SupportSQLiteOpenHelper.Callback hooked = new SupportSQLiteOpenHelper.Callback(callback.version) {
            @Override
            public void onConfigure(@NonNull SupportSQLiteDatabase db) {
                if (hook != null) {
                    SQLiteConnection connection = new SQLiteConnection(db);
                    // preKey and postKey run back to back on the same connection with nothing
                    // applied between them, whereas SQLCipher keys the database between the two
                    // calls.
                    hook.preKey(connection);
                    hook.postKey(connection);
                }
                callback.onConfigure(db);
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                callback.onOpen(db);
            }

            @Override
            public void onCorruption(@NonNull SupportSQLiteDatabase db) {
                callback.onCorruption(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration plain = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(hooked)
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .allowDataLossOnRecovery(configuration.allowDataLossOnRecovery)
                .build();
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(plain);
        if (enableWriteAheadLogging) {
            helper.setWriteAheadLoggingEnabled(true);
        }
        return new OpenHelper(helper);
    }

    /** Hands out each opened database as this package's SQLiteDatabase. */
    private static final class OpenHelper implements SupportSQLiteOpenHelper {
        private final SupportSQLiteOpenHelper delegate;
        private SQLiteDatabase database;

        OpenHelper(SupportSQLiteOpenHelper delegate) {
            this.delegate = delegate;
        }

        private synchronized SQLiteDatabase wrap(SupportSQLiteDatabase db) {
            if (database == null || database.delegate != db) {
                database = new SQLiteDatabase(db);
            }
            return database;
        }

        @Override
        public String getDatabaseName() {
            return delegate.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }

        @NonNull
        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(delegate.getWritableDatabase());
        }

        @NonNull
        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return wrap(delegate.getReadableDatabase());
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
