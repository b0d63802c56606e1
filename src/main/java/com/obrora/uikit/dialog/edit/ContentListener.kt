/*
 * Adds a dialog-aware content callback and makes the inherited single-argument callback a no-op.
 */
package com.obrora.uikit.dialog.edit

import android.content.DialogInterface

interface ContentListener : EditTextListener {
    fun getEditTextContent(dialog: DialogInterface, content: String)
    override fun getEditTextContent(content: String) {}
}
