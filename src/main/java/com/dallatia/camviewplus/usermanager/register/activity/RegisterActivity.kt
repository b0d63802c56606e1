/*
 * Drives account sign-up: the user enters an email and picks a region, or gets a fixed default
 * under one product config. They then set and confirm a password, request a verification code for
 * the email, tick the agreement box and submit. Each text watcher revalidates its field and
 * recomputes whether the sign-up and get-code buttons are enabled, using the flags setPwdCorrect,
 * setConfirmPwdCorrect and isGetVerificationCode. Both UserApi calls send the region held in
 * countryCode, and their subscriptions share one CompositeDisposable released in onDestroy.
 * onPause and onResume carry the resend countdown across leaving the foreground, and a successful
 * registration stores account details and returns result 101 to the caller.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import AppLog.Logger
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.module.config.ConfigStore
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityRegisterBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.callback.AgreementClickableSpan
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.dallatia.camviewplus.utils.configapp.OpRussianAppConfig
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import com.obrora.uikit.edittext.PasswordEditText
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import account.helper.exceptionHandling
import account.helper.getPhoneName
import account.helper.saveAccountUuid
import app.dialog4.MessageDialog

@Suppress("DEPRECATION")
class RegisterActivity : BaseUserManagerActivity() {
    private val _tag = "RegisterActivity"
    private lateinit var _binding: ActivityRegisterBinding

    private var focusView: View? = null
    /**
     * Seconds left on the resend countdown. It is set from the server's retryAfterSecs, refreshed
     * from the button in onPause and read in onResume; 0 means there is no countdown to restore.
     */
    private var countTime = 0

    private lateinit var emailInput: EditText
    private lateinit var chooseRegionInput: EditText
    private lateinit var passwordInput: PasswordEditText
    private lateinit var confirmPasswordInput: PasswordEditText
    private lateinit var enterCodeInput: EditText

    /**
     * Both password flags are cleared at the start of their check and set true only when every
     * rule passes, so a stale true never survives an edit.
     */
    private var setPwdCorrect: Boolean = false
    private var setConfirmPwdCorrect: Boolean = false
    /**
     * Becomes true once a code request returns "ok". Nothing in this class resets it, so later
     * email or region edits keep it set.
     */
    private var isGetVerificationCode = false
    private var mTerminalUuid: String = ""
    /**
     * Empty until a region is picked or the default config supplies one. It is sent with both API
     * calls and saved to the user config after registration.
     */
    private var countryCode: String = ""
    /**
     * Wall-clock milliseconds taken in onPause, recorded only after a code has been requested.
     */
    private var pauseTime:Long = 0
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        setStatusBarColor()
        // initView assigns the lateinit input fields, so it must run before any listener below
        // touches them; reversing the order would throw UninitializedPropertyAccessException.
        initView()
        _binding.appBarBinding.layoutStart.setOnClickListener { finish() }

        //email
        emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkoutEmail()
                _binding.signUpButton.isEnabled = isRegisterInfoReady()
                _binding.getVerificationCodeButton.isEnabled = isPossibleGetVerification()
            }
        })
        // Done or Enter hides the keyboard and consumes the event. Any other action returns false
        // so the default editor handling still runs.
        emailInput.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            false
        }

        //choose region
        if (ProductConfigs.currentConfig is OpRussianAppConfig) {
            // In this branch the region text is filled and the field hidden, so the non-empty
            // region checks in isRegisterInfoReady and isPossibleGetVerification pass without user
            // input. No region watcher is added here.
            chooseRegionInput.setText(ProductConfigs.currentConfig.defaultCountry)
            countryCode = ProductConfigs.currentConfig.defaultRegionCode
            _binding.chooseRegionField.visibility = View.GONE
        } else {
            // Removing the key listener and using TYPE_NULL stops typing into the field, so its
            // text only changes via the region picker result.
            chooseRegionInput.setOnKeyListener(null)
            chooseRegionInput.inputType = InputType.TYPE_NULL
            chooseRegionInput.setText("")
            // Each ACTION_DOWN opens the picker. Returning false lets the touch continue to the
            // view's normal handling.
            chooseRegionInput.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    gotoRegionSelect()
                }
                false
            }

            chooseRegionInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    _binding.signUpButton.isEnabled = isRegisterInfoReady()
                    // The success icon is shown only for non-empty text; clearing the field leaves
                    // the icon unchanged.
                    if(chooseRegionInput.text.toString()!= ""){
                        _binding.chooseRegionField.showSuccessIcon()
                    }
                    _binding.getVerificationCodeButton.isEnabled = isPossibleGetVerification()
                }
            })
        }

        //password
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkoutPsw()
                // Confirm validity depends on matching the password, so a password edit must
                // recheck the confirm field too.
                checkoutConfirmPsw()
                _binding.signUpButton.isEnabled = isRegisterInfoReady()
            }
        })

        confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkoutConfirmPsw()
                _binding.signUpButton.isEnabled = isRegisterInfoReady()
            }
        })

        // Toggles the password rules panel between visible and gone on each tap.
        _binding.passwordRulesView.setOnClickListener {
            if (_binding.passwordRulesContentView.visibility == View.VISIBLE) {
                _binding.passwordRulesContentView.visibility = View.GONE
            } else {
                _binding.passwordRulesContentView.visibility = View.VISIBLE
            }
        }

        //getVerificationCode
        enterCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                _binding.signUpButton.isEnabled = isRegisterInfoReady()
            }
        })
        _binding.getVerificationCodeButton.setOnClickListener {
            getVerifyCode()
            _binding.getVerificationCodeTipView.visibility = View.VISIBLE
        }

        val region = getString(R.string.register_signup_agreeTerms_2)
        val totalRegionText =
            getString(R.string.register_signup_agreeTerms_1) + " " + getString(R.string.register_signup_agreeTerms_2)

        val spannableString = SpannableString(totalRegionText)
        // indexOf takes the first occurrence, so the clickable span covers the first place the
        // second string appears in the combined text.
        val regionStartIndex = totalRegionText.indexOf(region)
        val regionEndIndex = regionStartIndex + region.length
        spannableString.setSpan(
            AgreementClickableSpan(region, this),
            regionStartIndex,
            regionEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        _binding.privacyContentView.text = spannableString
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // agreement link would not react.
        _binding.privacyContentView.movementMethod = LinkMovementMethod.getInstance()

        // The checkbox has no watcher, so each click recomputes the sign-up button state directly.
        _binding.agreePrivacyCheckBox.setOnClickListener {
            _binding.signUpButton.isEnabled = isRegisterInfoReady()
        }
        _binding.signUpButton.setOnClickListener {
            registerAccount()
        }
    }

    /**
     * Looks up the inner EditTexts of the composite field views by the uikit ids. The code input
     * accepts digits only and stays disabled until setVerifyCodeInputEnable runs after a
     * successful code request.
     */
    private fun initView() {
        emailInput = _binding.emailAddressField.findViewById(com.obrora.uikit.R.id.et_input)
        chooseRegionInput = _binding.chooseRegionField.findViewById(com.obrora.uikit.R.id.et_input)
        passwordInput = _binding.passwordField.findViewById(com.obrora.uikit.R.id.et_password_input)
        confirmPasswordInput = _binding.confirmPasswordField.findViewById(com.obrora.uikit.R.id.et_password_input)
        enterCodeInput = _binding.enterCodeField.findViewById(com.obrora.uikit.R.id.et_input)
        enterCodeInput.inputType = InputType.TYPE_CLASS_NUMBER
        enterCodeInput.isEnabled = false
    }

    /**
     * Every condition must hold. For example, a valid email, region, both password flags, a typed
     * code and a ticked box still leave sign-up disabled while isGetVerificationCode is false.
     */
    private fun isRegisterInfoReady(): Boolean {
        var emailStr = emailInput.text.toString().trim()
        val regionStr = chooseRegionInput.text.toString().trim()
        val password = passwordInput.text.toString().trim()
        val confirmPassword = confirmPasswordInput.text.toString().trim()
        val enterCode = enterCodeInput.text.toString().trim()
        return !TextUtils.isEmpty(emailStr) && RegexUtils.isEmail(emailStr) && !TextUtils.isEmpty(regionStr) && setPwdCorrect && setConfirmPwdCorrect && !TextUtils.isEmpty(
            enterCode) && _binding.agreePrivacyCheckBox.isChecked && isGetVerificationCode
    }

    /**
     * The get-code button needs only a well-formed email and a non-empty region; passwords and the
     * agreement box are not checked.
     */
    private fun isPossibleGetVerification(): Boolean {
        var emailStr = emailInput.text.toString().trim()
        val regionStr = chooseRegionInput.text.toString().trim()
        return !TextUtils.isEmpty(emailStr) && RegexUtils.isEmail(emailStr) && !TextUtils.isEmpty(regionStr)
    }

    /**
     * An empty email shows the empty-field message and returns early, so the format error is
     * reported only for non-empty input.
     */
    private fun checkoutEmail() {
        var emailStr = emailInput.text.toString().trim()
        if (TextUtils.isEmpty(emailStr)) {
            _binding.emailAddressField.showErrorText(
                getString(R.string.register_error_message_email_cannot_be_empty))
            return
        }

        if (RegexUtils.isEmail(emailStr)) {
            _binding.emailAddressField.showSuccessIcon()
        } else {
            _binding.emailAddressField.showErrorText(
                getString(R.string.login_alarm_email_format_error))
        }
    }

    /**
     * Rules run in order and only the first failing one shows its message: length, character
     * variety, disallowed characters, then equality with the trimmed email. For example, a
     * password that has the right length but equals the email gets the same-as-username error.
     */
    private fun checkoutPsw() {
        var emailStr = emailInput.text.toString().trim()
        var passwordStr = passwordInput.text.toString()
        setPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(passwordStr)) {
            if (PasswordValidator().lacksCharacterVariety(passwordStr)) {
                _binding.passwordField.showErrorText(getString(R.string.person_center_error_message_password_combination_not_enough))
            } else if (PasswordValidator().containsDisallowedChars(passwordStr)) {
                _binding.passwordField.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else if (passwordStr.equals(emailStr)) {
                _binding.passwordField.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
            } else {
                setPwdCorrect = true
                _binding.passwordField.showSuccessIcon()
            }
        } else {
            _binding.passwordField.showErrorText(getString(R.string.person_center_pwd_too_length))
        }
    }

    /**
     * Applies the same rule chain as checkoutPsw and then requires an exact match with the
     * password field. Any rule error takes precedence over the mismatch message.
     */
    private fun checkoutConfirmPsw() {
        var passwordStr = confirmPasswordInput.text.toString()
        val emailStr = emailInput.text.toString().trim()
        setConfirmPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(passwordStr)) {
            if (PasswordValidator().lacksCharacterVariety(passwordStr)) {
                _binding.confirmPasswordField.showErrorText(
                    getString(R.string.person_center_error_message_password_combination_not_enough)
                )
            } else if (PasswordValidator().containsDisallowedChars(passwordStr)) {
                _binding.confirmPasswordField.showErrorText(
                    getString(R.string.person_center_pwd_format_error)
                )
            } else if (passwordStr.equals(emailStr)) {
                _binding.confirmPasswordField.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
            }   else if (!passwordStr.equals(passwordInput.text.toString())) {
                _binding.confirmPasswordField.showErrorText(
                    getString(R.string.register_error_message_inconsistent_password_entered_twice)
                )
            } else {
                setConfirmPwdCorrect = true
                _binding.confirmPasswordField.showSuccessIcon()
            }
        } else {
            _binding.confirmPasswordField.showErrorText(getString(R.string.person_center_pwd_too_length))
        }
    }

    /**
     * Declared as a property so registerForActivityResult runs during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val registerForChooseActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data: Intent? = result.data
        // Only result code 100 with a non-null "countryName" extra updates the region; any other
        // result leaves the field and countryCode unchanged.
        if (result.resultCode == 100) {
            val countryName = data?.getStringExtra("countryName")
            if (countryName != null) {
                chooseRegionInput.setText(countryName)
                val infoBean = getContainCountryCode(this, countryName, "")
                // Locale.ROOT keeps the lowercase ISO2 code independent of the device locale.
                countryCode = infoBean?.ISO2.toString().lowercase(Locale.ROOT)
            }
        }
    }

    private fun gotoRegionSelect() {
        val intent = Intent(this, ChooseRegionActivity::class.java)
        registerForChooseActivityResult.launch(intent)
    }

    /**
     * The four callbacks are onNext, onError, onComplete and onSubscribe. The loading dialog is
     * shown on subscribe and dismissed on each ending path.
     */
    private fun getVerifyCode() {
        val regionCode = countryCode
        val email = emailInput.text.toString().trim()
        val observable: Observable<VerificationCodeData> = UserApi.getVerificationCode(
            VerificationCodeParam(email, "/usr/reg"), regionCode)
        disposables.add(observable.subscribe({
            loadingDialog.dismiss()
            Logger.e(_tag, "it: $it")
            // On "ok" the code input is enabled. The countdown starts only if the server sent
            // retryAfterSecs; any other ret value goes to exceptionHandling.
            if (it.ret == "ok") {
                setVerifyCodeInputEnable()
                if (it.retryAfterSecs != null) {
                    countTime = it.retryAfterSecs!!.toInt()
                    _binding.getVerificationCodeButton.sendVerifyCode(countTime)
                }
            } else {
                exceptionHandling(it.ret)
            }
        }, {
            Logger.e(_tag, "getVerifyCode error: ${it.message}")
            loadingDialog.dismiss()
        }, {
            loadingDialog.dismiss()
        }, {
            loadingDialog.show()
        }))
    }

    private fun setVerifyCodeInputEnable() {
        isGetVerificationCode = true
        enterCodeInput.isEnabled = true
    }

    /**
     * Sends the trimmed email, password and code with the phone name under the current
     * countryCode, following the same subscribe pattern as getVerifyCode.
     */
    private fun registerAccount() {
        var phoneName = getPhoneName()
        var email = emailInput.text.toString().trim()
        var password = passwordInput.text.toString().trim()
        var verificationCode = enterCodeInput.text.toString().trim()
        var registerParam = RegisterParam(email, password, verificationCode, phoneName, "")

        val regionCode = countryCode
        val observable = UserApi.register(registerParam, regionCode)

        disposables.add(observable.subscribe({
            loadingDialog.dismiss()
            // On "ok" it stores the region code, region name, email and user id (empty if absent)
            // in the user config. It then persists the terminal UUID and shows the success dialog.
            if (it.ret == "ok") {
                val configStore = ConfigStore.getUserConfig()
                configStore.setLastRegionCode(countryCode)
                configStore.setLastRegion(chooseRegionInput.text.toString().trim())
                configStore.setLatestEmail(email)
                configStore.setLatestUserId(it.uid ?: "")
                mTerminalUuid = it.terminalUuid!!
                saveAccountUuid(this, mTerminalUuid)
                showRegisterSuccessDialog()
            } else {
                exceptionHandling(it.ret)
            }
        }, {
            loadingDialog.dismiss()
            Logger.e(_tag, "registerAccount error: ${it.message}")
        }, {

        }, {
            loadingDialog.show()
        }))

    }

    /**
     * Returns whole seconds between pauseTime and now. Formatting both times to second-precision
     * strings and parsing them back drops the milliseconds. For example, a pause at 10:00:00.900
     * and a resume at 10:00:01.100 give 1, though only 0.2 s passed. A ParseException yields 0.
     */
    private fun getDifferenceTime(): Int {
        val startTime = pauseTime
        val endTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startTimeStr = sdf.format(startTime)
        val endTimeStr = sdf.format(endTime)
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            val date1: Date = sdf2.parse(startTimeStr)
            val date2: Date = sdf2.parse(endTimeStr)
            val diff = date2.time - date1.time
            TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is its only exit. OK returns result 101 with the email
     * and region text to the caller and finishes the activity.
     */
    private fun showRegisterSuccessDialog() {
        MessageDialog(this).build()
            .setTitle(getString(R.string.register_sign_up_success_message_dialog_title))
            .setMessage(getString(R.string.register_sign_up_success_message_dialog_content))
            .setPositiveButton(R.string.IDS_OK) {
                val intent = Intent()
                intent.putExtra("email_address", emailInput.text.toString())
                intent.putExtra("region", chooseRegionInput.text.toString())
                setResult(101, intent)
                finish()
            }.setCancelable(false).show()
    }

    override fun onPause() {
        super.onPause()
        // Runs only after a code request: it saves the pause time and the button's remaining
        // count, then stops the button's runnable so the countdown does not tick while paused.
        if(isGetVerificationCode) {
            pauseTime = System.currentTimeMillis()
            countTime = _binding.getVerificationCodeButton.getCountTime()
            _binding.getVerificationCodeButton.removeRunnable()
        }
    }

    /**
     * onResume runs after every onPause. The elapsed seconds are subtracted from the saved count.
     * For example, 60 remaining and 25 seconds away resumes the countdown at 35.
     */
    override fun onResume() {
        super.onResume()
        // Before any code request countTime is 0, so the button countdown is not restarted.
        if(countTime > 0) {
            val currentCountTime = countTime - getDifferenceTime()
            _binding.getVerificationCodeButton.sendVerifyCode(currentCountTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the button's runnable and disposes of pending API subscriptions, so no callback
        // reaches the views after destruction.
        _binding.getVerificationCodeButton.removeRunnable()
        disposables.dispose()
    }
}
