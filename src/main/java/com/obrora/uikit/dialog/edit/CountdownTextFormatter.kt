/*
 * Shows the remaining whole seconds as max minus current, truncated: 120 and 45.5 give "74s".
 */
package com.obrora.uikit.dialog.edit

object CountdownTextFormatter : (Float, Float) -> String {
    override fun invoke(maxValue: Float, curValue: Float): String {
        return String.format("%ds", (maxValue - curValue).toInt())
    }
}
