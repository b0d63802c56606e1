/*
 * Loads every row of the alarminfolist table into AlarmInfo objects for the AlarmDao interface.
 * The query takes no arguments. Column positions are looked up once by name, then each cursor row
 * is copied field by field into a new AlarmInfo through its setters and appended in cursor order.
 * Text columns and the id are null-checked so a SQL NULL stays null, while the int columns are
 * read without a check. The cursor and the pooled statement are released in a finally block
 * whether the read completes or throws.
 */
package com.dallatia.camviewplus.db.transfer.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.entity.AlarmInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDaoImpl implements AlarmDao {
  // The database this query runs on; it is supplied by the caller and never replaced.
  private final RoomDatabase __db;

  public AlarmDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public List<AlarmInfo> loadAllAlarms() {
    final String _sql = "SELECT * FROM alarminfolist";
    // Zero bind arguments, since the SQL has no placeholders. The acquired statement must be
    // released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking query is not issued from inside a suspending transaction; it
    // throws instead of querying.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied first; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the table lacks that column, so a missing column fails the whole
      // load before any row is read. The finally block still closes the cursor in that case.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
      final int _cursorIndexOfAlarmTypeMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmtypemsg");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfIsPush = CursorUtil.getColumnIndexOrThrow(_cursor, "ispush");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmtype");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isselect");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushtype");
      final int _cursorIndexOfHhDDNS = CursorUtil.getColumnIndexOrThrow(_cursor, "hhddns");
      // The hddmodel column feeds setHhdModel; the names differ and are kept as they are.
      final int _cursorIndexOfHhdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hddmodel");
      final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nowtime");
      final int _cursorIndexOfPushID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushid");
      final int _cursorIndexOfEvent_time = CursorUtil.getColumnIndexOrThrow(_cursor, "event_time");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<AlarmInfo> _result = new ArrayList<AlarmInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmInfo _item = new AlarmInfo();
        final Long _tmpId;
        // The id is a boxed Long so that a NULL id stays null instead of becoming a number.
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
        final String _tmpAlarmTypeMsg;
        if (_cursor.isNull(_cursorIndexOfAlarmTypeMsg)) {
          _tmpAlarmTypeMsg = null;
        } else {
          _tmpAlarmTypeMsg = _cursor.getString(_cursorIndexOfAlarmTypeMsg);
        }
        _item.setAlarmTypeMsg(_tmpAlarmTypeMsg);
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item.setMsg(_tmpMsg);
        // ispush is read as an int with no null check, unlike the text columns around it.
        _item.setIsPush(_cursor.getInt(_cursorIndexOfIsPush));
        final String _tmpPlayTime;
        if (_cursor.isNull(_cursorIndexOfPlayTime)) {
          _tmpPlayTime = null;
        } else {
          _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
        }
        _item.setPlayTime(_tmpPlayTime);
        _item.setAlarmType(_cursor.getInt(_cursorIndexOfAlarmType));
        _item.setIsSelect(_cursor.getInt(_cursorIndexOfIsSelect));
        _item.setPushType(_cursor.getInt(_cursorIndexOfPushType));
        final String _tmpHhDDNS;
        if (_cursor.isNull(_cursorIndexOfHhDDNS)) {
          _tmpHhDDNS = null;
        } else {
          _tmpHhDDNS = _cursor.getString(_cursorIndexOfHhDDNS);
        }
        _item.setHhDDNS(_tmpHhDDNS);
        final String _tmpHhdModel;
        if (_cursor.isNull(_cursorIndexOfHhdModel)) {
          _tmpHhdModel = null;
        } else {
          _tmpHhdModel = _cursor.getString(_cursorIndexOfHhdModel);
        }
        _item.setHhdModel(_tmpHhdModel);
        final String _tmpNowTime;
        if (_cursor.isNull(_cursorIndexOfNowTime)) {
          _tmpNowTime = null;
        } else {
          _tmpNowTime = _cursor.getString(_cursorIndexOfNowTime);
        }
        _item.setNowTime(_tmpNowTime);
        final String _tmpPushID;
        if (_cursor.isNull(_cursorIndexOfPushID)) {
          _tmpPushID = null;
        } else {
          _tmpPushID = _cursor.getString(_cursorIndexOfPushID);
        }
        _item.setPushID(_tmpPushID);
        final String _tmpEvent_time;
        if (_cursor.isNull(_cursorIndexOfEvent_time)) {
          _tmpEvent_time = null;
        } else {
          _tmpEvent_time = _cursor.getString(_cursorIndexOfEvent_time);
        }
        _item.setEvent_time(_tmpEvent_time);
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
    // Empty, because every column here maps to a String, Long or int and needs no type converter.
    return Collections.emptyList();
  }
}
