/*
 * An AppCompatImageView that scales to scaleSize, 0.95 by default, whenever setPressed leaves it
 * pressed, and back to 1.0 otherwise.
 */
package com.obrora.uikit.pressed

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class PressedImageView : AppCompatImageView {

    private var scaleSize = 0.95f

    /**
     * A null context makes the !! throw before the superclass constructor runs.
     */
    constructor(context: Context?) : super(context!!)
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (isPressed) {
            scaleX = scaleSize
            scaleY = scaleSize
        } else {
            scaleX = 1.0f
            scaleY = 1.0f
        }
    }

    /**
     * Changes only the stored factor; the current scale is untouched until the pressed state
     * changes again.
     */
    fun setScaleSize(scaleSize: Float) {
        this.scaleSize = scaleSize
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )
}
