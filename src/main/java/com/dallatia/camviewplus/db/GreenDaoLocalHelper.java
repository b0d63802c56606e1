/*
 * Opens the shared appdata.db directly through Room with the SQLCipher helper factory, apart from
 * DbHelper, to read its DeviceModel rows. It uses the same getDbPassword key that GreenDaoHelper
 * uses for that file. The instance stays in sLocalDb until closeLocalDb or clearAndCloseDb closes
 * it.
 */
package com.dallatia.camviewplus.db;

import AppLog.Logger;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.room.AbstractRoomDatabase;
import com.dallatia.camviewplus.db.room.Migrations;
import com.dallatia.camviewplus.model.DeviceModel;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public class GreenDaoLocalHelper {
    private static final String TAG = "GreenDaoLocalHelper";
    private static AbstractRoomDatabase sLocalDb;

    /**
     * Every migration from Migrations is registered in list order. An empty password becomes a
     * zero-length passphrase. allowMainThreadQueries lets loadAll run synchronously on whatever
     * thread calls this method.
     */
    public static List<DeviceModel> openLocalDbAndGetDevices() {
        byte[] passphrase;
        DallaTiaApplication app = DallaTiaApplication.getInstance();
        String password = GreenDaoHelper.getDbPassword();
        RoomDatabase.Builder<AbstractRoomDatabase> builder = Room.databaseBuilder(app, AbstractRoomDatabase.class, PathUtils.getInternalAppDbPath(GreenDaoHelper.APP_DB_NAME));
        for (int i = 0; i < Migrations.INSTANCE.getMigrationList().size(); i++) {
            builder.addMigrations((Migration) Migrations.INSTANCE.getMigrationList().get(i));
        }
        if (!password.isEmpty()) {
            passphrase = password.getBytes(StandardCharsets.UTF_8);
        } else {
            passphrase = new byte[0];
        }
        SupportOpenHelperFactory supportFactory = new SupportOpenHelperFactory(passphrase);
        // Each call closes any previous sLocalDb before replacing it, so only one instance
        // stays open for the close methods.
        closeLocalDb();
        sLocalDb = builder.openHelperFactory(supportFactory).allowMainThreadQueries().build();
        return sLocalDb.deviceModelDao().loadAll();
    }

    /**
     * Only an open instance is closed. sLocalDb is not cleared, so later calls depend on the
     * isOpen check.
     */
    public static void closeLocalDb() {
        if (sLocalDb != null && sLocalDb.isOpen()) {
            try {
                sLocalDb.close();
            } catch (Exception e) {
                Logger.errorFormat(TAG, "closeLocalDb Error ", e);
            }
        }
    }

    /**
     * clearAllTables deletes the rows of every table before the close. If it throws, close is
     * skipped and only the error is logged. Nothing happens when no instance is open.
     */
    public static void clearAndCloseDb() {
        if (sLocalDb != null && sLocalDb.isOpen()) {
            try {
                sLocalDb.clearAllTables();
                sLocalDb.close();
            } catch (Exception e) {
                Logger.errorFormat(TAG, "clearAndCloseDb Error ", e);
            }
        }
    }
}
