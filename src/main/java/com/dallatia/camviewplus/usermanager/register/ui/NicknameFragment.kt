/*
 * Lets the user edit and save a nickname. initView fills the field with the locally stored
 * nickname, attaches a watcher that validates the text and caps it at maxLength characters, and
 * wires the save button to saveNickname. saveNickname sends the field text with the stored JWT to
 * UserApi.setNickName and writes the name back to the global config only when the reply's ret is
 * "ok". The watcher's three callbacks share isShowLengthError and currentLength, so they depend on
 * the TextWatcher call order: before, then on, then after.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.AppResources
import com.dallatia.camviewplus.databinding.NickNameFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.UserApi
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameParam

import app.statusbar.StatusBarUtil

class NicknameFragment : BaseViewBindingFragment<NickNameFragmentBinding>() {
    /**
     * 昵称最大输入长度
     */
    private val maxLength = 32
    private val TAG = "NicknameFragment"
    /**
     * Length of the text after the latest edit; onTextChanged sets it and afterTextChanged reads
     * it to decide whether to truncate.
     */
    private var currentLength = 0
    /**
     * True when the text before the current edit was already longer than maxLength;
     * beforeTextChanged sets it and onTextChanged reads it.
     */
    private var isShowLengthError = false

    private fun getNickname(): String {
        return ConfigStore.getGlobalConfig()?.getNickname() ?: ""
    }

    private fun saveNickname() {
        val nickName = binding.nicknameEdit.text.toString()
        showLoading()
        val nickNameParam = SetNickNameParam(nickName)
        // A missing token is sent as an empty string rather than stopping the request.
        val jwtToken = ConfigStore.getUserConfig().getJwtToken() ?: ""
        val disposable = UserApi.setNickName(nickNameParam, jwtToken).subscribe({ setNickNameData ->
            dismissLoading()
            // The local config changes only on an "ok" reply, so a rejected or failed save leaves
            // the stored nickname as it was.
            if ("ok" == setNickNameData.ret) {
                ConfigStore.getGlobalConfig()?.setNickname(nickName)
                ToastUtils.showLong(getText(AppResources.string.person_center_save_nickname_success))
            } else {
                ToastUtils.showLong(getText(AppResources.string.person_center_save_nickname_failure))
            }
        }) { throwable: Throwable ->
            AppLog.Logger.e(TAG, "saveNickname err: " + throwable.message)
            dismissLoading()
            ToastUtils.showLong(getText(AppResources.string.person_center_save_nickname_failure))
        }
        // Each save call registers its own observer, so every pending request is disposed when the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose()
            }
        })
    }

    override fun initView() {
        // 设置状态栏
        StatusBarUtil.setTranslucentForActivity(requireActivity(), ContextCompat.getDrawable(requireContext(), AppResources.drawable.shape_statusbar_bg), binding.appBar.toolbar, true)

        with(binding.appBar) {
            tvTitle.setText(AppResources.string.person_center_change_nickname)
            ivTitleMenu.setImageDrawable(resources.getDrawable(AppResources.drawable.ic_back, requireContext().theme))
            flTitleMenu.setOnClickListener { navigateUp() }
        }

        binding.saveTv.setOnClickListener { saveNickname() }
        // This runs before the watcher is attached, so the stored nickname is neither validated
        // nor truncated, and the save button's enabled state is not touched here.
        binding.nicknameEdit.setText(getNickname())
        binding.nicknameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                isShowLengthError = charSequence.toString().length > maxLength
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Example: a paste that brings the text to 35 characters first takes the else
                // branch and hides the tip. afterTextChanged then deletes characters 32 to 35.
                // That nested edit starts from 35 characters, so this branch then shows the length
                // rule tip over the 32-character text.
                if (isShowLengthError) {
                    binding.saveTv.isEnabled = true
                    binding.textinputErrorTip.setText(AppResources.string.person_center_change_nickname_length_rule)
                    binding.textinputErrorTip.visibility = View.VISIBLE
                } else {
                    // Whitespace-only text counts as blank, so it also disables save.
                    if (charSequence.toString().isBlank()) {
                        binding.saveTv.isEnabled = false
                        binding.textinputErrorTip.setText(AppResources.string.person_center_error_message_nickName_cannot_be_empty)
                        binding.textinputErrorTip.visibility = View.VISIBLE
                    } else {
                        binding.saveTv.isEnabled = true
                        binding.textinputErrorTip.visibility = View.GONE
                    }
                }
                currentLength = charSequence.toString().length
            }

            override fun afterTextChanged(editable: Editable?) {
                // Cuts the text back to maxLength characters. The deletion fires the watcher
                // again, which then sees currentLength equal to maxLength and stops.
                if (currentLength > maxLength) {
                    editable?.delete(maxLength, editable.length)
                }
            }
        })

        initBadge(requireActivity(), binding.appBar.ivTitleMenu)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): NickNameFragmentBinding {
        return NickNameFragmentBinding.inflate(inflater)
    }
}
