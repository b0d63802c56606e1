/*
 * Shows the signed-in user's account settings as a list built from a string array, with rows for
 * nickname, token expiry time and a biometric login switch, and handles sign-out. Row taps are
 * matched by item name to pick a navigation target. The adapter asks for biometric authentication
 * through biometricPromptCallback, and only a successful prompt stores the new switch value in the
 * user config. checkBiometricsAvailable turns the BiometricManager result into biometricState and
 * clears the stored flag when biometrics can't be used; it runs while the list is built, on every
 * resume and when the enrollment screen returns. Sign-out deletes the push token off the main
 * thread, then tears down local data and finishes the activity.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import AppLog.Logger
import account.helper.exceptionHandling
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog4.MessageDialog
import app.statusbar.StatusBarUtil
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentAccountSettingBinding
import com.dallatia.camviewplus.db.GreenDaoHelper
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.PushHelper
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.activity.ChangePasswordActivity
import com.dallatia.camviewplus.usermanager.register.adapter.AccountSettingItem
import com.dallatia.camviewplus.usermanager.register.adapter.AccountSettingListAdapter
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AccountSettingFragment : BaseViewBindingFragment<FragmentAccountSettingBinding>() {
    /**
     * Holds -2 for no hardware, -1 for unavailable or any other error, 0 when authentication is
     * possible, and 1 when hardware exists but nothing is enrolled; -1 is also the value before
     * the first check.
     */
    var biometricState = -1
    private lateinit var accountSettingListAdapter: AccountSettingListAdapter

    private lateinit var biometric: BiometricManager
    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires. Returning from the enrollment or settings screen re-reads the biometric state.
     */
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkBiometricsAvailable()
        }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appBar.toolbar, true)
        binding.appBar.tvTitle.setText(R.string.account_setting_title)
        binding.appBar.ivTitleMenu.setImageDrawable(resources.getDrawable(R.drawable.ic_back, requireContext().theme))
        binding.appBar.flTitleMenu.setOnClickListener {
            activity?.finish()
        }

        val arrayItemName = resources.getStringArray(R.array.account_setting_list)
        val items = ArrayList<AccountSettingItem>()
        // Must be assigned before the first checkBiometricsAvailable call below, or reading the
        // lateinit field throws.
        biometric = BiometricManager.from(requireContext())
        // Row content is chosen by position in the string array: index 0 shows the nickname, 1 the
        // token expiry time, and 3 gets a switch; every other row has empty content.
        arrayItemName.mapIndexed { index, itemName ->
            var switchCompat: SwitchCompat? = null
            val itemContent = when (index) {
                // With no global config the safe call yields null, and toString turns that into
                // the text "null".
                0 -> ConfigStore.getGlobalConfig()?.getNickname().toString()
                1 -> ConfigStore.getUserConfig().getJwtTokenExpireTime().toString()
                else -> {
                    if (index == 3) {
                        // Only index 3 gets a SwitchCompat, and only while the fragment has a
                        // context; without one the row has no switch.
                        context?.let { switchCompat = SwitchCompat(it) }
                    }
                    ""
                }
            }
            // Refreshed for every row so the filter below sees the current state; on a device
            // without hardware the state becomes -2 and the biometrics row is dropped.
            checkBiometricsAvailable()
            // The biometrics entry is left out on devices without biometric hardware
            if (itemName != getString(R.string.person_center_biometrics) || biometricState != -2) {
                // Every row carries openBiometric as its action, whichever row it is.
                items.add(AccountSettingItem({ openBiometric() }, itemName, itemContent, switchCompat))
            }
        }

        accountSettingListAdapter = AccountSettingListAdapter(R.layout.account_setting_list, items)
        // Items are matched by their displayed name, so a row reacts only if its array text equals
        // one of these string resources; unmatched rows, including the biometrics one, do nothing.
        accountSettingListAdapter.setOnItemClickListener { _, _, position ->
            when (items[position].itemName) {
                getString(R.string.person_center_nickname) -> {
                    navigate(R.id.action_account_setting_to_nickname_setting)
                }
                getString(R.string.register_email_address) -> {
                    navigate(R.id.action_account_to_delete_account)
                }
                getString(R.string.SERVERLIST_BUTTON_MODIFYPSW) -> {
                    startActivity(Intent(requireActivity(), ChangePasswordActivity::class.java))
                }
                getString(R.string.authentication_title) -> {
                    navigate(R.id.action_account_setting_to_authentication)
                }
                else -> {}
            }
        }

        // The adapter passes the switch value it wants and a callback that receives the value the
        // switch should end up with. Success reports the wanted value and saves it; an error or a
        // rejected attempt reports the opposite value, reverting the switch.
        accountSettingListAdapter.biometricPromptCallback = { enabled: Boolean, callback: ((Boolean) -> Unit)? ->
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_dialog_title))
                .setSubtitle(getString(R.string.biometric_dialog_subtitle))
                .setNegativeButtonText(getString(R.string.IDS_CANCEL))
                .setConfirmationRequired(false).build()

            val biometricPrompt = BiometricPrompt(
                this, ContextCompat.getMainExecutor(requireContext()),
                object : BiometricPrompt.AuthenticationCallback() {
                    // BiometricPrompt also reports the user pressing the cancel button here, so
                    // cancelling reverts the switch.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        Log.d(TAG, "Authentication error: $errString")
                        callback?.invoke(!enabled)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        callback?.invoke(enabled)
                        // 1.保存状态
                        ConfigStore.getUserConfig().setFingerOn(enabled)
                        ToastUtils.showShort(R.string.biometric_verification_succeeded)
                    }

                    // Called for each non-matching attempt while the prompt stays open, so the
                    // callback may run several times before a later success or error.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        Log.d(TAG, "Authentication failed")
                        callback?.invoke(!enabled)
                    }
                }
            )
            biometricPrompt.authenticate(promptInfo)
        }

        binding.accountSettingListView.apply {
            layoutManager = LinearLayoutManager(context)
            // Uses the custom divider only when the drawable resource resolves; otherwise the
            // decoration keeps its default divider.
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                val drawable =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.shape_recycler_divider)
                if (drawable != null) {
                    setDrawable(drawable)
                }
            }.also {
                addItemDecoration(it)
            }

            adapter = accountSettingListAdapter
        }

        binding.btnSignOut.setOnClickListener {
            MessageDialog(requireContext(), 17)
                .build()
                .setMessageRes(R.string.account_setting_logout_account_msg)
                .setNegativeButton(R.string.IDS_CANCEL) { }
                .setPositiveButton(R.string.IDS_CONFIRM) {
                    logout()
                }.setCancelable(false)
                .show()
        }

        // Sign-out is only possible while the application reports a logged-in user.
        binding.btnSignOut.isEnabled = DallaTiaApplication.getInstance().logined
        // Fetches the profile from the server so the stored nickname and email, and the first row,
        // reflect it.
        getUserInfo()
        initBadge(requireActivity(),binding.appBar.ivTitleMenu)
    }

    private fun getUserInfo() {
        // A missing token is sent as an empty string.
        val token = ConfigStore.getUserConfig().getJwtToken()
        // A reply with ret "ok" updates the stored profile; any other ret code goes to
        // exceptionHandling, and a request error is only logged.
        UserApi.getUserInfo(token ?: "").subscribe({
            it.apply {
                when(ret){
                    "ok" -> {
                        ConfigStore.getGlobalConfig()?.apply {
                            setNickname(it.usrInfo.name)
                            setEmail(it.usrInfo.email)
                            // Runs inside the global-config block, so the row is updated only when
                            // a global config exists.
                            updateNickName(it.usrInfo.name)
                        }
                    }
                    else -> {
                        exceptionHandling(ret)
                    }
                }
            }
        },{
            Logger.e(TAG, "getUserInfo err: ${it.message}")
        })
    }

    /**
     * The push token is deleted on an IO thread; the remaining teardown then runs on the main
     * thread in a fixed order, with databases and repositories closed and the logout flag set
     * before the Logout event is posted and the activity finishes.
     */
    private fun logout() {
        showLoading()
        Observable.create<Boolean> {
            PushHelper.deleteFirebaseToken()
            // Emits a single value and never completes, so the subscriber below runs once.
            it.onNext(true)
        }.subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Logger.log(TAG, "onLogout deleteFirebaseToken")
            GreenDaoHelper.closeDb()
            DeviceRepostiory.INSTANCE.close()
            AlarmInfoRepostiory.clear()
            DallaTiaApplication.getInstance().isLogoutAccount = true
            EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.Logout, "logout"))
            dismissLoading()
            activity?.finish()
        }
    }

    /**
     * Refreshes and returns biometricState; only state 1, hardware present but nothing enrolled,
     * shows the dialog that offers enrollment.
     */
    private fun openBiometric(): Int {
        checkBiometricsAvailable()
        if (biometricState == 1) {
            MessageDialog(requireContext(), 17)
                .build()
                .setTitleRes(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessageRes(R.string.account_setting_biometric_msg)
                .setNegativeButton(R.string.IDS_CANCEL) { }
                .setPositiveButton(R.string.IDS_CONFIRM) {
                    // Asks the system enrollment screen for weak-class biometrics.
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_WEAK
                        )
                    }.also {
                        // When no activity handles the enrollment action, the general settings
                        // screen opens instead. Both go through requestDataLauncher, so the state
                        // is checked again on return.
                        if (it.resolveActivity(requireContext().packageManager) != null) {
                            requestDataLauncher.launch(it)
                        } else {
                            Intent(Settings.ACTION_SETTINGS).apply {
                                putExtra(
                                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                    BiometricManager.Authenticators.BIOMETRIC_WEAK
                                )
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }.also { requestDataLauncher.launch(it) }
                        }
                    }
                }
                .setCancelable(false)
                .show()
        }

        return biometricState
    }

    /**
     * Maps the canAuthenticate result for weak biometrics onto biometricState. For every result
     * except success, a stored enabled flag is turned off and the list redrawn so the switch shows
     * off. The isInitialized guards are needed because initView calls this before the adapter
     * exists.
     */
    private fun checkBiometricsAvailable() {
        val canAuthenticate = biometric.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        )
        Logger.e(TAG, "canAuthenticate status: $canAuthenticate")
        when (canAuthenticate) {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Logger.e(TAG, "生物识别错误，没有硬件")
                if (ConfigStore.getUserConfig().isFingerOn()) {
                    ConfigStore.getUserConfig().setFingerOn(false)
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                // -2 is the value initView uses to leave the biometrics row out.
                biometricState = -2
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                if (ConfigStore.getUserConfig().isFingerOn()) {
                    ConfigStore.getUserConfig().setFingerOn(false)
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                Logger.e(TAG, "生物识别暂不可用")
                biometricState = -1
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // No biometrics enrolled; openBiometric offers the enrollment settings
                if (ConfigStore.getUserConfig().isFingerOn()) {
                    ConfigStore.getUserConfig().setFingerOn(false)
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                // State 1 is the only one for which openBiometric shows the enrollment dialog.
                biometricState = 1
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // Success leaves the stored flag as it is.
                biometricState = 0
            }
            else -> {
                if (ConfigStore.getUserConfig().isFingerOn()) {
                    ConfigStore.getUserConfig().setFingerOn(false)
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                biometricState = -1
            }
        }
    }

    /**
     * Assumes the nickname is the first row; getOrNull makes an empty list a no-op.
     */
    private fun updateNickName(nickName: String?) {
        accountSettingListAdapter.data.getOrNull(0)?.let {
            it.itemContent = nickName ?: ""
            accountSettingListAdapter.notifyItemChanged(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up biometric changes made in system settings while the screen was in the
        // background.
        checkBiometricsAvailable()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentAccountSettingBinding {
        return FragmentAccountSettingBinding.inflate(inflater)
    }

    companion object {
        private const val TAG = "AccountSettingFragment"
    }
}
