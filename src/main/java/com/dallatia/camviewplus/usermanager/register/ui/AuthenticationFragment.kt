/*
 * Runs a two-factor authentication settings screen that shows the user's email, an on/off switch
 * and a list of terminals. User actions call methods on AuthenticationViewModel, and every result
 * comes back through its single status LiveData, which initObserve turns into switch changes,
 * adapter edits or a verification-code dialog. Tapping the switch requests a code, and the reply
 * opens a progress dialog where the typed code is sent together with the switch's current state.
 * initView registers the observer before it starts the user-info and terminal loads.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import AppLog.Logger
import app.dialog4.MessageDialog
import app.statusbar.StatusBarUtil
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.TwoFactorAuthenticationFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.adapter.AuthenticationAdapter
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus
import com.dallatia.camviewplus.usermanager.register.data.RequestType
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode
import com.dallatia.camviewplus.usermanager.register.model.AuthenticationViewModel
import com.module.config.ConfigStore
import com.obrora.uikit.dialog.edit.ContentListener
import com.obrora.uikit.dialog.edit.EditDialog
import com.obrora.uikit.dialog.edit.EditTextListener
import com.obrora.uikit.dialog.edit.ProgressEditDialog

class AuthenticationFragment : BaseViewBindingFragment<TwoFactorAuthenticationFragmentBinding>() {

    private val _tag = "AuthenticationFragment"
    private val viewModel: AuthenticationViewModel by viewModels()
    /**
     * Built lazily on the first code request and reused after that; later requests only reset its
     * maximum value and show it again.
     */
    private var progressDialog: ProgressEditDialog? = null

    private val _adapter: AuthenticationAdapter = AuthenticationAdapter()

    var list: MutableList<MultiItemEntity> = ArrayList()

    override fun inflateViewBinding(inflater: LayoutInflater): TwoFactorAuthenticationFragmentBinding {
        return TwoFactorAuthenticationFragmentBinding.inflate(inflater)
    }

    private fun getVerificationCode() {
        viewModel.twoFactor()
    }

    private fun initObserve() {
        viewModel.status.observe(this) {
            Logger.log(_tag, "authentication status is : $it")
            when (it) {
                is RequestStatus.DismissLoading -> dismissLoading()
                is RequestStatus.ShowLoading -> showLoading()
                is RequestStatus.Success -> {
                    // message is used as a string resource id, so a value of zero or less shows no
                    // toast.
                    if (it.message > 0) ToastUtils.showShort(it.message)
                    when (it.type) {
                        is RequestType.DeleteTerminal -> {
                            val data = _adapter.data
                            // Removes the node from the adapter's backing list; the redraw happens
                            // at the shared notifyDataSetChanged call below.
                            data.remove(it.type.childNode)
                        }
                        is RequestType.GetMfa -> {
                            binding.authenticationSwitch.isChecked = it.type.mfa
                        }
                        is RequestType.GetTerminals -> {
                            // Replaces all rows and then expands every group so the terminal child
                            // rows are visible.
                            _adapter.setNewData(it.type.list)
                            _adapter.expandAll()
                        }
                        is RequestType.SetTerminalTrust -> {
                            // The node is marked untrusted, then removed and re-added, which moves
                            // it to the end of the list.
                            it.type.childNode.trusted = false
                            val data = _adapter.data
                            data.remove(it.type.childNode)
                            data.add(it.type.childNode)
                        }
                        is RequestType.TowFactor -> showProgressDialog(it.type.countDown)
                        else -> {
                        }
                    }
                    // Runs after every Success type, including GetMfa and TowFactor, and redraws
                    // the whole list.
                    _adapter.notifyDataSetChanged()
                }
                is RequestStatus.Error -> {
                    if (it.message > 0) ToastUtils.showShort(it.message)
                    // A failed SetMfa flips the switch back, because the tap has already toggled
                    // it. A failed TowFactor still opens the dialog with the countdown carried by
                    // the error.
                    when (it.type) {
                        is RequestType.SetMfa -> binding.authenticationSwitch.isChecked = !binding.authenticationSwitch.isChecked
                        is RequestType.TowFactor -> showProgressDialog(it.type.countDown)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * countDown becomes the dialog's progress maximum.
     */
    private fun showProgressDialog(countDown: Float) {
        if (progressDialog == null) {
            progressDialog = ProgressEditDialog(requireContext(), Gravity.CENTER)
                .createDialog()
                .setMessageRes(R.string.authentication_dialog_verification_msg)
                .setCancelButton(R.string.IDS_CONFIRM, object :
                    ContentListener {
                        // Although it is wired to the cancel button, this listener receives the
                        // typed code. The dialog closes only when setMfa reports true, so a
                        // rejected code leaves it open for another try.
                        override fun getEditTextContent(dialog: DialogInterface, content: String) {
                            viewModel.setMfa(content, binding.authenticationSwitch.isChecked) {
                                if (it) dialog.dismiss()
                            }
                        }
                    })
                .setConfirmButton(R.string.uikit_get_verification_code_resend) { getVerificationCode() }
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setOnCancelListener {
                    // Backing out of the dialog undoes the toggle, so the switch matches the
                    // unchanged server setting. Outside touches cannot cancel the dialog.
                    binding.authenticationSwitch.isChecked = !binding.authenticationSwitch.isChecked
                }
        }
        // progressDialog is non-null here after the branch above.
        progressDialog!!.setMaxValue(countDown)
        progressDialog!!.show()
    }

    override fun initView() {
        initObserve()
        StatusBarUtil.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appBar.toolbar,
            true
        )
        binding.appBar.tvTitle.setText(R.string.authentication_title)
        binding.appBar.ivTitleMenu.setImageDrawable(resources.getDrawable(R.drawable.ic_back, requireContext().theme))
        binding.appBar.flTitleMenu.setOnClickListener { navigateUp() }
        binding.authenticationEmailAddressTx.text = ConfigStore.getUserConfig().getEmail()
        // A click listener is used rather than a checked-change listener. The switch flips at
        // once, and the observer later keeps or reverts that state.
        binding.authenticationSwitch.setOnClickListener {
            getVerificationCode()
        }

        // Joins the three explanation strings with newlines once per initView; every read-more tap
        // shows the same text.
        val msg = StringBuilder()
            .append(getString(R.string.authentication_msg1))
            .append("\n")
            .append(getString(R.string.authentication_msg2))
            .append("\n")
            .append(getString(R.string.authentication_msg3))
        binding.authenticationReadMore.setOnClickListener {
            MessageDialog(requireContext())
                .build()
                .setMessage(msg.toString())
                .setPositiveButton(R.string.IDS_SCHEDULE_GUIDE_GOTIT) {
                }
                .setCancelable(false)
                .show()
        }

        binding.authenticationRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = _adapter
        }
        // Both loads report back only through the status observer registered above.
        viewModel.getUserInfo()
        viewModel.getTerminals()


        _adapter.setOnItemChildClickListener { adapter, _, position ->
            val childNode = adapter.data[position] as ChildNode
            // For example, tapping a trusted terminal asks whether to revoke its trust and then
            // calls setTerminalTrust. Tapping an untrusted terminal asks about removal and calls
            // deleteTerminal.
            val msgId = if (childNode.trusted) R.string.authentication_dialog_trusted_msg else R.string.authentication_dialog_untrusted_msg
            MessageDialog(requireContext())
                .build()
                .setMessageRes(msgId)
                .setNegativeButton(R.string.IDS_CANCEL) {
                }
                .setPositiveButton(R.string.IDS_CONFIRM) {
                    if (childNode.trusted) {
                        viewModel.setTerminalTrust(childNode)
                    } else {
                        viewModel.deleteTerminal(childNode)// delete
                    }
                }
                .setCancelable(false)
                .show()
        }
        _adapter.setOnItemChildLongClickListener { adapter, _, position ->
            val childNode = adapter.data[position] as ChildNode
            EditDialog(requireContext())
                .build()
                .setTitleRes(R.string.authentication_modify_terminalName_title)
                .setHintRes(R.string.authentication_modify_terminalName_Placehold)
                .setCancelButton(R.string.IDS_CANCEL, listener = null)
                .setSubmitButton(R.string.IDS_CONFIRM, listener = EditTextListener {
                    // Empty input is ignored, so a blank submit closes the dialog without
                    // renaming.
                    if (it.isNotEmpty()) viewModel.setTerminalName(childNode, it)
                })
                .setCancelable(false)
                .show()
            // Returning true consumes the long press, so it does not also count as a click.
            true
        }
        initBadge(requireActivity(), binding.appBar.ivTitleMenu)
    }



}
