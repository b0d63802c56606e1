/*
 * Binds account-setting rows and runs the confirm flow for the biometric-login switch on rows
 * whose item carries a switch. The switch's starting state comes from the stored user config. A
 * click calls the item's startIntent to learn whether biometrics can be used. On success, a
 * confirm dialog asks the host, through biometricPromptCallback, to enable or disable. The host
 * reports the final switch state back through the lambda it is given.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import android.hardware.biometrics.BiometricManager
import android.view.Gravity
import android.view.View
import app.dialog4.MessageDialog
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.AccountSettingListBinding
import androidx.annotation.LayoutRes

class AccountSettingListAdapter(
    @LayoutRes
    layoutResId: Int,
    data: List<AccountSettingItem>? = null,
) :
    BaseQuickAdapter<AccountSettingItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Set by the host. The first argument is the requested state: true to enable, false to
     * disable. The second is a setter the host calls with the resulting checked state.
     */
    var biometricPromptCallback: ((Boolean, (Boolean) -> Unit) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AccountSettingItem) {
        val binding = AccountSettingListBinding.bind(holder.itemView)

        holder.setText(R.id.item_tv, item.itemName)
        holder.setText(R.id.item_content_tv, item.itemContent)

        // hasSwitch is only tested for null. The switch actually shown is the layout's
        // fingerPrintSwitch, not the SwitchCompat held by the item.
        if (null != item.hasSwitch) {
            val currentIsAutoCheck = ConfigStore.getUserConfig().isFingerOn()
            binding.fingerPrintSwitch.visibility = View.VISIBLE
            binding.fingerPrintSwitch.isChecked = currentIsAutoCheck

            // SwitchCompat has already flipped its checked state by the time this listener runs,
            // so isChecked below is the state the user is asking for.
            binding.fingerPrintSwitch.setOnClickListener {
                // The result picks the branch: -1 means unavailable, BIOMETRIC_SUCCESS opens the
                // confirm dialog, and any other code reverts the flip.
                val intValue = item.startIntent.invoke()

                when (intValue) {
                    -1 -> {
                        ToastUtils.showShort(R.string.LOCALSETTING_FINGERPRINT_FACEID_UNAVAILABLE)
                    }

                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        // If the switch is now checked, the user is turning biometrics on. If it
                        // is unchecked, they are turning it off.
                        if (binding.fingerPrintSwitch.isChecked) {
                            MessageDialog(holder.itemView.context, Gravity.CENTER).build()
                                .setTitleRes(R.string.remote_setting_warning)
                                .setMessageRes(R.string.account_setting_biometric_msg)
                                .setNegativeButton(R.string.IDS_CANCEL) {
                                    // Cancelling reverses the click's flip, so the switch goes
                                    // back to its state before the click.
                                    binding.fingerPrintSwitch.isChecked = !binding.fingerPrintSwitch.isChecked
                                }
                                .setPositiveButton(R.string.IDS_ENABLE) {
                                    // The switch is not settled here. The host's prompt result
                                    // decides the final checked value through the setter lambda.
                                    biometricPromptCallback?.invoke(true) { checked ->
                                        binding.fingerPrintSwitch.isChecked = checked
                                    }
                                }
                                .setCancelable(false)
                                .show()
                        } else {
                            // Disable path: same shape as the enable dialog, with the disable
                            // message and button.
                            MessageDialog(holder.itemView.context, Gravity.CENTER).build()
                                .setTitleRes(R.string.remote_setting_warning)
                                .setMessageRes(R.string.person_account_biometrics_disenable_msg)
                                .setNegativeButton(R.string.IDS_CANCEL) {
                                    binding.fingerPrintSwitch.isChecked = !binding.fingerPrintSwitch.isChecked
                                }
                                .setPositiveButton(R.string.IDS_DISABLE) {
                                    biometricPromptCallback?.invoke(false) { checked ->
                                        binding.fingerPrintSwitch.isChecked = checked
                                    }
                                }
                                .setCancelable(false)
                                .show()
                        }
                    }

                    else -> {
                        // Undo the toggle made by the click
                        binding.fingerPrintSwitch.isChecked = !binding.fingerPrintSwitch.isChecked
                    }
                }
            }

            // Only switch rows hide the navigation arrow and show the introduction text. Rows
            // without a switch keep the layout defaults.
            binding.goToIv.visibility = View.GONE
            binding.itemIntroduceTv.visibility = View.VISIBLE
        }
    }
}
