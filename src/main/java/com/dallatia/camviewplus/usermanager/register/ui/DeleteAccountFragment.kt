/*
 * Deletes the signed-in account in a guarded sequence. The delete button first checks the device
 * repository. If any devices are bound, a warning ends the flow; otherwise a second warning offers
 * to send a verification code. A code request answered with "ok" or "e_limit_frequency" opens an
 * edit dialog with a countdown from `retryAfterSecs`, and submitting the entered code calls
 * `deleteAccount`. On "ok" the push token is deleted off the main thread and a Logout
 * `ActionEvent` is posted on EventBus. Both requests send the latest email as the account and the
 * last region code as the token.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import app.dialog4.MessageDialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.DeleteAccountFragmentBinding
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.PushHelper
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.obrora.uikit.dialog.edit.ContentListener
import com.obrora.uikit.dialog.edit.ProgressEditDialog
import account.helper.exceptionHandling
import app.statusbar.StatusBarUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.AppLog
import org.greenrobot.eventbus.EventBus

class DeleteAccountFragment : BaseViewBindingFragment<DeleteAccountFragmentBinding>()  {

    /**
     * Resend countdown in seconds, replaced by the server's `retryAfterSecs` on an "ok" code
     * response.
     */
    private var mCountdown = 120f
    /**
     * `callback` gets true only for "ok". The code dialog dismisses only then, so a wrong code
     * leaves it open for another try. On "ok" the loading indicator stays up until
     * `deleteFirebaseToken` finishes.
     */
    private fun deleteAccount(code: String, callback: (Boolean) -> Unit) {
        // Requires a signed-in account, otherwise this throws. A missing region code is sent as an
        // empty string.
        val account = ConfigStore.getUserConfig().getLatestEmail()!!
        val delAccountParam = DelAccountParam(account, code)
        val token = ConfigStore.getUserConfig().getLastRegionCode()?:""
        showLoading()
        val call = UserApi.delAccount(delAccountParam, token)
        call.subscribe({ data: DelAccountData ->
            if (data.ret == "ok") {
                deleteFirebaseToken()
                callback(true)
            }else{
                dismissLoading()
                callback(false)
                // Known `ret` values get specific feedback: a non-cancelable dialog for
                // "e_account_existed_dev" and a wrong-code toast for "e_code". Any other value
                // shows the generic failure toast.
                if (data.ret == "e_account_existed_dev") {
                    MessageDialog(requireContext()).build()
                        .setMessageRes(R.string.e_account_existed_dev)
                        .setPositiveButton(com.obrora.uikit.R.string.dialog_ok_text, listener = {})
                        .setCancelable(false)
                        .show()
                }else if (data.ret == "e_code") {
                    ToastUtils.showShort(R.string.person_center_toast_verification_code_error)
                }else{
                    ToastUtils.showShort(R.string.account_setting_delete_account_failed)
                }
            }
        }) { t ->
            dismissLoading()
            // A request error shows the generic failure toast without invoking `callback`, so the
            // code dialog stays open.
            ToastUtils.showShort(R.string.account_setting_delete_account_failed)
        }
    }

    private fun deleteFirebaseToken() {
        // Token deletion runs on the io scheduler. Loading is dismissed and Logout is posted on
        // the main thread, only after the emitted true arrives.
        Observable.create { emitter: ObservableEmitter<Boolean?> ->
            PushHelper.deleteFirebaseToken()
            emitter.onNext(true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppLog.d(TAG, "onLogout deleteFirebaseToken")
                dismissLoading()
                EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.Logout,"delete account"))
            }
    }

    /**
     * Log tag used with `AppLog`.
     */
    private val TAG = "DeleteAccountFragment"

    private fun getVerificationCode() {
        val account = ConfigStore.getUserConfig().getLatestEmail()!!
        // The code is requested for the "/usr/unsubscribe" purpose. Both the warning dialog and
        // the resend button call this, and each accepted response opens a new code dialog.
        val verificationCodeParam = VerificationCodeParam(account, "/usr/unsubscribe")
        val token = ConfigStore.getUserConfig().getLastRegionCode()?:""
        showLoading()
        val call = UserApi.getVerificationCode(verificationCodeParam, token)
        call.subscribe({ data: VerificationCodeData ->
            dismissLoading()
            if (data.ret == "ok") {
                // `retryAfterSecs` must be present on "ok" and "e_limit_frequency". For example,
                // 60 gives a 60f countdown. The rate-limited branch passes its value directly and
                // leaves `mCountdown` unchanged.
                mCountdown = data.retryAfterSecs!!.toFloat()
                showDeleteAccountDialog(mCountdown)
            } else if (data.ret == "e_limit_frequency") {
                showDeleteAccountDialog(data.retryAfterSecs!!.toFloat())
            } else {
                // Any other `ret` value is handed to `exceptionHandling` and no dialog opens.
                exceptionHandling(data.ret)
            }
        }) { e ->
            AppLog.e(TAG, "getVerificationCode err: " + e.message)
            dismissLoading()
            ToastUtils.showShort(R.string.account_setting_delete_account_failed)
        }
    }

    private fun showDeleteAccountDialog(countdown: Float) {
        // The countdown becomes the dialog's max value. The button labelled continue submits the
        // typed code, and the resend button requests a new one. The dialog cannot be cancelled, so
        // it closes only after a successful deletion.
        ProgressEditDialog(requireContext(), Gravity.CENTER)
            .createDialog()
            .setMessageRes(R.string.account_setting_dialog_mas2)
            .setMaxValue(countdown)
            .setCancelButton(R.string.dialog_continue_text,
                object : ContentListener {
                    override fun getEditTextContent(content: String) {
                        super.getEditTextContent(content)
                    }
                    // This overload receives the dialog itself, which lets a successful deletion
                    // dismiss it.
                    override fun getEditTextContent(dialog:DialogInterface, content: String) {
                        deleteAccount(content) {
                            if (it == true) {
                                dialog.dismiss()
                            }
                        }
                    }
                })
            .setConfirmButton(com.dallatia.camviewplus.R.string.uikit_get_verification_code_resend) {
                getVerificationCode()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * First confirmation step; only its send-code button starts the verification flow.
     */
    private fun showDeleteAccountWaring() {
        MessageDialog(requireContext(), Gravity.CENTER)
            .build()
            .setTitleRes(com.dallatia.camviewplus.R.string.remote_setting_warning)
            .setMessageRes(R.string.account_setting_dialog_msg)
            .setNegativeButton(R.string.IDS_CANCEL, listener = {})
            .setPositiveButton(R.string.account_setting_dialog_send_code, listener = {
                getVerificationCode()
            })
            .setCancelable(false)
            .show()
    }

    /**
     * Has only a confirm button, so the flow stops while any device is bound.
     */
    private fun showHaveBoundDevicesWaring() {
        MessageDialog(requireContext(), Gravity.CENTER)
            .build()
            .setTitleRes(com.dallatia.camviewplus.R.string.remote_setting_warning)
            .setMessageRes(R.string.account_setting_dialog_have_bound_devices_msg)
            .setPositiveButton(R.string.IDS_CONFIRM, listener = {})
            .show()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DeleteAccountFragmentBinding {
        return DeleteAccountFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(
                requireContext(),
                com.dallatia.camviewplus.R.drawable.shape_statusbar_bg
            ),
            binding.appBar.toolbar,
            true
        )
        binding.appBar.apply {
            tvTitle.setText(com.dallatia.camviewplus.R.string.account_setting_delete_account)
            ivTitleMenu.setImageDrawable(resources.getDrawable(com.dallatia.camviewplus.R.drawable.ic_back, requireContext().theme))
            flTitleMenu.setOnClickListener {
                navigateUp()
            }
        }
        val account = ConfigStore.getUserConfig().getLatestEmail()
        if (account != null) {
            // The email row stays unset when no account is stored.
            binding.tvAccountEmail.setText(account)
        }
        binding.btnDeleteAccount.setOnClickListener {
            // Any non-empty device list blocks deletion and shows the bound-devices warning
            // instead.
            if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList()) && DeviceRepostiory.INSTANCE.getList().size > 0) {
                showHaveBoundDevicesWaring()
            } else {
                showDeleteAccountWaring()
            }
        }

        initBadge(requireActivity(), binding.appBar.ivTitleMenu)
    }
}
