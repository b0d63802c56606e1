/*
 * Opens the app's SQLCipher-encrypted database through DbHelper, either a shared "appdata.db" or a
 * per-account "app_<uid>_<region>.db", and encrypts a plain file before opening it. checkDbAndInit
 * runs only when DbHelper is closed and uses the login state to choose between restoring the last
 * account, opening the shared database, or doing nothing. createDb does the close,
 * encrypt-if-needed and open sequence. Each database key is a random 32-character string created
 * on first use and stored only in encrypted form, in preferences for the shared database and in
 * the user config for account databases. sDatabaseName holds the name of the last database that
 * opened successfully.
 */
package com.dallatia.camviewplus.db;

import AppLog.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.db.transfer.DbEncryptionTransfer;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor;
import com.dallatia.camviewplus.usermanager.worker.LoginManager;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.common.security.CipherProvider;

import account.helper.AccountUtilsKt;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GreenDaoHelper {
    public static final String APP_DB_NAME = "appdata.db";
    public static final String OLD_APP_DB_NAME = "equipment.db";
    private static final String TAG = "GreenDaoHelper";
    private static OpenDbHelper devOpenHelper;
    private static String sDatabaseName;

    static void setDatabaseName(String dbName) {
        sDatabaseName = dbName;
    }

    /**
     * Every successful path emits true, so callers can go on even when nothing was opened. Errors
     * come only from the account restore or from opening the shared database. If DbHelper is
     * already open, the method emits true at once.
     */
    public static Observable<Boolean> checkDbAndInit() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                if (!DbHelper.INSTANCE.isOpen()) {
                    Logger.debug(GreenDaoHelper.TAG, "checkDbAndInit db is not init");
                    // This branch restores the last signed-in account from ConfigStore when a
                    // login is required but the app is not logged in.
                    if (LoginManager.needLogin() && !DallaTiaApplication.getInstance().getLogined()) {
                        ConfigStore.Companion companion = ConfigStore.Companion;
                        final String uid = companion.getUserConfig().getLatestUserId();
                        final String region = companion.getUserConfig().getLatestEmail();
                        final String regionCode = companion.getUserConfig().getLastRegionCode();
                        final String accountId = AccountUtilsKt.getAccountUuid(region, regionCode);
                        // If any of the three stored values is missing, there is no earlier
                        // account to restore. The method emits true without opening a database.
                        if (uid == null || regionCode == null || region == null) {
                            Logger.error(GreenDaoHelper.TAG, "checkDbAndInit uid: " + uid + "  regionCode: " + regionCode);
                            e.onNext(true);
                            return;
                        }
                        // onLoginSuccess runs only after initUserData succeeds. The emitter is
                        // called from inside this callback, so the outer observable may emit after
                        // subscribe has already returned.
                        AccountProcessor.INSTANCE.initUserData(uid, regionCode).subscribe(result -> {
                            AccountProcessor.INSTANCE.onLoginSuccess(uid, region, regionCode, accountId);
                            Logger.debug(GreenDaoHelper.TAG, "checkDbAndInit onLoginSuccess");
                            e.onNext(true);
                        }, throwable -> {
                            Logger.errorFormat(GreenDaoHelper.TAG, "checkDbAndInit error: %s", throwable.getMessage());
                            e.onError(throwable);
                        });
                        return;
                    } else if (!DallaTiaApplication.getInstance().getLogined()) {
                        GreenDaoHelper.initGreenDao().subscribe(result -> {
                            DeviceRepostiory.INSTANCE.reloadAllDevice(true);
                            e.onNext(true);
                        }, e::onError);
                        return;
                    } else {
                        e.onNext(true);
                        return;
                    }
                }
                Logger.debug(GreenDaoHelper.TAG, "checkDbAndInit db has init");
                e.onNext(true);
            }
        });
    }

    public static void clearDb() {
        DbHelper.INSTANCE.clearDB();
    }

    public static void closeDb() {
        DbHelper.INSTANCE.closeDB();
    }

    /**
     * The current database is closed first so that DbHelper holds only one open database.
     * isDbEncrypted also returns false for a file that is missing or shorter than 16 bytes, so a
     * brand-new database also goes through encryptOldDb.
     */
    private static Observable<Boolean> createDb(final Context context, final String dbName, final String password, final boolean isAccountDb) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                GreenDaoHelper.closeDb();
                Logger.error(GreenDaoHelper.TAG, "createDb " + dbName);
                final String dbFile = PathUtils.getInternalAppDbPath(dbName);
                if (!DbUtils.isDbEncrypted(dbFile)) {
                    Logger.error(GreenDaoHelper.TAG, "DataBase file seems not encrypted, try to encrypt it.");
                    DbEncryptionTransfer.encryptOldDb(context, dbName, password).subscribe(result -> {
                        Logger.info(GreenDaoHelper.TAG, "upgradeDataBase success, re-open it.");
                        // initDB and setDatabaseName run only after encryption succeeds. If
                        // encryption fails, no database is opened and the error is passed on.
                        DbHelper.INSTANCE.initDB(dbName, isAccountDb);
                        GreenDaoHelper.setDatabaseName(dbName);
                        e.onNext(true);
                    }, throwable -> {
                        Logger.infoFormat(GreenDaoHelper.TAG, "encryptOldDb error: %s", throwable.getMessage());
                        e.onError(throwable);
                    });
                    return;
                }
                DbHelper.INSTANCE.initDB(dbName, isAccountDb);
                GreenDaoHelper.setDatabaseName(dbName);
                Logger.error(GreenDaoHelper.TAG, "createDb success!!!");
                e.onNext(true);
            }
        });
    }

    /**
     * On the first call, a 32-character key is generated and its encrypted form is saved in the
     * user config, and the plain key is returned. If encryption or a later decryption fails, the
     * result is an empty string. Every account database shares this one key.
     */
    public static String getAccountDbPassword() {
        DallaTiaApplication application = DallaTiaApplication.getInstance();
        ConfigStore.Companion companion = ConfigStore.Companion;
        String storedKey = companion.getUserConfig().getDbKey();
        String password = "";
        if (TextUtils.isEmpty(storedKey)) {
            String newKey = CipherProvider.generateRandomKey(32);
            try {
                String encryKey = CipherProvider.getCipher(application).encrypt(newKey);
                companion.getUserConfig().setDbKey(encryKey);
                password = newKey;
            } catch (Exception ex) {
                Logger.errorThrowable(TAG, ex, ex.getMessage());
            }
        } else {
            try {
                password = CipherProvider.getCipher(application).decrypt(storedKey);
            } catch (Exception e) {
                Logger.errorFormat(TAG, "decrypt db_password failed: %s", e.getMessage());
            }
        }
        return password;
    }

    /**
     * Works like getAccountDbPassword, but the key is kept in preferences under "db_password". A
     * new key is returned only if its encrypted form was saved; otherwise the result is "". The
     * same "" is returned when decryption fails.
     */
    public static String getDbPassword() {
        String defaultKey = "";
        DallaTiaApplication application = DallaTiaApplication.getInstance();
        String psw = PrefsHelper.getString(application, "db_password", "");
        if (TextUtils.isEmpty(psw)) {
            String newKey = CipherProvider.generateRandomKey(32);
            try {
                String encryKey = CipherProvider.getCipher(application).encrypt(newKey);
                PrefsHelper.setString(application, "db_password", encryKey);
            } catch (Exception ex) {
                Logger.errorThrowable(TAG, ex, ex.getMessage());
                return defaultKey;
            }
            return newKey;
        }
        try {
            return CipherProvider.getCipher(application).decrypt(psw);
        } catch (Exception e) {
            Logger.error(TAG, "decrypt db_password failed");
            Logger.errorThrowable(TAG, e, e.getMessage());
            return defaultKey;
        }
    }

    /**
     * getDbPassword runs on the calling thread when the observable is built, before anyone
     * subscribes. subscribeOn(mainThread) makes createDb and DbHelper.initDB run on the main
     * thread.
     */
    public static Observable<Boolean> initGreenDao() {
        return createDb(DallaTiaApplication.getInstance(), APP_DB_NAME, getDbPassword(), false).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> initGreenDao(String region, String uid) {
        DallaTiaApplication application = DallaTiaApplication.getInstance();
        String password = getAccountDbPassword();
        // The uid comes before the region in the name. For example, uid "42" and region "eu" give
        // "app_42_eu.db".
        String dbName = String.format("app_%s_%s.db", uid, region);
        Logger.debug(TAG, "initGreenDao region: " + region);
        return createDb(application, dbName, password, true).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
