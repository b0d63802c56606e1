/*
 * Moves DallaTiaPushQueryResultModel objects to and from RAY_SHARP_PUSH_QUERY_RESULT_MODEL rows.
 * The constructor builds three statement adapters: insert-or-replace, delete by _id and update by
 * _id. Each write method runs its adapter over the whole list inside one transaction, so a batch
 * commits or rolls back as a unit. loadAll reads every row through a cursor and rebuilds each
 * model field by field, turning the stored integer flag back into a nullable Boolean. Every call
 * blocks.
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

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DallaTiaPushQueryResultDaoImpl implements DallaTiaPushQueryResultDao {
  // Shared database handle. All adapters and queries here run against it, and the write methods
  // open and close their transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DallaTiaPushQueryResultModel> __insertionAdapterOfDallaTiaPushQueryResultModel;

  private final EntityDeletionOrUpdateAdapter<DallaTiaPushQueryResultModel> __deletionAdapterOfDallaTiaPushQueryResultModel;

  private final EntityDeletionOrUpdateAdapter<DallaTiaPushQueryResultModel> __updateAdapterOfDallaTiaPushQueryResultModel;

  public DallaTiaPushQueryResultDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column list in the SQL, so the bind order must change with
    // that list if a column is added or moved.
    this.__insertionAdapterOfDallaTiaPushQueryResultModel = new EntityInsertionAdapter<DallaTiaPushQueryResultModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RAY_SHARP_PUSH_QUERY_RESULT_MODEL` (`_id`,`DEVICE_KEY`,`FILTER_BEAN`,`PUSH_INTERVAL_TIME`,`PUSH_INTERVAL_TIME_IS_ON`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DallaTiaPushQueryResultModel entity) {
        // A missing key binds NULL, which leaves the table's own key rules to decide the stored
        // _id.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        // The device key is a primitive long, so it is always bound and has no null branch.
        statement.bindLong(2, entity.getDeviceKey());
        if (entity.getFilterBean() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilterBean());
        }
        if (entity.getPushIntervalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPushIntervalTime());
        }
        // SQLite has no boolean type, so the flag is stored as an integer. True becomes 1, false
        // becomes 0, and null stays NULL, which keeps three distinct states.
        final Integer _tmp;
        if (entity.getPushIntervalTimeIsOn() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPushIntervalTimeIsOn() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    // Deletes bind only the key, and the other fields are ignored. A null key matches no row,
    // because _id = NULL is never true in SQL.
    this.__deletionAdapterOfDallaTiaPushQueryResultModel = new EntityDeletionOrUpdateAdapter<DallaTiaPushQueryResultModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RAY_SHARP_PUSH_QUERY_RESULT_MODEL` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DallaTiaPushQueryResultModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
      }
    };
    // OR ABORT stops the statement on a constraint conflict instead of replacing rows, unlike the
    // insert adapter.
    this.__updateAdapterOfDallaTiaPushQueryResultModel = new EntityDeletionOrUpdateAdapter<DallaTiaPushQueryResultModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RAY_SHARP_PUSH_QUERY_RESULT_MODEL` SET `_id` = ?,`DEVICE_KEY` = ?,`FILTER_BEAN` = ?,`PUSH_INTERVAL_TIME` = ?,`PUSH_INTERVAL_TIME_IS_ON` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DallaTiaPushQueryResultModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        statement.bindLong(2, entity.getDeviceKey());
        if (entity.getFilterBean() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilterBean());
        }
        if (entity.getPushIntervalTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPushIntervalTime());
        }
        final Integer _tmp;
        if (entity.getPushIntervalTimeIsOn() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPushIntervalTimeIsOn() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // Position 6 feeds the WHERE clause with the same key as position 1, so the row is found
        // by its id and the id stays the same. A null key updates nothing.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPrimaryKey());
        }
      }
    };
  }

  // Returns row ids in the same order as the input list. An empty list commits an empty
  // transaction and returns an empty list.
  @Override
  @NonNull
  public List<Long> insert(@NonNull final List<? extends DallaTiaPushQueryResultModel> tokeModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Re-inserting a model that was loaded earlier replaces its row rather than throwing a
      // uniqueness error.
      final List<Long> _result = this.__insertionAdapterOfDallaTiaPushQueryResultModel.insertAndReturnIdsList(tokeModels);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. If the adapter threw before setTransactionSuccessful, the whole batch
      // is rolled back.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends DallaTiaPushQueryResultModel> tokeModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs the delete once per model. Models with no matching row are passed over without error,
      // and the affected-row count is discarded.
      this.__deletionAdapterOfDallaTiaPushQueryResultModel.handleMultiple(tokeModels);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends DallaTiaPushQueryResultModel> tokeModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Uses the same per-model loop as delete, so a failure partway through rolls back the
      // earlier updates in the list too.
      this.__updateAdapterOfDallaTiaPushQueryResultModel.handleMultiple(tokeModels);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<DallaTiaPushQueryResultModel> loadAll() {
    final String _sql = "SELECT * FROM RAY_SHARP_PUSH_QUERY_RESULT_MODEL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. A missing column throws here instead of
      // producing bad rows.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_KEY");
      final int _cursorIndexOfFilterBean = CursorUtil.getColumnIndexOrThrow(_cursor, "FILTER_BEAN");
      final int _cursorIndexOfPushIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_INTERVAL_TIME");
      final int _cursorIndexOfPushIntervalTimeIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_INTERVAL_TIME_IS_ON");
      final List<DallaTiaPushQueryResultModel> _result = new ArrayList<DallaTiaPushQueryResultModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DallaTiaPushQueryResultModel _item;
        _item = new DallaTiaPushQueryResultModel();
        final Long _tmpPrimaryKey;
        // Nullable columns are checked with isNull first, because getLong and getInt return
        // primitives and cannot express null.
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getLong(_cursorIndexOfDeviceKey);
        _item.setDeviceKey(_tmpDeviceKey);
        final String _tmpFilterBean;
        if (_cursor.isNull(_cursorIndexOfFilterBean)) {
          _tmpFilterBean = null;
        } else {
          _tmpFilterBean = _cursor.getString(_cursorIndexOfFilterBean);
        }
        _item.setFilterBean(_tmpFilterBean);
        final Integer _tmpPushIntervalTime;
        if (_cursor.isNull(_cursorIndexOfPushIntervalTime)) {
          _tmpPushIntervalTime = null;
        } else {
          _tmpPushIntervalTime = _cursor.getInt(_cursorIndexOfPushIntervalTime);
        }
        _item.setPushIntervalTime(_tmpPushIntervalTime);
        final Boolean _tmpPushIntervalTimeIsOn;
        final Integer _tmp;
        // Reverses the write-side encoding: NULL gives null, 0 gives false, and any other integer
        // gives true. For example, a stored 2 reads back as true.
        if (_cursor.isNull(_cursorIndexOfPushIntervalTimeIsOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPushIntervalTimeIsOn);
        }
        if (_tmp == null) {
          _tmpPushIntervalTimeIsOn = null;
        } else {
          _tmpPushIntervalTimeIsOn = _tmp != 0;
        }
        _item.setPushIntervalTimeIsOn(_tmpPushIntervalTimeIsOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps to a native SQLite type without a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
