package com.obrora.uikit.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The password field of CustomEditLayout: an ordinary text field that shows its hint and masks
 * what is typed (inputType textPassword in custom_edit_layout).
 */
class PasswordEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
