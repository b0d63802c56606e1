/*
 * Stores and reads GroupModel objects, each a key and a group name, in GROUP_MODEL. The
 * constructor prepares insert-or-replace, delete-by-_id and update-by-_id adapters that share the
 * one database handle. Each list write runs inside its own transaction so the batch succeeds or
 * fails together. getGroupModels returns every stored group by walking a cursor over the whole
 * table.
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

import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDaoImpl implements GroupDao {
  // Database handle used by every adapter and query here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupModel> __insertionAdapterOfGroupModel;

  private final EntityDeletionOrUpdateAdapter<GroupModel> __deletionAdapterOfGroupModel;

  private final EntityDeletionOrUpdateAdapter<GroupModel> __updateAdapterOfGroupModel;

  public GroupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 and 2 follow the column list, first _id and then GROUP_NAME.
    this.__insertionAdapterOfGroupModel = new EntityInsertionAdapter<GroupModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GROUP_MODEL` (`_id`,`GROUP_NAME`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupModel entity) {
        // A null key is bound as NULL, so the table decides the stored id.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupName());
        }
      }
    };
    // Deletion binds only the key. A group with a null key deletes nothing, because _id = NULL
    // never holds.
    this.__deletionAdapterOfGroupModel = new EntityDeletionOrUpdateAdapter<GroupModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `GROUP_MODEL` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfGroupModel = new EntityDeletionOrUpdateAdapter<GroupModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same key is written in SET and used in WHERE, so updates change only GROUP_NAME. OR
        // ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `GROUP_MODEL` SET `_id` = ?,`GROUP_NAME` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupName());
        }
        // Position 3 is the WHERE key. It must match position 1, or the row would be renamed to a
        // different id.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPrimaryKey());
        }
      }
    };
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final List<? extends GroupModel> groupModelList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per group in list order. An existing _id is replaced rather than
      // raising a conflict.
      final List<Long> _result = this.__insertionAdapterOfGroupModel.insertAndReturnIdsList(groupModelList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path, rolling back the whole list if the insert threw before
      // it was marked successful.
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends GroupModel> groupModelList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes group by group. Groups with no matching row are skipped without error, and the
      // count is ignored.
      this.__deletionAdapterOfGroupModel.handleMultiple(groupModelList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends GroupModel> groupModelList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // One transaction covers all updates, so a failure on any group also undoes those before it.
      this.__updateAdapterOfGroupModel.handleMultiple(groupModelList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<GroupModel> getGroupModels() {
    final String _sql = "SELECT * FROM GROUP_MODEL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, and a missing column throws at this
      // point.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NAME");
      final List<GroupModel> _result = new ArrayList<GroupModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupModel _item;
        _item = new GroupModel();
        final Long _tmpPrimaryKey;
        // The null check keeps a NULL key as null instead of whatever getLong would return.
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroupName(_tmpGroupName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to its pool even when building a model throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both fields map straight to SQLite types without a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
