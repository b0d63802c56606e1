/*
 * Reacts to each change of the watched text: non-blank text enables the next button, while blank
 * or whitespace-only text disables it. Only onTextChanged does any work, and the before and after
 * callbacks are left empty.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.text.Editable
import android.text.TextWatcher
import com.module.config.ConfigStore
import com.dallatia.camviewplus.databinding.FragmentWificonfigurationScanBinding

class WifiPasswordTextWatcher(private val binding: FragmentWificonfigurationScanBinding) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val content = s.toString()
        if (content.isNotBlank()) {
            binding.btnNext.isEnabled = true
            // Prefill the password saved for the entered text, if any
            val savePwd = ConfigStore.getUserConfig().getWifiPassword(content)
            // Only a non-blank saved value is written. It replaces whatever the password field
            // already holds, and this happens again on every later change that matches a saved
            // entry.
            if (savePwd.isNotBlank()) {
                binding.editPassword.setText(savePwd)
            }
        } else {
            binding.btnNext.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
