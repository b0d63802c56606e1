package com.dallatia.camviewplus.db.room

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    private const val TAG = "Migrations"

    /**
     * Runs no SQL, so the schema is left unchanged across this version step.
     */
    val migration_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }
    /**
     * SQLite needs a non-null default to add a NOT NULL column, so every existing channel row gets
     * STREAM_TYPE 1.
     */
    val migration_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 通道表新增实际码流字段
            db.execSQL("ALTER TABLE CHANNEL_MODEL ADD COLUMN STREAM_TYPE INTEGER NOT NULL DEFAULT 1")
        }
    }

    /**
     * `_id INTEGER` as primary key makes it an alias of SQLite's rowid, so a row inserted with a
     * null id is given one. There is no IF NOT EXISTS, so this step throws if the table is already
     * there.
     */
    val migration_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // token缓存表
            db.execSQL("CREATE TABLE `RAY_SHARP_PUSH_TOKEN_MODEL` (`_id` INTEGER, `DEVICE_KEY` INTEGER NOT NULL, `ACCESS_TOKEN` TEXT, PRIMARY KEY(`_id`))")
        }
    }

    /**
     * The column is nullable with no default, so existing alarm rows read FACE_ALARM_INFO as null.
     */
    val migration_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 告警表新增人脸信息字段
            db.execSQL("ALTER TABLE ALARM_INFO_MODEL ADD COLUMN FACE_ALARM_INFO TEXT")
        }
    }

    /**
     * Same layout as the token table from 14→15, but it stores FILTER_BEAN text per DEVICE_KEY.
     */
    val migration_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 缓存筛选条件表
            db.execSQL("CREATE TABLE `RAY_SHARP_PUSH_QUERY_RESULT_MODEL` (`_id` INTEGER, `DEVICE_KEY` INTEGER NOT NULL, `FILTER_BEAN` TEXT, PRIMARY KEY(`_id`))")
        }
    }

    /**
     * Existing alarm rows get a null IO_NAME.
     */
    val migration_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 告警表新增IO名称字段
            db.execSQL("ALTER TABLE ALARM_INFO_MODEL ADD COLUMN IO_NAME TEXT")
        }
    }

    /**
     * Existing devices all get DEVICE_INDEX -1, the NOT NULL default.
     */
    val migration_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 设备表增加排序字段
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN DEVICE_INDEX INTEGER NOT NULL DEFAULT -1")
        }
    }

    /**
     * Existing devices get SUPPORT_PERSON_RECORD 0.
     */
    val migration_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN SUPPORT_PERSON_RECORD INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing devices get TOP 0.
     */
    val migration_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN TOP INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Nullable, so existing devices have no encrypted password until one is written.
     */
    val migration_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 设备表增加加密密码字段
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN ENCRYPTED_PASSWORD TEXT")
        }
    }

    /**
     * PROTOCOL starts as INTEGER with default 0; step 24→25 rebuilds the table to make it TEXT.
     */
    val migration_22_23: Migration = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 设备表增加协议字段
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN PROTOCOL INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Runs no SQL for this version step.
     */
    val migration_23_24: Migration = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    /**
     * SQLite cannot change a column's type in place, so the device table is rebuilt in four
     * statements that must run in this order.
     */
    val migration_24_25: Migration = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 重建设备表，协议字段改为TEXT
            db.execSQL(
                "CREATE TABLE device_temp (\n" +
                        "    _id INTEGER PRIMARY KEY,\n" +
                        "    DEV_NAME TEXT,\n" +
                        "    ADDRESS TEXT,\n" +
                        "    PORT INTEGER NOT NULL,\n" +
                        "    USER_NAME TEXT,\n" +
                        "    PASSWORD TEXT,\n" +
                        "    PUSH_ID TEXT,\n" +
                        "    PUSH_TYPE INTEGER NOT NULL,\n" +
                        "    PUSH_ON INTEGER NOT NULL,\n" +
                        "    SUPPORT_PERSON_RECORD INTEGER NOT NULL,\n" +
                        "    TOP INTEGER NOT NULL,\n" +
                        "    PROTOCOL TEXT,\n" +
                        "    ENCRYPTED_PASSWORD TEXT,\n" +
                        "    DEVICE_INDEX INTEGER NOT NULL\n" +
                        ")"
            )

            // PROTOCOL is in neither column list, so every copied device has PROTOCOL null in the
            // rebuilt table whatever integer it held before.
            db.execSQL(
                """
                    INSERT INTO device_temp (_id, DEV_NAME, ADDRESS, PORT, USER_NAME, PASSWORD, PUSH_ID, PUSH_TYPE, PUSH_ON, SUPPORT_PERSON_RECORD, TOP, ENCRYPTED_PASSWORD, DEVICE_INDEX)
                    SELECT _id, DEV_NAME, ADDRESS, PORT, USER_NAME, PASSWORD, PUSH_ID, PUSH_TYPE, PUSH_ON, SUPPORT_PERSON_RECORD, TOP, ENCRYPTED_PASSWORD, DEVICE_INDEX FROM DEVICE_MODEL
                """.trimIndent()
            )
            // The old table has to be dropped before the rename, because DEVICE_MODEL must be a
            // free name for device_temp to take it.
            db.execSQL("DROP TABLE DEVICE_MODEL")
            db.execSQL("ALTER TABLE device_temp RENAME TO DEVICE_MODEL")
        }
    }

    /**
     * INTEGER with no NOT NULL and no default, so existing rows read PUSH_INTERVAL_TIME as null.
     */
    val migration_25_26: Migration = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 缓存筛选条件表，新增推送间隔时间
            db.execSQL("ALTER TABLE RAY_SHARP_PUSH_QUERY_RESULT_MODEL ADD COLUMN PUSH_INTERVAL_TIME INTEGER")
        }
    }

    /**
     * Also nullable, so existing rows have PUSH_INTERVAL_TIME_IS_ON null rather than 0.
     */
    val migration_26_27: Migration = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 缓存筛选条件表
            db.execSQL("ALTER TABLE RAY_SHARP_PUSH_QUERY_RESULT_MODEL ADD COLUMN PUSH_INTERVAL_TIME_IS_ON INTEGER")
        }
    }

    /**
     * Existing alarm rows get a null LPD_NUMBER.
     */
    val migration_27_28: Migration = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 告警表新增车牌号字段
            db.execSQL("ALTER TABLE ALARM_INFO_MODEL ADD COLUMN LPD_NUMBER TEXT")
        }
    }

    /**
     * SQLite's ADD COLUMN adds one column per statement, so each new column needs its own execSQL.
     */
    val migration_28_29: Migration = object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 告警表新增分组名称和车牌字段
            db.execSQL("ALTER TABLE ALARM_INFO_MODEL ADD COLUMN GROUP_NAME TEXT")
            db.execSQL("ALTER TABLE ALARM_INFO_MODEL ADD COLUMN PLATE TEXT")
        }
    }

    val migration_29_30: Migration = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    /**
     * When GROUP_NAME already exists, for example after 28→29 has run, this step does nothing.
     */
    val migration_30_31: Migration = object : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 告警表缺少GROUP_NAME列时重建表
            if (!isColumnExists(db, "ALARM_INFO_MODEL", "GROUP_NAME")) {
                // The new layout declares LPD_NUMBER, GROUP_NAME and PLATE as nullable TEXT.
                db.execSQL(
                    "CREATE TABLE alarm_temp (\n" +
                            "    _id INTEGER PRIMARY KEY,\n" +
                            "    PUSH_ID TEXT,\n" +
                            "    CHANNEL_ID TEXT,\n" +
                            "    CHANNEL_INDEX TEXT,\n" +
                            "    CHANNEL_NAME TEXT,\n" +
                            "    ALARM_TYPE_CONTENT TEXT,\n" +
                            "    ALARM_TYPE INTEGER NOT NULL,\n" +
                            "    ALARM_TIME_FORMAT TEXT,\n" +
                            "    IO_NAME TEXT,\n" +
                            "    LPD_NUMBER TEXT,\n" +
                            "    GROUP_NAME TEXT,\n" +
                            "    PLATE TEXT,\n" +
                            "    HDDSN TEXT,\n" +
                            "    HDD_SUB_TYPE TEXT,\n" +
                            "    HDDMODEL TEXT,\n" +
                            "    PUSH_TYPE INTEGER NOT NULL,\n" +
                            "    ALARM_TIME INTEGER NOT NULL,\n" +
                            "    NOW_TIME INTEGER NOT NULL,\n" +
                            "    SELECTED INTEGER NOT NULL,\n" +
                            "    DEVICE_NAME TEXT,\n" +
                            "    FACE_ALARM_INFO TEXT\n" +
                            ")"
                )

                // LPD_NUMBER, GROUP_NAME and PLATE are not in the copy, so they are null in every
                // copied row. Every column named in the SELECT must exist in the old table, or the
                // statement throws.
                db.execSQL(
                    """
                    INSERT INTO alarm_temp (_id, PUSH_ID, CHANNEL_ID, CHANNEL_INDEX, CHANNEL_NAME, ALARM_TYPE_CONTENT, ALARM_TYPE, ALARM_TIME_FORMAT, IO_NAME, HDDSN, HDD_SUB_TYPE, HDDMODEL, PUSH_TYPE, ALARM_TIME, NOW_TIME, SELECTED, DEVICE_NAME, FACE_ALARM_INFO)
                    SELECT _id, PUSH_ID, CHANNEL_ID, CHANNEL_INDEX, CHANNEL_NAME, ALARM_TYPE_CONTENT, ALARM_TYPE, ALARM_TIME_FORMAT, IO_NAME, HDDSN, HDD_SUB_TYPE, HDDMODEL, PUSH_TYPE, ALARM_TIME, NOW_TIME, SELECTED, DEVICE_NAME, FACE_ALARM_INFO FROM ALARM_INFO_MODEL
                """.trimIndent()
                )
                // Drop comes before the rename so that ALARM_INFO_MODEL is free for alarm_temp to
                // take.
                db.execSQL("DROP TABLE ALARM_INFO_MODEL")
                db.execSQL("ALTER TABLE alarm_temp RENAME TO ALARM_INFO_MODEL")
            }
        }
    }

    /**
     * Existing devices get a null PUSH_CUSTOM_TYPE.
     */
    val migration_31_32: Migration = object : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 设备表增加自定义推送类型字段
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN PUSH_CUSTOM_TYPE TEXT")
        }
    }

    /**
     * One column per ADD COLUMN statement, so the two new columns take two calls.
     */
    val migration_32_33: Migration = object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 设备表增加推送地区码和域名字段
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN PUSH_AREA_CODE TEXT")
            db.execSQL("ALTER TABLE DEVICE_MODEL ADD COLUMN PUSH_DOMAIN_NAME TEXT")
        }
    }

    /**
     * The init block below fills this list; each entry covers one version step, and the list runs
     * from 13→14 up to 32→33.
     */
    val migrationList = mutableListOf<Migration>()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so every migration
     * property above is already set when it is added here.
     */
    init {
        migrationList.add(migration_13_14)
        migrationList.add(migration_14_15)
        migrationList.add(migration_15_16)
        migrationList.add(migration_16_17)
        migrationList.add(migration_17_18)
        migrationList.add(migration_18_19)
        migrationList.add(migration_19_20)
        migrationList.add(migration_20_21)
        migrationList.add(migration_21_22)
        migrationList.add(migration_22_23)
        migrationList.add(migration_23_24)
        migrationList.add(migration_24_25)
        migrationList.add(migration_25_26)
        migrationList.add(migration_26_27)
        migrationList.add(migration_27_28)
        migrationList.add(migration_28_29)
        migrationList.add(migration_29_30)
        migrationList.add(migration_30_31)
        migrationList.add(migration_31_32)
        migrationList.add(migration_32_33)
    }

    /**
     * 检查列是否存在。
     *
     * @param db         数据库对象
     * @param tableName  表名
     * @param columnName 列名
     * @return 如果列存在，返回 true；否则返回 false
     */
    fun isColumnExists(
        db: SupportSQLiteDatabase,
        tableName: String,
        columnName: String
    ): Boolean {
        // Declared outside the try so that the finally block can close it, and nullable in case
        // query throws before it is assigned.
        var cursor: Cursor? = null
        try {
            cursor = db.query("PRAGMA table_info($tableName)")
            if (cursor.moveToFirst()) {
                // The index is looked up once and reused for every row.
                val nameIndex: Int = cursor.getColumnIndex("name")
                do {
                    val column: String? = cursor.getString(nameIndex)
                    // The comparison is exact and case-sensitive, so columnName must match the
                    // case used when the column was declared, e.g. "GROUP_NAME".
                    if (columnName == column) {
                        return true
                    }
                } while (cursor.moveToNext())
            }
            // Reached when there are no rows or when no row's name matches.
            return false
        } finally {
            // Runs on both return paths and on exceptions, so the cursor is always closed.
            cursor?.close()
        }
    }

}
