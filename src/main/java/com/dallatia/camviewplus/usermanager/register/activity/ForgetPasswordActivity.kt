/*
 * Lets a user reset a forgotten password by entering an email account, picking a region,
 * requesting a verification code, then entering and confirming a new password before submitting.
 * Text watchers on each field rerun the check methods, which set the flags hasGetVerifyCode,
 * setNewPwdCorrect and setConfirmPwdCorrect; isForgetInfoCorrect combines these with the field
 * contents to enable the save button. countryCode comes from the intent's country name in onCreate
 * and can be replaced by the product config or by the region picker result; both UserApi requests
 * send it. Both requests are held in a CompositeDisposable that onDestroy disposes.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import logging.Logger
import app.dialog4.MessageDialog
import account.helper.exceptionHandling
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityForgetPasswordBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.dallatia.camviewplus.utils.configapp.OpRussianAppConfig
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import io.reactivex.disposables.CompositeDisposable

class ForgetPasswordActivity : BaseUserManagerActivity() {

    private val TAG = "ForgetPasswordActivity"
    private lateinit var countryName: String
    /**
     * Lowercased ISO2 code of the chosen region; if getContainCountryCode returns null, the safe
     * call followed by toString() gives the text "null".
     */
    private lateinit var countryCode: String
    private lateinit var verifyCode: EditText
    private lateinit var confirmPwdEd: EditText
    private lateinit var newPwdEd: EditText
    private lateinit var accountEd: EditText
    /**
     * Becomes true only after a verification-code request replies "ok"; a reply other than "ok"
     * sets it back to false. It is one of the conditions in isForgetInfoCorrect.
     */
    private var hasGetVerifyCode = false
    /**
     * Written only by checkoutConfirmPwd and checkoutNewPsw, which clear it first and set it again
     * only when every check passes.
     */
    private var setConfirmPwdCorrect = false
    private var setNewPwdCorrect = false
    /**
     * Holds both network subscriptions so that onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()


    private lateinit var binding: ActivityForgetPasswordBinding

    /**
     * A blank account shows an error but leaves sendMsgBtn as it was. A valid email enables it,
     * and any other text disables it. The account watcher sets sendMsgBtn again straight
     * afterwards.
     */
    private fun checkoutAccount() {
        if (accountEd.text.toString().isBlank()) {
            binding.edAccount.showErrorText(getString(R.string.register_error_message_email_cannot_be_empty))
        } else if (RegexUtils.isEmail(accountEd.text.toString().trim())) {
            binding.sendMsgBtn.isEnabled = true
            binding.edAccount.showSuccessIcon()
        } else {
            binding.edAccount.showErrorText(getString(R.string.login_alarm_email_format_error))
            binding.sendMsgBtn.isEnabled = false
        }
    }


    /**
     * Clearing the flag first means every early return or error branch leaves it false. The checks
     * run in order: length 8 to 15, character variety, disallowed characters, equality with the
     * untrimmed account text, then a match with the new password. For example, "abc" stops at the
     * length check and the later messages are never shown.
     */
    private fun checkoutConfirmPwd() {
        val confirmPassword = confirmPwdEd.text.toString()

        setConfirmPwdCorrect = false

        if (!PasswordValidator().isLengthValid8To15(confirmPassword)) {
            binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_too_length))
            return
        }

        val userName = accountEd.text.toString()
        if (PasswordValidator().lacksCharacterVariety(confirmPassword)) {
            binding.edConfirmPassword.showErrorText(getString(R.string.person_center_error_message_password_combination_not_enough))
        } else if (PasswordValidator().containsDisallowedChars(confirmPassword)) {
            binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
        } else if (confirmPassword.contentEquals(userName)) {
            binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
        } else if (confirmPassword != newPwdEd.text.toString()) {
            binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_entered_twice))
        } else {
            setConfirmPwdCorrect = true
            binding.edConfirmPassword.showSuccessIcon()
        }
    }

    /**
     * Runs the same chain as checkoutConfirmPwd without the final match test, so setNewPwdCorrect
     * does not depend on the confirmation field.
     */
    private fun checkoutNewPsw() {
        val newPassword = newPwdEd.text.toString()

        setNewPwdCorrect = false
        if (!PasswordValidator().isLengthValid8To15(newPassword)) {
            binding.edNewPassword.showErrorText(getString(R.string.person_center_pwd_too_length))
            return
        }
        val userName = accountEd.text.toString()
        if (PasswordValidator().lacksCharacterVariety(newPassword)) {
            binding.edNewPassword.showErrorText(getString(R.string.person_center_error_message_password_combination_not_enough))
        } else if (PasswordValidator().containsDisallowedChars(newPassword)) {
            binding.edNewPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
        } else if (newPassword.contentEquals(userName)) {
            binding.edNewPassword.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
        } else {
            setNewPwdCorrect = true
            binding.edNewPassword.showSuccessIcon()
        }
    }


    /**
     * The new password is read from the confirmation field, which checkoutConfirmPwd has required
     * to equal the new-password field. The email, password and code are all trimmed before being
     * sent.
     */
    private fun forgetPassword() {
        val userName = accountEd.text.toString().trim()
        val password = confirmPwdEd.text.toString().trim()
        val verifyCodeStr = verifyCode.text.toString().trim()

        val forgetPwdParam = ForgetPwdParam(userName, password, verifyCodeStr)

        val forgetPasswordObservable = UserApi.forgetPassword(forgetPwdParam, countryCode)
        // The four lambdas are, in order, the next-item, error, completion and subscription
        // callbacks. The last one shows the loading dialog as soon as the request starts, and each
        // of the other three dismisses it.
        disposables.add(forgetPasswordObservable.subscribe(
            {
                loadingDialog.dismiss()
                val ret = it.ret
                // On "ok" the user sees a congratulation dialog whose button finishes the
                // activity. Any other code goes to exceptionHandling.
                if (ret == "ok") {
                    MessageDialog(this)
                        .build()
                        .setPositiveButton(R.string.IDS_SCHEDULE_GUIDE_GOTIT) {
                            finish()
                        }
                        .setTitleRes(R.string.register_alert_congratulation)
                        .setMessageRes(R.string.register_forget_password_tip)
                        .show()
                } else {
                    exceptionHandling(it.ret)
                }
            },
            {
                // An error logs, closes the dialog and tells the user that the request failed.
                loadingDialog.dismiss()
                Logger.e("TAG", "forgetPassword error: ${it.message}")
                ToastUtils.showShort(R.string.toast_request_failed)
            },
            {
                loadingDialog.dismiss()
            },
            {
                loadingDialog.show()
            }
        ))
    }


    /**
     * Registered as a property initializer so that it is in place before the activity starts,
     * which registerForActivityResult requires. Only result code 100 carrying a non-null
     * "countryName" extra changes the region.
     */
    private val requestDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                // 获取返回的数据
                val data = result.data
                // This local shadows the countryName field, so the field keeps its value from
                // onCreate and only countryCode and the displayed text change.
                val countryName = data?.getStringExtra("countryName")
                if (countryName != null) {
                    binding.ilForgetCountry.setText(countryName)
                    val countryContainCode = getContainCountryCode(this, countryName, "")
                    countryCode = countryContainCode?.ISO2.toString().lowercase()
                }
            }
        }


    /**
     * Asks the server for a code for the trimmed account, using the "/usr/forgot_pwd" path as the
     * request's purpose.
     */
    private fun getVerifyCode() {
        val userName = accountEd.text.toString().trim()
        val verifyCode = VerificationCodeParam(
            userName, "/usr/forgot_pwd"
        )

        val flowable = UserApi.getVerificationCode(verifyCode, countryCode)
        disposables.add(flowable.subscribe(
            {
                loadingDialog.dismiss()
                Logger.e(TAG, "it: $it")
                // On "ok" the code field is unlocked. If the reply carries retryAfterSecs, the
                // send button starts its countdown with that many seconds; without it, no
                // countdown starts.
                if (it.ret == "ok") {
                    setVerifyCodeInputEnable()
                    it.retryAfterSecs?.toInt()?.let { retryAfterSecs ->
                        binding.sendMsgBtn.sendVerifyCode(retryAfterSecs)
                    }
                } else {
                    hasGetVerifyCode = false
                    exceptionHandling(it.ret)
                }
            },
            {
                Logger.e(TAG, "error: ${it.message}")
                loadingDialog.dismiss()
                ToastUtils.showShort(R.string.toast_request_failed)
            },
            {
                loadingDialog.dismiss()
                binding.verificationCodeTip.visibility = View.VISIBLE
            },
            {
                loadingDialog.show()
            }
        ))

    }


    /**
     * Save is allowed only when all six conditions hold together: a valid trimmed email, a code of
     * exactly six characters, both password flags, a non-blank region and a successful code
     * request. For example, the code "12345" keeps the button disabled even when everything else
     * is correct.
     */
    private fun isForgetInfoCorrect(): Boolean {
        return RegexUtils.isEmail(accountEd.text.toString().trim()) &&
                verifyCode.text.length == 6 &&
                setNewPwdCorrect &&
                setConfirmPwdCorrect &&
                binding.ilForgetCountry.getInputText().isNotBlank() && hasGetVerifyCode
    }

    /**
     * Called only from the "ok" branch of getVerifyCode, so the code field stays disabled until
     * the server has accepted a request.
     */
    private fun setVerifyCodeInputEnable() {
        hasGetVerifyCode = true
        verifyCode.isEnabled = true
    }

    /**
     * The binding must be inflated before anything else. The click listeners set here use the
     * lateinit EditTexts only when clicked, and those fields are assigned further down in this
     * method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        // A missing extra becomes the text "null" through toString(), and that text is then looked
        // up as a country name.
        countryName = intent.getStringExtra("countryName").toString()
        val countryContainCode = getContainCountryCode(this, countryName, "")
        countryCode = countryContainCode?.ISO2.toString().lowercase()
        binding.appbar.layoutStart.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener { forgetPassword() }
        binding.sendMsgBtn.setOnClickListener { getVerifyCode() }
        // 注册密码规则显示与隐藏
        binding.registerPasswordRulesTv.setOnClickListener {
            if (binding.registerPasswordRulesContentTv.visibility == View.VISIBLE) {
                binding.registerPasswordRulesContentTv.visibility = View.GONE
            } else {
                binding.registerPasswordRulesContentTv.visibility = View.VISIBLE
            }
        }

        // Each custom input widget wraps an inner EditText, found here by its id, and all watchers
        // and checks read text from these inner views.
        accountEd = binding.edAccount.findViewById(com.obrora.uikit.R.id.et_input)
        verifyCode = binding.verificationCodeEd.findViewById(com.obrora.uikit.R.id.et_input)
        newPwdEd = binding.edNewPassword.findViewById(com.obrora.uikit.R.id.et_password_input)
        confirmPwdEd = binding.edConfirmPassword.findViewById(com.obrora.uikit.R.id.et_password_input)

        accountEd.apply {
            setSingleLine(true)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    checkoutAccount()
                    // Repeats the email test so that the save button is switched as well. An
                    // invalid email forces save off without calling isForgetInfoCorrect.
                    if (RegexUtils.isEmail(s.toString().trim())) {
                        binding.sendMsgBtn.isEnabled = true
                        binding.btnSave.isEnabled = isForgetInfoCorrect()
                    } else {
                        binding.sendMsgBtn.isEnabled = false
                        binding.btnSave.isEnabled = false
                    }
                }

            })
        }

        val countryEd = binding.ilForgetCountry.getEditTextView()
        // With this config the region is fixed to the configured default country and region code
        // and the region row is hidden. No watcher or touch listener is attached to the country
        // field in this branch.
        if (ProductConfigs.currentConfig is OpRussianAppConfig) {
            binding.ilForgetCountry.setText(ProductConfigs.currentConfig.defaultCountry)
            countryCode = ProductConfigs.currentConfig.defaultRegionCode
            binding.regionText.visibility = View.GONE
            binding.ilForgetCountry.visibility = View.GONE
        } else {
            countryEd.setText(countryName)
            countryEd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // s is checked for null before use. The send button needs both a non-blank
                        // region and a valid account email.
                        binding.sendMsgBtn.isEnabled = !s.isBlank() && RegexUtils.isEmail(accountEd.text.toString().trim())
                        // Equivalent to a non-blank region together with isForgetInfoCorrect(),
                        // which also checks that the region text is not blank.
                        binding.btnSave.isEnabled = !(s.isBlank() || !isForgetInfoCorrect())
                    }
                }

            })
            countryEd.setOnKeyListener(null)
            // With TYPE_NULL no keyboard opens, so the region can be changed only through the
            // picker that the touch listener below launches.
            countryEd.inputType = InputType.TYPE_NULL

            // 为 EditTextView 设置 OnTouchListener
            countryEd.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // 当手指按下时，启动新的 Activity
                    val intent = Intent(this, ChooseRegionActivity::class.java)
                    requestDataLauncher.launch(intent)
                    // Consuming ACTION_DOWN keeps the EditText's own touch handling from running,
                    // so the field does not take focus.
                    return@setOnTouchListener true  // 表示我们处理了触摸事件
                }
                return@setOnTouchListener false
            }
        }

        // The right icon opens the same picker through the same launcher, so both paths reach the
        // result handling in requestDataLauncher.
        binding.ilForgetCountry.rightIconClick {
            val intent = Intent(this, ChooseRegionActivity::class.java)
            requestDataLauncher.launch(intent)
        }



        verifyCode.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Starts disabled and is enabled only by setVerifyCodeInputEnable.
            isEnabled = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.btnSave.isEnabled = isForgetInfoCorrect()
                }

            })
        }

        newPwdEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The confirmation is rechecked as well, because whether it matches depends on the
                // new password; without this call, setConfirmPwdCorrect could stay true after the
                // new password is edited.
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnSave.isEnabled = isForgetInfoCorrect()
            }

        })

        confirmPwdEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the confirmation check is rerun here, because checkoutNewPsw does not read
                // the confirmation field.
                checkoutConfirmPwd()
                binding.btnSave.isEnabled = isForgetInfoCorrect()
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscriptions stops their callbacks from touching the loading dialog and
        // views after the activity is destroyed.
        binding.sendMsgBtn.removeRunnable()
        disposables.dispose()
    }

}
