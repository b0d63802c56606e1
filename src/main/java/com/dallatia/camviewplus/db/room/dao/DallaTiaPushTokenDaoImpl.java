/*
 * Moves DallaTiaPushTokenModel objects, each holding a key, a device key and an access token, to
 * and from RAY_SHARP_PUSH_TOKEN_MODEL rows. Three adapters built in the constructor hold the
 * insert-or-replace, delete and update statements. Each write method drives one adapter over its
 * list inside a single transaction, so a list is stored or discarded whole. loadAll reads the
 * table through a cursor and copies each column into a fresh model.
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

import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DallaTiaPushTokenDaoImpl implements DallaTiaPushTokenDao {
  // Database handle that owns the transactions the write methods begin and end.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DallaTiaPushTokenModel> __insertionAdapterOfDallaTiaPushTokenModel;

  private final EntityDeletionOrUpdateAdapter<DallaTiaPushTokenModel> __deletionAdapterOfDallaTiaPushTokenModel;

  private final EntityDeletionOrUpdateAdapter<DallaTiaPushTokenModel> __updateAdapterOfDallaTiaPushTokenModel;

  public DallaTiaPushTokenDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds _id, DEVICE_KEY and ACCESS_TOKEN to placeholders 1 to 3, matching the column order in
    // the SQL.
    this.__insertionAdapterOfDallaTiaPushTokenModel = new EntityInsertionAdapter<DallaTiaPushTokenModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RAY_SHARP_PUSH_TOKEN_MODEL` (`_id`,`DEVICE_KEY`,`ACCESS_TOKEN`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DallaTiaPushTokenModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        // The primitive device key cannot be null, so it is bound directly.
        statement.bindLong(2, entity.getDeviceKey());
        // A null token is stored as NULL rather than an empty string, and loadAll reads it back as
        // null.
        if (entity.getAccessToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessToken());
        }
      }
    };
    // Matches only on _id. A model with a null key deletes nothing, since NULL never equals
    // anything in SQL.
    this.__deletionAdapterOfDallaTiaPushTokenModel = new EntityDeletionOrUpdateAdapter<DallaTiaPushTokenModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RAY_SHARP_PUSH_TOKEN_MODEL` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DallaTiaPushTokenModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
      }
    };
    // OR ABORT makes a constraint conflict fail the statement, and with it the enclosing batch.
    this.__updateAdapterOfDallaTiaPushTokenModel = new EntityDeletionOrUpdateAdapter<DallaTiaPushTokenModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RAY_SHARP_PUSH_TOKEN_MODEL` SET `_id` = ?,`DEVICE_KEY` = ?,`ACCESS_TOKEN` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DallaTiaPushTokenModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        statement.bindLong(2, entity.getDeviceKey());
        if (entity.getAccessToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessToken());
        }
        // The key is bound a second time for the WHERE clause. Because both positions carry the
        // same value, the row keeps its id and only the device key and token change.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPrimaryKey());
        }
      }
    };
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final List<? extends DallaTiaPushTokenModel> tokeModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Gives back one row id per model in list order. On a key clash, REPLACE drops the old row
      // and writes the new values.
      final List<Long> _result = this.__insertionAdapterOfDallaTiaPushTokenModel.insertAndReturnIdsList(tokeModels);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without setTransactionSuccessful, which is skipped when the adapter throws, ending the
      // transaction rolls back every row of the batch.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends DallaTiaPushTokenModel> tokeModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each model is deleted separately. Keys with no row are passed over silently, because the
      // returned count is not used.
      this.__deletionAdapterOfDallaTiaPushTokenModel.handleMultiple(tokeModels);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends DallaTiaPushTokenModel> tokeModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Per-model updates share one transaction, so a failure on the third model also undoes the
      // first two.
      this.__updateAdapterOfDallaTiaPushTokenModel.handleMultiple(tokeModels);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<DallaTiaPushTokenModel> loadAll() {
    final String _sql = "SELECT * FROM RAY_SHARP_PUSH_TOKEN_MODEL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Resolving indexes by name keeps the read correct if SELECT * returns columns in a
      // different order, and a missing column throws at once.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_KEY");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCESS_TOKEN");
      final List<DallaTiaPushTokenModel> _result = new ArrayList<DallaTiaPushTokenModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DallaTiaPushTokenModel _item;
        _item = new DallaTiaPushTokenModel();
        final Long _tmpPrimaryKey;
        // The isNull check comes first because getLong cannot return null.
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final long _tmpDeviceKey;
        _tmpDeviceKey = _cursor.getLong(_cursorIndexOfDeviceKey);
        _item.setDeviceKey(_tmpDeviceKey);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _item.setAccessToken(_tmpAccessToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the cursor and the pooled statement in finally keeps them from leaking when a
      // row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every field is a long or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
