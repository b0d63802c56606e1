/*
 * A SwitchCompat that, through either constructor overload, swaps its track and thumb for the
 * library's own drawable resources in init.
 */
package com.obrora.uikit.switcher

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.obrora.uikit.R

class CustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {
    init {
        setTrackResource(R.drawable.swith_track)
        setThumbResource(R.drawable.switch_thumb)
    }
}
