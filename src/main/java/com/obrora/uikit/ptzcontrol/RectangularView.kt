/*
 * Draws one white filled 40×25 rectangle inside the view at a position given as percentages.
 * drawRect turns the percentages into a left/top offset, stores the box in oval and requests a
 * redraw, and onDraw paints oval. Until drawRect runs, oval is an empty box at the origin.
 */
package com.obrora.uikit.ptzcontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RectangularView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var rectLeft = 0f
    private var rectTop = 0f
    private var rectRight = 0f
    private var rectBottom = 0f

    private var mWidth = 0f
    private var mHeight = 0f

    private val mRectPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 3f
    }
    private var oval = RectF(rectLeft, rectTop, rectRight, rectBottom)

    /**
     * moveX and moveY are percentages from 0 to 100 and must be non-null because of !!. The free
     * space subtracts oval's current size, which is zero on the first call. With width 400 and
     * moveX 50, the first call gives 400 * 50 / 100 = 200, and later calls give (400 - 40) * 50 /
     * 100 = 180.
     */
    fun drawRect(moveX: Int?, moveY: Int?) {
        currentX = ((width - oval.width()) * moveX!!) / 100f
        currentY = ((height - oval.height()) * moveY!!) / 100f
        mWidth = (width - oval.width()).toFloat()
        mHeight = (height - oval.height()).toFloat()
        rectLeft = currentX
        rectRight = rectLeft + 40f
        rectTop = currentY
        rectBottom = rectTop + 25f
        oval.set(rectLeft, rectTop, rectRight, rectBottom)
        postInvalidate()
    }

    private var currentX = 0f
    private var currentY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(oval, mRectPaint)
    }
}
