/*
 * Keeps one process-wide Room database backed by SQLCipher, opened with either the account
 * password from GreenDaoHelper or a random key stored encrypted in preferences. initDB must run
 * first: it records the file name and password source, opens the database through getRoomDatabase,
 * then runs testDb. If testDb's probe throws an SQLiteException, the database is closed and
 * reopened with a SqlcipherMigrationHook, then closed and reopened once more without the hook.
 * clearDB and closeDB tear down in the same order: query sqlite_master, end any open transactions,
 * close, then drop the cached instance.
 */
package com.dallatia.camviewplus.db.room

import AppLog.Logger
import android.content.Context
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.room.Room
import com.module.utils.removeEveryThirdChar
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.db.GreenDaoHelper
import com.dallatia.camviewplus.db.transfer.SqlcipherMigrationHook
import com.dallatia.camviewplus.utils.PrefsHelper
import com.dallatia.common.security.CipherProvider
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

object DbHelper {
    /**
     * The native library is loaded when the object is initialised, before any of its methods open
     * a database.
     */
    init {
        System.loadLibrary("sqlcipher")
    }

    private const val TAG = "DbHelper"

    /**
     * Volatile so the unlocked null check in getRoomDatabase sees an instance published by another
     * thread inside the synchronized block.
     */
    @Volatile
    private var database: AbstractRoomDatabase? = null

    /**
     * Set by initDB; getRoomDatabase reads it to pick the account password over the stored
     * preference key.
     */
    private var useAccountPassword: Boolean = false

    private lateinit var dbName: String
    /**
     * A one-shot hook: getRoomDatabase passes it to openOrCreateDbFile, which clears it, so only
     * the next open uses it.
     */
    private var dbHook: SqlcipherMigrationHook? = null

    /**
     * Returns the stored key after decrypting it, or creates, encrypts and stores a new one on
     * first use. If encryption or decryption throws, the error is logged and an empty string is
     * returned.
     */
    private fun getPassword(): String {
        val context = DallaTiaApplication.getInstance()
        var passwd = ""

        var bytes = PrefsHelper.getString(context, "db_password", "")

        if (TextUtils.isEmpty(bytes)) {

            val newPasswd = CipherProvider.generateRandomKey(32);

            try {

                PrefsHelper.setString(
                    context, "db_password",
                    CipherProvider.getCipher(context).encrypt(newPasswd)
                )
                // Set only after the encrypted key has been saved, so the key used to open the
                // database is one that can be read back later.
                passwd = newPasswd
            } catch (e: Exception) {
                Logger.error(TAG, e, e.message)
            }

        } else {

            try {
                passwd = CipherProvider.getCipher(context).decrypt(bytes)
            } catch (e: Exception) {
                Logger.error(TAG, "decrypt db_password failed")
                Logger.error(TAG, e, e.message)
            }
        }
        return passwd
    }

    private fun openOrCreateDbFile(
        context: Context,
        path: String,
        passwd: String,
        hook: SQLiteDatabaseHook?
    ): AbstractRoomDatabase {

        Logger.error(TAG, "openOrCreateDbFile hook is: $hook")

        // An empty password gives an empty byte array; any other password gives its
        // default-charset bytes.
        val factory = if (passwd.isEmpty()) {
            SupportOpenHelperFactory(byteArrayOf(), hook, false)
        } else {
            SupportOpenHelperFactory(passwd.toByteArray(), hook, false)
        }

        // Clears the shared hook once it has been captured in the factory, so a later reopen goes
        // without it unless testDb sets it again.
        dbHook = null

        val builder = Room.databaseBuilder(
            context, AbstractRoomDatabase::class.java,
            path
        ).openHelperFactory(factory).allowMainThreadQueries()

        //添加migration
        builder.addMigrations(*Migrations.migrationList.toTypedArray())

        return builder.build()

    }

    private fun testDb() {

        Logger.debug(TAG, "testDb")
        // Does nothing if no database is cached yet.
        var db = database ?: return

        try {
            val db2 = (db.openHelper.writableDatabase) as SQLiteDatabase

            // Opening the writable database and reading sqlite_master makes SQLCipher apply the
            // key, so a bad key or unreadable file fails here and not on a later DAO call.
            db2.query("SELECT * FROM sqlite_master", arrayOf()).close()

        } catch (e: SQLiteException) {

            Logger.warn(TAG, "testDb db test active queries: %s", e.message)

            try {

                while (db.inTransaction()) {
                    db.endTransaction()
                }
            } catch (ex: Exception) {
                Logger.warn(TAG, "testDb db ending transactions err: %s", ex.message)
            }

            try {
                db.close()
            } catch (ex: Exception) {
                Logger.warn(TAG, "testDb db closing database: %s", ex.message)
            }

            database = null
            // Must be set before getRoomDatabase so the reopen gets the migration hook.
            dbHook = SqlcipherMigrationHook()

            getRoomDatabase()

            // Returns quietly if the reopen left nothing cached.
            var db1 = database ?: return

            try {
                val db2 = (db1.openHelper.writableDatabase) as SQLiteDatabase

                // Reads sqlite_master on the hooked connection before it is closed and opened
                // again below without the hook.
                var query = db2.query("SELECT * FROM sqlite_master", arrayOf())

                query.use {
                    it.moveToFirst()
                }

                try {

                    while (db1.inTransaction()) {
                        db1.endTransaction()
                    }
                } catch (ex: Exception) {
                    Logger.warn(TAG, "testDb db1 ending transactions err: %s", ex.message)
                }

                try {
                    db1.close()
                } catch (ex: Exception) {
                    Logger.warn(TAG, "testDb db1 closing database err: %s", ex.message)
                }

                database = null

                // dbHook was cleared during the previous open, so this open uses the factory with
                // no hook.
                getRoomDatabase()

            } catch (e: Exception) {

                Logger.warn(TAG, "testDb rebuild database err: %s", e.message)

            }
        }
    }

    fun clearDB() {
        Logger.info(TAG, "clearDB")
        val roomDatabase = database ?: return

        try {
            val db = roomDatabase.openHelper.writableDatabase as SQLiteDatabase

            try {
                val query = db.query("SELECT * FROM sqlite_master", arrayOf())
                query.use {
                    it.moveToFirst()
                }
            } catch (ex: Exception) {
                Logger.warn(TAG, "Error closing active queries", ex)
            }

            try {
                while (db.inTransaction()) {
                    db.endTransaction()
                }
            } catch (ex: Exception) {
                Logger.warn(TAG, "Error ending transactions", ex)
            }

            try {
                // Tables are emptied but dbName is kept, so a later getRoomDatabase reopens the
                // same file.
                roomDatabase.clearAllTables()
                roomDatabase.close()
            } catch (ex: Exception) {
                Logger.warn(TAG, "Error closing database", ex)
            }
        } catch (ex: Exception) {
            Logger.warn(TAG, "Error in clearDB", ex)
        }

        database = null
    }

    fun closeDB() {
        Logger.info(TAG, "closeDB")
        val roomDatabase = database
        if (roomDatabase != null && roomDatabase.isOpen) {
            try {
                val db = roomDatabase.openHelper.writableDatabase as SQLiteDatabase

                try {
                    val query = db.query("SELECT * FROM sqlite_master", arrayOf())
                    query.use {
                        it.moveToFirst()
                    }
                } catch (ex: Exception) {
                    Logger.warn(TAG, "Error closing active queries", ex)
                }

                try {
                    while (db.inTransaction()) {
                        db.endTransaction()
                    }
                } catch (ex: Exception) {
                    Logger.warn(TAG, "Error ending transactions", ex)
                }

                try {
                    roomDatabase.close()
                } catch (ex: Exception) {
                    Logger.warn(TAG, "Error closing database", ex)
                }
            } catch (ex: Exception) {
                Logger.warn(TAG, "Error in closeDB", ex)
            }
        }

        database = null
        // The name is reset, so initDB has to supply it again before the next open.
        dbName = ""
    }

    /**
     * 单例获取AbstractRoomDatabase
     */
    internal fun getRoomDatabase(): AbstractRoomDatabase {

        if (database == null) {
            // Reading this lateinit property throws UninitializedPropertyAccessException if initDB
            // has not yet set it.
            dbName.length
            synchronized(DbHelper::class.java) {
                // Second check inside the lock: another thread may have opened the database while
                // this one waited.
                if (database != null) return database!!

                val context = DallaTiaApplication.getInstance()

                var passwd = if (useAccountPassword) {
                    GreenDaoHelper.getAccountDbPassword()
                } else {
                    getPassword()
                }

                Logger.verbose(TAG, "DB key empty: ${passwd.isEmpty()}")

                database = try {
                    val path = context.getDatabasePath(dbName).absolutePath
                    openOrCreateDbFile(context, path, passwd, dbHook)
                } catch (e: Exception) {
                    Logger.error(TAG, e, "openOrCreateDbFile Failed")
                    // Only an IllegalStateException deletes the file before the retry; any other
                    // exception retries against the existing file. If the retry also throws, the
                    // exception leaves this method and database stays null.
                    if (e is IllegalStateException) {
                        Logger.info(
                            TAG,
                            "Maybe password is Wrong, try to delete DB file, then create a new file."
                        )
                        val file = context.getDatabasePath(dbName)
                        Logger.info(TAG, "Try to delete [" + file.absolutePath + "]")
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // If the first attempt got as far as clearing dbHook, this retry runs without
                    // the hook.
                    val path = context.getDatabasePath(dbName).absolutePath
                    openOrCreateDbFile(context, path, passwd, dbHook)
                }

            }
        }

        return database!!
    }

    fun initDB(dbName: String, useAccountPassword: Boolean = false) {
        this.useAccountPassword = useAccountPassword
        this.dbName = dbName;
        getRoomDatabase()

        // Runs after the first open so a database that cannot be read gets closed and rebuilt
        // straight away.
        testDb()//test db异常后重置db
    }

    fun isOpen(): Boolean {
        // Also returns false when nothing is cached.
        return database?.isOpen == true
    }
}
