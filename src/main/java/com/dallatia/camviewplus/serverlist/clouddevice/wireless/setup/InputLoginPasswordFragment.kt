/*
 * Collects the login password for a device being added and only lets the user continue while the
 * password field holds text. The view model is scoped to the hosting activity, so the stored
 * password stays shared with other fragments of that activity. Next saves the entered text there
 * and navigates to setup. The toolbar offers back navigation and a cancel dialog, and a link opens
 * the reset guide.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.os.Bundle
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
import com.obrora.uikit.R as UikitR

class InputLoginPasswordFragment : BaseViewBindingFragment<FragmentInputLoginPasswordBinding>() {

    private val addDeviceViewModel: AddDeviceViewModel by activityViewModels()
    /**
     * Starts false, so Next stays disabled until the user types, and it is recomputed after every
     * edit.
     */
    private var setPwdCorrect = false
    private lateinit var passwordInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed { }
    }

    override fun initView() {
        // The editable field sits inside the ilLoginPassword view and is looked up by its id.
        passwordInput = binding.ilLoginPassword.findViewById(UikitR.id.et_password_input)
        binding.btnNext.isEnabled = setPwdCorrect
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.toolbar.toolbar,
            true
        )
        binding.toolbar.apply {
            ivStart.setOnClickListener {
                navigateUp()
            }
            tvEnd.visibility = View.VISIBLE
            // The cast requires the host activity to be AddDeviceActivity, or it throws.
            tvEnd.setOnClickListener {
                (requireActivity() as AddDeviceActivity).showCancelAddDialog()
            }
        }

        binding.btnNext.setOnClickListener {
            addDeviceViewModel.password = binding.ilLoginPassword.getInputText()
            navigate(R.id.action_inputLoginPasswordFragment_to_setup)
        }

        binding.tvForgot.setOnClickListener {
            navigate(R.id.action_inputLoginPasswordFragment_to_passwordResetGuideFragment)
        }
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit. For example, deleting the last character leaves "", which sets
            // the flag to false and disables Next.
            override fun afterTextChanged(s: Editable?) {
                checkoutPsw()
                binding.btnNext.isEnabled = setPwdCorrect
            }
        })
    }

    /**
     * Any non-empty text passes, even a single space; no length or content rule is checked.
     */
    private fun checkoutPsw() {
        val pwd = passwordInput.text.toString()
        setPwdCorrect = false
        if (pwd.isNotEmpty()) {
            setPwdCorrect = true
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentInputLoginPasswordBinding {
        return FragmentInputLoginPasswordBinding.inflate(inflater)
    }
}
