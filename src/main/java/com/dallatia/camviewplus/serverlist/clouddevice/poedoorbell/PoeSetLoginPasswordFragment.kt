/*
 * Guides the user through setting a login password for a PoE doorbell while it is being added,
 * validating a new-password field and a confirmation field as the user types. Each edit to either
 * field re-runs both checks, which set two flags and show an error text or success icon on each
 * field. The Next button is enabled only when both flags are true. Pressing it stores the password
 * in the activity-scoped AddDeviceViewModel and navigates to the server-connection step.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentPoeSetLoginPasswordBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class PoeSetLoginPasswordFragment : BaseViewBindingFragment<FragmentPoeSetLoginPasswordBinding>() {
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    /**
     * Rewritten on every check by checkoutNewPsw; read by isAllConditionIsCorrect.
     */
    private var setNewPwdCorrect: Boolean = false
    private var setConfirmPwdCorrect: Boolean = false

    /**
     * Tests the length first, then the PasswordValidator checks in order, and shows the message of
     * the first check that matches. Equality with the new-password text is tested last, so a
     * mismatch only shows once the other rules pass. For example, confirm "abcdefgh1" against new
     * "abcdefgh2" is 9 characters, within 8 to 15, and gets the inconsistency message if neither
     * validator check matches.
     */
    private fun checkoutConfirmPwd() {
        val confirmPwd = binding.edConfirmPassword.getInputText()
        // Cleared first so that a true value from an earlier keystroke cannot survive a failing
        // check; only the final branch sets it back.
        setConfirmPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(confirmPwd)) {
            if (PasswordValidator().isComplexPassword(confirmPwd)) {
                binding.edConfirmPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(confirmPwd)) {
                //pwd_format_error
                binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else if (confirmPwd != binding.edNewPassword.getInputText()) {
                binding.edConfirmPassword.showErrorText(getString(R.string.register_error_message_inconsistent_password_entered_twice))
            } else {
                setConfirmPwdCorrect = true
                binding.edConfirmPassword.showSuccessIcon()
            }
        } else {
            binding.edConfirmPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }

    /**
     * Uses the same ordered checks as checkoutConfirmPwd but without the comparison, so only this
     * field's own text decides the flag.
     */
    private fun checkoutNewPsw() {
        val confirmPwd = binding.edNewPassword.getInputText()
        setNewPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(confirmPwd)) {
            if (PasswordValidator().isComplexPassword(confirmPwd)) {
                binding.edNewPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(confirmPwd)) {
                //pwd_format_error
                binding.edNewPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else {
                setNewPwdCorrect = true
                binding.edNewPassword.showSuccessIcon()
            }
        } else {
            binding.edNewPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back uses the same navigation-graph pop as the toolbar, but without the finish
        // fallback.
        handleOnBackPressed { navigateUp() }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )
        binding.titleBar.run {
            ivStart.visibility = View.VISIBLE
            ivStart.setOnClickListener {
                // navigateUp returns false when there is nothing to pop, so the activity is closed
                // instead.
                if (!navigateUp()) {
                    requireActivity().finish()
                }
            }
            // The host activity is cast to AddDeviceActivity to show its cancel-add dialog.
            tvEnd.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }
            tvEnd.visibility = View.VISIBLE
        }

        // Toggles the rules text between shown and gone on each tap.
        binding.tvPasswordRules.setOnClickListener {
            if (binding.tvPasswordRulesContent.visibility == View.GONE) {
                binding.tvPasswordRulesContent.visibility  = View.VISIBLE
            } else {
                binding.tvPasswordRulesContent.visibility  = View.GONE
            }
        }

        binding.edNewPassword.getPasswordView().addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The confirmation's validity depends on the new password's text, so editing this
            // field re-checks the confirmation too. A previously matching confirmation is then
            // flagged as inconsistent.
            override fun afterTextChanged(s: Editable?) {
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnNext.isEnabled = isAllConditionIsCorrect()
            }

        })

        binding.edConfirmPassword.getPasswordView().addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Both checks run here as well, keeping both flags current whichever field changed.
            override fun afterTextChanged(s: Editable?) {
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnNext.isEnabled = isAllConditionIsCorrect()
            }

        })

        binding.btnNext.setOnClickListener {
            // Stored on the activity-scoped view model so later fragments in the same activity can
            // read the chosen password.
            addDeviceViewModel.devicePassword = binding.edNewPassword.getInputText()
            navigate(R.id.action_set_password_to_poe_connect_server)
        }
    }

    /**
     * True only when both fields passed their most recent checks.
     */
    fun isAllConditionIsCorrect() : Boolean{
        return setNewPwdCorrect && setConfirmPwdCorrect
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentPoeSetLoginPasswordBinding =  FragmentPoeSetLoginPasswordBinding.inflate(inflater)
}
