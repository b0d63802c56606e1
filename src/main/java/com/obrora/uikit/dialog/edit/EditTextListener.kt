package com.obrora.uikit.dialog.edit

/**
 * Receives the text of a dialog's input when its submit button is pressed.
 */
fun interface EditTextListener {
    fun getEditTextContent(content: String)
}
