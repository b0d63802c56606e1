/*
 * Loads every row of the dvr_usr table into DvrUser objects for the DeviceDao interface. Fifteen
 * column positions are found by name before the loop. Each row then becomes one DvrUser, filled
 * through its setters and added in cursor order. The id and text columns keep SQL NULL as null,
 * while the numeric columns go straight through getInt. The cursor is closed and the pooled
 * statement released in finally, whether the load succeeds or throws.
 */
package com.dallatia.camviewplus.db.transfer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.DvrUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDaoImpl implements DeviceDao {
  // The database handed in by the caller; the query in this class runs on it.
  private final RoomDatabase __db;

  public DeviceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public List<DvrUser> loadAllDevices() {
    final String _sql = "SELECT * FROM dvr_usr";
    // No placeholders in the SQL, so zero arguments; the acquired statement is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied first, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the column is absent, which aborts the load before any DvrUser is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
      final int _cursorIndexOfDeviceIP = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceip");
      final int _cursorIndexOfDevicePort = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceport");
      final int _cursorIndexOfUsrName = CursorUtil.getColumnIndexOrThrow(_cursor, "usrname");
      final int _cursorIndexOfUsrPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "usrpwd");
      final int _cursorIndexOfChnum = CursorUtil.getColumnIndexOrThrow(_cursor, "chnum");
      final int _cursorIndexOfDdnsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ddnsid");
      final int _cursorIndexOfUseddnsid = CursorUtil.getColumnIndexOrThrow(_cursor, "useddnsid");
      final int _cursorIndexOfPushID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushid");
      final int _cursorIndexOfUsedPush = CursorUtil.getColumnIndexOrThrow(_cursor, "usedpush");
      final int _cursorIndexOfPushPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "pushplatform");
      final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexid");
      final int _cursorIndexOfMacAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "macaddr");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushtype");
      // Capacity equals the row count, so zero rows yields an empty list.
      final List<DvrUser> _result = new ArrayList<DvrUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DvrUser _item = new DvrUser();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceIP;
        if (_cursor.isNull(_cursorIndexOfDeviceIP)) {
          _tmpDeviceIP = null;
        } else {
          _tmpDeviceIP = _cursor.getString(_cursorIndexOfDeviceIP);
        }
        _item.setDeviceIP(_tmpDeviceIP);
        // deviceport goes through getInt without a null check, unlike deviceip just above.
        _item.setDevicePort(_cursor.getInt(_cursorIndexOfDevicePort));
        final String _tmpUsrName;
        if (_cursor.isNull(_cursorIndexOfUsrName)) {
          _tmpUsrName = null;
        } else {
          _tmpUsrName = _cursor.getString(_cursorIndexOfUsrName);
        }
        _item.setUsrName(_tmpUsrName);
        final String _tmpUsrPwd;
        if (_cursor.isNull(_cursorIndexOfUsrPwd)) {
          _tmpUsrPwd = null;
        } else {
          _tmpUsrPwd = _cursor.getString(_cursorIndexOfUsrPwd);
        }
        _item.setUsrPwd(_tmpUsrPwd);
        _item.setChnum(_cursor.getInt(_cursorIndexOfChnum));
        _item.setDdnsid(_cursor.getInt(_cursorIndexOfDdnsid));
        _item.setUseddnsid(_cursor.getInt(_cursorIndexOfUseddnsid));
        final String _tmpPushID;
        if (_cursor.isNull(_cursorIndexOfPushID)) {
          _tmpPushID = null;
        } else {
          _tmpPushID = _cursor.getString(_cursorIndexOfPushID);
        }
        _item.setPushID(_tmpPushID);
        _item.setUsedPush(_cursor.getInt(_cursorIndexOfUsedPush));
        _item.setPushPlatform(_cursor.getInt(_cursorIndexOfPushPlatform));
        _item.setIndexId(_cursor.getInt(_cursorIndexOfIndexId));
        final String _tmpMacAddr;
        if (_cursor.isNull(_cursorIndexOfMacAddr)) {
          _tmpMacAddr = null;
        } else {
          _tmpMacAddr = _cursor.getString(_cursorIndexOfMacAddr);
        }
        _item.setMacAddr(_tmpMacAddr);
        // pushtype, like chnum, ddnsid and the other numeric columns, is read with getInt and no
        // null check.
        _item.setPushType(_cursor.getInt(_cursorIndexOfPushType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, as all columns map to String, Long or int.
    return Collections.emptyList();
  }
}
