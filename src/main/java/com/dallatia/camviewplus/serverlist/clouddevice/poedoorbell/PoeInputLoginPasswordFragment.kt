/*
 * Collects the device login password in the PoE doorbell add-device flow and hands it to the
 * activity-scoped AddDeviceViewModel. initView finds the EditText inside the included password
 * layout. A text watcher re-runs checkoutPsw after every edit, and its result enables or disables
 * Next. Pressing Next stores the input before navigating to the connect-server step. The host
 * activity must be an AddDeviceActivity, or the cancel action's cast throws.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.statusbar.StatusBarUtil
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.FragmentInputLoginPasswordBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment

class PoeInputLoginPasswordFragment : BaseViewBindingFragment<FragmentInputLoginPasswordBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    private lateinit var passwordInput: EditText

    /**
     * True only while the field holds at least one character; it starts false so Next is disabled
     * on first display.
     */
    private var setPwdCorrect = false

    override fun initView() {
        val layout = binding.ilLoginPassword
        passwordInput = layout.findViewById<EditText>(com.obrora.uikit.R.id.et_password_input)
        binding.btnNext.isEnabled = setPwdCorrect
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.toolbar.toolbar, true)
        binding.toolbar.tvEnd.apply {
            visibility = View.VISIBLE
        }
        binding.toolbar.ivStart.setOnClickListener {
            // When navigateUp returns false, the activity is finished so the back arrow still
            // leaves the screen.
            if (!navigateUp()) {
                requireActivity().finish()
            }
        }
        binding.toolbar.tvEnd.setOnClickListener {
            (requireActivity() as AddDeviceActivity).showCancelAddDialog()
        }
        binding.btnNext.setOnClickListener {
            // The value is read through the layout's getInputText rather than passwordInput, and
            // is stored before navigating so the next step can read it from the shared view model.
            addDeviceViewModel.devicePassword = binding.ilLoginPassword.getInputText()
            navigate(R.id.action_poe_input_login_password_to_poe_connect_server)
        }
        binding.tvForgot.setOnClickListener {
            navigate(R.id.action_poe_input_login_password_to_passwordResetGuideFragment)
        }

        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // the user's changed input
                checkoutPsw()
                // Re-applied on every edit, so deleting the last character disables Next again.
                binding.btnNext.isEnabled = setPwdCorrect
            }
        })
    }

    /**
     * Any non-empty text counts, including whitespace: a single space enables Next.
     */
    private fun checkoutPsw() {
        val password = passwordInput.getText().toString()
        setPwdCorrect = false
        if (password.isNotEmpty()) {
            setPwdCorrect = true
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentInputLoginPasswordBinding {
        return FragmentInputLoginPasswordBinding.inflate(inflater)
    }
}
