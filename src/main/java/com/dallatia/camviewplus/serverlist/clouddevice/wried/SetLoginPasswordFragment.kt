/*
 * Collects a new device login password, its confirmation and, for some product types, an
 * activation password during the add-device flow, and enables Next only when every required field
 * passes its checks. Each text watcher re-runs the check methods, which set the boolean flags that
 * isAllConditionIsCorrect combines. The checkbox can stand in for the activation field by forcing
 * its flag true. On Next the values go into the activity-scoped AddDeviceViewModel, and navigation
 * depends on the wired-process state and the search parameters stored there.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wried

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.JsonUtils
import com.module.config.ConfigStore
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentSetLoginPasswordBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import device.DeviceTypeUtils
import app.statusbar.StatusBarUtil

class SetLoginPasswordFragment : BaseViewBindingFragment<FragmentSetLoginPasswordBinding>() {
    /**
     * Scoped to the host activity, so the same instance and its fields are shared with the other
     * add-device fragments of that activity.
     */
    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    /**
     * True while the checkbox is selected; the activation field is then disabled and its validity
     * flag is forced true.
     */
    private var isSameRecorderPwd = false
    /**
     * These three flags are written only by the check methods and the checkbox handler, and start
     * false, so isAllConditionIsCorrect stays false until the needed checks pass.
     */
    private var setActivationPwdCorrect = false
    private var setNewPwdCorrect = false
    private var setConfirmPwdCorrect = false
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSetLoginPasswordBinding {
        return FragmentSetLoginPasswordBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )
        binding.titleBar.ivStart.setVisibility(View.VISIBLE)
        addDeviceViewModel.isNeedSearch = false
        binding.titleBar.ivStart.setOnClickListener {
            // When navigateUp() reports false, the activity is finished instead of leaving the
            // user on this screen.
            if (!navigateUp()) {
                requireActivity().finish()
            }
        }
        binding.titleBar.tvEnd.setOnClickListener {
            (activity as AddDeviceActivity).showCancelAddDialog()
        }
        binding.titleBar.tvEnd.setVisibility(View.VISIBLE)
        binding.tvPasswordRules.setOnClickListener {
            if (binding.tvPasswordRulesContent.getVisibility() == View.GONE) {
                binding.tvPasswordRulesContent.setVisibility(View.VISIBLE)
            } else {
                binding.tvPasswordRulesContent.setVisibility(View.GONE)
            }
        }
        // Both new and confirm are re-checked because the confirm check compares against the new
        // field: if confirm was changed to match and then new is edited, confirm must fail again,
        // or its flag would stay true.
        binding.edNewPassword.getPasswordView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnNext.setEnabled(isAllConditionIsCorrect)
            }
        })
        binding.edConfirmPassword.getPasswordView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnNext.setEnabled(isAllConditionIsCorrect)
            }
        })
        // This is the same product-code condition that isAllConditionIsCorrect uses, so the
        // activation field is required exactly when it is shown; change both together.
        binding.llActivationLayout.setVisibility(
            if (DeviceTypeUtils.isVrFamily(addDeviceViewModel.productCode) &&
                !DeviceTypeUtils.isWvrOrN1OrB2b(addDeviceViewModel.productCode)
            ) View.VISIBLE else View.GONE
        )
        binding.edActivationPassword.getPasswordView()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // The activation watcher re-runs all three checks, so every flag is current before
                // Next is enabled or disabled.
                override fun afterTextChanged(s: Editable) {
                    checkoutNewPsw()
                    checkoutConfirmPwd()
                    checkoutActivationPwd()
                    binding.btnNext.setEnabled(isAllConditionIsCorrect)
                }
            })
        binding.ivSelect.setOnClickListener {
            if (isSameRecorderPwd) {
                isSameRecorderPwd = false
                binding.ivSelect.setImageResource(com.obrora.uikit.R.drawable.ic_checkbox_unselected)
                binding.edActivationPassword.getPasswordView().setEnabled(true)
                // On unchecking, the field's current text is validated again, replacing the forced
                // true with its real result.
                checkoutActivationPwd()
            } else {
                isSameRecorderPwd = true
                binding.ivSelect.setImageResource(com.obrora.uikit.R.drawable.ic_checkbox_selected)
                setActivationPwdCorrect = true
                binding.edActivationPassword.getPasswordView().setEnabled(false)
                // clearStatus removes any error or success mark left from earlier typing, since
                // the field is no longer checked while disabled.
                binding.edActivationPassword.clearStatus()
            }
            binding.btnNext.setEnabled(this.isAllConditionIsCorrect)
        }
        binding.btnNext.setOnClickListener {
            addDeviceViewModel.devicePassword = binding.edNewPassword.getInputText()
            // activationPassword is set to null and sameRecordPwd to true when the checkbox is
            // selected, so later steps read one of the two, never both.
            if (!isSameRecorderPwd) {
                addDeviceViewModel.activationPassword = binding.edActivationPassword.getInputText()
                addDeviceViewModel.sameRecordPwd = false
            } else {
                addDeviceViewModel.activationPassword = null
                addDeviceViewModel.sameRecordPwd = isSameRecorderPwd
            }
            // Outside the wired process, Next stores the passwords but does not navigate.
            if (addDeviceViewModel.isWiredProcess) {
                // A cloud switch goes straight to the server connection step, as after login
                if (JsonUtils.getBoolean(addDeviceViewModel.searchWiredDeviceParams, "cloud switch")) {
                    navigate(R.id.action_SetLoginPassword_to_ConnectServer)
                } else {
                    navigate(R.id.action_SetLoginPassword_to_EnableCloudService)
                }
            }
        }
    }

    /**
     * This is recomputed on every read.
     */
    private val isAllConditionIsCorrect: Boolean
        get() {
            // Only these product types also need an activation password (or the same-as-recorder option)
            if (DeviceTypeUtils.isVrFamily(addDeviceViewModel.productCode) && !DeviceTypeUtils.isWvrOrN1OrB2b(
                    addDeviceViewModel.productCode
                )
            ) {
                // With the checkbox selected the activation field may be empty: for example new
                // and confirm valid, checkbox on, activation blank gives true.
                val activationPwdCorrect: Boolean = isSameRecorderPwd || setActivationPwdCorrect
                return setNewPwdCorrect && setConfirmPwdCorrect && activationPwdCorrect
            }
            return setNewPwdCorrect && setConfirmPwdCorrect
        }

    /**
     * The flag is reset first, so every failing branch leaves it false. The checks run in a fixed
     * order, and only the first that matches shows its message. A value failing isLengthValid8To15
     * gets the device_pwd_too_length message before any other check runs.
     */
    private fun checkoutActivationPwd() {
        val pwd: String = binding.edActivationPassword.getInputText()
        setActivationPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(pwd)) {
            // The latest email is read only after the length check passes and is compared exactly,
            // case included, through contentEquals.
            val loginName: String = ConfigStore.getUserConfig().getLatestEmail()
            if (PasswordValidator().isComplexPassword(pwd)) {
                binding.edActivationPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(pwd)) {
                binding.edActivationPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else if (pwd.contentEquals(loginName)) {
                binding.edActivationPassword.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
            } else {
                setActivationPwdCorrect = true
                binding.edActivationPassword.showSuccessIcon()
            }
        } else {
            binding.edActivationPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }

    /**
     * Same check chain and messages as the activation field, applied to the new password and its
     * own flag.
     */
    private fun checkoutNewPsw() {
        val pwd: String = binding.edNewPassword.getInputText()
        setNewPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(pwd)) {
            val loginName: String = ConfigStore.getUserConfig().getLatestEmail()
            if (PasswordValidator().isComplexPassword(pwd)) {
                binding.edNewPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(pwd)) {
                binding.edNewPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else if (pwd.contentEquals(loginName)) {
                binding.edNewPassword.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
            } else {
                setNewPwdCorrect = true
                binding.edNewPassword.showSuccessIcon()
            }
        } else {
            binding.edNewPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }

    /**
     * Runs the same checks as the new password, then adds a final equality test. Because the text
     * and the checks are identical, a true confirm flag means the new password's text passes too.
     */
    private fun checkoutConfirmPwd() {
        val pwd: String = binding.edConfirmPassword.getInputText()
        setConfirmPwdCorrect = false
        if (PasswordValidator().isLengthValid8To15(pwd)) {
            val loginName: String = ConfigStore.getUserConfig().getLatestEmail()
            if (PasswordValidator().isComplexPassword(pwd)) {
                binding.edConfirmPassword.showErrorText(getString(R.string.add_device_password_rules_content))
            } else if (PasswordValidator().containsDisallowedChars(pwd)) {
                binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_format_error))
            } else if (pwd.contentEquals(loginName)) {
                binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_cannot_same_username))
            } else if (pwd != binding.edNewPassword.getInputText()) {
                binding.edConfirmPassword.showErrorText(getString(R.string.person_center_pwd_entered_twice))
            } else {
                setConfirmPwdCorrect = true
                binding.edConfirmPassword.showSuccessIcon()
            }
        } else {
            binding.edConfirmPassword.showErrorText(getString(R.string.device_pwd_too_length))
        }
    }

    /**
     * Registers the back-press handler here rather than in initView, so it is set once per
     * fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed {
            // When isFromQRCode is true the callback takes no action, so a back press neither
            // navigates up nor finishes the activity.
            if (!addDeviceViewModel.isFromQRCode) {
                if (!navigateUp()) {
                    requireActivity().finish()
                }
            }
        }
    }
}
