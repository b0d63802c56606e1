/*
 * Builds the app's SQLite schema of seven tables and gives out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and validates the tables, together with an
 * invalidation tracker over the same seven names, a transactional bulk wipe, and accessors that
 * each build their DAO on first use. On opening, RoomOpenHelper compares the stored hash and
 * version 33 to choose between creating the tables, migrating (bracketed by onPreMigrate and
 * onPostMigrate) or a plain open, and it validates the schema where needed. onOpen then stores the
 * connection and starts change tracking. The seven table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and all five must
 * stay in step when a table is added, renamed or removed.
 */
package com.dallatia.camviewplus.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dallatia.camviewplus.db.room.dao.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.room.dao.AlarmInfoModelDaoImpl;
import com.dallatia.camviewplus.db.room.dao.ChannelDaoImpl;
import com.dallatia.camviewplus.db.room.dao.ChannelModelDao;
import com.dallatia.camviewplus.db.room.dao.DeviceDaoImpl;
import com.dallatia.camviewplus.db.room.dao.DeviceModelDao;
import com.dallatia.camviewplus.db.room.dao.GroupChannelDao;
import com.dallatia.camviewplus.db.room.dao.GroupChannelDaoImpl;
import com.dallatia.camviewplus.db.room.dao.GroupDao;
import com.dallatia.camviewplus.db.room.dao.GroupDaoImpl;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushQueryResultDao;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushQueryResultDaoImpl;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushTokenDao;
import com.dallatia.camviewplus.db.room.dao.DallaTiaPushTokenDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: each of the seven volatile DAO fields starts null and is filled once by
 * its accessor, under a lock on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbstractRoomDatabase_Impl extends AbstractRoomDatabase {
  // The DAO fields are volatile so that a thread taking an accessor's unlocked fast path sees
  // either null or a fully built DAO, never a half-constructed one; null means the accessor has
  // not yet been called.
  private volatile DeviceModelDao _deviceModelDao;

  private volatile ChannelModelDao _channelModelDao;

  private volatile GroupDao _groupModelDao;

  private volatile GroupChannelDao _groupChannelModelDao;

  private volatile AlarmInfoModelDao _alarmInfoModelDao;

  private volatile DallaTiaPushTokenDao _rsPushTokenModelDao;

  private volatile DallaTiaPushQueryResultDao _rsPushQueryResultModelDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 33 is the schema version RoomOpenHelper compares with the on-disk version. The two
    // strings after the delegate are the expected identity hash and a legacy hash, both checked
    // against the row stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a new database and again after a destructive drop. IF NOT EXISTS makes each
        // statement a no-op for a table already present. DEVICE_MODEL and ALARM_INFO_MODEL use
        // AUTOINCREMENT, so a deleted row's _id is never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DEVICE_MODEL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `DEV_NAME` TEXT, `ADDRESS` TEXT, `PORT` INTEGER NOT NULL, `USER_NAME` TEXT, `PASSWORD` TEXT, `ENCRYPTED_PASSWORD` TEXT, `PUSH_ID` TEXT, `PUSH_TYPE` INTEGER NOT NULL, `PUSH_ON` INTEGER NOT NULL, `DEVICE_INDEX` INTEGER NOT NULL, `SUPPORT_PERSON_RECORD` INTEGER NOT NULL, `TOP` INTEGER NOT NULL, `PROTOCOL` TEXT, `PUSH_CUSTOM_TYPE` TEXT, `PUSH_AREA_CODE` TEXT, `PUSH_DOMAIN_NAME` TEXT)");
        // CHANNEL_MODEL, GROUP_MODEL and GROUP_CHANNEL_MODEL declare a plain INTEGER primary key,
        // which SQLite fills with the rowid when null is inserted. DEVICE_KEY has no FOREIGN KEY
        // clause, so at the SQL level removing a device row leaves its channel rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CHANNEL_MODEL` (`_id` INTEGER, `DEVICE_KEY` INTEGER NOT NULL, `CHANNEL_NAME` TEXT, `CHANNEL_NO` INTEGER NOT NULL, `STREAM_TYPE` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GROUP_MODEL` (`_id` INTEGER, `GROUP_NAME` TEXT, PRIMARY KEY(`_id`))");
        // Join rows pairing GROUP_KEY with CHANNEL_KEY. There is no unique constraint, so the same
        // pair can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GROUP_CHANNEL_MODEL` (`_id` INTEGER, `GROUP_KEY` INTEGER NOT NULL, `CHANNEL_KEY` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ALARM_INFO_MODEL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PUSH_ID` TEXT, `CHANNEL_ID` TEXT, `CHANNEL_INDEX` TEXT, `ALARM_TYPE_CONTENT` TEXT, `ALARM_TYPE` INTEGER NOT NULL, `ALARM_TIME_FORMAT` TEXT, `CHANNEL_NAME` TEXT, `IO_NAME` TEXT, `LPD_NUMBER` TEXT, `GROUP_NAME` TEXT, `PLATE` TEXT, `HDDSN` TEXT, `HDD_SUB_TYPE` TEXT, `HDDMODEL` TEXT, `PUSH_TYPE` INTEGER NOT NULL, `ALARM_TIME` INTEGER NOT NULL, `NOW_TIME` INTEGER NOT NULL, `SELECTED` INTEGER NOT NULL, `DEVICE_NAME` TEXT, `FACE_ALARM_INFO` TEXT)");
        // PUSH_INTERVAL_TIME and PUSH_INTERVAL_TIME_IS_ON are nullable INTEGER columns, unlike
        // most integer columns in this schema, and onValidateSchema expects notNull=false for
        // both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RAY_SHARP_PUSH_QUERY_RESULT_MODEL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `DEVICE_KEY` INTEGER NOT NULL, `FILTER_BEAN` TEXT, `PUSH_INTERVAL_TIME` INTEGER, `PUSH_INTERVAL_TIME_IS_ON` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RAY_SHARP_PUSH_TOKEN_MODEL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `DEVICE_KEY` INTEGER NOT NULL, `ACCESS_TOKEN` TEXT)");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites that row,
        // so after creation it always holds the first hash passed to RoomOpenHelper, which later
        // opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fc8af4857b8886946f86c76f10e52fa')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used on a destructive migration. It drops only the seven entity tables and leaves
        // room_master_table, whose row createAllTables then replaces. Callbacks are told only
        // after every drop has run.
        db.execSQL("DROP TABLE IF EXISTS `DEVICE_MODEL`");
        db.execSQL("DROP TABLE IF EXISTS `CHANNEL_MODEL`");
        db.execSQL("DROP TABLE IF EXISTS `GROUP_MODEL`");
        db.execSQL("DROP TABLE IF EXISTS `GROUP_CHANNEL_MODEL`");
        db.execSQL("DROP TABLE IF EXISTS `ALARM_INFO_MODEL`");
        db.execSQL("DROP TABLE IF EXISTS `RAY_SHARP_PUSH_QUERY_RESULT_MODEL`");
        db.execSQL("DROP TABLE IF EXISTS `RAY_SHARP_PUSH_TOKEN_MODEL`");
        // mCallbacks is read once into a local before the null check, so the loop works on a
        // single list reference. Null means no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new database, so registered callbacks see the freshly
        // built, empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and invalidation tracking is initialised before the user callbacks run,
        // so a callback that writes through the database already has a connection and change
        // tracking in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before the migration steps run, so the steps can
        // alter tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: after migration there are no FTS tables or views in this schema to rebuild.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the seven tables in a fixed order and returns on the first mismatch, so the report
      // names only one table even when several differ. Each check builds the expected TableInfo
      // and compares it with TableInfo.read of the live table. A missing table reads back with no
      // columns and therefore fails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map is sized to the column count, 17 here. In each TableInfo.Column the boolean is
        // notNull, the int is the 1-based position in the primary key (1 for _id, 0 for every
        // other column), and the null is the default value.
        final HashMap<String, TableInfo.Column> _columnsDEVICEMODEL = new HashMap<String, TableInfo.Column>(17);
        // _id has notNull=false even though it is the primary key, matching the CREATE TABLE text,
        // which does not mark it NOT NULL.
        _columnsDEVICEMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("DEV_NAME", new TableInfo.Column("DEV_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // PORT has notNull=true to match NOT NULL in the DEVICE_MODEL CREATE statement. Changing
        // only one of the two makes this check fail on the next validation.
        _columnsDEVICEMODEL.put("PORT", new TableInfo.Column("PORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PASSWORD", new TableInfo.Column("PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("ENCRYPTED_PASSWORD", new TableInfo.Column("ENCRYPTED_PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PUSH_ID", new TableInfo.Column("PUSH_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PUSH_TYPE", new TableInfo.Column("PUSH_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PUSH_ON", new TableInfo.Column("PUSH_ON", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("DEVICE_INDEX", new TableInfo.Column("DEVICE_INDEX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("SUPPORT_PERSON_RECORD", new TableInfo.Column("SUPPORT_PERSON_RECORD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("TOP", new TableInfo.Column("TOP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PROTOCOL", new TableInfo.Column("PROTOCOL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PUSH_CUSTOM_TYPE", new TableInfo.Column("PUSH_CUSTOM_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PUSH_AREA_CODE", new TableInfo.Column("PUSH_AREA_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDEVICEMODEL.put("PUSH_DOMAIN_NAME", new TableInfo.Column("PUSH_DOMAIN_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected shape has no foreign keys and no indices, so adding either to
        // the live table alone also counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDEVICEMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDEVICEMODEL = new HashSet<TableInfo.Index>(0);
        // equals compares the column map, the foreign keys and the indices with what SQLite
        // reports for DEVICE_MODEL.
        final TableInfo _infoDEVICEMODEL = new TableInfo("DEVICE_MODEL", _columnsDEVICEMODEL, _foreignKeysDEVICEMODEL, _indicesDEVICEMODEL);
        final TableInfo _existingDEVICEMODEL = TableInfo.read(db, "DEVICE_MODEL");
        if (!_infoDEVICEMODEL.equals(_existingDEVICEMODEL)) {
          // A false result carries both the expected and the found shape in its message.
          // RoomOpenHelper turns it into an exception while opening, so a mismatch stops the
          // database from being used at all.
          return new RoomOpenHelper.ValidationResult(false, "DEVICE_MODEL(com.dallatia.camviewplus.model.DeviceModel).\n"
                  + " Expected:\n" + _infoDEVICEMODEL + "\n"
                  + " Found:\n" + _existingDEVICEMODEL);
        }
        // CHANNEL_MODEL expects five columns: _id as key position 1, and DEVICE_KEY, CHANNEL_NO
        // and STREAM_TYPE as not-null integers.
        final HashMap<String, TableInfo.Column> _columnsCHANNELMODEL = new HashMap<String, TableInfo.Column>(5);
        _columnsCHANNELMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMODEL.put("DEVICE_KEY", new TableInfo.Column("DEVICE_KEY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMODEL.put("CHANNEL_NAME", new TableInfo.Column("CHANNEL_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMODEL.put("CHANNEL_NO", new TableInfo.Column("CHANNEL_NO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHANNELMODEL.put("STREAM_TYPE", new TableInfo.Column("STREAM_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCHANNELMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCHANNELMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCHANNELMODEL = new TableInfo("CHANNEL_MODEL", _columnsCHANNELMODEL, _foreignKeysCHANNELMODEL, _indicesCHANNELMODEL);
        final TableInfo _existingCHANNELMODEL = TableInfo.read(db, "CHANNEL_MODEL");
        if (!_infoCHANNELMODEL.equals(_existingCHANNELMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "CHANNEL_MODEL(com.dallatia.camviewplus.model.ChannelModel).\n"
                  + " Expected:\n" + _infoCHANNELMODEL + "\n"
                  + " Found:\n" + _existingCHANNELMODEL);
        }
        // GROUP_MODEL expects just two columns, the key and a nullable GROUP_NAME.
        final HashMap<String, TableInfo.Column> _columnsGROUPMODEL = new HashMap<String, TableInfo.Column>(2);
        _columnsGROUPMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGROUPMODEL.put("GROUP_NAME", new TableInfo.Column("GROUP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGROUPMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGROUPMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGROUPMODEL = new TableInfo("GROUP_MODEL", _columnsGROUPMODEL, _foreignKeysGROUPMODEL, _indicesGROUPMODEL);
        final TableInfo _existingGROUPMODEL = TableInfo.read(db, "GROUP_MODEL");
        if (!_infoGROUPMODEL.equals(_existingGROUPMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "GROUP_MODEL(com.dallatia.camviewplus.model.GroupModel).\n"
                  + " Expected:\n" + _infoGROUPMODEL + "\n"
                  + " Found:\n" + _existingGROUPMODEL);
        }
        // GROUP_CHANNEL_MODEL expects three columns, with both link columns not null.
        final HashMap<String, TableInfo.Column> _columnsGROUPCHANNELMODEL = new HashMap<String, TableInfo.Column>(3);
        _columnsGROUPCHANNELMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGROUPCHANNELMODEL.put("GROUP_KEY", new TableInfo.Column("GROUP_KEY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGROUPCHANNELMODEL.put("CHANNEL_KEY", new TableInfo.Column("CHANNEL_KEY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGROUPCHANNELMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGROUPCHANNELMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGROUPCHANNELMODEL = new TableInfo("GROUP_CHANNEL_MODEL", _columnsGROUPCHANNELMODEL, _foreignKeysGROUPCHANNELMODEL, _indicesGROUPCHANNELMODEL);
        final TableInfo _existingGROUPCHANNELMODEL = TableInfo.read(db, "GROUP_CHANNEL_MODEL");
        if (!_infoGROUPCHANNELMODEL.equals(_existingGROUPCHANNELMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "GROUP_CHANNEL_MODEL(com.dallatia.camviewplus.model.GroupChannelModel).\n"
                  + " Expected:\n" + _infoGROUPCHANNELMODEL + "\n"
                  + " Found:\n" + _existingGROUPCHANNELMODEL);
        }
        // ALARM_INFO_MODEL expects 21 columns. ALARM_TYPE, PUSH_TYPE, ALARM_TIME, NOW_TIME and
        // SELECTED are not null, and every TEXT column is nullable.
        final HashMap<String, TableInfo.Column> _columnsALARMINFOMODEL = new HashMap<String, TableInfo.Column>(21);
        _columnsALARMINFOMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("PUSH_ID", new TableInfo.Column("PUSH_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("CHANNEL_ID", new TableInfo.Column("CHANNEL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("CHANNEL_INDEX", new TableInfo.Column("CHANNEL_INDEX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("ALARM_TYPE_CONTENT", new TableInfo.Column("ALARM_TYPE_CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("ALARM_TYPE", new TableInfo.Column("ALARM_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("ALARM_TIME_FORMAT", new TableInfo.Column("ALARM_TIME_FORMAT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("CHANNEL_NAME", new TableInfo.Column("CHANNEL_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("IO_NAME", new TableInfo.Column("IO_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("LPD_NUMBER", new TableInfo.Column("LPD_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("GROUP_NAME", new TableInfo.Column("GROUP_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("PLATE", new TableInfo.Column("PLATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("HDDSN", new TableInfo.Column("HDDSN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("HDD_SUB_TYPE", new TableInfo.Column("HDD_SUB_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("HDDMODEL", new TableInfo.Column("HDDMODEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("PUSH_TYPE", new TableInfo.Column("PUSH_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("ALARM_TIME", new TableInfo.Column("ALARM_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("NOW_TIME", new TableInfo.Column("NOW_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("SELECTED", new TableInfo.Column("SELECTED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("DEVICE_NAME", new TableInfo.Column("DEVICE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALARMINFOMODEL.put("FACE_ALARM_INFO", new TableInfo.Column("FACE_ALARM_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysALARMINFOMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesALARMINFOMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoALARMINFOMODEL = new TableInfo("ALARM_INFO_MODEL", _columnsALARMINFOMODEL, _foreignKeysALARMINFOMODEL, _indicesALARMINFOMODEL);
        final TableInfo _existingALARMINFOMODEL = TableInfo.read(db, "ALARM_INFO_MODEL");
        if (!_infoALARMINFOMODEL.equals(_existingALARMINFOMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "ALARM_INFO_MODEL(com.dallatia.camviewplus.model.AlarmInfoModel).\n"
                  + " Expected:\n" + _infoALARMINFOMODEL + "\n"
                  + " Found:\n" + _existingALARMINFOMODEL);
        }
        // The push query-result table expects five columns, and both push interval columns have
        // notNull=false to match their CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRAYSHARPPUSHQUERYRESULTMODEL = new HashMap<String, TableInfo.Column>(5);
        _columnsRAYSHARPPUSHQUERYRESULTMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRAYSHARPPUSHQUERYRESULTMODEL.put("DEVICE_KEY", new TableInfo.Column("DEVICE_KEY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRAYSHARPPUSHQUERYRESULTMODEL.put("FILTER_BEAN", new TableInfo.Column("FILTER_BEAN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRAYSHARPPUSHQUERYRESULTMODEL.put("PUSH_INTERVAL_TIME", new TableInfo.Column("PUSH_INTERVAL_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRAYSHARPPUSHQUERYRESULTMODEL.put("PUSH_INTERVAL_TIME_IS_ON", new TableInfo.Column("PUSH_INTERVAL_TIME_IS_ON", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRAYSHARPPUSHQUERYRESULTMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRAYSHARPPUSHQUERYRESULTMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRAYSHARPPUSHQUERYRESULTMODEL = new TableInfo("RAY_SHARP_PUSH_QUERY_RESULT_MODEL", _columnsRAYSHARPPUSHQUERYRESULTMODEL, _foreignKeysRAYSHARPPUSHQUERYRESULTMODEL, _indicesRAYSHARPPUSHQUERYRESULTMODEL);
        final TableInfo _existingRAYSHARPPUSHQUERYRESULTMODEL = TableInfo.read(db, "RAY_SHARP_PUSH_QUERY_RESULT_MODEL");
        if (!_infoRAYSHARPPUSHQUERYRESULTMODEL.equals(_existingRAYSHARPPUSHQUERYRESULTMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "RAY_SHARP_PUSH_QUERY_RESULT_MODEL(com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel).\n"
                  + " Expected:\n" + _infoRAYSHARPPUSHQUERYRESULTMODEL + "\n"
                  + " Found:\n" + _existingRAYSHARPPUSHQUERYRESULTMODEL);
        }
        // The push token table expects three columns: the key, a not-null DEVICE_KEY and a
        // nullable ACCESS_TOKEN.
        final HashMap<String, TableInfo.Column> _columnsRAYSHARPPUSHTOKENMODEL = new HashMap<String, TableInfo.Column>(3);
        _columnsRAYSHARPPUSHTOKENMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRAYSHARPPUSHTOKENMODEL.put("DEVICE_KEY", new TableInfo.Column("DEVICE_KEY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRAYSHARPPUSHTOKENMODEL.put("ACCESS_TOKEN", new TableInfo.Column("ACCESS_TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRAYSHARPPUSHTOKENMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRAYSHARPPUSHTOKENMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRAYSHARPPUSHTOKENMODEL = new TableInfo("RAY_SHARP_PUSH_TOKEN_MODEL", _columnsRAYSHARPPUSHTOKENMODEL, _foreignKeysRAYSHARPPUSHTOKENMODEL, _indicesRAYSHARPPUSHTOKENMODEL);
        final TableInfo _existingRAYSHARPPUSHTOKENMODEL = TableInfo.read(db, "RAY_SHARP_PUSH_TOKEN_MODEL");
        if (!_infoRAYSHARPPUSHTOKENMODEL.equals(_existingRAYSHARPPUSHTOKENMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "RAY_SHARP_PUSH_TOKEN_MODEL(com.dallatia.camviewplus.model.DallaTiaPushTokenModel).\n"
                  + " Expected:\n" + _infoRAYSHARPPUSHTOKENMODEL + "\n"
                  + " Found:\n" + _existingRAYSHARPPUSHTOKENMODEL);
        }
        // Reached only when all seven tables match. The null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5fc8af4857b8886946f86c76f10e52fa", "aa8f265466c1b7a29c687887eaf2a199");
    // The open configuration takes the database name from config, and a null name gives an
    // in-memory database. The callback is the RoomOpenHelper built above, so every create,
    // upgrade, downgrade and open passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in config supplies the concrete SQLite helper. Creating the helper does not open
    // the file; that happens on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so observers
    // can watch only the seven names listed. A new table must be added to this list for its
    // changes to be reported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DEVICE_MODEL","CHANNEL_MODEL","GROUP_MODEL","GROUP_CHANNEL_MODEL","ALARM_INFO_MODEL","RAY_SHARP_PUSH_QUERY_RESULT_MODEL","RAY_SHARP_PUSH_TOKEN_MODEL");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. It
    // then empties all seven tables in one transaction, so either every table is cleared or none
    // is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than _db, so the invalidation tracker is
      // synced before the deletes and notified when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DEVICE_MODEL`");
      _db.execSQL("DELETE FROM `CHANNEL_MODEL`");
      _db.execSQL("DELETE FROM `GROUP_MODEL`");
      _db.execSQL("DELETE FROM `GROUP_CHANNEL_MODEL`");
      _db.execSQL("DELETE FROM `ALARM_INFO_MODEL`");
      _db.execSQL("DELETE FROM `RAY_SHARP_PUSH_QUERY_RESULT_MODEL`");
      _db.execSQL("DELETE FROM `RAY_SHARP_PUSH_TOKEN_MODEL`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally even if a DELETE throws. In that case
      // setTransactionSuccessful has not run, and every delete is rolled back.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged changes into the main database file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this method is called inside runInTransaction. The file is
      // then left at its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // this map against the converters supplied to the builder, so a DAO needing a missing
    // converter fails at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceModelDao.class, DeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChannelModelDao.class, ChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupChannelDao.class, GroupChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AlarmInfoModelDao.class, AlarmInfoModelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DallaTiaPushTokenDao.class, DallaTiaPushTokenDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DallaTiaPushQueryResultDao.class, DallaTiaPushQueryResultDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no auto migrations come from here whatever spec map is passed.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceModelDao deviceModelDao() {
    // Double-checked lazy creation. The unlocked read returns the cached DAO without taking a
    // lock. On null, the check is repeated under the lock, so two racing threads build only one
    // DeviceDaoImpl instead of one replacing the other's.
    if (_deviceModelDao != null) {
      return _deviceModelDao;
    } else {
      synchronized(this) {
        if(_deviceModelDao == null) {
          _deviceModelDao = new DeviceDaoImpl(this);
        }
        // The return stays inside the lock and reads the field after the write, so the caller
        // never gets null.
        return _deviceModelDao;
      }
    }
  }

  @Override
  public ChannelModelDao channelModelDao() {
    // Same double-checked creation, building at most one ChannelDaoImpl bound to this database.
    if (_channelModelDao != null) {
      return _channelModelDao;
    } else {
      synchronized(this) {
        if(_channelModelDao == null) {
          _channelModelDao = new ChannelDaoImpl(this);
        }
        return _channelModelDao;
      }
    }
  }

  @Override
  public GroupDao groupModelDao() {
    // Same pattern for GroupDaoImpl. The field keeps its instance for the life of this database
    // object, since nothing here resets it.
    if (_groupModelDao != null) {
      return _groupModelDao;
    } else {
      synchronized(this) {
        if(_groupModelDao == null) {
          _groupModelDao = new GroupDaoImpl(this);
        }
        return _groupModelDao;
      }
    }
  }

  @Override
  public GroupChannelDao groupChannelModelDao() {
    // Same pattern for GroupChannelDaoImpl.
    if (_groupChannelModelDao != null) {
      return _groupChannelModelDao;
    } else {
      synchronized(this) {
        if(_groupChannelModelDao == null) {
          _groupChannelModelDao = new GroupChannelDaoImpl(this);
        }
        return _groupChannelModelDao;
      }
    }
  }

  @Override
  public AlarmInfoModelDao alarmInfoModelDao() {
    // Same pattern for AlarmInfoModelDaoImpl.
    if (_alarmInfoModelDao != null) {
      return _alarmInfoModelDao;
    } else {
      synchronized(this) {
        if(_alarmInfoModelDao == null) {
          _alarmInfoModelDao = new AlarmInfoModelDaoImpl(this);
        }
        return _alarmInfoModelDao;
      }
    }
  }

  // Same lazy single-instance pattern, creating at most one DallaTiaPushTokenDaoImpl.
  @Override
  public DallaTiaPushTokenDao rsPushTokenModelDao() {
    if (_rsPushTokenModelDao != null) {
      return _rsPushTokenModelDao;
    } else {
      // Every accessor locks the same monitor, this database instance, so first calls to different
      // accessors run one after another rather than in parallel.
      synchronized(this) {
        if(_rsPushTokenModelDao == null) {
          _rsPushTokenModelDao = new DallaTiaPushTokenDaoImpl(this);
        }
        return _rsPushTokenModelDao;
      }
    }
  }

  // Same lazy single-instance pattern, creating at most one DallaTiaPushQueryResultDaoImpl.
  @Override
  public DallaTiaPushQueryResultDao rsPushQueryResultModelDao() {
    if (_rsPushQueryResultModelDao != null) {
      return _rsPushQueryResultModelDao;
    } else {
      // After the first call the unlocked read at the top always succeeds, so later calls never
      // take the lock.
      synchronized(this) {
        if(_rsPushQueryResultModelDao == null) {
          _rsPushQueryResultModelDao = new DallaTiaPushQueryResultDaoImpl(this);
        }
        return _rsPushQueryResultModelDao;
      }
    }
  }
}
