/*
 * Implements the alarm DAO on top of a RoomDatabase. The constructor builds four reusable
 * statement holders: insert-or-replace, delete by key, update by key and delete-all. Each write
 * method checks that it is not inside a suspending transaction, runs its statement inside one
 * database transaction, and commits only if no exception escapes. loadAll runs a full-table SELECT
 * and copies each row, column by column, into a new AlarmInfoModel through its setters, turning
 * NULL columns into null fields.
 */
package com.dallatia.camviewplus.db.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter fields use raw types, so passing typed lists to them raises unchecked warnings,
 * which are silenced here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmInfoModelDaoImpl implements AlarmInfoModelDao {
    // The single database shared by every method, used for transactions, queries and the statement
    // holders below.
    private final RoomDatabase __db;

    // Prepares its SQL once from createQuery and binds one entity at a time, so one compiled
    // statement serves a whole list.
    private final EntityInsertionAdapter __insertionAdapterOfAlarmInfoModel;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlarmInfoModel;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlarmInfoModel;

    // Holds one compiled DELETE statement that deleteAll acquires and must release after each use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AlarmInfoModelDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmInfoModel = new EntityInsertionAdapter<AlarmInfoModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that violates a
                // uniqueness constraint, such as the same _id, before inserting the new one. The
                // 21 placeholders follow the column list in order, and bind uses positions 1 to 21
                // in that same order.
                return "INSERT OR REPLACE INTO `ALARM_INFO_MODEL` (`_id`,`PUSH_ID`,`CHANNEL_ID`,`CHANNEL_INDEX`,`ALARM_TYPE_CONTENT`,`ALARM_TYPE`,`ALARM_TIME_FORMAT`,`CHANNEL_NAME`,`IO_NAME`,`LPD_NUMBER`,`GROUP_NAME`,`PLATE`,`HDDSN`,`HDD_SUB_TYPE`,`HDDMODEL`,`PUSH_TYPE`,`ALARM_TIME`,`NOW_TIME`,`SELECTED`,`DEVICE_NAME`,`FACE_ALARM_INFO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmInfoModel value) {
                // A null key binds NULL, leaving the choice of key to SQLite. The id list from
                // insert then reports whatever row id SQLite assigned.
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPrimaryKey());
                }
                // Every nullable string field follows this pattern: a null getter result binds SQL
                // NULL, and anything else is bound as text.
                if (value.getPushID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPushID());
                }
                if (value.getChannelID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelID());
                }
                if (value.getChannelIndex() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChannelIndex());
                }
                if (value.getAlarmTypeContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAlarmTypeContent());
                }
                // There is no null branch here; the getter's value goes straight to bindLong, so
                // this column always receives a number.
                stmt.bindLong(6, value.getAlarmType());
                if (value.getAlarmTimeFormat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlarmTimeFormat());
                }
                if (value.getChannelName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChannelName());
                }
                if (value.getIoName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIoName());
                }
                if (value.getLpdNumber() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLpdNumber());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGroupName());
                }
                if (value.getPlate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPlate());
                }
                if (value.getHddsn() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHddsn());
                }
                if (value.getHddSubType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHddSubType());
                }
                if (value.getHddmodel() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHddmodel());
                }
                // Push type, alarm time and current time are bound as numbers with no null branch,
                // like the alarm type.
                stmt.bindLong(16, value.getPushType());
                stmt.bindLong(17, value.getAlarmTime());
                stmt.bindLong(18, value.getNowTime());
                final int _tmp;
                // The boolean is stored as an integer: true becomes 1 and false becomes 0. loadAll
                // turns it back with a not-zero test.
                _tmp = value.getSelected() ? 1 : 0;
                stmt.bindLong(19, _tmp);
                if (value.getDeviceName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeviceName());
                }
                if (value.getFaceAlarmInfo() == null) {
                    stmt.bindNull(21);
                } else {
                    // The face alarm info is bound as plain text from the getter. No converter is
                    // applied on this path.
                    stmt.bindString(21, value.getFaceAlarmInfo());
                }
            }
        };
        // Deletion binds only the primary key, so every other field of the passed model is
        // ignored.
        this.__deletionAdapterOfAlarmInfoModel = new EntityDeletionOrUpdateAdapter<AlarmInfoModel>(__db) {
            @Override
            public String createQuery() {
                // If the key is null, the WHERE clause compares _id with NULL, which in SQL
                // matches no row, so that model deletes nothing and raises no error.
                return "DELETE FROM `ALARM_INFO_MODEL` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmInfoModel value) {
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPrimaryKey());
                }
            }
        };
        // The update rewrites all 21 columns of the row found by the model's key.
        this.__updateAdapterOfAlarmInfoModel = new EntityDeletionOrUpdateAdapter<AlarmInfoModel>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation throw, which rolls back the whole
                // update transaction. The 22 placeholders are the 21 SET values followed by the
                // WHERE key. Setting _id to the same key it is matched on leaves the key
                // unchanged.
                return "UPDATE OR ABORT `ALARM_INFO_MODEL` SET `_id` = ?,`PUSH_ID` = ?,`CHANNEL_ID` = ?,`CHANNEL_INDEX` = ?,`ALARM_TYPE_CONTENT` = ?,`ALARM_TYPE` = ?,`ALARM_TIME_FORMAT` = ?,`CHANNEL_NAME` = ?,`IO_NAME` = ?,`LPD_NUMBER` = ?,`GROUP_NAME` = ?,`PLATE` = ?,`HDDSN` = ?,`HDD_SUB_TYPE` = ?,`HDDMODEL` = ?,`PUSH_TYPE` = ?,`ALARM_TIME` = ?,`NOW_TIME` = ?,`SELECTED` = ?,`DEVICE_NAME` = ?,`FACE_ALARM_INFO` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmInfoModel value) {
                // Positions 1 to 21 are bound exactly as in the insertion adapter. The two bind
                // methods must change together if a column is added or reordered.
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPrimaryKey());
                }
                if (value.getPushID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPushID());
                }
                if (value.getChannelID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelID());
                }
                if (value.getChannelIndex() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChannelIndex());
                }
                if (value.getAlarmTypeContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAlarmTypeContent());
                }
                stmt.bindLong(6, value.getAlarmType());
                if (value.getAlarmTimeFormat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlarmTimeFormat());
                }
                if (value.getChannelName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChannelName());
                }
                if (value.getIoName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIoName());
                }
                if (value.getLpdNumber() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLpdNumber());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGroupName());
                }
                if (value.getPlate() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPlate());
                }
                if (value.getHddsn() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHddsn());
                }
                if (value.getHddSubType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHddSubType());
                }
                if (value.getHddmodel() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getHddmodel());
                }
                stmt.bindLong(16, value.getPushType());
                stmt.bindLong(17, value.getAlarmTime());
                stmt.bindLong(18, value.getNowTime());
                final int _tmp;
                _tmp = value.getSelected() ? 1 : 0;
                stmt.bindLong(19, _tmp);
                if (value.getDeviceName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeviceName());
                }
                if (value.getFaceAlarmInfo() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFaceAlarmInfo());
                }
                // Position 22 binds the key again, this time for the WHERE clause. A null key
                // matches no row, so that model is skipped silently; update() does not return the
                // count of changed rows.
                if (value.getPrimaryKey() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getPrimaryKey());
                }
            }
        };
        // The statement holder only supplies SQL; deleteAll controls its transaction and its
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ALARM_INFO_MODEL";
                return _query;
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Long> insert(final List<? extends AlarmInfoModel> users) {
        // Fails fast when this blocking call comes from a context that inherited a suspending
        // transaction, instead of touching the database from the wrong context.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so either all rows are written or none are. For
        // example, if the third of five models throws, the first two are rolled back as well.
        __db.beginTransaction();
        try {
            // Returns one row id per model, in input order; for example, two models give a list of
            // two ids, and an empty list gives an empty result. A replaced row reports the id of
            // its new row.
            List<Long> _result = __insertionAdapterOfAlarmInfoModel.insertAndReturnIdsList(users);
            // Marking success must come last inside the try; an exception before this line leaves
            // the transaction unmarked, so endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path, committing only if it was marked successful, so
            // no transaction stays open after an exception.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends AlarmInfoModel> alarmInfoModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the prepared DELETE once per model, binding that model's key each time. All
            // deletes commit together or not at all.
            __deletionAdapterOfAlarmInfoModel.handleMultiple(alarmInfoModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends AlarmInfoModel> alarmInfoModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs one UPDATE per model. An abort on any row rolls back the updates already
            // applied to earlier rows in the list.
            __updateAdapterOfAlarmInfoModel.handleMultiple(alarmInfoModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it returns to the holder even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The number of removed rows is discarded. An empty table is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<AlarmInfoModel> loadAll() {
        final String _sql = "SELECT * FROM ALARM_INFO_MODEL";
        // Takes a query object with zero bind arguments from Room's pool; the finally block gives
        // it back with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null means no cancellation signal, so the
        // cursor reads rows lazily until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if the table lacks a column, for example when the stored schema does not
            // match the entity.
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPushID = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ID");
            final int _cursorIndexOfChannelID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_ID");
            final int _cursorIndexOfChannelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_INDEX");
            final int _cursorIndexOfAlarmTypeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ALARM_TYPE_CONTENT");
            final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "ALARM_TYPE");
            final int _cursorIndexOfAlarmTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "ALARM_TIME_FORMAT");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "CHANNEL_NAME");
            final int _cursorIndexOfIoName = CursorUtil.getColumnIndexOrThrow(_cursor, "IO_NAME");
            final int _cursorIndexOfLpdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "LPD_NUMBER");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NAME");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "PLATE");
            final int _cursorIndexOfHddsn = CursorUtil.getColumnIndexOrThrow(_cursor, "HDDSN");
            final int _cursorIndexOfHddSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "HDD_SUB_TYPE");
            final int _cursorIndexOfHddmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "HDDMODEL");
            final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_TYPE");
            final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ALARM_TIME");
            final int _cursorIndexOfNowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NOW_TIME");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "SELECTED");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_NAME");
            final int _cursorIndexOfFaceAlarmInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "FACE_ALARM_INFO");
            // The list is sized from the row count up front, so adding rows never grows it.
            final List<AlarmInfoModel> _result = new ArrayList<AlarmInfoModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AlarmInfoModel _item;
                // A fresh model is built for each row and filled only through setters, one column
                // at a time.
                _item = new AlarmInfoModel();
                final Long _tmpPrimaryKey;
                // Nullable columns are tested with isNull before reading, so a NULL becomes a null
                // field instead of a default value such as 0 or an empty string.
                if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
                    _tmpPrimaryKey = null;
                } else {
                    _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
                }
                _item.setPrimaryKey(_tmpPrimaryKey);
                final String _tmpPushID;
                if (_cursor.isNull(_cursorIndexOfPushID)) {
                    _tmpPushID = null;
                } else {
                    _tmpPushID = _cursor.getString(_cursorIndexOfPushID);
                }
                _item.setPushID(_tmpPushID);
                final String _tmpChannelID;
                if (_cursor.isNull(_cursorIndexOfChannelID)) {
                    _tmpChannelID = null;
                } else {
                    _tmpChannelID = _cursor.getString(_cursorIndexOfChannelID);
                }
                _item.setChannelID(_tmpChannelID);
                final String _tmpChannelIndex;
                if (_cursor.isNull(_cursorIndexOfChannelIndex)) {
                    _tmpChannelIndex = null;
                } else {
                    _tmpChannelIndex = _cursor.getString(_cursorIndexOfChannelIndex);
                }
                _item.setChannelIndex(_tmpChannelIndex);
                final String _tmpAlarmTypeContent;
                if (_cursor.isNull(_cursorIndexOfAlarmTypeContent)) {
                    _tmpAlarmTypeContent = null;
                } else {
                    _tmpAlarmTypeContent = _cursor.getString(_cursorIndexOfAlarmTypeContent);
                }
                _item.setAlarmTypeContent(_tmpAlarmTypeContent);
                final int _tmpAlarmType;
                // There is no isNull test here, so a NULL in this column reaches the model as
                // whatever getInt returns, which is 0 on Android's SQLite cursors.
                _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                _item.setAlarmType(_tmpAlarmType);
                final String _tmpAlarmTimeFormat;
                if (_cursor.isNull(_cursorIndexOfAlarmTimeFormat)) {
                    _tmpAlarmTimeFormat = null;
                } else {
                    _tmpAlarmTimeFormat = _cursor.getString(_cursorIndexOfAlarmTimeFormat);
                }
                _item.setAlarmTimeFormat(_tmpAlarmTimeFormat);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _item.setChannelName(_tmpChannelName);
                final String _tmpIoName;
                if (_cursor.isNull(_cursorIndexOfIoName)) {
                    _tmpIoName = null;
                } else {
                    _tmpIoName = _cursor.getString(_cursorIndexOfIoName);
                }
                _item.setIoName(_tmpIoName);
                final String _tmpLpdNumber;
                if (_cursor.isNull(_cursorIndexOfLpdNumber)) {
                    _tmpLpdNumber = null;
                } else {
                    _tmpLpdNumber = _cursor.getString(_cursorIndexOfLpdNumber);
                }
                _item.setLpdNumber(_tmpLpdNumber);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _item.setGroupName(_tmpGroupName);
                final String _tmpPlate;
                if (_cursor.isNull(_cursorIndexOfPlate)) {
                    _tmpPlate = null;
                } else {
                    _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
                }
                _item.setPlate(_tmpPlate);
                final String _tmpHddsn;
                if (_cursor.isNull(_cursorIndexOfHddsn)) {
                    _tmpHddsn = null;
                } else {
                    _tmpHddsn = _cursor.getString(_cursorIndexOfHddsn);
                }
                _item.setHddsn(_tmpHddsn);
                final String _tmpHddSubType;
                if (_cursor.isNull(_cursorIndexOfHddSubType)) {
                    _tmpHddSubType = null;
                } else {
                    _tmpHddSubType = _cursor.getString(_cursorIndexOfHddSubType);
                }
                _item.setHddSubType(_tmpHddSubType);
                final String _tmpHddmodel;
                if (_cursor.isNull(_cursorIndexOfHddmodel)) {
                    _tmpHddmodel = null;
                } else {
                    _tmpHddmodel = _cursor.getString(_cursorIndexOfHddmodel);
                }
                _item.setHddmodel(_tmpHddmodel);
                final int _tmpPushType;
                // Push type, alarm time and current time are read with no isNull test, like the
                // alarm type.
                _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
                _item.setPushType(_tmpPushType);
                final long _tmpAlarmTime;
                _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
                _item.setAlarmTime(_tmpAlarmTime);
                final long _tmpNowTime;
                _tmpNowTime = _cursor.getLong(_cursorIndexOfNowTime);
                _item.setNowTime(_tmpNowTime);
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // Any nonzero value reads back as true: a stored 1 gives true, 0 gives false, and
                // a stored 2 would also give true.
                _tmpSelected = _tmp != 0;
                _item.setSelected(_tmpSelected);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpFaceAlarmInfo;
                if (_cursor.isNull(_cursorIndexOfFaceAlarmInfo)) {
                    _tmpFaceAlarmInfo = null;
                } else {
                    // The face alarm info is read as raw text, the same form in which it was
                    // bound.
                    _tmpFaceAlarmInfo = _cursor.getString(_cursorIndexOfFaceAlarmInfo);
                }
                _item.setFaceAlarmInfo(_tmpFaceAlarmInfo);
                _result.add(_item);
            }
            // An empty table gives an empty list, not null.
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists no type converters for this DAO. The face alarm info goes in and out as a plain
    // string, even though the database registers FaceAlarmConverter.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
