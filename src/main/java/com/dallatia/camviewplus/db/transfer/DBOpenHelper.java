package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class DBOpenHelper  extends SQLiteOpenHelper {

    /**
     * Holds a full path rather than a bare name, so SQLiteOpenHelper opens exactly that file.
     */
    public static final String DATABASE_NAME = PathUtils.getInternalAppDbPath("equipment.db");
    /**
     * When a file stores a lower version, opening it calls onUpgrade with that value as
     * oldVersion; the blocks there cover old versions up to 14.
     */
    private static final int dbVersion = 15;
    private static final String TAG = DBOpenHelper.class.getSimpleName();

    public DBOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, dbVersion);
    }

    /**
     * Lets callers choose another file, cursor factory or version; onUpgrade never reads
     * newVersion, so only oldVersion decides which blocks run.
     */
    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private boolean isColumnExists(SQLiteDatabase db, String tableName, String fieldName) {
        boolean isExists = false;
        Cursor c = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if(c != null) {
            final int NumCol = c.getColumnIndex("name");
            while(c.moveToNext()) {
                String curField = c.getString(NumCol);
                if(curField.equals(fieldName)) {
                    isExists = true;
                    break;
                }
            }
            c.close();
            return isExists;
        }
        return false;
    }

    private boolean isTableExists(SQLiteDatabase db, String tableName) {
        var cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        var count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * Builds no tables: a brand-new file is simply stamped with version 15, and onUpgrade does not
     * run for it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(TAG,"SQLiteOpenHelper create");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Log.i(TAG,"SQLiteOpenHelper onOpen");
    }

    /**
     * Each "oldVersion <= n" block moves the file from n to n+1, and the blocks run in order. For
     * example, oldVersion 11 adds macaddr, then pushtype and the alarm table; the later product
     * blocks then find both already present and change nothing. Plain ADD COLUMN throws if the
     * column exists, so each block relies on the file really being at the version it reports.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 当版本为7 时，执行添加两个字段的sql语句
        if (oldVersion <= 6) {
            db.execSQL("alter table dvr_usr add column pushid varchar(20) DEFAULT '';");
            db.execSQL("alter table dvr_usr add column usedpush int default 0;");
        }
        if (oldVersion <= 7) {
            db.execSQL("alter table channelinfo add column favorite int default 0;");
            db.execSQL("alter table videos add column imagename varchar(100) DEFAULT '';");

        }
        if (oldVersion <= 8) {
            db.execSQL("alter table images add column savetime varchar(100) DEFAULT '';");
            db.execSQL("alter table videos add column savetime varchar(100) DEFAULT '';");
        }

        if (oldVersion <= 9) {
            db.execSQL("alter table dvr_usr add column pushplatform int default 0;");
        }

        if (oldVersion <= 10) {
            db.execSQL("alter table dvr_usr add column indexid int default -1;");
        }

        if (oldVersion <= 11) {
            db.execSQL("alter table dvr_usr add column macaddr varchar(100) DEFAULT '';");

        }

        if (oldVersion <= 12) {
            db.execSQL("alter table dvr_usr add column pushtype int default -1;");

            // Creates the alarm table in its full 15-column layout with event_time already under
            // that name, so later steps need not alter it.
            db.execSQL("create  table alarminfolist("
                    + "id integer PRIMARY KEY AUTOINCREMENT,"
                    + "devicename varchar(100) ,"
                    + "alarmtypemsg varchar(100),"
                    + "channel varchar(100),"
                    + "msg varchar(100),"
                    + "ispush int DEFAULT 0,"
                    + "playtime varchar(100),"
                    + "alarmtype int DEFAULT 0,"
                    + "isselect int DEFAULT 0,"
                    + "pushtype int DEFAULT 0,"
                    + "hhddns varchar(100) ,"
                    + "hddmodel varchar(100),"
                    + "nowtime varchar(100),"
                    + "pushid varchar(100),"
                    + "event_time varchar(100));");
        }
        // true when the alarm table was just created with the current schema
        boolean existAlarmTable = oldVersion <= 12;
        // Runs only in the product configuration that ProductConfigs selects, and only when the
        // table is absent; it creates the table in the same layout and sets the flag so the next
        // block leaves it alone.
        if (oldVersion <= 13 && ProductConfigs.isHomeSafeViewApp()) {
            if (!isTableExists(db, "alarminfolist")) {
                db.execSQL("create  table alarminfolist("
                        + "id integer PRIMARY KEY AUTOINCREMENT,"
                        + "devicename varchar(100) ,"
                        + "alarmtypemsg varchar(100),"
                        + "channel varchar(100),"
                        + "msg varchar(100),"
                        + "ispush int DEFAULT 0,"
                        + "playtime varchar(100),"
                        + "alarmtype int DEFAULT 0,"
                        + "isselect int DEFAULT 0,"
                        + "pushtype int DEFAULT 0,"
                        + "hhddns varchar(100) ,"
                        + "hddmodel varchar(100),"
                        + "nowtime varchar(100),"
                        + "pushid varchar(100),"
                        + "event_time varchar(100));");
                existAlarmTable = true;
            }
        }
        if (oldVersion <= 14 && ProductConfigs.isHomeSafeViewApp()) {
            // The <=12 block may already have added pushtype, and a second ADD COLUMN would throw,
            // so the column is added only when it is missing. When added here, its default is 1,
            // not the -1 used at 12.
            if (!isColumnExists(db, "dvr_usr", "pushtype")) {
                db.execSQL("ALTER TABLE dvr_usr ADD COLUMN pushtype INT DEFAULT 1;");
            }
            // Reached only when oldVersion is 13 or 14 and the alarm table already existed. In
            // that case the table gains five columns and has eventtime renamed.
            if (!existAlarmTable) {
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN pushtype int DEFAULT 0;");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN hhddns varchar(100);");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN hddmodel varchar(100);");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN pushid varchar(100) DEFAULT '';");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN playtime varchar(100) DEFAULT '0';");
                try {
                    db.execSQL("ALTER TABLE alarminfolist RENAME COLUMN eventtime TO event_time");
                } catch (Exception e) {
                    // RENAME COLUMN unsupported: rebuild the table with the new column name
                    db.execSQL("create  table alarminfolist_tmp("
                            + "id integer PRIMARY KEY AUTOINCREMENT,"
                            + "devicename varchar(100) ,"
                            + "alarmtypemsg varchar(100),"
                            + "channel varchar(100),"
                            + "msg varchar(100),"
                            + "ispush int DEFAULT 0,"
                            + "playtime varchar(100),"
                            + "alarmtype int DEFAULT 0,"
                            + "isselect int DEFAULT 0,"
                            + "pushtype int DEFAULT 0,"
                            + "hhddns varchar(100) ,"
                            + "hddmodel varchar(100),"
                            + "nowtime varchar(100),"
                            + "pushid varchar(100),"
                            + "event_time varchar(100));");
                    // Copies every row with its id kept and old eventtime mapped into event_time.
                    // The SELECT names the columns added just above, so those ADD COLUMN steps
                    // must come first.
                    db.execSQL("insert INTO alarminfolist_tmp(id, devicename,alarmtypemsg,channel,msg,ispush,playtime,alarmtype,isselect,pushtype,hhddns,hddmodel,nowtime,pushid,event_time)" +
                            "    SELECT id,devicename,alarmtypemsg,channel,msg,ispush,playtime,alarmtype,isselect,pushtype,hhddns,hddmodel,nowtime,pushid,eventtime" +
                            "    FROM alarminfolist;");
                    // The old table is dropped only after the copy succeeds; the rename then gives
                    // the rebuilt table the original name.
                    db.execSQL("DROP TABLE alarminfolist;");
                    db.execSQL("ALTER TABLE alarminfolist_tmp RENAME TO alarminfolist;");
                }
                // A subquery matched on id copies each row's event_time into its playtime. For
                // example, a row with id 5 ends with playtime equal to its own event_time,
                // replacing the '0' default added above.
                db.execSQL("UPDATE alarminfolist SET playtime = ( SELECT event_time  FROM alarminfolist AS a WHERE a.id = alarminfolist.id);");

                if (isTableExists(db, "dvr_usr")) {
                    // Each alarm's pushid becomes the macaddr of the dvr_usr row with the same
                    // devicename. If no row matches, pushid becomes NULL; if several match, SQLite
                    // uses the first row it finds.
                    db.execSQL("UPDATE alarminfolist SET pushid = (SELECT macaddr FROM dvr_usr WHERE dvr_usr.devicename = alarminfolist.devicename);");
                }
            }
        }
    }
}
