/*
 * Draws a solid bar along the bottom of a TextView, with its color and thickness read from XML
 * attributes once at construction. onDraw paints the bar over the normal text, starting after the
 * width of any start drawable, while setPadding makes room for the bar by enlarging the bottom
 * padding. Without attributes the color stays the default text color and the height stays 0, so no
 * bar is visible.
 */
package com.obrora.uikit.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.obrora.uikit.R

@SuppressLint("AppCompatCustomView")
class UnderlineTextView(context: Context?, attrs: AttributeSet?) :
    TextView(context, attrs) {
    private val mPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint()
    }
    private var underlineColor: Int = textColors.defaultColor
    private var drawableStartBitmapWidth = 0
    private var underlineHeight = 0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = underlineColor
        // The bar covers the last underlineHeight pixels of the view, from the start drawable's
        // width to the right edge; e.g. height 100 and underlineHeight 6 give top 94 and bottom
        // 100.
        canvas.drawRect(
            drawableStartBitmapWidth.toFloat(),
            (height - underlineHeight).toFloat(),
            width.toFloat(),
            height.toFloat(),
            mPaint
        )
    }

    /**
     * Every padding set here gets the underline height added to its bottom, so text stays above
     * the bar; the height used is whatever the field holds at the time of the call.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom + underlineHeight)
    }

    init {
        if (attrs != null) {
            val typedArray = this.context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.UnderlineTextView,
                0, 0
            )
            val drawableStart =
                typedArray.getDrawable(R.styleable.UnderlineTextView_android_drawableStart)
            if (drawableStart != null) {
                // Drawables without a size report -1 as intrinsic width, which is clamped to 0.
                drawableStartBitmapWidth = drawableStart.intrinsicWidth.coerceAtLeast(0)
            }
            //获取设定的颜色属性
            underlineColor = typedArray.getColor(
                R.styleable.UnderlineTextView_underline_color,
                textColors.defaultColor
            )
            //获取设定的下划线高度
            val uth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
            )
            // Defaults to 2dp in pixels; toInt truncates the fraction, e.g. 2dp at density 2.75
            // gives 5.5, stored as 5.
            underlineHeight = typedArray.getDimension(
                R.styleable.UnderlineTextView_underline_height,
                uth
            ).toInt()
            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }
    }
}
