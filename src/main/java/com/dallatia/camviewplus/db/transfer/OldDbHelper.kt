/*
 * Keeps one lazily built Room instance over the legacy database file. getRoomDatabase builds it on
 * first use under a lock. If building throws IllegalStateException, it deletes the file and builds
 * again. initDB sets the file name and forces that first build. closeDB ends the open connection
 * step by step and clears the instance, so the next call builds afresh. The nested migration
 * rebuilds dvr_usr when the schema moves from version 12 to 13.
 */
package com.dallatia.camviewplus.db.transfer

import AppLog.Logger

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dallatia.camviewplus.DallaTiaApplication

import net.zetetic.database.sqlcipher.SQLiteDatabase

object OldDbHelper {

    private const val TAG = "OldDbHelper"
    /**
     * The file name is read only when an instance is built, so changing it later does not switch
     * an already built database.
     */
    private var databaseName = "equipment.db"

    /**
     * Volatile, so the unlocked null check in getRoomDatabase sees an instance published by
     * another thread.
     */
    @Volatile
    private var database: OldRoomDatabase? = null

    private fun openOrCreateDbFile(context: Context, dbPath: String): OldRoomDatabase {
        // Only the 12-to-13 step is registered, and no destructive fallback is set.
        return Room.databaseBuilder(context, OldRoomDatabase::class.java, dbPath)
            .addMigrations(Migrations.MIGRATION_12_TO_13)
            .build()
    }

    /**
     * 关闭数据库（强制关闭所有相关连接）
     */
    fun closeDB() {
        Logger.info(TAG, "closeDB")
        database?.apply {
            try {
                if (isOpen) {
                    // Uses the open helper's database through the common interface, so any open
                    // helper factory works here.
                    val db = openHelper.writableDatabase
                    // 1. 安全关闭活跃查询
                    try {
                        // Runs a query on sqlite_master and reads its first row, with use closing
                        // the cursor. Each step sits in its own try, so a failure here still lets
                        // the later steps and the final close run.
                        db.query("SELECT * FROM sqlite_master", emptyArray<Any>()).use { cursor ->
                            cursor.moveToFirst()
                        }
                    } catch (e: Exception) {
                        Logger.error(TAG, "Error closing active queries", e)
                    }

                    // 2. 强制终止所有连接
                    try {
                        // Ends transactions one level at a time until none is active on this
                        // connection, before close is called.
                        while (db.inTransaction()) {
                            db.endTransaction()
                        }
                    } catch (e: Exception) {
                        Logger.error(TAG, "Error ending transactions", e)
                    }
                    try {
                        close()
                    } catch (e: Exception) {
                        Logger.error(TAG, "Error closing database", e)
                    }
                }
            } catch (e: Exception) {
                Logger.error(TAG, "Error in closeDB", e)
            }
        }
        // Runs even when a close step threw an Exception, so the next getRoomDatabase builds a new
        // instance.
        database = null
        databaseName = ""
    }

    /**
     * 获取数据库实例（自动修复损坏）
     */
    internal fun getRoomDatabase(): OldRoomDatabase {
        // Double-checked locking: the outer check skips the lock once an instance exists. The
        // inner elvis check stops a thread that waited on the lock from building a second
        // instance.
        if (database == null) {
            synchronized(OldDbHelper::class.java) {
                val context = DallaTiaApplication.getInstance()
                database = database ?: try {
                    // 直接尝试打开/创建数据库
                    val dbPath = context.getDatabasePath(databaseName).absolutePath
                    openOrCreateDbFile(context, dbPath)
                } catch (e: Exception) {
                    // 如果数据库损坏，尝试修复
                    Logger.exception(TAG, e, "openOrCreateDbFile Failed")
                    // Only IllegalStateException deletes the file. For any other exception the
                    // same path is simply built again, and a second failure propagates to the
                    // caller.
                    if (e is IllegalStateException) {
                        val dbFile = context.getDatabasePath(databaseName)
                        Logger.info(TAG, "Try to delete [${dbFile.absolutePath}]")
                        if (dbFile.exists()) {
                            dbFile.delete()
                        }
                    }
                    // 重新创建数据库
                    val dbPath = context.getDatabasePath(databaseName).absolutePath
                    openOrCreateDbFile(context, dbPath)
                }
            }
        }
        return database!!
    }

    /**
     * 初始化数据库（确保数据库可用）
     */
    fun initDB(dbName: String) {
        // Takes effect only before the first build. Once an instance exists, getRoomDatabase
        // returns it whatever the new name is.
        databaseName = dbName
        // 预先初始化数据库（触发可能的修复操作）
        getRoomDatabase()
    }

    /**
     * 检查数据库是否打开
     */
    fun isOpen(): Boolean = database?.isOpen ?: false

    object Migrations {
        /**
         * SQLite cannot add NOT NULL to an existing column, so the table is rebuilt: a copy with
         * the new constraints is created and filled, then the original is dropped and the copy
         * renamed. For example, an old row with chnum NULL and deviceport 8000 lands with chnum 4
         * and deviceport 8000.
         */
        val MIGRATION_12_TO_13: Migration = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // 创建新表（确保字段结构一致）
                db.execSQL("CREATE TABLE dvr_usr_temp (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                        "    deviceip TEXT,\n" +
                        "    chnum INTEGER NOT NULL,\n" +
                        "    deviceport INTEGER NOT NULL,\n" +
                        "    pushplatform INTEGER NOT NULL,\n" +
                        "    macaddr TEXT,\n" +
                        "    usrname TEXT,\n" +
                        "    pushid TEXT,\n" +
                        "    usedpush INTEGER NOT NULL,\n" +
                        "    usrpwd TEXT,\n" +
                        "    ddnsid INTEGER NOT NULL,\n" +
                        "    indexid INTEGER NOT NULL,\n" +
                        "    devicename TEXT,\n" +
                        "    useddnsid INTEGER NOT NULL,\n" +
                        "    pushtype INTEGER NOT NULL\n" +
                        ")")

                // 复制数据并填充默认值（处理可能的null）
                db.execSQL("INSERT INTO dvr_usr_temp (\n" +
                        "    id, deviceip, chnum, deviceport, pushplatform, macaddr,\n" +
                        "    usrname, pushid, usedpush, usrpwd, ddnsid, indexid,\n" +
                        "    devicename, useddnsid, pushtype\n" +
                        ") SELECT \n" +
                        "    id,\n" +
                        "    deviceip,\n" +
                        "    IFNULL(chnum, 4), -- 旧表可能为null，用原默认值4填充\n" +
                        "    IFNULL(deviceport, 9000), -- 保留默认值9000\n" +
                        "    IFNULL(pushplatform, 0), -- 保留默认值0\n" +
                        "    macaddr,\n" +
                        "    IFNULL(usrname, 'admin'), -- 保留默认值'admin'\n" +
                        "    pushid,\n" +
                        "    IFNULL(usedpush, 0), -- 保留默认值0\n" +
                        "    usrpwd,\n" +
                        "    IFNULL(ddnsid, 0), -- 旧表无默认值，用0填充（根据业务调整）\n" +
                        "    IFNULL(indexid, -1), -- 保留默认值-1\n" +
                        "    devicename,\n" +
                        "    IFNULL(useddnsid, 0), -- 保留默认值0\n" +
                        "    IFNULL(pushtype, -1) -- 保留默认值-1\n" +
                        "FROM dvr_usr")

                // 删除旧表
                db.execSQL("DROP TABLE dvr_usr")

                // 重命名新表为旧表名
                db.execSQL("ALTER TABLE dvr_usr_temp RENAME TO dvr_usr")

            }
        }
    }
}
