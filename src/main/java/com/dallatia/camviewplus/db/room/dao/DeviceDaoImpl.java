/*
 * Persists DeviceModel rows in the DEVICE_MODEL table through Room. The constructor builds three
 * statement adapters, once, on the shared database. They turn a model's seventeen fields into
 * positional SQL parameters for insert-or-replace, delete by _id and update by _id. Each write
 * method opens a transaction, hands the whole list to one adapter, marks success and ends the
 * transaction, so a list is applied entirely or not at all. loadAll reads every row ordered by
 * DEVICE_INDEX and rebuilds each model column by column. The two updateDeviceList overloads wrap
 * the interface's default logic in one transaction so its steps commit together.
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

import com.dallatia.camviewplus.model.DeviceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DeviceDaoImpl implements DeviceModelDao {
  /**
   * Shared database handle; every adapter is bound to it and every method runs its transaction or
   * query on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceModel> __insertionAdapterOfDeviceModel;

  /**
   * Delete and update use the same adapter type and differ only in the SQL and the binding they
   * supply.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceModel> __deletionAdapterOfDeviceModel;

  private final EntityDeletionOrUpdateAdapter<DeviceModel> __updateAdapterOfDeviceModel;

  public DeviceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceModel = new EntityInsertionAdapter<DeviceModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // When the bound _id, or any other unique constraint, collides with an existing row, OR
        // REPLACE deletes that row and writes this one in its place, so insert also acts as an
        // upsert. bind below fills the seventeen placeholders in exactly this column order.
        return "INSERT OR REPLACE INTO `DEVICE_MODEL` (`_id`,`DEV_NAME`,`ADDRESS`,`PORT`,`USER_NAME`,`PASSWORD`,`ENCRYPTED_PASSWORD`,`PUSH_ID`,`PUSH_TYPE`,`PUSH_ON`,`DEVICE_INDEX`,`SUPPORT_PERSON_RECORD`,`TOP`,`PROTOCOL`,`PUSH_CUSTOM_TYPE`,`PUSH_AREA_CODE`,`PUSH_DOMAIN_NAME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceModel entity) {
        // The primary key is a nullable Long; null binds SQL NULL, because unboxing it for
        // bindLong would throw.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        if (entity.getDevName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDevName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        // PORT and the values bound to parameters 9 to 12 come from primitive getters, so they
        // bind with no null branch.
        statement.bindLong(4, entity.getPort());
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassword());
        }
        if (entity.getEncryptedPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEncryptedPassword());
        }
        if (entity.getPushID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPushID());
        }
        statement.bindLong(9, entity.getPushType());
        statement.bindLong(10, entity.getPushOn());
        statement.bindLong(11, entity.getDeviceIndex());
        statement.bindLong(12, entity.getSupportPersonRecord());
        // SQLite has no boolean type, so TOP is stored as 1 for true and 0 for false; loadAll
        // reverses this.
        final int _tmp = entity.isTop() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getProtocol() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getProtocol());
        }
        if (entity.getPushCustomType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPushCustomType());
        }
        if (entity.getPushAreaCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPushAreaCode());
        }
        if (entity.getPushDomainName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPushDomainName());
        }
      }
    };
    this.__deletionAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by _id. A model whose key is null binds NULL, and `_id = NULL` is
        // never true in SQL, so nothing is deleted for it.
        return "DELETE FROM `DEVICE_MODEL` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
      }
    };
    this.__updateAdapterOfDeviceModel = new EntityDeletionOrUpdateAdapter<DeviceModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, _id included, from the model and finds the row by the same key bound
        // again as the eighteenth parameter. OR ABORT makes a constraint violation fail the
        // statement, which throws and, through the caller's finally block, rolls back the whole
        // list.
        return "UPDATE OR ABORT `DEVICE_MODEL` SET `_id` = ?,`DEV_NAME` = ?,`ADDRESS` = ?,`PORT` = ?,`USER_NAME` = ?,`PASSWORD` = ?,`ENCRYPTED_PASSWORD` = ?,`PUSH_ID` = ?,`PUSH_TYPE` = ?,`PUSH_ON` = ?,`DEVICE_INDEX` = ?,`SUPPORT_PERSON_RECORD` = ?,`TOP` = ?,`PROTOCOL` = ?,`PUSH_CUSTOM_TYPE` = ?,`PUSH_AREA_CODE` = ?,`PUSH_DOMAIN_NAME` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceModel entity) {
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPrimaryKey());
        }
        if (entity.getDevName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDevName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        statement.bindLong(4, entity.getPort());
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassword());
        }
        if (entity.getEncryptedPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEncryptedPassword());
        }
        if (entity.getPushID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPushID());
        }
        statement.bindLong(9, entity.getPushType());
        statement.bindLong(10, entity.getPushOn());
        statement.bindLong(11, entity.getDeviceIndex());
        statement.bindLong(12, entity.getSupportPersonRecord());
        final int _tmp = entity.isTop() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getProtocol() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getProtocol());
        }
        if (entity.getPushCustomType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPushCustomType());
        }
        if (entity.getPushAreaCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPushAreaCode());
        }
        if (entity.getPushDomainName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPushDomainName());
        }
        // Parameter 18 feeds the WHERE clause, and because it repeats parameter 1 the row's _id
        // stays unchanged. A null key matches no row, so that model updates nothing and raises no
        // error.
        if (entity.getPrimaryKey() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPrimaryKey());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No column needs a type converter: every field maps to an integer or a string.
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<? extends DeviceModel> deviceModels) {
    // Room check that rejects this blocking call while a suspending (coroutine) transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per model in list order; an empty list runs nothing and commits an
      // empty transaction.
      __deletionAdapterOfDeviceModel.handleMultiple(deviceModels);
      // Reached only when every row succeeded; if the adapter throws, endTransaction in finally
      // rolls everything back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends DeviceModel> deviceModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per model in list order; for example, inserting [a, b] returns [idA,
      // idB].
      final List<Long> _result = __insertionAdapterOfDeviceModel.insertAndReturnIdsList(deviceModels);
      __db.setTransactionSuccessful();
      // The return runs after setTransactionSuccessful, so the finally block commits rather than
      // rolls back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceModel> loadAll() {
    // Ascending DEVICE_INDEX sets the order of the result; rows with equal index come back in an
    // order SQL does not fix.
    final String _sql = "SELECT * FROM DEVICE_MODEL ORDER BY DEVICE_INDEX";
    // Zero bind arguments. acquire takes the statement from Room's shared pool, which is why
    // finally must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor rather than a copied one, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "DEV_NAME");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "PORT");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
      final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "ENCRYPTED_PASSWORD");
      final int _cursorIndexOfPushID = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ID");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_TYPE");
      final int _cursorIndexOfPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ON");
      final int _cursorIndexOfDeviceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_INDEX");
      final int _cursorIndexOfSupportPersonRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "SUPPORT_PERSON_RECORD");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "TOP");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "PROTOCOL");
      final int _cursorIndexOfPushCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_CUSTOM_TYPE");
      final int _cursorIndexOfPushAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_AREA_CODE");
      final int _cursorIndexOfPushDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_DOMAIN_NAME");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<DeviceModel> _result = new ArrayList<DeviceModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceModel _item;
        final Long _tmpPrimaryKey;
        // Nullable columns are tested with isNull first so that SQL NULL becomes a Java null
        // rather than a number or string.
        if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        }
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpPort;
        // Primitive field, read with no null check.
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpEncryptedPassword;
        if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
          _tmpEncryptedPassword = null;
        } else {
          _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
        }
        final String _tmpPushID;
        if (_cursor.isNull(_cursorIndexOfPushID)) {
          _tmpPushID = null;
        } else {
          _tmpPushID = _cursor.getString(_cursorIndexOfPushID);
        }
        final int _tmpPushType;
        _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
        final int _tmpPushOn;
        _tmpPushOn = _cursor.getInt(_cursorIndexOfPushOn);
        final long _tmpDeviceIndex;
        _tmpDeviceIndex = _cursor.getLong(_cursorIndexOfDeviceIndex);
        final int _tmpSupportPersonRecord;
        _tmpSupportPersonRecord = _cursor.getInt(_cursorIndexOfSupportPersonRecord);
        final boolean _tmpTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTop);
        // Any non-zero value reads as true, so a stored 2 becomes true just like 1.
        _tmpTop = _tmp != 0;
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        final String _tmpPushCustomType;
        if (_cursor.isNull(_cursorIndexOfPushCustomType)) {
          _tmpPushCustomType = null;
        } else {
          _tmpPushCustomType = _cursor.getString(_cursorIndexOfPushCustomType);
        }
        final String _tmpPushAreaCode;
        if (_cursor.isNull(_cursorIndexOfPushAreaCode)) {
          _tmpPushAreaCode = null;
        } else {
          _tmpPushAreaCode = _cursor.getString(_cursorIndexOfPushAreaCode);
        }
        final String _tmpPushDomainName;
        if (_cursor.isNull(_cursorIndexOfPushDomainName)) {
          _tmpPushDomainName = null;
        } else {
          _tmpPushDomainName = _cursor.getString(_cursorIndexOfPushDomainName);
        }
        // Argument order must match DeviceModel's constructor exactly; only types are checked, so
        // two swapped String columns would compile and silently misplace data.
        _item = new DeviceModel(_tmpPrimaryKey,_tmpDevName,_tmpAddress,_tmpPort,_tmpUserName,_tmpPassword,_tmpEncryptedPassword,_tmpPushID,_tmpPushType,_tmpPushOn,_tmpDeviceIndex,_tmpSupportPersonRecord,_tmpTop,_tmpProtocol,_tmpPushCustomType,_tmpPushAreaCode,_tmpPushDomainName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final List<? extends DeviceModel> deviceModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs UPDATE once per model; a model whose key matches no row is skipped without error.
      __updateAdapterOfDeviceModel.handleMultiple(deviceModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeviceList(final List<? extends DeviceModel> addList,
      final List<? extends DeviceModel> updateList, final List<? extends DeviceModel> delList) {
    // The transaction wraps whatever the interface's default updateDeviceList does with the three
    // lists, so all its writes commit together or roll back together.
    __db.beginTransaction();
    try {
      // Passing this DAO lets the default logic call back into this object's methods; any
      // transaction they open nests inside this one.
      DeviceModelDao.DefaultImpls.updateDeviceList(DeviceDaoImpl.this, addList, updateList, delList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeviceList(final List<? extends DeviceModel> updateList) {
    __db.beginTransaction();
    try {
      // Same single-transaction wrapping for the one-list overload.
      DeviceModelDao.DefaultImpls.updateDeviceList(DeviceDaoImpl.this, updateList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
