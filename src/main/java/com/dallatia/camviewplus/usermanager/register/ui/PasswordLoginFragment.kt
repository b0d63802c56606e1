/*
 * Drives the login screen. It reads the account, password and region fields and hands password
 * logins to the activity-scoped view model. It then reacts to that model's LiveData flags by
 * showing a loading indicator, a wrong-password dialog, a lock dialog or a verification-code
 * dialog, or by moving on to the main screen. Saved login parameters from the view model fill the
 * account dropdown and the region field. Choices from the dropdown, the region chooser and
 * registration are written back into the same parameter object. The fragment is also the
 * TextWatcher on all three inputs, and it keeps the login button enabled only while none of them
 * is empty.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.dialog4.MessageDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dallatia.camviewplus.MainActivity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentPasswordLoginBinding
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.task.SyncPushTask
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.activity.ChooseRegionActivity
import com.dallatia.camviewplus.usermanager.register.activity.ForgetPasswordActivity
import com.dallatia.camviewplus.usermanager.register.activity.RegisterActivity
import com.dallatia.camviewplus.usermanager.register.data.LoginParam
import com.dallatia.camviewplus.usermanager.register.model.PasswordLoginViewModel
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.dallatia.camviewplus.utils.configapp.OpRussianAppConfig
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import com.obrora.uikit.dialog.edit.ContentListener
import com.obrora.uikit.dialog.edit.ProgressEditDialog
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Account password login or verification code login.
 */
class PasswordLoginFragment : BaseViewBindingFragment<FragmentPasswordLoginBinding>(), TextWatcher {

    private val TAG = "PasswordLoginFragment"

    /**
     * Time of the last back press that was treated as a first press, compared against a 2000 ms
     * window in setOnKeyListener.
     */
    private var firstTime: Long = 0L
    private val viewModel: PasswordLoginViewModel by activityViewModels()
    /**
     * Account text taken from the saved-state bundle in onViewCreated and put back into the field
     * in onResume; null means there is nothing to restore.
     */
    private var mEmail: String? = ""
    private var countryCode: String = ""
    private lateinit var progressDialog: ProgressEditDialog
    /**
     * Set by the loginLiveData observer; the dropdown icon and the activity-result handler read
     * it, so they depend on that observer having run at least once.
     */
    private lateinit var mLoginParam: LoginParam
    private var mAccountList: MutableList<String> = ArrayList()
    private var path: String? = null
    /**
     * Click counter and last click time used by continuousClick.
     */
    var clickCount = 0
    var time: Long = 0L

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPasswordLoginBinding {
        return FragmentPasswordLoginBinding.inflate(inflater)
    }

    override fun initView() {
        path = arguments?.getString("path")

        handleOnBackPressed {
            AccountProcessor.onLoadDefaultDb()
            activity?.finish()
        }

        // Data is loaded before the observers below are attached, so the first emission they see
        // already reflects it.
        viewModel.initData()
        if (ProductConfigs.currentConfig is OpRussianAppConfig) {
            binding.ilLoginCountry.visibility = View.GONE
        }

        // The observer fires again after every setLoginParam call. Only the first emission writes
        // the account field, so later region or list updates do not overwrite what the user typed.
        var onlyOnce = true
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            mLoginParam = it
            // An empty accounts list leaves the dropdown as it was last set.
            if (it.accounts.isNotEmpty()) {
                mAccountList.clear()
                for (accounts in it.accounts) {
                    mAccountList.add(accounts.account)
                }
                binding.ilLoginEmail.setList(mAccountList)
            }
            if (onlyOnce) {
                binding.ilLoginEmail.setText(it.lastUserEmail)
                onlyOnce = false
            }
            binding.ilLoginCountry.setText(it.lastRegion)
        }
        // The callback gets a dropdown index, which matches accounts because mAccountList is built
        // from accounts in the same order. The entry is removed from the current value, then
        // mLoginParam is republished so the observer rebuilds the list.
        binding.ilLoginEmail.setRemoveListener {
            viewModel.loginLiveData.value!!.accounts.removeAt(it)
            viewModel.setLoginParam(mLoginParam)
        }
        // Each of these flags is acted on only when true; a false value does nothing except close
        // the loading indicator.
        viewModel.mShowLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }
        viewModel.mShowErrorPwdDialog.observe(viewLifecycleOwner) {
            if (it) showErrorPwdDialog()
        }
        viewModel.mShowPwdLockDialog.observe(viewLifecycleOwner) {
            if (it) showPwdLockDialog()
        }
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            if (it) onLoginSuccess()
        }
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            if (it) showProgressDialog(viewModel.countdown)
        }

        initListener()

        // Underlines and colours the whole sign-up string, then appends it after the no-account
        // prompt and a space in the same TextView.
        val span = SpannableString(getString(R.string.login_sign_up))
        span.setSpan(
            UnderlineSpan(), 0,
            span.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.user_manager_tips_text_color)),
            0,
            span.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvLoginSignUp.append(getString(R.string.login_no_account))
        binding.tvLoginSignUp.append(" ")
        binding.tvLoginSignUp.append(span)

        binding.ivClose.visibility = View.VISIBLE
        // Logs out, loads the default database and starts the sync push task before opening the
        // main screen and finishing this activity.
        binding.ivClose.setOnClickListener {
            AccountProcessor.onLogout()
            AccountProcessor.onLoadDefaultDb()
            SyncPushTask(DallaTiaApplication.getInstance()).execute()
            startActivity(Intent(requireContext(), MainActivity::class.java))
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Null after onSaveInstanceState or after a fresh start, so the field keeps its current
        // text in those cases.
        if (mEmail != null) {
            binding.ilLoginEmail.setText(mEmail)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared so a later onResume without recreation does not write a stale value back; the
        // live field text is what gets saved.
        mEmail = null
        outState.putString("mEmail", binding.ilLoginEmail.getInputText())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mEmail = savedInstanceState?.getString("mEmail")
    }

    private fun initListener() {
        binding.ilLoginEmail.findViewById<EditText>(com.obrora.uikit.R.id.et_input).addTextChangedListener(this)
        binding.ilLoginCountry.findViewById<EditText>(com.obrora.uikit.R.id.et_input).addTextChangedListener(this)
        // The password view holds one of two inner EditTexts depending on _isShowPasswordEditText;
        // the watcher and the editor action go on whichever one is in use.
        val editTextPasswordView = if (binding.ilLoginPassword._isShowPasswordEditText) binding.ilLoginPassword.findViewById<EditText>(
            com.obrora.uikit.R.id.et_password_input
        ) else binding.ilLoginPassword.findViewById<EditText>(com.obrora.uikit.R.id.et_input)
        editTextPasswordView.addTextChangedListener(this)

        // Done or Enter only hides the keyboard and consumes the event; it does not submit the
        // login.
        editTextPasswordView.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null &&
                KeyEvent.KEYCODE_ENTER == event.keyCode
            ) {
                KeyboardUtils.hideSoftInput(v)
                return@OnEditorActionListener true
            }
            false
        })

        binding.tvLoginForgot.setOnClickListener {
            val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
            intent.putExtra(
                "countryName",
                binding.ilLoginCountry.getInputText()
            )
            ActivityUtils.startActivity(intent)
        }

        // Runs the given action only after 15 rapid taps; see continuousClick for the timing rule.
        binding.ivLoginLogo.setOnClickListener {
            continuousClick(15) { context }
        }

        // The result of the registration screen comes back through requestDataLauncher as code
        // 101.
        binding.tvLoginSignUp.setOnClickListener {
            val intent = Intent(requireContext(), RegisterActivity::class.java)
            requestDataLauncher.launch(intent)
        }

        // Makes the region field non-editable: it has no key listener, and TYPE_NULL keeps the
        // soft keyboard away. A touch-down opens the region chooser instead, and returning false
        // lets the touch continue to its default handling.
        binding.ilLoginCountry.getEditTextView().setOnKeyListener(null)
        binding.ilLoginCountry.getEditTextView().inputType = InputType.TYPE_NULL
        binding.ilLoginCountry.getEditTextView().setOnTouchListener(
            View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val intent = Intent(requireContext(), ChooseRegionActivity::class.java)
                    requestDataLauncher.launch(intent)
                }
                false
            }
        )

        // Rebuilds the dropdown from mLoginParam; an empty account list leaves the dropdown
        // untouched.
        binding.ilLoginEmail.rightIconClick {
            mAccountList.clear()
            for (accounts in mLoginParam.accounts) {
                mAccountList.add(accounts.account)
            }
            if (mAccountList.isNotEmpty()) {
                binding.ilLoginEmail.setList(mAccountList)
            }
        }

        binding.ilLoginCountry.rightIconClick {
            val intent = Intent(requireContext(), ChooseRegionActivity::class.java)
            requestDataLauncher.launch(intent)
        }

        binding.btnLogin.setOnClickListener {
            val email = binding.ilLoginEmail.getInputText()
            // Only the password is trimmed. The account is passed as typed, along with the path
            // taken from the fragment arguments.
            val pwd = binding.ilLoginPassword.getInputText().trim()
            viewModel.pwLogin(requireContext(), email, pwd, path)
        }

        // Resolves the chosen account's region code into a country name, and leaves the name empty
        // when the code is null. Both values are written straight into the LiveData value without
        // setLoginParam, so observers are not notified and the region field is set here directly.
        binding.ilLoginEmail.setClickCallback { position ->
            viewModel.clickPosition = position
            val accounts = viewModel.loginLiveData.value!!.accounts[position]
            val regionCode = accounts.regionCode
            var countryName = ""
            if (regionCode != null) {
                countryName = getContainCountryCode(requireContext(), "", regionCode)?.name.toString()
            }
            viewModel.loginLiveData.value!!.lastRegionCode = regionCode
            viewModel.loginLiveData.value!!.lastRegion = countryName
            binding.ilLoginCountry.setText(countryName)
        }
    }

    private fun onLoginSuccess() {
        // Starts the main screen and posts a device-list refresh event before finishing the
        // hosting activity.
        startActivity(Intent(requireContext(), MainActivity::class.java))
        EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.RefreshDevList))
        activity?.finish()
    }

    private fun setOnKeyListener() {
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Requires two back presses within 2000 ms to finish. For example, with firstTime 0 a
        // press at 10000 gives a difference of 10000, so it shows the toast, stores 10000 and
        // consumes the event. A second press at 11500 gives 1500, so the activity finishes.
        requireView().setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK
            ) {
                val secondTime = System.currentTimeMillis()
                if (secondTime - firstTime > 2000) {
                    ToastUtils.showShort(R.string.login_toast_press_again_to_exit)
                    firstTime = secondTime
                    return@OnKeyListener true
                } else {
                    activity?.finish()
                }
            }
            false
        })
    }

    private fun showErrorPwdDialog() {
        // The try-again button has an empty handler and only closes the dialog. The other button
        // opens password recovery with the current region text. The dialog cannot be cancelled.
        MessageDialog(requireContext(), Gravity.CENTER)
            .build()
            .setTitleRes(R.string.login_dialog_pwd_error_title)
            .setMessageRes(R.string.login_dialog_pwd_error_msg)
            .setPositiveButton(R.string.remote_setting_try_again) { }
            .setNegativeButton(
                R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET
            ) {
                val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
                intent.putExtra(
                    "countryName",
                    binding.ilLoginCountry.getInputText()
                )
                ActivityUtils.startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    private fun showProgressDialog(maxValue: Float) {
        // Built once and reused. Its maximum is still updated on every call, so each showing
        // starts from the view model's current countdown.
        if (!::progressDialog.isInitialized) {
            progressDialog = ProgressEditDialog(requireContext(), Gravity.CENTER)
                .createDialog()
                .setTitleRes(R.string.login_dialog_pwd_error_title)
                .setMessageRes(R.string.login_verification_code_msg)
                .setMaxValue(maxValue)
                .setCancelButton(
                    R.string.login_btn_login,
                    object : ContentListener {
                        override fun getEditTextContent(dialog: DialogInterface, content: String) {
                            viewModel.verificationCodeLogin(requireContext(), content) { result ->
                                if (result) dialog.dismiss()
                            }
                        }
                    })
                .setConfirmButton(R.string.uikit_get_verification_code_resend) {
                    // The resend button asks the view model for a new verification code.
                    viewModel.getVerificationCode()
                }
                .setCancelable(false)
        }

        progressDialog.setMaxValue(maxValue)
        progressDialog.show()
    }

    private fun showPwdLockDialog() {
        // Shown when the account is locked. One button requests a verification code and the other
        // opens password recovery with the current region; both buttons are stacked vertically.
        MessageDialog(requireContext(), Gravity.CENTER)
            .build()
            .setTitleRes(R.string.SERVERLIST_ALERTOR_TITLER)
            .setMessageRes(R.string.login_dialog_pwd_lock_msg)
            .setVertical()
            .setPositiveButton(
                R.string.uikit_get_verification_code
            ) { viewModel.getVerificationCode() }
            .setNegativeButton(
                R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET
            ) {
                val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
                intent.putExtra(
                    "countryName",
                    binding.ilLoginCountry.getInputText()
                )
                ActivityUtils.startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Counts taps that come less than 1000 ms after the previous one, and a longer gap restarts
     * the count at 1. With count 15, taps at 0, 400, 800 and so on reach 15 on the fifteenth tap.
     * The counter is then reset to 0 and the action runs once.
     */
    private fun continuousClick(count: Int, action: () -> Unit) {
        val currentTimeMillis = Date().time
        if (currentTimeMillis - time < 1000) {
            ++clickCount
        } else {
            clickCount = 1
        }

        time = currentTimeMillis
        if (clickCount >= count) {
            clickCount = 0
            action.invoke()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Result codes other than 100 and 101 are ignored.
     */
    private val requestDataLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            100 -> {
                // Code 100 comes from the region chooser. The country name is mapped to its
                // lower-case ISO2 code, and both are stored and republished so the observer
                // refreshes the region field.
                result.data?.getStringExtra("countryName")?.let {
                    val countryName = it
                    countryCode = getContainCountryCode(requireContext(), countryName, "")?.ISO2.toString()
                        .lowercase(Locale.ROOT)

                    mLoginParam.lastRegionCode = countryCode
                    mLoginParam.lastRegion = countryName
                    viewModel.setLoginParam(mLoginParam)
                }
            }
            101 -> {
                // Code 101 comes from registration, which must supply a region extra because it is
                // force-unwrapped. The new account and its region become the last-used values, and
                // the account field is filled directly.
                val address = result.data?.getStringExtra("email_address")
                val countryName = result.data?.getStringExtra("region")
                countryCode = getContainCountryCode(requireContext(), countryName!!, "")?.ISO2.toString()
                    .lowercase(Locale.ROOT)

                mLoginParam.lastRegion = countryName
                mLoginParam.lastUserEmail = address
                mLoginParam.lastRegionCode = countryCode

                binding.ilLoginEmail.setText(address)
                viewModel.setLoginParam(mLoginParam)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Recomputed from all three fields whichever one changed, so clearing any one of them
        // disables login again.
        val btnEnable = binding.ilLoginEmail.getInputText().isNotEmpty() && binding.ilLoginPassword.getInputText().isNotEmpty() && binding.ilLoginCountry.getInputText().isNotEmpty()
        // Set button to Enable or Disable
        binding.btnLogin.isEnabled = btnEnable
    }

    override fun afterTextChanged(s: Editable?) {}
}
