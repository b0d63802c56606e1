/*
 * Copies device rows from one account's SQLCipher-encrypted Room database into the shared
 * appdata.db, adding only devices that appdata.db does not already hold. Both databases are built
 * with the same migration list. The account database is opened, read and closed before appdata.db
 * is opened, read, extended and closed. The whole sequence runs inside one Observable subscription
 * on the io scheduler, and the result is delivered on the Android main thread.
 */
package com.dallatia.camviewplus.db.transfer;

import AppLog.Logger;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.PathUtils;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.room.AbstractRoomDatabase;
import com.dallatia.camviewplus.db.room.Migrations;
import com.dallatia.camviewplus.model.DeviceModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public class AccountDbTransferHelper {
    private static final String TAG = "TransferAccountDbHelper";

    /**
     * Emits true once and then completes when the copy succeeds. Any exception thrown inside
     * subscribe, such as a failed open or query, reaches the subscriber through onError instead.
     * Nothing runs until the returned Observable is subscribed.
     */
    public static Observable<Boolean> transferData(String userName, String oauthID) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                DallaTiaApplication instance = DallaTiaApplication.getInstance();
                // 初始化该账号对应的配置存储
                ConfigStore.ConfigStoreBuilder configStoreBuilder = new ConfigStore.ConfigStoreBuilder(instance,
                        oauthID + "_" + userName);
                configStoreBuilder.initialize();

                // The two names put the parts in opposite order: userName "u" and oauthID "o" give
                // the config store "o_u" but the database file "app_u_o.db".
                final String dbName = "app" + "_" + userName + "_" + oauthID + ".db";
                final String password = GreenDaoHelper.getAccountDbPassword();
                final Context context = instance;
                final String path = PathUtils.getInternalAppDbPath(dbName);


                // 本地数据库 appdata.db
                final String appDbPath = PathUtils.getInternalAppDbPath("appdata.db");
                final String appDbPassword = GreenDaoHelper.getDbPassword();

                RoomDatabase.Builder appBuilder = Room.databaseBuilder(context, AbstractRoomDatabase.class, appDbPath);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, AbstractRoomDatabase.class, path);

                // The same migrations are registered on both builders, so either file can be
                // brought up to the current AbstractRoomDatabase schema when it is opened.
                final int len = Migrations.INSTANCE.getMigrationList().size();
                for (int i = 0; i < len; i++) {
                    builder.addMigrations(Migrations.INSTANCE.getMigrationList().get(i));
                    appBuilder.addMigrations(Migrations.INSTANCE.getMigrationList().get(i));
                }
                // An empty password leaves bytes as a zero-length array, and the factory receives
                // that array instead of UTF-8 bytes.
                byte[] bytes = new byte[0];
                if (!password.isEmpty()) {
                    bytes = password.getBytes(StandardCharsets.UTF_8);
                }
                final SupportOpenHelperFactory factory = new SupportOpenHelperFactory(bytes);

                builder.openHelperFactory(factory);
                // allowMainThreadQueries lets the DAO calls below run directly on whatever thread
                // executes subscribe.
                AbstractRoomDatabase accountRoomDataBase = (AbstractRoomDatabase) builder.allowMainThreadQueries().build();
                List<DeviceModel> accountDeviceList = accountRoomDataBase.deviceModelDao().loadAll(); // 当前账号数据库的设备数据
                // The account database is closed as soon as its rows are in memory, before the
                // second database is built.
                accountRoomDataBase.close();


                byte[] appDbpwd = new byte[0];
                if (!appDbPassword.isEmpty()) {
                    appDbpwd = appDbPassword.getBytes(StandardCharsets.UTF_8);
                }
                final SupportOpenHelperFactory appFactory = new SupportOpenHelperFactory(appDbpwd);
                appBuilder.openHelperFactory(appFactory);
                AbstractRoomDatabase appRoomDatabase = (AbstractRoomDatabase) appBuilder.allowMainThreadQueries().build();
                List<DeviceModel> localDeviceModel = appRoomDatabase.deviceModelDao().loadAll(); // 本地的全部设备

                // 添加本地不存在的设备，再关闭
                List<DeviceModel> addDevList = transferDevices(accountDeviceList, localDeviceModel);
                // Only the devices missing from appdata.db are inserted, so running the copy again
                // adds nothing new.
                appRoomDatabase.deviceModelDao().insert(addDevList);
                appRoomDatabase.close();
                // This is reached only if every open, read and insert above returned without
                // throwing.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Treats two devices as the same when address, port and user name all match; password and
     * other fields play no part. The first argument's address and user name must be non-null,
     * because equals is called on them.
     */
    private static boolean compare(DeviceModel deviceModel1, DeviceModel deviceModel2) {
        return deviceModel1.getAddress().equals(deviceModel2.getAddress())
                && deviceModel1.getPort() == (deviceModel2.getPort())
                && deviceModel1.getUserName().equals(deviceModel2.getUserName());
    }


    /**
     * Performs a linear scan that returns true on the first match. The list element is passed as
     * compare's first argument, so the list's own address and userName are the values
     * dereferenced.
     */
    private static boolean isExist(DeviceModel devModel, List<DeviceModel> deviceList) {
        for (DeviceModel deviceModel : deviceList) {
            if (compare(deviceModel, devModel)) {
                return true;
            }
        }
        return false;
    }


    private static List<DeviceModel> transferDevices(List<DeviceModel> srcDevList, List<DeviceModel> destDevList) {
        List<DeviceModel> addDevList = new ArrayList<>();
        for (DeviceModel srcDevModel : srcDevList) {
            if (!isExist(srcDevModel, destDevList)) {
                addDevList.add(srcDevModel.copy());
            }
        }

        Logger.info(TAG, "transferDevices addDevList size: " + addDevList.size());
        return addDevList;
    }

}
