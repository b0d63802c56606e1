/*
 * Implements GroupChannelDao over the GROUP_CHANNEL_MODEL table, whose rows pair a GROUP_KEY with
 * a CHANNEL_KEY under an _id primary key. The constructor builds three statement adapters on the
 * shared database, for insert-or-replace, delete by _id and update by _id. Each write method runs
 * one adapter over the whole list inside a single transaction. The two read methods map cursor
 * rows to models in the same way and differ only in whether they filter by group key.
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

import com.dallatia.camviewplus.model.GroupChannelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GroupChannelDaoImpl implements GroupChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupChannelModel> __insertionAdapterOfGroupChannelModel;

  private final EntityDeletionOrUpdateAdapter<GroupChannelModel> __deletionAdapterOfGroupChannelModel;

  private final EntityDeletionOrUpdateAdapter<GroupChannelModel> __updateAdapterOfGroupChannelModel;

  public GroupChannelDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupChannelModel = new EntityInsertionAdapter<GroupChannelModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a conflicting _id into an overwrite, so re-inserting a loaded model
        // rewrites its row instead of failing.
        return "INSERT OR REPLACE INTO `GROUP_CHANNEL_MODEL` (`_id`,`GROUP_KEY`,`CHANNEL_KEY`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupChannelModel entity) {
        // A null key binds SQL NULL, because unboxing it for bindLong would throw.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        // Group and channel keys are primitive longs and are always bound as values.
        statement.bindLong(2, entity.getGroupKey());
        statement.bindLong(3, entity.getChannelKey());
      }
    };
    this.__deletionAdapterOfGroupChannelModel = new EntityDeletionOrUpdateAdapter<GroupChannelModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null key binds NULL and `_id = NULL` never matches, so such a model deletes nothing.
        return "DELETE FROM `GROUP_CHANNEL_MODEL` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupChannelModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfGroupChannelModel = new EntityDeletionOrUpdateAdapter<GroupChannelModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `GROUP_CHANNEL_MODEL` SET `_id` = ?,`GROUP_KEY` = ?,`CHANNEL_KEY` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupChannelModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        statement.bindLong(2, entity.getGroupKey());
        statement.bindLong(3, entity.getChannelKey());
        // The fourth parameter is the WHERE key. It repeats parameter 1 so _id stays the same, and
        // a null key updates no row.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPrimaryKey());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<? extends GroupChannelModel> groupModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per model in list order. Any failure skips setTransactionSuccessful, so
      // endTransaction rolls the whole list back.
      __deletionAdapterOfGroupChannelModel.handleMultiple(groupModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupChannelModel> getGroupChannelModels(final long groupKey) {
    final String _sql = "SELECT * FROM GROUP_CHANNEL_MODEL WHERE GROUP_KEY = ?";
    // One bind slot for groupKey; the statement comes from Room's pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1 and match the single ? in the SQL; for example, groupKey 7 selects
    // the rows with GROUP_KEY = 7.
    _statement.bindLong(_argIndex, groupKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_KEY");
      final int _cursorIndexOfChannelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_KEY");
      final List<GroupChannelModel> _result = new ArrayList<GroupChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupChannelModel _item;
        // The model is built with its no-argument constructor and filled through setters, so field
        // order here does not matter.
        _item = new GroupChannelModel();
        final Long _tmpPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpGroupKey;
        _tmpGroupKey = _cursor.getLong(_cursorIndexOfGroupKey);
        _item.setGroupKey(_tmpGroupKey);
        final long _tmpChannelKey;
        _tmpChannelKey = _cursor.getLong(_cursorIndexOfChannelKey);
        _item.setChannelKey(_tmpChannelKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<? extends GroupChannelModel> groupModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per model in list order.
      final List<Long> _result = __insertionAdapterOfGroupChannelModel.insertAndReturnIdsList(groupModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupChannelModel> loadAll() {
    // No WHERE or ORDER BY: every link is returned, in an order SQL does not define.
    final String _sql = "SELECT * FROM GROUP_CHANNEL_MODEL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_KEY");
      final int _cursorIndexOfChannelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_KEY");
      final List<GroupChannelModel> _result = new ArrayList<GroupChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupChannelModel _item;
        _item = new GroupChannelModel();
        final Long _tmpPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpGroupKey;
        _tmpGroupKey = _cursor.getLong(_cursorIndexOfGroupKey);
        _item.setGroupKey(_tmpGroupKey);
        final long _tmpChannelKey;
        _tmpChannelKey = _cursor.getLong(_cursorIndexOfChannelKey);
        _item.setChannelKey(_tmpChannelKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final List<? extends GroupChannelModel> groupModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose _id matches no row is skipped without error. OR ABORT makes a constraint
      // violation throw, and the whole list rolls back.
      __updateAdapterOfGroupChannelModel.handleMultiple(groupModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
