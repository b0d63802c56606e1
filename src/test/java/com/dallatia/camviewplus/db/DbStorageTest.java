/*
 * Opens the app database through DbHelper, saves a device, closes and reopens it, and finds the
 * device by name with its key, address and port. It then saves a group and two channel rows keyed
 * to that group and reads them back.
 */
package com.dallatia.camviewplus.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.db.room.AbstractRoomDatabase;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's database through DbHelper and its DAOs: what is saved reads back after a close and reopen. */
@RunWith(RobolectricTestRunner.class)
// Instrumented so that Robolectric, the host, makes DbHelper's System.loadLibrary("sqlcipher") a
// no-op: the SQLCipher stand-in has no native library.
@Config(instrumentedPackages = "com.dallatia.camviewplus.db.room")
public class DbStorageTest {

    private static AbstractRoomDatabase openAppDb() {
        // Every open goes through initDB with the app database name, and the Room database is
        // taken only after isOpen confirms the open worked.
        DbHelper.INSTANCE.initDB(GreenDaoHelper.APP_DB_NAME, false);
        assertTrue(DbHelper.INSTANCE.isOpen());
        return DbHelper.INSTANCE.getRoomDatabase$camviewplus();
    }

    @Test
    public void devicesAndGroupsReadBackAfterReopen() {
        // Closing first makes the open below this test's own rather than the one left by
        // application start-up.
        DbHelper.INSTANCE.closeDB(); // whatever the application opened at its start
        AbstractRoomDatabase db = openAppDb();
        DeviceModel device = new DeviceModel();
        device.setDevName("Front door");
        device.setAddress("127.0.0.1");
        device.setPort(9000);
        // insert returns one new key per model in the list, so get(0) is the device's key.
        long deviceKey = db.deviceModelDao().insert(Collections.singletonList(device)).get(0);

        // The close and reopen make the read come from storage rather than from the instance that
        // did the insert.
        DbHelper.INSTANCE.closeDB();
        assertFalse(DbHelper.INSTANCE.isOpen());
        db = openAppDb();

        DeviceModel stored = null;
        List<DeviceModel> all = db.deviceModelDao().loadAll();
        // The device is found by name rather than position, since loadAll may return other rows
        // too; if several match, the last one is kept.
        for (DeviceModel model : all) {
            if ("Front door".equals(model.getDevName())) {
                stored = model;
            }
        }
        // The message gives the saved key and the row count to show what was read when no row
        // matched.
        assertTrue("saved key " + deviceKey + ", read back " + all.size() + " rows", stored != null);
        assertEquals(Long.valueOf(deviceKey), stored.getPrimaryKey());
        assertEquals("Front door", stored.getDevName());
        assertEquals("127.0.0.1", stored.getAddress());
        assertEquals(9000, stored.getPort());

        // The group is saved with a null key so the database assigns one, which both channel rows
        // then use as their group key.
        long groupKey = db.groupModelDao().insert(Collections.singletonList(new GroupModel(null, "Garden"))).get(0);
        db.groupChannelModelDao().insert(Arrays.asList(
                new GroupChannelModel(null, groupKey, 11), new GroupChannelModel(null, groupKey, 12)));
        List<GroupChannelModel> channels = db.groupChannelModelDao().getGroupChannelModels(groupKey);
        // The assertions expect the two channels back in the order they were inserted, 11 then 12.
        assertEquals(2, channels.size());
        assertEquals(11, channels.get(0).getChannelKey());
        assertEquals(12, channels.get(1).getChannelKey());
    }
}
