/*
 * Shows the remaining whole seconds as max minus current, truncated: 60 and 12.7 give "47s".
 */
package com.obrora.uikit.dialog.edit

object SecondsTextFormatter : Function2<Float, Float, String> {
    override fun invoke(maxValue: Float, curValue: Float): String {
        return String.format("%ds", (maxValue - curValue).toInt())
    }
}
