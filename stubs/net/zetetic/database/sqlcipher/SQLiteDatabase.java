/*
 * Stand-in for SQLCipher for Android (net.zetetic): its native library can't run here, so this
 * stand-in hands every call on to Android's own SQLite (android.database.sqlite) WITHOUT
 * ENCRYPTION. An open database: each call goes to the framework database it wraps.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Each method is a one-line pass to the wrapped framework database, with no state of its own
 * besides it. So statements, transactions, cursors and the file itself behave exactly as plain
 * Android SQLite does. SQLCipher's own class instead runs each statement through its native
 * engine, which reads and writes encrypted pages.
 */
public class SQLiteDatabase implements SupportSQLiteDatabase {
    final SupportSQLiteDatabase delegate;

    SQLiteDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override public SupportSQLiteStatement compileStatement(String sql) { return delegate.compileStatement(sql); }
    @Override public void beginTransaction() { delegate.beginTransaction(); }
    @Override public void beginTransactionNonExclusive() { delegate.beginTransactionNonExclusive(); }
    @Override public void beginTransactionWithListener(SQLiteTransactionListener listener) { delegate.beginTransactionWithListener(listener); }
    @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) { delegate.beginTransactionWithListenerNonExclusive(listener); }
    @Override public void endTransaction() { delegate.endTransaction(); }
    @Override public void setTransactionSuccessful() { delegate.setTransactionSuccessful(); }
    @Override public boolean inTransaction() { return delegate.inTransaction(); }
    @Override public boolean isDbLockedByCurrentThread() { return delegate.isDbLockedByCurrentThread(); }
    @Override public boolean yieldIfContendedSafely() { return delegate.yieldIfContendedSafely(); }
    @Override public boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) { return delegate.yieldIfContendedSafely(sleepAfterYieldDelayMillis); }
    @Override public int getVersion() { return delegate.getVersion(); }
    @Override public void setVersion(int version) { delegate.setVersion(version); }
    @Override public long getMaximumSize() { return delegate.getMaximumSize(); }
    @Override public long setMaximumSize(long numBytes) { return delegate.setMaximumSize(numBytes); }
    @Override public long getPageSize() { return delegate.getPageSize(); }
    @Override public void setPageSize(long numBytes) { delegate.setPageSize(numBytes); }
    @Override public Cursor query(String query) { return delegate.query(query); }
    @Override public Cursor query(String query, Object[] bindArgs) { return delegate.query(query, bindArgs); }
    @Override public Cursor query(SupportSQLiteQuery query) { return delegate.query(query); }
    @Override public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) { return delegate.query(query, cancellationSignal); }
    @Override public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException { return delegate.insert(table, conflictAlgorithm, values); }
    @Override public int delete(String table, String whereClause, Object[] whereArgs) { return delegate.delete(table, whereClause, whereArgs); }
    @Override public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) { return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs); }
    @Override public void execSQL(String sql) throws SQLException { delegate.execSQL(sql); }
    @Override public void execSQL(String sql, Object[] bindArgs) throws SQLException { delegate.execSQL(sql, bindArgs); }
    @Override public boolean isReadOnly() { return delegate.isReadOnly(); }
    @Override public boolean isOpen() { return delegate.isOpen(); }
    @Override public boolean needUpgrade(int newVersion) { return delegate.needUpgrade(newVersion); }
    @Override public String getPath() { return delegate.getPath(); }
    @Override public void setLocale(Locale locale) { delegate.setLocale(locale); }
    @Override public void setMaxSqlCacheSize(int cacheSize) { delegate.setMaxSqlCacheSize(cacheSize); }
    @Override public void setForeignKeyConstraintsEnabled(boolean enabled) { delegate.setForeignKeyConstraintsEnabled(enabled); }
    @Override public boolean enableWriteAheadLogging() { return delegate.enableWriteAheadLogging(); }
    @Override public void disableWriteAheadLogging() { delegate.disableWriteAheadLogging(); }
    @Override public boolean isWriteAheadLoggingEnabled() { return delegate.isWriteAheadLoggingEnabled(); }
    @Override public List<Pair<String, String>> getAttachedDbs() { return delegate.getAttachedDbs(); }
    @Override public boolean isDatabaseIntegrityOk() { return delegate.isDatabaseIntegrityOk(); }
    @Override public void close() throws IOException { delegate.close(); }
}
