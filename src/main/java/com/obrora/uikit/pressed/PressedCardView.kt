/*
 * Shrinks a CardView to scaleSize on both axes while it is pressed and returns it to full size on
 * release, driven entirely by the pressed-state changes passed to setPressed.
 */
package com.obrora.uikit.pressed

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

class PressedCardView : CardView {

    private var scaleSize = 0.97f
    constructor(context: Context?) : super(context!!)
    /**
     * Reads isPressed after super so the scale follows the state actually stored; the scaling is
     * about the view's pivot, its centre unless changed.
     */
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
     * Only stores the factor, so a card already pressed keeps its old scale until the next
     * setPressed call.
     */
    fun setScaleSize(scaleSize: Float) {
        this.scaleSize = scaleSize
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )
}
