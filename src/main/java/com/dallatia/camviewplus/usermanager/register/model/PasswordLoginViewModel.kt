/*
 * Drives the account login screen: it loads remembered accounts from the user config, runs
 * password or verification-code login through UserApi, and reports progress through LiveData
 * fields the screen observes. initData must run first because every login path reads the lateinit
 * mLoginParam. On a successful login the response is merged into mLoginParam off the main thread,
 * then setLoginParam persists it to ConfigStore and republishes it. After that, loginSuccess
 * initialises user data and, if the local device database still holds devices, posts them for
 * migration over EventBus.
 */
package com.dallatia.camviewplus.usermanager.register.model

import AppLog.Logger
import account.helper.exceptionHandling
import account.helper.getAccountUuid
import account.helper.getPhoneName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.db.GreenDaoLocalHelper
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.usermanager.register.activity.VerificationCodeLoginActivity
import com.dallatia.camviewplus.usermanager.register.data.LoginParam
import com.dallatia.camviewplus.usermanager.register.data.LoginParam.Account
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.toJson
import com.dallatia.camviewplus.utils.configapp.OpRussianAppConfig
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class PasswordLoginViewModel : ViewModel() {
    private val tag = "PasswordLoginViewModel"

    /**
     * Set false when the password login request starts and true again once it ends with a result,
     * an error or completion.
     */
    var mShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var mShowErrorPwdDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    var mShowPwdLockDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Becomes true only after AccountProcessor.initUserData emits, not when the server first
     * answers "ok".
     */
    var loginSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    var showProgressDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    //user name
    private var email: String = ""
    private var password: String = ""
    private var path: String? = ""
    var loginLiveData = MutableLiveData<LoginParam>()
    val localDeviceModelList: MutableList<DeviceModel> = ArrayList()
    private var accountEmails = mutableListOf<String>()
    /**
     * Set by initData and replaced by setLoginParam; reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoginParam: LoginParam
    var clickPosition = -1
    /**
     * Filled from the server's retryAfterSecs when a verification code is requested.
     */
    var countdown = 0F

    /**
     * Merges a password-login response into mLoginParam; a new Account entry is added only when no
     * stored one has the same email (ignoring case) and the exact same region code.
     */
    private fun onLoginSuccessByPwd(code: String, param: AuthPwdParam, data: AuthPwdData) {
        mLoginParam.lastUserEmail = param.email
        if (mLoginParam.accounts.isNotEmpty()) {
            for (a in mLoginParam.accounts) {
                accountEmails.add(a.account)
            }
        }
        // Only remember the account if it is not stored yet for this region
        var isExist = false
        for (a in mLoginParam.accounts) {
            if (a.account.equals(param.email, true) && a.regionCode.equals(code, ignoreCase = false)) {
                isExist = true
                break
            }
        }
        if (!isExist) {
            accountEmails.add(param.email)
            mLoginParam.accounts.add(Account(param.email, "", data.uid, code))
        }
        mLoginParam.lastRegionCode = code
        mLoginParam.lastUserId = data.uid
        mLoginParam.loginToken = data.authToken
        // If the response has no terminalUuid this throws inside the map step, so the subscriber's
        // error lambda runs instead of the success path.
        mLoginParam.terminalUuid = data.terminalUuid!!
    }

    /**
     * Reads the devices from the local database on the io scheduler and delivers the list on the
     * main thread.
     */
    private fun isExistLocalDbDevList(): Observable<MutableList<DeviceModel>> {
        return Observable.create { emitter: ObservableEmitter<MutableList<DeviceModel>> ->
            val list = GreenDaoLocalHelper.openLocalDbAndGetDevices()
            emitter.onNext(list)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun loginSuccess() {
        // Needs lastUserId, lastRegionCode and lastUserEmail to be non-null, which setLoginParam
        // has normally stored from the login response.
        val observable = AccountProcessor.initUserData(mLoginParam.lastUserId!!, mLoginParam.lastRegionCode!!)
        observable.subscribe({ _: Boolean ->
            AccountProcessor.onLoginSuccess(mLoginParam.lastUserId!!, mLoginParam.lastUserEmail!!, mLoginParam.lastRegionCode!!, mLoginParam.terminalUuid)
            loginSuccess.value = true
            val dbEnable = isExistLocalDbDevList()
            dbEnable.subscribe({ list: MutableList<DeviceModel> ->
                Logger.info(tag, "isExistLocalDbDevList list.size: ${list.size}")
                // A non-empty list is posted as a MigrateLocalDevList event so another part of the
                // app can take the devices over; an empty list means the local database is closed
                // right away.
                if (list.isNotEmpty()) {
                    EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.MigrateLocalDevList, list))
                } else {
                    GreenDaoLocalHelper.closeLocalDb()
                }
            }, { t: Throwable ->
                Logger.e(tag, "isExistLocalDbDevList err: ${t.message}")

            })
        }, { t: Throwable ->
            Logger.e(tag, "loginSuccess initUserData err: ${t.message}")
        })
    }

    fun getVerificationCode() {
        // Uses the email saved by the last pwLogin call, so this should follow it.
        val param = VerificationCodeParam(email, "/usr/auth")
        val observableDeviceFromDevice =
            UserApi.getVerificationCode(param, mLoginParam.lastRegionCode ?: "")
        // The four lambdas are onNext, onError, onComplete and onSubscribe, in that order.
        observableDeviceFromDevice.subscribe({ data: VerificationCodeData ->
            if (data.ret == "ok") {
                // toInt then toFloat keeps only the whole number; a null retryAfterSecs leaves the
                // previous countdown unchanged.
                data.retryAfterSecs?.let { countdown = it.toInt().toFloat() }
                showProgressDialog.value = true
            } else if (data.ret == "e_limit_frequency") {
                data.retryAfterSecs?.let { countdown = it.toInt().toFloat() }
                showProgressDialog.value = true
            } else
                exceptionHandling(data.ret)
        }, { e: Throwable ->
            Logger.e(tag, "getVerificationCode error: " + e.message)
            showProgressDialog.value = false
        }, {
            showProgressDialog.value = false
        }, {
            showProgressDialog.value = false
        })
    }

    /**
     * Builds mLoginParam from the stored config and publishes it; call before any login method.
     */
    fun initData() {
        val accountConfig = ConfigStore.getUserConfig()
        var list = ArrayList<Account>()
        if (accountConfig.getAccountList().isNotEmpty()) {
            if (!accountConfig.getAccountList().contains("{")) {
                val strList = fromJson<Any>(accountConfig.getAccountList(), object : TypeToken<List<String>>() {}.type) as MutableList<String>
                if (strList.isNotEmpty()) {
                    val accounts = ArrayList<Account>()
                    for (item in strList) {
                        item?.let {
                            accounts.add(Account(item, "", "", ""))
                        }
                    }
                    if (accounts.isNotEmpty()) {
                        accountConfig.setAccountList(toJson(accounts))
                        accounts.clear()
                    }
                }
            }
            val listType = object : TypeToken<ArrayList<Account>>() {}.type
            list = fromJson<ArrayList<Account>>(accountConfig.getAccountList(), listType)
            for (a in list) {
                accountEmails.add(a.account)
            }
        }
        val productConfig = ProductConfigs.currentConfig
        // For this product config, the stored last region and region code are overwritten with its
        // defaults on every call, before they are read into LoginParam.
        if (productConfig is OpRussianAppConfig) {
            accountConfig.setLastRegion(productConfig.getDefaultCountry())
            accountConfig.setLastRegionCode(ProductConfigs.currentConfig.defaultRegionCode)
        }
        mLoginParam = LoginParam(
            list,
            accountConfig.getLatestEmail(),
            accountConfig.getLastRegion(),
            accountConfig.getLatestUserId(),
            accountConfig.getLastRegionCode(),
            accountConfig.getToken()
        )
        loginLiveData.value = mLoginParam
    }

    fun pwLogin(context: Context, email: String, password: String, path: String?) {
        this.email = email
        this.password = password
        this.path = path

        val versionName = getPhoneName()
        val accountUuid = ConfigStore.getUserConfig()
        // A user id is sent only when the email matches the most recently stored one; any other
        // email is sent with an empty uid.
        val uid = if (email == accountUuid.getLatestEmail()) accountUuid.getLatestUserId() else ""
        val tempAccountUuid = getAccountUuid(email, mLoginParam.lastRegionCode)
        val param = AuthPwdParam(email, password, versionName, "", uid, tempAccountUuid)
        val loginObservable: Observable<AuthPwdData> = UserApi.authPwdLogin(param, mLoginParam.lastRegionCode ?: "")
        // The merge runs in map, before observeOn hands the result to the main thread, so
        // mLoginParam is already updated when the subscriber persists it.
        val observable = loginObservable.map { data: AuthPwdData ->
            if (data.ret == "ok") {
                onLoginSuccessByPwd(mLoginParam.lastRegionCode ?: "", param, data)
            }
            data
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ data: AuthPwdData ->
            mShowLoading.value = false
            val isOK = data.ret == "ok"
            if (isOK) {
                setLoginParam(mLoginParam)
                loginSuccess()
            } else if (data.ret == "e_mfa") {
                mLoginParam.lastUserEmail = email
                setLoginParam(mLoginParam)
                val intent = Intent(context, VerificationCodeLoginActivity::class.java)
                intent.putExtra("email", email)
                intent.putExtra("regionCode", mLoginParam.lastRegionCode)
                intent.putExtra("path", path)
                context.startActivity(intent)
            } else if (data.ret == "e_pwd") {
                ToastUtils.showShort(R.string.toast_error_pwd)
                // The error dialog appears only when the server reports exactly 5 failed attempts;
                // a null count or any other count shows the incorrect-password toast instead.
                if (data.ePwdCount != null && data.ePwdCount == 5) {
                    mShowErrorPwdDialog.value = true
                } else {
                    ToastUtils.showShort(R.string.toast_error_password_incorrect)
                }
            } else if (data.ret == "e_pwd_locked") {
                // A locked account still becomes the remembered last email before the lock dialog
                // is shown.
                mLoginParam.lastUserEmail = email
                setLoginParam(mLoginParam)
                mShowPwdLockDialog.value = true
            } else
                exceptionHandling(data.ret)
        }, { e: Throwable ->
            mShowLoading.value = false
            Logger.e(tag, "pwLogin error: " + e.message)
        }, {
            mShowLoading.value = false
        }, {
            mShowLoading.value = true
        })
    }

    /**
     * Writes every field to the user config, with nulls stored as empty strings, then makes
     * loginParam the current state. Setting LiveData.value requires the main thread.
     */
    fun setLoginParam(loginParam: LoginParam) {
        val userConfig = ConfigStore.getUserConfig()
        userConfig.setAccountList(toJson(loginParam.accounts))
        userConfig.setLatestUserId(loginParam.lastUserId ?: "")
        userConfig.setLatestEmail(loginParam.lastUserEmail ?: "")
        userConfig.setLastRegion(loginParam.lastRegion ?: "")
        userConfig.setLastRegionCode(loginParam.lastRegionCode ?: "")
        userConfig.setToken(loginParam.loginToken ?: "")
        userConfig.setTerminalUuid(loginParam.terminalUuid)
        mLoginParam = loginParam
        loginLiveData.value = loginParam
    }

    fun verificationCodeLogin(context: Context, code: String, callback: (Boolean) -> Unit) {
        val versionName = getPhoneName()
        val userConfig = ConfigStore.getUserConfig()
        // The account uuid takes the region code from the stored config, while the request itself
        // uses mLoginParam's region code.
        val tempAccountUuid = getAccountUuid(email, userConfig.getLastRegionCode())
        val param = AuthCodeParam(
            email,
            code,
            false,
            "",
            versionName,
            userConfig.getLatestUserId(),
            tempAccountUuid
        )
        val loginObservable: Observable<AuthCodeData> = UserApi.authCodeLogin(param, mLoginParam.lastRegionCode ?: "")

        // Merges the code-login result into mLoginParam on the same terms as the password path:
        // uid and token are copied, and an Account entry is added only if none has this email
        // (ignoring case) and the exact region code.
        val observable = loginObservable.map { data: AuthCodeData ->
            if (data.ret == "ok") {
                mLoginParam.lastUserId = data.uid
                mLoginParam.loginToken == data.authToken
                mLoginParam.loginToken = data.authToken

                if (mLoginParam.accounts.isNotEmpty()) {
                    for (a in mLoginParam.accounts) {
                        accountEmails.add(a.account)
                    }
                }
                val regionCode = mLoginParam.lastRegionCode ?: ""
                for (accountEmail in accountEmails) {
                    for (a in mLoginParam.accounts) {
                        if ((a.account).equals(email, true) && a.regionCode.equals(regionCode, ignoreCase = false)) {
                            // Returning here leaves the account list unchanged while still passing
                            // the response on.
                            return@map data
                        }
                    }
                }
                accountEmails.add(email)
                mLoginParam.accounts.add(Account(email, "", data.uid, regionCode))
            }
            data
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ data: AuthCodeData ->
            if (data.ret == "ok") {
                setLoginParam(mLoginParam)
                // The caller hears of success before loginSuccess starts its own asynchronous
                // initialisation.
                callback(true)
                loginSuccess()
            } else {
                // Any other ret goes to exceptionHandling, and the caller is told the login
                // failed.
                exceptionHandling(data.ret)
                callback(false)
            }
        }, { e: Throwable ->
            Logger.e(tag, "verificationCodeLogin error: " + e.message)
            mShowLoading.value = false
            callback(false)
        }, {
            mShowLoading.value = false
        }, {
            mShowLoading.value = true
        })
    }
}
