/*
 * Silently restores a saved account session and reacts to logout and token-expiry events. init
 * registers the object on EventBus and watches activity creation. When an activity outside the
 * exempt names is created and needLogin sees stored credentials with no active login, it sets the
 * app user id and calls loginBackground. loginBackground authenticates with the stored token, then
 * initializes user data and finishes the login through AccountProcessor. authInProgress and
 * loginDisposable are the shared state: the first stops overlapping requests and the second lets
 * clear cancel one that is pending. A Logout event logs out and returns to LoginActivity. An
 * AuthTokenError event shows one non-cancelable dialog, whose button deletes the push token and
 * then posts Logout.
 */
package com.dallatia.camviewplus.usermanager.worker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.PushHelper
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenParam
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import account.helper.getAccountUuid
import com.dallatia.camviewplus.R
import app.dialog4.MessageDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import log.AppLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object LoginManager {
    private val TAG = "LoginManager"
    /**
     * Holds only the outer token-auth subscription. The nested initUserData subscription is not
     * kept, so clear cannot cancel it.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Set just before the auth request is subscribed and cleared on success, error, completion or
     * clear. While it is true, loginBackground returns at once.
     */
    private var authInProgress = false

    @JvmStatic
    fun init(application: Application) {
        // init must run only once, because EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The check compares simple class names only, so any class with one of these
                // names, in any package, is exempt from the auto-login.
                if ("LoginActivity" != activity.javaClass.simpleName &&
                        "VerificationCodeLoginActivity" != activity.javaClass.simpleName &&
                    "MainActivity" != activity.javaClass.simpleName &&
                    "RemotePlayActivity" != activity.javaClass.simpleName &&
                    "StartupActivity" != activity.javaClass.simpleName)
                {
                    if (needLogin()) {
                        // needLogin is true only when the latest user id is non-empty, so the !!
                        // holds here.
                        DallaTiaApplication.getInstance()
                            .setUserId(ConfigStore.getUserConfig().getLatestUserId()!!)
                        loginBackground()
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }

    @JvmStatic
    fun needLogin(): Boolean {
        // When the product config disables user accounts, no automatic login ever happens.
        if (!ProductConfigs.currentConfig.enableUserAccount()) {
            return false
        }
        return isLastLoggedAccount()
    }

    @JvmStatic
    fun isLastLoggedAccount(): Boolean {
        val lastAccountEmail = ConfigStore.getUserConfig().getLatestEmail()
        val lastAccountRegion = ConfigStore.getUserConfig().getLastRegionCode()
        val uid = ConfigStore.getUserConfig().getLatestUserId()
        val terminalUuid = getAccountUuid(lastAccountEmail, lastAccountRegion)
        val loginToken = ConfigStore.getUserConfig().getToken()
        val logined = DallaTiaApplication.getInstance().getLogined()
        // Example: a stored token, uid and non-empty terminal uuid with logined already true gives
        // false, so a second login is not attempted.
        val result = !logined
                && !loginToken.isNullOrEmpty()
                && terminalUuid.isNotEmpty()
                && !uid.isNullOrEmpty()
        AppLog.error(TAG, "logined: $logined  loginToken is empty: ${loginToken.isNullOrEmpty()}  terminalUuid is empty: ${terminalUuid.isNullOrEmpty()}  uid is empty: ${uid.isNullOrEmpty()} needLogin: $result")
        return result
    }

    private fun loginBackground()
    {
        if (authInProgress) {
            AppLog.info(TAG, "loginBackground authByToken is logging")
            return
        }

        val userConfig = ConfigStore.getUserConfig()
        val loginToken = userConfig.getToken()
        val uid = userConfig.getLatestUserId()
        val email = userConfig.getLatestEmail()
        val region = userConfig.getLastRegionCode()
        val terminalUuid = getAccountUuid(email, region)

        // The stored values are read again here. If any is missing, the method returns before
        // setting the flag, so a later call can still try.
        if (loginToken.isNullOrEmpty() || uid.isNullOrEmpty() || terminalUuid.isEmpty()) {
            return
        }

        AppLog.info(TAG, "authByToken, uid: $uid, terminalUuid: $terminalUuid, regionCode = $region")

        val authTokenParam = AuthTokenParam(uid, terminalUuid, loginToken)
        // The flag is set before subscribing, so a second activity created while the request is
        // pending is turned away.
        authInProgress = true
        loginDisposable = UserApi.authTokenLogin(authTokenParam, region.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { e ->
                    if (e.ret == "ok") {
                        // region and email are asserted non-null with !!.
                        AccountProcessor.initUserData(uid, region!!)
                            .subscribe(
                                {
                                    AccountProcessor.onLoginSuccess(uid, email!!, region!!, terminalUuid)
                                },
                                {
                                    AppLog.error(TAG, "loginBackground initUserData err: ${it.message}")
                                }
                            )
                        // The flag is cleared as soon as initUserData is started, not when it
                        // finishes.
                        authInProgress = false
                    }
                    else if (e.ret != "e_auth_token_expired") {
                        AppLog.error(TAG, "loginBackground err ret: $e")
                    }
                },
                {
                    AppLog.error(TAG, "loginBackground error: ${it.message}")
                    authInProgress = false
                },
                {
                    authInProgress = false
                },
                {}
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActionEvent) {
        if (event.eventType == RSDefine.ActionEventType.Logout) {
            // event.`object` carries the reason text, such as "token expired" from
            // deleteFirebaseToken.
            AppLog.debug(TAG, "Account Logout reason: " + event.`object`.toString())
            AccountProcessor.onLogout()
            val activity = ActivityUtils.getTopActivity()
            // Nothing is relaunched when there is no top activity or the login screen is already
            // on top.
            if (activity != null && activity !is LoginActivity) {
                // The other activities are finished first so that LoginActivity opens over just
                // the newest one, and Back cannot return to screens that belong to the account.
                ActivityUtils.finishAllActivitiesExceptNewest()
                ActivityUtils.startActivity(Intent(activity, LoginActivity::class.java))
            }
        } else if (event.eventType == RSDefine.ActionEventType.AuthTokenError) {
            AppLog.debug(TAG, "showExpiredTokenDialog")
            showExpiredTokenDialog()
        }
    }

    /**
     * Stops several AuthTokenError events from stacking dialogs. It is reset by the dismiss
     * listener.
     */
    private var expiredDialogShowing = false

    private fun showExpiredTokenDialog() {

        // With no login and no stored token there is no session to expire, so no dialog is shown.
        if (!DallaTiaApplication.getInstance().getLogined() &&
            ConfigStore.getUserConfig().getToken().isNullOrEmpty()) {
            return
        }
        if (expiredDialogShowing) {
            return
        }

        val activity = ActivityUtils.getTopActivity()
        MessageDialog(activity, Gravity.CENTER)
            .build()
            .setMessageRes(R.string.login_dialog_token_expired)
            .setPositiveButton(com.obrora.uikit.R.string.dialog_got_it) {
                // Only the positive button starts the logout chain, because the dialog cannot be
                // cancelled.
                deleteFirebaseToken()
            }
            .setOnDismissListener {
                expiredDialogShowing = false
            }
            .setCancelable(false)
            .show()
        expiredDialogShowing = true
    }

    private fun deleteFirebaseToken() {
        // The token is deleted on the io scheduler, and Logout is posted on the main thread only
        // after onNext. onEvent then runs the logout flow.
        Observable.create<Boolean> { emitter ->
            PushHelper.deleteFirebaseToken()
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppLog.error(TAG, "deleteFirebaseToken")
                EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.Logout, "token expired"))
            }
    }

    @JvmStatic
    fun clear() {
        // The flag is reset only when a live request is disposed. An already finished request
        // leaves the state as it is.
        if (loginDisposable != null && !loginDisposable!!.isDisposed) {
            loginDisposable!!.dispose()
            authInProgress = false
        }
    }
}
