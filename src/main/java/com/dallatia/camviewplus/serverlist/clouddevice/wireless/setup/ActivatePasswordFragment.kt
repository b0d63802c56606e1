/*
 * Collects a new device password twice, checks both fields on every edit, and enables Next only
 * when both pass. Each check sets a flag in this fragment, and the Next button is enabled from
 * those two flags together. On Next, the confirmed password is stored in the activity-scoped
 * AddDeviceViewModel and the screen navigates to the setup destination. A change to the first
 * field reruns both checks, because whether the second field matches depends on the first.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentActivatePasswordBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.obrora.uikit.R as UikitR

class ActivatePasswordFragment : BaseViewBindingFragment<FragmentActivatePasswordBinding>() {

    /**
     * Scoped to the hosting activity, so the password written here can be read by later steps of
     * the add-device flow.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    /**
     * Set in initView from the inner EditText of each password layout; reading either one before
     * initView runs throws, because it is lateinit.
     */
    private lateinit var passwordInput: EditText
    private lateinit var confirmPasswordInput: EditText

    /*是否设置密码正确*/
    private var setPwdCorrect = false

    /*确认密码是否正确*/
    private var setConfirmPwdCorrect = false

    /**
     * Resets the flag first, so every failing branch leaves it false. Only a length pass, no
     * validator error and an exact match with the first field set it true. For example, if
     * "Abc12345" and "Abc12346" both pass the validators, the check reaches the mismatch message.
     */
    private fun checkoutConfirmPsw() {
        val newSecondPsw = confirmPasswordInput?.getText().toString()
        setConfirmPwdCorrect = false
        // A failed length check shows the same message for any failure, including empty input.
        if (PasswordValidator().isLengthValid8To15(newSecondPsw)) {
            if (PasswordValidator().isComplexPassword(newSecondPsw)) {
                binding.ilConfirmPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(newSecondPsw)) {
                binding.ilConfirmPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else if (newSecondPsw != passwordInput?.getText().toString()) {
                binding.ilConfirmPassword.showErrorText(getString(R.string.register_error_message_inconsistent_password_entered_twice))
            } else {
                setConfirmPwdCorrect = true
                binding.ilConfirmPassword.showSuccessIcon()
            }
        } else {
            binding.ilConfirmPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }

    /**
     * Runs the same chain as the confirm check but does not compare the two fields, so it never
     * clears the confirm flag by itself.
     */
    private fun checkoutPsw() {
        val newPssw = passwordInput?.getText().toString()
        setPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(newPssw)) {
            if (PasswordValidator().isComplexPassword(newPssw)) {
                binding.ilLoginPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(newPssw)) {
                binding.ilLoginPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else {
                setPwdCorrect = true
                binding.ilLoginPassword.showSuccessIcon()
            }
        } else {
            binding.ilLoginPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }

    override fun initView() {
        // Draws the status bar with the app's background shape behind this screen's toolbar.
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.toolbar.toolbar, true)
        binding.toolbar.ivStart.setOnClickListener {
            // When there is no earlier destination to return to, closing the activity ends the
            // whole flow.
            if (!navigateUp()) {
                requireActivity().finish()
            }
        }
        binding.toolbar.tvEnd.apply {
            isVisible = true
            setOnClickListener {
                (requireActivity() as AddDeviceActivity).showCancelAddDialog()
            }
        }

        binding.tvRules.setOnClickListener {
            // Each tap shows or hides the password rules text.
            val isShow = binding.tvPasswordRulesContent.isVisible
            binding.tvPasswordRulesContent.isVisible = !isShow
        }

        // Both layouts use the same inner view id, so each lookup is scoped to its own layout.
        passwordInput = binding.ilLoginPassword.findViewById(UikitR.id.et_password_input)
        confirmPasswordInput = binding.ilConfirmPassword.findViewById(UikitR.id.et_password_input)
        // Both flags start false, so Next begins disabled.
        binding.btnNext.isEnabled = setPwdCorrect && setConfirmPwdCorrect
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkoutPsw()
                // Rechecked after a change to the first field, so an earlier match can't leave the
                // confirm flag true once the passwords differ.
                checkoutConfirmPsw()
                binding.btnNext.isEnabled = setPwdCorrect && setConfirmPwdCorrect
            }
        })

        confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkoutConfirmPsw()
                binding.btnNext.isEnabled = setPwdCorrect && setConfirmPwdCorrect
            }
        })

        binding.btnNext.setOnClickListener {
            // Repeats the flag check even though the button is disabled while either flag is
            // false.
            if (setPwdCorrect && setConfirmPwdCorrect) {
                // Stores the confirm text, which by this point equals the first field.
                addDeviceViewModel.password = confirmPasswordInput.text.toString()
                navigate(R.id.action_activate_password_to_setup)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are consumed without action on this screen
        handleOnBackPressed {

        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentActivatePasswordBinding {
        return FragmentActivatePasswordBinding.inflate(inflater)
    }
}
