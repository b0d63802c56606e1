/*
 * Runs the change-password screen: three password inputs are checked as the user types, and the
 * save button is enabled only when all checks pass. Typing in the new or confirm field re-runs
 * both validators, which set two boolean flags; isAllConditionIsCorrect combines those flags with
 * a non-blank current password. Saving sends the current and new password through UserApi and
 * shows a loading dialog while waiting. After success, a dialog's OK button deletes the push token
 * off the main thread and posts a Logout event on EventBus.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import account.helper.exceptionHandling
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.dialog4.MessageDialog
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R as AppResources
import com.dallatia.camviewplus.base.BaseActivity
import com.dallatia.camviewplus.databinding.ActivityChangePasswordBinding
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.PushHelper
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdParam
import com.dallatia.camviewplus.utils.FitsKeyboardUtils
import com.obrora.uikit.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.greenrobot.eventbus.EventBus

class ChangePasswordActivity : BaseActivity() {
    /**
     * Set only by checkoutNewPsw and checkoutConfirmPwd, and read by isAllConditionIsCorrect.
     */
    private var setNewPwdCorrect = false
    private var setConfirmPwdCorrect = false
    /**
     * The lateinit views are assigned in onCreate and initView, so touching them before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var currentPwd: EditText
    private lateinit var newPwd: EditText
    private lateinit var confirmPwd: EditText

    override fun getLayoutResId(): Int {
        return AppResources.layout.activity_change_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before initView and initBadge, because both read views from
        // it.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        initView()
        initBadge(this, binding.appBar.ivTitleMenu)
        FitsKeyboardUtils.assistActivity(this)
    }

    private fun initView() {
        // 沉浸状态栏
        StatusBarUtil.setTranslucentForActivity(this, ContextCompat.getDrawable(this, AppResources.drawable.shape_statusbar_bg), true)
        binding.appBar.tvTitle.setText(AppResources.string.SERVERLIST_BUTTON_MODIFYPSW)
        binding.appBar.ivTitleMenu.setImageDrawable(resources.getDrawable(AppResources.drawable.ic_back, theme))
        binding.appBar.flTitleMenu.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener { changePassword() }

        // Each password container holds its own EditText with the same id, so findViewById is
        // called on the container to get that container's field.
        currentPwd = binding.edCurrPassword.findViewById<EditText>(R.id.et_password_input)
        newPwd = binding.edNewPassword.findViewById<EditText>(R.id.et_password_input)
        confirmPwd = binding.edConfirmPassword.findViewById<EditText>(R.id.et_password_input)

        // Tapping the rules label toggles the rules text between GONE and VISIBLE.
        binding.personCenterPasswordRulesTv.setOnClickListener {
            if (binding.personCenterPasswordRulesContentTv.visibility == View.GONE) {
                binding.personCenterPasswordRulesContentTv.visibility = View.VISIBLE
            } else {
                binding.personCenterPasswordRulesContentTv.visibility = View.GONE
            }
        }

        currentPwd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only shows or hides the current-password tip. It does not re-run the new or confirm
            // checks and reads their existing flags.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotBlank()) {
                    binding.currPasswordTipText.visibility = View.GONE
                } else {
                    binding.currPasswordTipText.visibility = View.VISIBLE
                }
                binding.btnSave.setEnabled(isAllConditionIsCorrect())
            }
        })

        newPwd.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The confirm result depends on the new password, so both checks run again whenever
            // either field changes.
            override fun afterTextChanged(editable: Editable?) {
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnSave.setEnabled(isAllConditionIsCorrect())
            }
        })
        confirmPwd.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnSave.setEnabled(isAllConditionIsCorrect())
            }
        })
    }

    /**
     * Checks the confirm field in order: length, character variety, disallowed characters,
     * equality with the latest stored email, then a match with the new password. Only the first
     * failure is shown. For example, if both fields pass the validator checks but differ by one
     * character, the mismatch error appears and the flag stays false.
     */
    private fun checkoutConfirmPwd() {
        val confirmPwdValue = confirmPwd.text.toString()
        // Reset first, so an earlier pass does not stay true after the text changes to something
        // invalid.
        setConfirmPwdCorrect = false
        if (!PasswordValidator().isLengthValid8To15(confirmPwdValue)) {
            binding.edConfirmPassword.showErrorText(getString(AppResources.string.person_center_pwd_too_length))
        } else {
            val userName = ConfigStore.getUserConfig().getLatestEmail()
            if (PasswordValidator().lacksCharacterVariety(confirmPwdValue)) {
                binding.edConfirmPassword.showErrorText(getString(AppResources.string.person_center_error_message_password_combination_not_enough))
            } else if (PasswordValidator().containsDisallowedChars(confirmPwdValue)) {
                binding.edConfirmPassword.showErrorText(getString(AppResources.string.person_center_pwd_format_error))
            } else if (confirmPwdValue.contentEquals(userName)) {
                binding.edConfirmPassword.showErrorText(getString(AppResources.string.person_center_pwd_cannot_same_username))
            } else {
                val newPwdValue = newPwd.text.toString()
                if (confirmPwdValue != newPwdValue) {
                    binding.edConfirmPassword.showErrorText(getString(AppResources.string.person_center_pwd_entered_twice))
                } else {
                    setConfirmPwdCorrect = true
                    binding.edConfirmPassword.showSuccessIcon()
                }
            }
        }
    }

    /**
     * Applies the same rule chain as the confirm check, without the match step. The success icon
     * and flag are set only when every rule passes.
     */
    private fun checkoutNewPsw() {
        val newPwdValue = newPwd.text.toString()
        setNewPwdCorrect = false
        if (!PasswordValidator().isLengthValid8To15(newPwdValue)) {
            binding.edNewPassword.showErrorText(getString(AppResources.string.person_center_pwd_too_length))
        } else {
            val userName = ConfigStore.getUserConfig().getLatestEmail()
            if (PasswordValidator().lacksCharacterVariety(newPwdValue)) {
                binding.edNewPassword.showErrorText(getString(AppResources.string.person_center_error_message_password_combination_not_enough))
            } else if (PasswordValidator().containsDisallowedChars(newPwdValue)) {
                binding.edNewPassword.showErrorText(getString(AppResources.string.person_center_pwd_format_error))
            } else if (newPwdValue.contentEquals(userName)) {
                binding.edNewPassword.showErrorText(getString(AppResources.string.person_center_pwd_cannot_same_username))
            } else {
                setNewPwdCorrect = true
                binding.edNewPassword.showSuccessIcon()
            }
        }

    }

    /**
     * The result depends on flags from the last validator run, so it is only current after the new
     * or confirm watchers have fired.
     */
    fun isAllConditionIsCorrect(): Boolean {
        return if (currentPwd.text.toString().isBlank()) {
            false
        } else {
            setNewPwdCorrect && setConfirmPwdCorrect
        }
    }

    /**
     * A new password equal to the current one is rejected with a toast, and no request is sent.
     */
    fun changePassword() {
        val currentPwdValue = currentPwd.text.toString()
        val newPwdValue = newPwd.text.toString()

        if (!currentPwdValue.contentEquals(newPwdValue)) {
            val changePwdParam = ChangePwdParam(currentPwdValue, newPwdValue)
            // The stored last region code is passed as the request's token argument, or an empty
            // string when it is null.
            val userToken = ConfigStore.getUserConfig().getLastRegionCode()

            // RxJava's four-callback subscribe is used here. The fourth runs on subscription and
            // shows the loading dialog, while the success and error callbacks each dismiss it.
            UserApi.changePwd(changePwdParam, userToken ?: "").subscribe({ changePwdData: ChangePwdData ->
                loadingDialog.dismiss()
                // Only the literal "ok" counts as success. Any other ret value goes to
                // exceptionHandling.
                if (changePwdData.ret == "ok") {
                    showResultDialog()
                } else {
                    exceptionHandling(changePwdData.ret)
                }
            }, {
                loadingDialog.dismiss()
                ToastUtils.showShort(AppResources.string.toast_request_failed)
            }, {

            }, {
                loadingDialog.show()
            })
        } else {
            ToastUtils.showShort(AppResources.string.person_center_error_message_current_pwd_not_same_as_new_pwd)
        }
    }

    private fun showResultDialog() {
        // The OK button is the only path here that leads to the token deletion and logout.
        MessageDialog(this).build()
            .setPositiveButton(R.string.dialog_ok_text) {
                deleteFirebaseToken()
            }
            .apply {
                setTitleRes(AppResources.string.register_alert_congratulation)
                setMessageRes(AppResources.string.register_forget_password_tip)
            }
            .show()
    }

    private fun deleteFirebaseToken() {
        loadingDialog.show()
        // The push-token deletion runs on the io scheduler. Logging, the Logout event and
        // dismissing the dialog happen on the main thread after it emits true.
        Observable.create<Boolean> { e ->
            PushHelper.deleteFirebaseToken()
            e.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.log("ChangePasswordActivity", "onLogout deleteFirebaseToken")
                // Other EventBus subscribers receive a Logout ActionEvent tagged "change
                // password".
                EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.Logout, "change password"))
                loadingDialog.dismiss()
            }
    }
}
