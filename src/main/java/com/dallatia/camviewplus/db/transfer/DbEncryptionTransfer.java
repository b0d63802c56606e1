/*
 * Turns an unencrypted Room database into an SQLCipher-encrypted one under the same file name.
 * upgradeOldDb opens the plain file with every migration and emits it. encryptOldDb then creates
 * encrypt.db beside it, encrypts it with the given password, and copies all rows of seven tables
 * into it. After that it closes both databases and swaps the files: the original is renamed to
 * tempFile.db, encrypt.db takes the original name, and tempFile.db is deleted. The Observable
 * emits false when a rename fails or when one of the caught exceptions occurs.
 */
package com.dallatia.camviewplus.db.transfer;

import AppLog.Logger;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dallatia.camviewplus.db.room.AbstractRoomDatabase;
import com.dallatia.camviewplus.db.room.Migrations;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

/**
 * 数据库加密迁移工具
 */
public class DbEncryptionTransfer {

    private static final String TAG = "EncryptionTransfer";

    /**
     * oldDb 未加密的旧数据,需要迁移并加密的数据
     */
    public static Observable<Boolean> encryptOldDb(Context context, String dbName, String password) {
        // subscribeOn(io) makes upgradeOldDb open the plain database off the main thread, and the
        // flatMap body runs on that same io thread. Only the final Boolean is moved to the main
        // thread.
        return upgradeOldDb(context, dbName).subscribeOn(Schedulers.io()).flatMap(new Function<AbstractRoomDatabase, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(AbstractRoomDatabase oldDb) throws Exception {
                File newDb = null;
                AbstractRoomDatabase newRoomDb = null;
                try {
                    // oldDb文件 destDb文件，新的加密文件 encrypt.db
                    File oldDbFile = context.getDatabasePath(dbName);
                    // encrypt.db is placed in the same directory as the original so that the later
                    // renames stay inside one directory.
                    newDb = new File(oldDbFile.getParent(), "encrypt.db");
                    // A leftover encrypt.db from an earlier run is removed first, because
                    // createNewFile returns false when the file already exists.
                    if (newDb.exists()) {
                        newDb.delete();
                    }
                    // isExit is true only when a new empty file was created; SQLite then treats
                    // the zero-length file as a fresh database.
                    boolean isExit = newDb.createNewFile();
                    if (isExit) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(context, AbstractRoomDatabase.class,  newDb.getAbsolutePath());
                        // 需要创建与oldDb相同的数据结构表，insert 相同的数据
                        final int len = Migrations.INSTANCE.getMigrationList().size();
                        // Registering the full migration list gives the new database the same
                        // schema version and tables that the migrated old database has.
                        for (int i = 0; i < len; i++) {
                            builder.addMigrations(Migrations.INSTANCE.getMigrationList().get(i));
                        }
                        // The password is passed as UTF-8 bytes to SupportOpenHelperFactory; an
                        // empty password becomes a zero-length array.
                        byte[] bytes = new byte[0];
                        if (!password.isEmpty()) {
                            bytes = password.getBytes(StandardCharsets.UTF_8);
                        }
                        final SupportOpenHelperFactory factory = new SupportOpenHelperFactory(bytes);
                        builder.openHelperFactory(factory);
                        newRoomDb = (AbstractRoomDatabase) builder.allowMainThreadQueries().build();

                        // Every row of each table is loaded into memory before any insert. Groups
                        // are read through getGroupModels, while the other six tables use loadAll.
                        List<DeviceModel> deviceModels = oldDb.deviceModelDao().loadAll();
                        List<ChannelModel> channelModels = oldDb.channelModelDao().loadAll();
                        List<AlarmInfoModel> alarmInfoModels = oldDb.alarmInfoModelDao().loadAll();
                        List<GroupModel> groupModels = oldDb.groupModelDao().getGroupModels();
                        List<GroupChannelModel> groupChannelModels = oldDb.groupChannelModelDao().loadAll();
                        List<DallaTiaPushTokenModel> rsPushTokenModels = oldDb.rsPushTokenModelDao().loadAll();
                        List<DallaTiaPushQueryResultModel> rsPushQueryResultModels = oldDb.rsPushQueryResultModelDao().loadAll();

                        // 向新数据库 encrypt.db 中insert 旧数据
                        newRoomDb.deviceModelDao().insert(deviceModels);
                        newRoomDb.channelModelDao().insert(channelModels);
                        newRoomDb.alarmInfoModelDao().insert(alarmInfoModels);
                        newRoomDb.groupModelDao().insert(groupModels);
                        newRoomDb.groupChannelModelDao().insert(groupChannelModels);
                        newRoomDb.rsPushTokenModelDao().insert(rsPushTokenModels);
                        newRoomDb.rsPushQueryResultModelDao().insert(rsPushQueryResultModels);

                        // Each device is logged before and after the copy, and the two counts
                        // logged below let a mismatch be seen in the log.
                        for (int i = 0; i < deviceModels.size(); i++) {
                            Logger.write(TAG, "unencrypt devices %d   %s", i, deviceModels.get(i).toString());
                        }
                        List<DeviceModel> newDeviceModels = newRoomDb.deviceModelDao().loadAll();
                        for (int i = 0; i < newDeviceModels.size(); i++) {
                            Logger.write(TAG, "encrypt devices %d   %s", i, newDeviceModels.get(i).toString());
                        }


                        // 未加密的旧数据表的设备数量
                        Logger.write(TAG, "unencryptDb devices size: %d", deviceModels.size());
                        // 插入后加密新数据库中的设备数量
                        Logger.write(TAG, "encryptOldDb deviceModels size: %d", newDeviceModels.size());

                        // 关闭加密后的数据库文件，这个时候之前的数据库文件里就已经有了数据
                        // 下面的操作会进行 oldDb 和 newDb 的文件名交换
                        newRoomDb.close();
                        // Both databases are closed before the renames so that neither file is
                        // held open while it is moved.
                        oldDb.close();

                        // 将 old原数据进行重名名
                        File backupFile = new File(oldDbFile.getParent(), "tempFile.db");
                        // If this rename fails, the original file is left untouched and false is
                        // returned. encrypt.db stays on disk and is deleted at the start of the
                        // next run.
                        if (!oldDbFile.renameTo(backupFile)) {
                            Logger.error(TAG, "rename oldDb failed " + oldDbFile.getAbsolutePath());
                            return Observable.just(false);
                        }
                        // 将加密后的文件重新命名为原文件名
                        if (!newDb.renameTo(oldDbFile)) {
                            // Rolls back the first rename so that the plain database keeps its
                            // original name when encrypt.db cannot take that name.
                            backupFile.renameTo(oldDbFile);
                            Logger.error(TAG, "rename newDb failed " + newDb.getAbsolutePath());
                            return Observable.just(false);
                        }
                        // 旧的原始文件也需要删掉
                        backupFile.delete();
                        // renameTo does not change the File object, so this logs the encrypt.db
                        // path even though the file now carries the original name.
                        Logger.write(TAG, "encryptOldDb newDb path: %s", newDb.getAbsolutePath());
                    } else {
                        Logger.error(TAG, "oldDb path: " + oldDbFile.getAbsolutePath());
                        Logger.error(TAG, "newDb.createNewFile() false " + newDb.getAbsolutePath());
                    }
                } catch (SQLiteException exception) {
                    // On an SQLite error the partly written encrypt.db is deleted, and false is
                    // emitted instead of an error. Exception types other than the two caught here
                    // leave the flatMap as onError.
                    Logger.write(TAG, "encryptOldDb err: %s", exception.getMessage());
                    if(newDb != null && newDb.exists()) {
                        newDb.delete();
                    }
                    return Observable.just(false);
                } catch (IOException ioException) {
                    // An IOException from createNewFile is logged, and the call yields false.
                    Logger.exception(TAG, ioException, "#IOException");
                    return Observable.just(false);
                } finally {
                    // The finally block runs on every path, including the early returns, so both
                    // databases are closed again even after the explicit closes above.
                    if (newRoomDb != null) {
                        newRoomDb.close();
                    }
                    oldDb.close();
                }
                // This point is reached after a successful swap, and also when createNewFile
                // returned false.
                return Observable.just(true);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The builder sets no openHelperFactory, so the file is opened as a plain database. Room opens
     * lazily, which means the loadAll in the debug log is what actually opens the file and runs
     * any pending migrations before the instance is emitted.
     */
    private static Observable<AbstractRoomDatabase> upgradeOldDb(Context context, String dbName) {
        return Observable.create(new ObservableOnSubscribe<AbstractRoomDatabase>() {
            @Override
            public void subscribe(ObservableEmitter<AbstractRoomDatabase> emitter) throws Exception {
                File oldDbFile = context.getDatabasePath(dbName);
                String filePath = oldDbFile.getAbsolutePath();

                RoomDatabase.Builder builder = Room.databaseBuilder(context, AbstractRoomDatabase.class, filePath);
                builder.allowMainThreadQueries();
                final int len = Migrations.INSTANCE.getMigrationList().size();
                for (int i = 0; i < len; i++) {
                    builder.addMigrations(Migrations.INSTANCE.getMigrationList().get(i));
                }
                AbstractRoomDatabase room = (AbstractRoomDatabase) builder.allowMainThreadQueries().build();
                Logger.debug(TAG, "upgradeOldDb deviceModels size: %d", room.deviceModelDao().loadAll().size());
                Logger.debug(TAG, "upgradeOldDb filePath: %s", filePath);
                // Emits the opened database once without calling onComplete; flatMap receives that
                // single item and closes the database itself.
                emitter.onNext(room);
            }
        });
    }
}
