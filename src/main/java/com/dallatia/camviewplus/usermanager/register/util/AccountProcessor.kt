/*
 * Sets up and tears down account-scoped state on the shared application object. The steps are a
 * per-account config store, user directories and the GreenDao database, plus the user id, email
 * and login flag. initUserData prepares storage for a user and hands back the database-init
 * Observable. onLoginSuccess opens no database itself, so the repositories reload from whichever
 * database GreenDaoHelper currently holds. onLoginFailed and onLoadDefaultDb both switch
 * GreenDaoHelper to its no-argument default database. onLogout undoes the login state only when
 * the application is marked logged in.
 */
package com.dallatia.camviewplus.usermanager.register.util

import AppLog.Logger
import account.helper.saveAccountUuid
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.module.config.ConfigStore
import com.module.utils.FileUtils
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.db.GreenDaoHelper
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.GroupRepository
import com.dallatia.camviewplus.utils.PrefsHelper
import io.reactivex.Observable

object AccountProcessor {

    private const val TAG = "AccountProcessor"

    @MainThread
    fun initUserData(uid: String, regionCode: String): Observable<Boolean> {
        val application = DallaTiaApplication.getInstance()
        // The config store key joins region and uid with an underscore, so region "r1" and uid
        // "42" give "r1_42".
        val accountId = "${regionCode}_${uid}"
        ConfigStore.ConfigStoreBuilder(application, accountId).initialize()
        FileUtils.initUserDirs(uid)
        // The init Observable is returned without being subscribed here, so acting on its result
        // is left to the caller.
        return GreenDaoHelper.initGreenDao(regionCode, uid)
    }


    @MainThread
    fun onLoadDefaultDb() {
        Logger.debug(TAG, "onLoadDefaultDb")
        // Repositories reload only after the default database is ready; errors are logged, and a
        // failed init leaves them unloaded.
        GreenDaoHelper.initGreenDao().subscribe({
            DeviceRepostiory.INSTANCE.reloadAllDevice(true)
            AlarmInfoRepostiory.reloadAlarmList()
            GroupRepository.INSTANCE.loadAllGroups()
        }, {
            Logger.error(TAG, "onLoadDefaultDb initGreenDao err: ${it.message}")
        })
    }


    /**
     * Clears the identity fields first, so nothing reads the old user while the default database
     * is being set up.
     */
    @WorkerThread
    fun onLoginFailed() {
        val application = DallaTiaApplication.getInstance()
        application.setUserId("")
        application.email = ""
        application.logined = false

        // Marks the push token as expired in the user config, matching what onLogout does.
        ConfigStore.getUserConfig().setFcmTokenExpired(true)


        // Only failures get a handler, and they are just logged; success needs no follow-up here.
        GreenDaoHelper.initGreenDao().subscribe({

        }, {
            Logger.error(TAG, "onLoginFailed initGreenDao err: ${it.message}")
        })
    }


    @MainThread
    fun onLoginSuccess(uid: String, email: String, regionCode: String, terminalUuid: String) {
        Logger.debug(TAG, "onLoginSuccess region: $regionCode  $email")
        val application = DallaTiaApplication.getInstance()
        // The terminal uuid is saved before the user fields change.
        saveAccountUuid(application, terminalUuid)
        application.setUserId(uid)
        application.email = email
        application.logined = true


        // Reloads the same three repositories, in the same order, as onLoadDefaultDb.
        DeviceRepostiory.INSTANCE.reloadAllDevice(true)
        AlarmInfoRepostiory.reloadAlarmList()
        GroupRepository.INSTANCE.loadAllGroups()
    }

    @MainThread
    fun onLogout() {
        Logger.debug(TAG, "onLogout")
        val context = DallaTiaApplication.getInstance()
        // The guard makes a second logout a no-op, so prefs are not reset and the database is not
        // closed twice.
        if (context.logined) {
            context.logined = false
            context.setUserId("")
            context.email = ""
            context.isHasSyncCloudList = false

            val userConfig = ConfigStore.getUserConfig()
            userConfig.setToken("")
            userConfig.setFcmTokenExpired(true)

            // Resets the view preferences to fixed values: splitMode 1, previousShowView 1,
            // currentPage 0, currentIndex 0, and channelNos empty.
            PrefsHelper.setInt(DallaTiaApplication.getInstance(), "splitMode", 1)
            PrefsHelper.setInt(DallaTiaApplication.getInstance(), "previousShowView", 1)
            PrefsHelper.setInt(DallaTiaApplication.getInstance(), "currentPage", 0)
            PrefsHelper.setInt(DallaTiaApplication.getInstance(), "currentIndex", 0)
            PrefsHelper.setString(DallaTiaApplication.getInstance(), "channelNos", "")
            GreenDaoHelper.closeDb()
            DeviceRepostiory.INSTANCE.close()
            AlarmInfoRepostiory.clear()
        }
    }


}
