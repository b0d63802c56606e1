package com.obrora.uikit.dialog.edit

/**
 * Older form of CancelListener: told when a dialog is cancelled.
 */
fun interface OnCancelCallback {
    fun onCancelled()
}
