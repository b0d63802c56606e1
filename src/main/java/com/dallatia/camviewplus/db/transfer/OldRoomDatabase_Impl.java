/*
 * Implements the old Room database. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops and checks the four tables at version 13, then hands it to the configured SQLite
 * open-helper factory. On open, the delegate compares each table's live layout with the expected
 * one and stops at the first mismatch. clearAllTables empties all four tables in one transaction.
 * Each DAO getter builds its DAO once and caches it in a volatile field.
 */
package com.dallatia.camviewplus.db.transfer;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dallatia.camviewplus.db.transfer.dao.AlarmDao;
import com.dallatia.camviewplus.db.transfer.dao.AlarmDaoImpl;
import com.dallatia.camviewplus.db.transfer.dao.DeviceDao;
import com.dallatia.camviewplus.db.transfer.dao.DeviceDaoImpl;
import com.dallatia.camviewplus.db.transfer.dao.ImageDao;
import com.dallatia.camviewplus.db.transfer.dao.ImageDaoImpl;
import com.dallatia.camviewplus.db.transfer.dao.VideoDao;
import com.dallatia.camviewplus.db.transfer.dao.VideoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OldRoomDatabase_Impl extends OldRoomDatabase {
  // Filled lazily by oldAlarmDao. Being volatile, a DAO stored under the lock is seen fully built
  // by threads that read the field without locking.
  private volatile AlarmDao _alarmDao;

  // Filled lazily by oldDeviceDao under the same locking scheme.
  private volatile DeviceDao _deviceDao;

  // Filled lazily by oldImageDao under the same locking scheme.
  private volatile ImageDao _imageDao;

  // Filled lazily by oldVideoDao under the same locking scheme.
  private volatile VideoDao _videoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate version, 13, matches the @Database version. The two trailing strings are the
    // identity hash and a legacy hash; RoomOpenHelper accepts a file whose stored hash equals
    // either one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated run harmless. Each id is a nullable INTEGER PRIMARY KEY,
        // so inserting NULL lets SQLite assign the next row id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dvr_usr` (`id` INTEGER, `devicename` TEXT, `deviceip` TEXT, `deviceport` INTEGER NOT NULL, `usrname` TEXT, `usrpwd` TEXT, `chnum` INTEGER NOT NULL, `ddnsid` INTEGER NOT NULL, `useddnsid` INTEGER NOT NULL, `pushid` TEXT, `usedpush` INTEGER NOT NULL, `pushplatform` INTEGER NOT NULL, `indexid` INTEGER NOT NULL, `macaddr` TEXT, `pushtype` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarminfolist` (`id` INTEGER, `devicename` TEXT, `alarmtypemsg` TEXT, `channel` TEXT, `msg` TEXT, `ispush` INTEGER NOT NULL, `playtime` TEXT, `alarmtype` INTEGER NOT NULL, `isselect` INTEGER NOT NULL, `pushtype` INTEGER NOT NULL, `hhddns` TEXT, `hddmodel` TEXT, `nowtime` TEXT, `pushid` TEXT, `event_time` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER, `devicename` TEXT, `channel` INTEGER NOT NULL, `imagename` TEXT, `savetime` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER, `devicename` TEXT, `channel` INTEGER NOT NULL, `videoname` TEXT, `imagename` TEXT, `savetime` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One fixed row stores the identity hash, which Room reads back on later opens to confirm
        // the file matches this schema definition.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4395c2c49b47467446b65495dfd251be')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `dvr_usr`");
        db.execSQL("DROP TABLE IF EXISTS `alarminfolist`");
        db.execSQL("DROP TABLE IF EXISTS `images`");
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, passing the database to every registered
        // callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored first so that the invalidation-tracker setup and the callbacks
        // after it can use this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migration steps and removes Room's full-text-search sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table, reads the live layout with TableInfo.read, and
      // returns a failing result at the first table that differs. Tables are checked in the order
      // dvr_usr, alarminfolist, images, videos, and a valid result is returned only when all four
      // match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDvrUsr = new HashMap<String, TableInfo.Column>(15);
        // Each Column gives name, type, NOT NULL flag, position in the primary key (1 for id, 0
        // otherwise) and default value, here none.
        _columnsDvrUsr.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("devicename", new TableInfo.Column("devicename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("deviceip", new TableInfo.Column("deviceip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("deviceport", new TableInfo.Column("deviceport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("usrname", new TableInfo.Column("usrname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("usrpwd", new TableInfo.Column("usrpwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("chnum", new TableInfo.Column("chnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("ddnsid", new TableInfo.Column("ddnsid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("useddnsid", new TableInfo.Column("useddnsid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("pushid", new TableInfo.Column("pushid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("usedpush", new TableInfo.Column("usedpush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("pushplatform", new TableInfo.Column("pushplatform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("indexid", new TableInfo.Column("indexid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("macaddr", new TableInfo.Column("macaddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDvrUsr.put("pushtype", new TableInfo.Column("pushtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDvrUsr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDvrUsr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDvrUsr = new TableInfo("dvr_usr", _columnsDvrUsr, _foreignKeysDvrUsr, _indicesDvrUsr);
        final TableInfo _existingDvrUsr = TableInfo.read(db, "dvr_usr");
        if (!_infoDvrUsr.equals(_existingDvrUsr)) {
          // The message prints both layouts. For example, a file whose dvr_usr lacks pushtype
          // shows 15 expected columns against 14 found; Room puts this text in the error it raises
          // when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "dvr_usr(com.dallatia.camviewplus.db.transfer.model.OldDeviceModel).\n"
                  + " Expected:\n" + _infoDvrUsr + "\n"
                  + " Found:\n" + _existingDvrUsr);
        }
        final HashMap<String, TableInfo.Column> _columnsAlarminfolist = new HashMap<String, TableInfo.Column>(15);
        _columnsAlarminfolist.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("devicename", new TableInfo.Column("devicename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("alarmtypemsg", new TableInfo.Column("alarmtypemsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("ispush", new TableInfo.Column("ispush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("playtime", new TableInfo.Column("playtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("alarmtype", new TableInfo.Column("alarmtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("isselect", new TableInfo.Column("isselect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("pushtype", new TableInfo.Column("pushtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("hhddns", new TableInfo.Column("hhddns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("hddmodel", new TableInfo.Column("hddmodel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("nowtime", new TableInfo.Column("nowtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("pushid", new TableInfo.Column("pushid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarminfolist.put("event_time", new TableInfo.Column("event_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarminfolist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarminfolist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarminfolist = new TableInfo("alarminfolist", _columnsAlarminfolist, _foreignKeysAlarminfolist, _indicesAlarminfolist);
        final TableInfo _existingAlarminfolist = TableInfo.read(db, "alarminfolist");
        if (!_infoAlarminfolist.equals(_existingAlarminfolist)) {
          return new RoomOpenHelper.ValidationResult(false, "alarminfolist(com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel).\n"
                  + " Expected:\n" + _infoAlarminfolist + "\n"
                  + " Found:\n" + _existingAlarminfolist);
        }
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(5);
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("devicename", new TableInfo.Column("devicename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("channel", new TableInfo.Column("channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("imagename", new TableInfo.Column("imagename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("savetime", new TableInfo.Column("savetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images(com.dallatia.camviewplus.db.transfer.model.OldImageModel).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(6);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("devicename", new TableInfo.Column("devicename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("channel", new TableInfo.Column("channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("videoname", new TableInfo.Column("videoname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("imagename", new TableInfo.Column("imagename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("savetime", new TableInfo.Column("savetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(com.dallatia.camviewplus.db.transfer.model.OldVideoModel).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        // Reached only when all four tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4395c2c49b47467446b65495dfd251be", "45f8bf0bae549a47db5a32703d509bcf");
    // The open helper gets the configured file name and this callback. The factory from the
    // configuration supplies the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches the four tables so observers of them learn of writes; no shadow tables or views are
    // registered.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dvr_usr","alarminfolist","images","videos");
  }

  // Asserts that it is off the main thread, then deletes every row of the four tables inside one
  // transaction, so a failure part-way rolls back all four deletes.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dvr_usr`");
      _db.execSQL("DELETE FROM `alarminfolist`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `videos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM then reclaims space; it cannot run inside a transaction, so it is skipped when a
      // caller's transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so an empty list is returned.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because getAutoMigrations needs no specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation asks for, so Room can
    // check that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlarmDao.class, AlarmDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AlarmDao oldAlarmDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock ensures only one AlarmDaoImpl is built even when two threads pass the first check
    // together.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDaoImpl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public DeviceDao oldDeviceDao() {
    // Same double-checked pattern as oldAlarmDao, building a single DeviceDaoImpl.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public ImageDao oldImageDao() {
    // Same double-checked pattern as oldAlarmDao, building a single ImageDaoImpl.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDaoImpl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public VideoDao oldVideoDao() {
    // Same double-checked pattern as oldAlarmDao, building a single VideoDaoImpl.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }
}
