/*
 * Stand-in for SQLCipher for Android (net.zetetic): its native library can't run here, so this
 * stand-in hands every call on to Android's own SQLite (android.database.sqlite) WITHOUT
 * ENCRYPTION. The hook is called around the (skipped) keying of each opened database.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
