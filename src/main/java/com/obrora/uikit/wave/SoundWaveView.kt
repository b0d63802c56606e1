/*
 * Draws a rounded card in the background color, with an optional downward triangle at the bottom
 * center, and a row of vertical bars mirrored about the card's vertical center. Bar heights follow
 * the repeating pattern in array, and bar colors come from the three alpha variants in colors.
 * onLayout must run before the first onDraw, because it sets the width, height, center line and
 * bar height unit that drawing reads. startAnim drives two integer offsets, mWaveFactor and
 * mColorFactor, which shift the height pattern and the color pattern and invalidate on every
 * update, so the bars appear to scroll; stopAnim halts both.
 */
package com.obrora.uikit.wave

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.obrora.uikit.R
import kotlin.LazyThreadSafetyMode

/**
 * 声音波浪点显示
 * 显示格式 ,,,,,
 */

class SoundWaveView : View {
    /**
     * A single Paint shared by the background, the triangle and the bars, so onDraw resets its
     * style and color on every frame before drawing.
     */
    private val mPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint()
    }

    private var animatorSet: AnimatorSet? = null

    /**
     * Created once, on the first startAnim call, and reused on later calls.
     */
    private var valueAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null

    private var mWidth = 0
    private var mHeight = 0
    private var mCenterY = 0
    /**
     * Offset into array, set from valueAnimator within 0..5; taken modulo the array size, so 5 and
     * 0 give the same pattern.
     */
    private var mWaveFactor = 0
    /**
     * Offset into colors, set from colorAnimator within 0..2.
     */
    private var mColorFactor = 0
    private var mBgColor = Color.WHITE
    private var mContentColor = Color.BLUE
    private var mWaveWidth = DEFAULT_WAVE_WIDTH
    private var mShowTriangle = DEFAULT_SHOW_TRIANGLE
    private var mTriangleHeight = DEFAULT_TRIANGLE_HEIGHT
    /**
     * Used as half the triangle's base width: the base runs from centerX - mTriangleHalfW to
     * centerX + mTriangleHalfW.
     */
    private var mTriangleHalfW = DEFAULT_TRIANGLE_WIDTH
    private var mXRadius = DEFAULT_X_RADIUS
    private var mYRadius = DEFAULT_Y_RADIUS

    private val mTmpRect = RectF()
    private val mPath = Path()

    /**
     * When attrs is null, no TypedArray is obtained and every field keeps its initializer default;
     * otherwise each styled value overrides its field and the array is recycled.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array: TypedArray? = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.WaveStyle)
        }
        array?.let {
            mBgColor = it.getColor(R.styleable.WaveStyle_bgColor, DEFAULT_BG_COLOR)
            mContentColor = it.getColor(R.styleable.WaveStyle_contentColor, DEFAULT_CONTENT_COLOR)
            mWaveWidth = it.getFloat(R.styleable.WaveStyle_waveWidth, DEFAULT_WAVE_WIDTH)
            mShowTriangle = it.getBoolean(R.styleable.WaveStyle_showTriangle, DEFAULT_SHOW_TRIANGLE)
            mTriangleHalfW = it.getInt(R.styleable.WaveStyle_triangleWidth, DEFAULT_TRIANGLE_WIDTH)
            mTriangleHeight =
                it.getInt(R.styleable.WaveStyle_triangleHeight, DEFAULT_TRIANGLE_HEIGHT)
            mXRadius = it.getFloat(R.styleable.WaveStyle_xRadius, DEFAULT_X_RADIUS)
            mYRadius = it.getFloat(R.styleable.WaveStyle_yRadius, DEFAULT_Y_RADIUS)
            // This value, like the field default, holds only until onLayout recomputes mUnitHeight
            // from the view height.
            mUnitHeight = it.getInt(R.styleable.WaveStyle_unitHeight, DEFAULT_UNIT_HEIGHT)
            it.recycle()
        }
        initPaint()
    }

     constructor(context: Context) : this(context, null)

    private fun initPaint() {
        mPaint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = mBgColor
        }
    }

    /**
     * Multiplier for bar heights; onLayout replaces it with mCenterY / 10.
     */
    private var mUnitHeight = 15 // 波峰的单位为15像素

    /**
     * Draw order is background, then triangle, then bars, so the bars always paint over the card.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.style = Paint.Style.FILL
        mPaint.color = mBgColor
        mTmpRect.apply {
            left = 0f
            top = 0f
            right = mWidth.toFloat()
            // With the triangle shown, the card stops mTriangleHeight pixels above the bottom,
            // leaving that strip for the triangle's tip.
            bottom = if (mShowTriangle) {
                (mHeight - mTriangleHeight).toFloat()
            } else {
                mHeight.toFloat()
            }
        }
        canvas.drawRoundRect(mTmpRect, mXRadius, mYRadius, mPaint) // draw背景
        if (mShowTriangle) {
            // 画三角形
            val centerX = mWidth / 2
            val triangleW = mTriangleHalfW
            val triangleH = mHeight
            val triangleTop = mHeight - mTriangleHeight
            val rightX = centerX + triangleW
            canvas.save()
            mPaint.strokeJoin = Paint.Join.ROUND
            mPath.reset()
            // Example: width 400, height 120, half width 16, triangle height 20 gives points
            // (184,100), (200,120) and (216,100); with FILL style the path is filled as a closed
            // triangle in the background color.
            mPath.moveTo((centerX - triangleW).toFloat(), triangleTop.toFloat())
            mPath.lineTo(centerX.toFloat(), triangleH.toFloat())
            mPath.lineTo(rightX.toFloat(), triangleTop.toFloat())
            canvas.drawPath(mPath, mPaint)
            canvas.restore()
        }
        drawWave(canvas)
    }

    /**
     * Horizontal insets for the first and last bars; nothing in the shown code changes them.
     */
    private var mPaddingLeft: Float = DEFAULT_PADDING_LEFT
    private var mPaddingRight: Float = DEFAULT_PADDING_RIGHT

    /**
     * 画波 划线
     */
    private fun drawWave(canvas: Canvas) {
        // Bar spacing is always DEFAULT_UNIT_HEIGHT pixels, while bar height scales with
        // mUnitHeight, so the layout height changes bar height but not spacing.
        mPaint.strokeWidth = mWaveWidth // 点宽度
        mPaint.color = mContentColor
        val centerY = mCenterY.toFloat()
        val size = array.size
        val colorSize = colors.size
        val maxWidth = mWidth - mPaddingLeft - mPaddingRight
        // Example: width 400 gives (400 - 100) / 15 = 20, and the inclusive loop draws 21 bars at
        // x = 50, 65 … 350.
        val max = maxWidth.toInt() / DEFAULT_UNIT_HEIGHT
        // 颜色每 7 条线切换一次
        var colorSkip = 0
        for (i in 0..max) {
            // The color is set only when colorSkip is 0, so each group of 7 bars shares one color;
            // with mColorFactor 0, bars 0, 7 and 14 pick colors 0, 1 and 2.
            if (colorSkip == 0) {
                mPaint.color = colors[(mColorFactor + i) % colorSize]
                colorSkip++
            } else if (colorSkip == 6) {
                colorSkip = 0
            } else {
                colorSkip++
            }
            // Adding mWaveFactor shifts which pattern entry each bar uses, so the pattern moves
            // one bar per animation step.
            val index = (mWaveFactor + i) % size
            // 声音图x拉伸 = 左边间距 + 声音图点数*每个点的宽度
            val x =
                mPaddingLeft + i * DEFAULT_UNIT_HEIGHT
            // Example: height 120 with the triangle gives mCenterY 50 and mUnitHeight 5, so a
            // pattern value of 5 draws 25 px above and 25 px below the center line.
            val lineh = mUnitHeight.toFloat() * array[index]
            canvas.drawLine(x, centerY, x, centerY - lineh, mPaint)
            canvas.drawLine(x, centerY, x, centerY + lineh, mPaint)
        }
    }

    /**
     * @return enable or disable when visible is GONE / INVISIBLE
     */
    private fun enableAnim(): Boolean {
        // GONE and INVISIBLE both count as not visible, so startAnim returns without creating or
        // starting any animator.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            return false
        }
        return true
    }

    /**
     * Only stores the color; it shows on the next draw because this method does not call
     * invalidate.
     */
    fun setBgColor(color: Int) {
        mBgColor = color
    }

    /**
     * 启动动画
     */
    fun startAnim() {
        if (!enableAnim()) return
        if (null == valueAnimator) {
            valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder)
        }
        // Removing old listeners first keeps repeated startAnim calls from stacking duplicate
        // invalidating listeners.
        valueAnimator!!.removeAllUpdateListeners()
        valueAnimator!!.addUpdateListener {
            // The animators have no target, so the keyframe values reach the view only through
            // these listeners.
            mWaveFactor = it.animatedValue as Int
            invalidate()
        }
        valueAnimator!!.duration = 1000
        valueAnimator!!.repeatMode = ValueAnimator.RESTART
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
        if (null == colorAnimator) {
            colorAnimator = ValueAnimator.ofPropertyValuesHolder(colorHolder)
        }
        colorAnimator!!.removeAllUpdateListeners()
        colorAnimator!!.addUpdateListener {
            mColorFactor = it.animatedValue as Int
            invalidate()
        }
        colorAnimator!!.duration = 1000
        colorAnimator!!.repeatMode = ValueAnimator.RESTART
        colorAnimator!!.repeatCount = ValueAnimator.INFINITE
        if (null == animatorSet) {
            animatorSet = AnimatorSet()
        }
        animatorSet!!.playTogether(valueAnimator, colorAnimator)
        // Setting the set's duration also applies 1000 ms to both child animators.
        animatorSet!!.duration = 1000
        animatorSet!!.start()
    }

    /**
     * 停止动画
     */
    fun stopAnim() {
        // The offsets keep their last values, so the bars stay frozen at their current shift.
        animatorSet?.pause()
        valueAnimator?.cancel()
        colorAnimator?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = right - left
        mHeight = bottom - top
        mCenterY = if (mShowTriangle) {
            (mHeight - mTriangleHeight) / 2
        } else {
            mHeight / 2
        }
        // Ties bar height to the view height: the tallest pattern value of 5 reaches half of
        // mCenterY above and below the center.
        mUnitHeight = mCenterY / 10
    }

    companion object {
        private const val DEFAULT_BG_COLOR = Color.WHITE
        private const val DEFAULT_CONTENT_COLOR = Color.BLUE
        private const val DEFAULT_WAVE_WIDTH = 6f
        private const val DEFAULT_SHOW_TRIANGLE = true
        private const val DEFAULT_TRIANGLE_HEIGHT = 20
        private const val DEFAULT_TRIANGLE_WIDTH = 16
        private const val DEFAULT_X_RADIUS = 26f
        private const val DEFAULT_Y_RADIUS = 26f
        private const val DEFAULT_PADDING_LEFT = 50f //默认左边间距
        private const val DEFAULT_PADDING_RIGHT = 50f //默认右边间距
        private const val DEFAULT_UNIT_HEIGHT = 15 // 波峰的单位为15像素
        /**
         * Integer keyframes step the wave offset from 0 to 5 over one cycle, about one step every
         * 0.2 of the cycle.
         */
        private val keyframe0 = Keyframe.ofInt(0.1f, 0)
        private val keyframe1 = Keyframe.ofInt(0.3f, 1)
        private val keyframe2 = Keyframe.ofInt(0.5f, 2)
        private val keyframe3 = Keyframe.ofInt(0.7f, 3)
        private val keyframe4 = Keyframe.ofInt(0.9f, 4)
        private val keyframe5 = Keyframe.ofInt(1f, 5)
        /**
         * Defined once on the class and passed to every instance's valueAnimator; the property
         * name only labels the values.
         */
        val holder = PropertyValuesHolder.ofKeyframe(
                "mWaveFactor",
                keyframe0,
                keyframe1,
                keyframe2,
                keyframe3,
                keyframe4,
                keyframe5
        )
        /**
         * The color offset reaches 1 at half the cycle and 2 at the end, so the colors shift more
         * slowly than the wave.
         */
        private val keyframe10 = Keyframe.ofInt(0.1f, 0)
        private val keyframe11 = Keyframe.ofInt(0.5f, 1)
        private val keyframe12 = Keyframe.ofInt(1f, 2)
        val colorHolder = PropertyValuesHolder.ofKeyframe(
                "mColorFactor",
                keyframe10,
                keyframe11,
                keyframe12
        )
    }

    // 1 3 1 3 5
    private val array = arrayOf(1, 3, 1, 3, 5)
    /**
     * Three alpha levels of the same wave color, 0.6, 1 and 0.3; drawWave indexes them modulo 3.
     */
    private val colors = arrayOf(
            ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.wave_color), 0.6f),
            ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.wave_color), 1f),
            ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.wave_color), 0.3f)
    )
}
