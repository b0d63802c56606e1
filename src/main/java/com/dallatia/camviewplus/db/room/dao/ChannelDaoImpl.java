/*
 * Stores, changes and reads ChannelModel rows in the CHANNEL_MODEL table through a shared
 * RoomDatabase. The constructor builds three statement adapters: insert-or-replace, delete by _id,
 * and update by _id. The list-based write methods drive those adapters, each inside its own
 * transaction, and the two updateDeviceList overloads wrap the interface's default logic in one
 * outer transaction. The three readers bind a pooled RoomSQLiteQuery and map each cursor row,
 * column by column, into a new ChannelModel. They then close the cursor and return the query to
 * the pool.
 */
package com.dallatia.camviewplus.db.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallatia.camviewplus.model.ChannelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelDaoImpl implements ChannelModelDao {
  /**
   * Every adapter below is bound to this handle, and every transaction in this class begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelModel> __insertionAdapterOfChannelModel;

  private final EntityDeletionOrUpdateAdapter<ChannelModel> __deletionAdapterOfChannelModel;

  private final EntityDeletionOrUpdateAdapter<ChannelModel> __updateAdapterOfChannelModel;

  public ChannelDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelModel = new EntityInsertionAdapter<ChannelModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a uniqueness conflict SQLite deletes the existing row and inserts this one, so
        // inserting a channel whose _id already exists overwrites all five columns instead of
        // failing.
        return "INSERT OR REPLACE INTO `CHANNEL_MODEL` (`_id`,`DEVICE_KEY`,`CHANNEL_NAME`,`CHANNEL_NO`,`STREAM_TYPE`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChannelModel entity) {
        // A null key is bound as SQL NULL rather than unboxed, since passing a null Long to
        // bindLong would throw.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        // DEVICE_KEY, CHANNEL_NO and STREAM_TYPE are bound without null checks, unlike _id and
        // CHANNEL_NAME.
        statement.bindLong(2, entity.getDeviceKey());
        if (entity.getChannelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannelName());
        }
        statement.bindLong(4, entity.getChannelNO());
        statement.bindLong(5, entity.getStreamType());
      }
    };
    this.__deletionAdapterOfChannelModel = new EntityDeletionOrUpdateAdapter<ChannelModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CHANNEL_MODEL` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChannelModel entity) {
        // With a null key the WHERE clause compares _id to NULL, which is never true in SQL, so
        // such an entity deletes nothing.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfChannelModel = new EntityDeletionOrUpdateAdapter<ChannelModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If a constraint fails, UPDATE OR ABORT undoes this statement and throws. The exception
        // leaves update() before setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `CHANNEL_MODEL` SET `_id` = ?,`DEVICE_KEY` = ?,`CHANNEL_NAME` = ?,`CHANNEL_NO` = ?,`STREAM_TYPE` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ChannelModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        statement.bindLong(2, entity.getDeviceKey());
        if (entity.getChannelName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannelName());
        }
        statement.bindLong(4, entity.getChannelNO());
        statement.bindLong(5, entity.getStreamType());
        // Parameter 6 repeats the key for the WHERE clause, so the row is found by the entity's
        // own _id and _id is rewritten to the same value. For example, key 7 gives SET _id = 7,
        // ... WHERE _id = 7. A null key matches no row.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPrimaryKey());
        }
      }
    };
  }

  /**
   * The list is empty because every column maps straight to a long, int or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final List<? extends ChannelModel> objList) {
    // Room check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the rows already written, so the batch is
      // all-or-nothing.
      final List<Long> _result = __insertionAdapterOfChannelModel.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is discarded, so entities with no matching row
      // are skipped without any signal to the caller.
      __deletionAdapterOfChannelModel.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChannelModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped, and an entity whose key matches no row
      // changes nothing.
      __updateAdapterOfChannelModel.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void updateDeviceList(final List<? extends ChannelModel> addList,
      final List<? extends ChannelModel> updateList, final List<? extends ChannelModel> delList) {
    // Any writes the default body makes through this DAO share this one transaction, so they
    // commit together or all roll back if it throws.
    __db.beginTransaction();
    try {
      ChannelModelDao.DefaultImpls.updateDeviceList(this, addList, updateList, delList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void updateDeviceList(final List<? extends ChannelModel> updateList) {
    // Same wrapping as the three-list overload, so the whole batch commits or rolls back as one.
    __db.beginTransaction();
    try {
      ChannelModelDao.DefaultImpls.updateDeviceList(this, updateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChannelModel> loadAll() {
    // Sorted by CHANNEL_NO ascending. Rows with equal channel numbers come back in no guaranteed
    // order.
    final String _sql = "SELECT * FROM CHANNEL_MODEL ORDER BY CHANNEL_NO";
    // Takes a query object from Room's shared pool, which is why the finally block must release
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not depend on the column
      // order of SELECT *. A missing column throws before any row is read.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_KEY");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NAME");
      final int _cursorIndexOfChannelNO = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NO");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "STREAM_TYPE");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        _item = new ChannelModel();
        final Long _tmpPrimaryKey;
        // Only _id and CHANNEL_NAME are checked for NULL, because they map to a nullable Long and
        // String. The other columns are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getLong(_cursorIndexOfDeviceKey);
        _item.setDeviceKey(_tmpDeviceKey);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final int _tmpChannelNO;
        _tmpChannelNO = _cursor.getInt(_cursorIndexOfChannelNO);
        _item.setChannelNO(_tmpChannelNO);
        final int _tmpStreamType;
        _tmpStreamType = _cursor.getInt(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. This runs on both success and
      // exception, so neither resource leaks when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelModel> getChannelModels(final long deviceId) {
    // No ORDER BY here, so channels of one device come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM CHANNEL_MODEL WHERE DEVICE_KEY = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are 1-based, so the device id fills the single ? placeholder.
    _statement.bindLong(_argIndex, deviceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_KEY");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NAME");
      final int _cursorIndexOfChannelNO = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NO");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "STREAM_TYPE");
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        _item = new ChannelModel();
        final Long _tmpPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getLong(_cursorIndexOfDeviceKey);
        _item.setDeviceKey(_tmpDeviceKey);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final int _tmpChannelNO;
        _tmpChannelNO = _cursor.getInt(_cursorIndexOfChannelNO);
        _item.setChannelNO(_tmpChannelNO);
        final int _tmpStreamType;
        _tmpStreamType = _cursor.getInt(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as in loadAll: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelModel> getChannelModelListByPrimaryKey(final long primaryKey) {
    // Returns a list rather than a single model. An unknown key yields an empty list instead of
    // null.
    final String _sql = "SELECT * FROM CHANNEL_MODEL WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, primaryKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_KEY");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NAME");
      final int _cursorIndexOfChannelNO = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NO");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "STREAM_TYPE");
      // Capacity comes from the cursor's row count. With no matching _id the loop never runs.
      final List<ChannelModel> _result = new ArrayList<ChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelModel _item;
        _item = new ChannelModel();
        final Long _tmpPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getLong(_cursorIndexOfDeviceKey);
        _item.setDeviceKey(_tmpDeviceKey);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final int _tmpChannelNO;
        _tmpChannelNO = _cursor.getInt(_cursorIndexOfChannelNO);
        _item.setChannelNO(_tmpChannelNO);
        final int _tmpStreamType;
        _tmpStreamType = _cursor.getInt(_cursorIndexOfStreamType);
        _item.setStreamType(_tmpStreamType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other readers, and runs even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
