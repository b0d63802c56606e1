package com.obrora.uikit.dialog.edit

/**
 * Told when a dialog is cancelled (back key, touch outside or its close button).
 */
fun interface CancelListener {
    fun onCancel()
}
