/*
 * Runs a two-step login with a one-time code for the account and region passed in the intent
 * extras "email" and "regionCode". Tapping the get-code control requests a code and unlocks the
 * numeric input field. Once that field holds text, the OK button sends the code, the trust
 * checkbox state and device details to the login endpoint. On an "ok" reply a mapping step stores
 * the user id, terminal id and token in the user config and records the account. The main-thread
 * subscriber then finishes login, opens MainActivity and checks the local device database for
 * devices to migrate.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import account.helper.getAccountUuid
import account.helper.getPhoneName
import account.helper.exceptionHandling
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.MainActivity
import com.dallatia.camviewplus.R as AppResources
import com.dallatia.camviewplus.databinding.ActivityVerificationCodeLoginBinding
import com.dallatia.camviewplus.db.GreenDaoLocalHelper
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.data.LoginParam.Account
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.toJson
import com.obrora.uikit.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class VerificationCodeLoginActivity : BaseUserManagerActivity() {
    private val _tag: String = "VerificationCodeLoginActivity"

    private lateinit var _binding: ActivityVerificationCodeLoginBinding
    private val localDeviceModelList: MutableList<DeviceModel> = ArrayList()
    private var needTrust: Boolean = false
    /**
     * Set to true by the first code request and never reset. The text watcher needs it before
     * enabling OK, and onPause only touches the get-code control when it is set.
     */
    private var hasGetVerifyCode: Boolean = false

    private var path: String? = null

    /**
     * Requests a code for the given account and region. The fourth subscribe callback runs on
     * subscription and shows the loading dialog, and each of the other three dismisses it. The
     * input field is enabled before the request is made, so it stays usable even if the request
     * fails.
     */
    @SuppressLint("StringFormatMatches", "StringFormatInvalid")
    private fun getVerificationCode(inputText: String, region: String) {
        setVerifyCodeInputEnable()
        var networkData: Observable<VerificationCodeData> = UserApi.getVerificationCode(VerificationCodeParam(inputText, "/usr/auth"), region)
        networkData.subscribe({ responseBody ->
            loadingDialog.dismiss()
            if (responseBody.ret == "ok") {
                // On "ok" the control gets the server's retryAfterSecs; the !! makes an "ok" reply
                // without that field throw inside onNext.
                _binding.loginGetVerificationCode.sendVerifyCode(responseBody.retryAfterSecs!!)
            } else if ("e_limit_frequency" == responseBody.ret) {
                // For "e_limit_frequency" the toast shows the wait, e.g. retryAfterSecs 42 shows
                // 42. A null field returns from the callback with no toast.
                val time = responseBody.retryAfterSecs ?: return@subscribe
                ToastUtils.showShort(getString(AppResources.string.toast_error_verification_code_during_sent, time.toInt()))
            } else {
                // Any other ret code is handed to the shared handler.
                exceptionHandling(responseBody.ret)
            }
        }, {
            loadingDialog.dismiss()
        }, {
            loadingDialog.dismiss()
        }, {
            loadingDialog.show()
        })
    }

    private fun setVerifyCodeInputEnable() {
        hasGetVerifyCode = true
        _binding.loginVerificationCodeInput.findViewById<EditText>(R.id.et_input).isEnabled = true
    }

    /**
     * The account uuid is built from the latest stored email and region code, not from inputText
     * and region. The entered code, trust flag, phone name and stored user id go into the same
     * request.
     */
    private fun authCodeLogin(inputText: String, region: String) {
        val phoneName: String = getPhoneName()
        val accountUuid = getAccountUuid(ConfigStore.getUserConfig().getLatestEmail(), ConfigStore.getUserConfig().getLastRegionCode())
        val authCode = _binding.loginVerificationCodeInput.getInputText()
        val trust = _binding.trustCheckbox.isChecked
        val userId = ConfigStore.getUserConfig().getLatestUserId()
        val networkData = UserApi.authCodeLogin(AuthCodeParam(inputText, authCode, trust, "", phoneName, userId, accountUuid), region)
            .map {
                if ("ok" == it.ret) {
                    val userConfig = ConfigStore.getUserConfig()
                    userConfig.setLatestEmail(inputText)
                    userConfig.setLatestUserId(it.uid)
                    userConfig.setTerminalUuid(it.terminalUuid)
                    userConfig.setToken(it.authToken)
                    loadingDialog.dismiss()
                    needTrust = _binding.trustCheckbox.isChecked
                    val userData = ConfigStore.getUserConfig()
                    // An account is recorded only when a stored list already exists; with an empty
                    // stored list nothing is added.
                    if (userData.getAccountList().isNotEmpty()) {
                        val accountListJson = userData.getAccountList()
                        val listType: Type = object : TypeToken<List<Account>>() {}.type
                        val accountList = fromJson<MutableList<Account>>(accountListJson, listType)
                        // Save the account only if it is not yet stored for the current region
                        run saveAccount@{
                            for (login in accountList) {
                                if (login.account.equals(inputText, true) && login.regionCode.equals(region)) {
                                    // Leaves the run block, skipping both the add and the save.
                                    return@saveAccount
                                }
                            }
                            accountList.add(Account(inputText, "", "", region))
                            userData.setAccountList(toJson(accountList))
                        }
                    }
                    AccountProcessor.initUserData(it.uid, region)
                }
                // The response is passed on unchanged, so the subscriber checks ret again.
                it
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadingDialog.dismiss()
                    Log.e(_tag, "onNext: responseBody = $it")
                    if ("ok" == it.ret) {
                        loginSuccess()
                        // This runs after loginSuccess has already called finish(), so the device
                        // check continues as the screen closes.
                        val existLocalDbDevList = isExistLocalDbDevList()
                        existLocalDbDevList.subscribe({ localDbDevList ->
                            if (localDbDevList!!.isNotEmpty()) {
                                val actionEvent = ActionEvent(RSDefine.ActionEventType.MigrateLocalDevList, localDbDevList)
                                EventBus.getDefault().post(actionEvent)
                            } else {
                                GreenDaoLocalHelper.closeLocalDb()
                            }
                        }, { error ->
                            AppLog.Logger.e("TAG", "isExistLocalDbDevList err: " + error.message)
                        })
                    } else {
                        exceptionHandling(it.ret)
                    }
                },
                {
                    loadingDialog.dismiss()
                    Log.e(_tag, "authCodeLogin err: " + it.message)
                    ToastUtils.showShort(AppResources.string.toast_request_failed)
                }, {
                    loadingDialog.dismiss()
                }, {
                    loadingDialog.show()
                }
            )
    }

    /**
     * Opens the local database on an io thread and emits its device list once on the main thread.
     * It calls onNext only and never completes.
     */
    private fun isExistLocalDbDevList(): Observable<MutableList<DeviceModel>> {
        return Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<MutableList<DeviceModel>> ->
            emitter.onNext(GreenDaoLocalHelper.openLocalDbAndGetDevices())
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun loginSuccess() {
        val userConfig = ConfigStore.getUserConfig()
        // Each value must already be in the user config; a missing one throws here through !!.
        AccountProcessor.onLoginSuccess(userConfig.getLatestUserId()!!, userConfig.getLatestEmail()!!, userConfig.getLastRegionCode()!!, userConfig.getTerminalUuid()!!)
        toMain()
    }

    //验证码登录后跳转main
    private fun toMain() {
        // RESULT_OK tells a caller that started this screen for a result that login completed.
        setResult(RESULT_OK)
        startActivity(Intent(this@VerificationCodeLoginActivity, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityVerificationCodeLoginBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        setStatusBarColor()
        _binding.loginVerificationCodeInput.hideIcon()

        // Both click handlers use email!!, so a missing "email" extra throws on tap. A missing
        // regionCode becomes an empty string.
        val email = intent.getStringExtra("email")
        val regionCode = intent.getStringExtra("regionCode")

        val bundle = intent.extras
        path = bundle?.getString("path")

        with(_binding.loginBar) {
            ivStart.setOnClickListener {
                finish()
            }
            tvTitle.setText(AppResources.string.login_verification_code)
        }

        _binding.apply {
            loginGetVerificationCode.isEnabled
            loginGetVerificationCode.setOnClickListener {
                getVerificationCode(email!!, regionCode ?: "")
            }

            loginVerificationCodeInput.findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // OK is enabled only while the field holds at least one character and a code
                    // has been requested. Clearing the field disables it again.
                    btnOk.isEnabled = !(s == null || s.isEmpty()) && hasGetVerifyCode
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            loginVerificationCodeInput.findViewById<EditText>(R.id.et_input).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // The field stays disabled until setVerifyCodeInputEnable runs on the first code
                // request.
                isEnabled = false
            }

            btnOk.setOnClickListener {
                authCodeLogin(email!!, regionCode ?: "")
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // The get-code control's runnable is removed only once a code has been requested.
        if (hasGetVerifyCode) {
            _binding.loginGetVerificationCode.removeRunnable()
        }
    }
}
