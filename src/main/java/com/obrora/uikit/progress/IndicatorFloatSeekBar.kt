/*
 * A custom Android view that draws a float-valued horizontal seek bar. It shows a filled track, an
 * optional bubble above a small triangle with the whole-number progress in it, and min/max labels
 * below the track. Styled attributes are read once at construction into fields and paints.
 * onSizeChanged then derives the geometry (insets, seek length, tick block length) that drawing
 * and touch mapping both rely on. A down event inside the track's vertical band starts a drag;
 * each down or move clamps x to the track, converts it to progress and redraws, and up or cancel
 * reports the progress to the listener.
 */
package com.obrora.uikit.progress

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.obrora.uikit.R
import kotlin.math.abs

class IndicatorFloatSeekBar(
    context: Context, attributeSet: AttributeSet?
) : View(context, attributeSet) {

    /**
     * Fallback sizes in pixels used by onMeasure; without the thumb bubble the view needs less
     * height.
     */
    private var defaultWidth = 200.px
    private var defaultHeight = 80.px
    private var defaultNoThumbHeight = 50.px

    /**
     * Used as the stroke width of both track lines and as the height of the band that accepts
     * touches.
     */
    private var mTrackHeight = 0
    private var mTrackColor = Color.BLUE
    private var mTrackBgColor = Color.GRAY
    private var mMin = 0f
    private var mMax = 100f
    private var mProgress = 0f
    private var mUnit = ""
    private var mMinText = ""
    private var mMaxText = ""
    private var mTickCount = 0
    private var mTickColor = 0
    private var mTickTextSize = 0
    private var mThumbColor = 0
    /**
     * Corner radius of the rounded bubble behind the progress text.
     */
    private var mThumbRadius = 30f
    private var mThumbTextColor = 0
    private var mThumbTextSize = 0
    /**
     * Vertical gap between the track centre and the triangle tip.
     */
    private var mTriangleOffset = 10.px
    private var mTriangleHeight = 0
    private var mTriangleWidth = 0
    /**
     * Extra horizontal room on each side of the bubble text, and the top gap above the track when
     * no thumb is shown.
     */
    private var mSlop = 2.px

    private lateinit var mThumbPaint: Paint
    private lateinit var mTrackPaint: Paint
    private lateinit var mTextPaint: Paint

    /**
     * Reused on every draw so onDraw allocates no rectangle.
     */
    private val mTmpRectF = RectF()
    private val mBgTrack = RectF()
    private val mPath = Path()
    private val mBarCenterPoint = Point()

    private var mWidth = 0
    private var mHeight = 0
    private var mSeekLength = 0
    /**
     * Pixel length of one tick block multiplied by 1000; see updateSeekSizeParams.
     */
    private var mSeekBlockLength = 0
    private var mPaddingLeft = 0f
    private var mPaddingRight = 0f
    /**
     * Inset added to the view padding on each side, giving room for the round track caps and the
     * labels that overhang the track ends.
     */
    private var mOffsetBroader = 0

    private var mShowThumb = false
    private var mThumbTextHeight = 0f
    private var mThumbTextWidth = 0f
    /**
     * The JVM names are needed because the getters of these Int extensions would otherwise compile
     * to getPx(int) and getSp(int), clashing with the private methods of the same signatures.
     */
    @get:JvmName("pxOf")
    private val Int.px: Int
        get() = getPx(this)
    @get:JvmName("spOf")
    private val Int.sp: Float
        get() = getSp(this)

    private var onSeekListener: OnSeekListener? = null

    /**
     * Attributes must be read before initPaint, because the paints take their colours and sizes
     * from those fields. The text metrics are then taken from the paint in its thumb-text setup;
     * the width of "000" is the minimum bubble width.
     */
    init {
        initAttrs(attributeSet)
        mOffsetBroader = 16.px
        initPaint()
        mThumbTextHeight = measureTextHeight(mTextPaint)
        mThumbTextWidth = mTextPaint.measureText("000")
    }

    /**
     * Clamps the touch x to the drawn track, for example to 48 when the user touches at 10 with a
     * left inset of 48.
     */
    private fun adjustTouchX(event: MotionEvent): Float {
        return when {
            event.x < mPaddingLeft -> mPaddingLeft
            event.x > mWidth - mPaddingRight -> mWidth - mPaddingRight
            else -> event.x
        }
    }

    /**
     * Without ticks, x maps linearly: with length 400, inset 48 and range 0..100, x = 248 gives
     * 50. With ticks, x snaps to the nearest block edge. With 4 ticks and length 400 (block 100
     * px), x = inset + 130 fails block 0, whose right edge is 100, then lands at or before the
     * midpoint 150 of block 1, giving block 1 and progress min + 1 × range / 4 = 25. The result is
     * written straight to mProgress; the clamped x keeps it inside the range.
     */
    private fun calculateProgress(x: Float): Float {
        var block = 0

        when {
            mTickCount != 0 -> {
                when {
                    x <= mPaddingLeft -> block = 0
                    x >= mPaddingLeft + mSeekBlockLength * mTickCount / 1000 -> block = mTickCount
                    else -> {
                        for (i in 0 until mTickCount) {
                            val leftBlockPosX = i * mSeekBlockLength / 1000 + mPaddingLeft
                            val rightBlockPosX = (i + 1) * mSeekBlockLength / 1000 + mPaddingLeft
                            val middlePosX = (leftBlockPosX + rightBlockPosX) / 2
                            when {
                                x <= middlePosX -> {
                                    block = i
                                    break
                                }
                                x > middlePosX && x < rightBlockPosX -> {
                                    block = i + 1
                                    break
                                }
                            }
                            block = 0
                        }
                        block = if (block > mTickCount) mTickCount else block
                    }
                }
                mProgress = mMin + block * (mMax - mMin) / mTickCount
            }
            else -> {
                mProgress = mMin + getMAmplitude() * (x - mPaddingLeft) / mSeekLength
            }
        }

        return mProgress
    }

    /**
     * Draws a downward triangle whose tip sits on the progress x, then a rounded bubble directly
     * above it. The bubble is as wide as the wider of the formatted max value (for example
     * "100.0") and "000". The text baseline is raised by fontMetrics.bottom so the descenders stay
     * inside the bubble. toInt truncates the shown value toward zero.
     */
    private fun drawThumb(canvas: Canvas) {
        if (!mShowThumb) return

        mPath.reset()
        val progressPosX = getProgressPos().toFloat()
        val y = (mBarCenterPoint.y - mTriangleOffset).toFloat()
        mPath.moveTo(progressPosX - mTriangleWidth, y - mTriangleHeight)
        mPath.lineTo(progressPosX, y)
        mPath.lineTo(progressPosX + mTriangleWidth, y - mTriangleHeight)
        canvas.drawPath(mPath, mThumbPaint)

        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.color = mThumbTextColor
        mTextPaint.textSize = mThumbTextSize.toFloat()
        val maxTextWidth = mTextPaint.measureText(mMax.toString())
        val textWidth = maxOf(maxTextWidth, mThumbTextWidth)
        mTmpRectF.left = progressPosX - textWidth / 2 - mSlop
        mTmpRectF.right = progressPosX + textWidth / 2 + mSlop
        mTmpRectF.top = y - mTriangleHeight - mThumbTextHeight
        mTmpRectF.bottom = y - mTriangleHeight
        canvas.drawRoundRect(mTmpRectF, mThumbRadius, mThumbRadius, mThumbPaint)


        textValue = "${mProgress.toInt()}"
        canvas.drawText(textValue, progressPosX, y - mTriangleHeight - mTextPaint.fontMetrics.bottom, mTextPaint)
    }
    /**
     * Holds the last drawn bubble text; drawThumb replaces it before every use.
     */
    private var textValue = "120s"

    /**
     * Custom labels are used only when both are non-empty; otherwise the floats are formatted with
     * the unit, for example "0.0s". The left label starts 4dp before the track and the right label
     * ends 4dp after it. The baseline is offset by the thumb text height measured at init, not by
     * the tick text size.
     */
    private fun drawTick(canvas: Canvas) {
        mTextPaint.color = mTickColor
        mTextPaint.textSize = mTickTextSize.toFloat()
        mTextPaint.textAlign = Paint.Align.LEFT

        val leftText: String
        val rightText: String
        if (mMinText.isNotEmpty() && mMaxText.isNotEmpty()) {
            leftText = mMinText
            rightText = mMaxText
        } else {
            leftText = "$mMin$mUnit"
            rightText = "$mMax$mUnit"
        }

        val spaceBottom = 4.px
        val absYPos = mBarCenterPoint.y + mTrackHeight / 2 + spaceBottom

        canvas.drawText(leftText, mPaddingLeft - spaceBottom, absYPos + mThumbTextHeight, mTextPaint)
        mTextPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(rightText, mPaddingLeft + mSeekLength + spaceBottom, absYPos + mThumbTextHeight, mTextPaint)
    }

    /**
     * The grey line covers the whole track and the coloured line is drawn over it up to the
     * progress x. The round caps extend each end by half the track height.
     */
    private fun drawTrack(canvas: Canvas) {
        val progressPosX: Int = getProgressPos()
        mTrackPaint.setColor(mTrackBgColor)
        canvas.drawLine(
            mBgTrack.left, mBarCenterPoint.y.toFloat(),
            mBgTrack.right, mBarCenterPoint.y.toFloat(), mTrackPaint
        )
        mTrackPaint.setColor(mTrackColor)
        canvas.drawLine(
            mBgTrack.left, mBarCenterPoint.y.toFloat(),
            progressPosX.toFloat(), mBarCenterPoint.y.toFloat(), mTrackPaint
        )
    }

    /**
     * Converts pixels to dp with system metrics, rounding to the nearest whole number for positive
     * input.
     */
    private fun getDp(px: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return ((px / displayMetrics.density) + 0.5f).toInt()
    }

    private fun getMAmplitude(): Float {
        // A range of zero or less gives 1, which keeps the divisions in getProgressPos and
        // calculateProgress from dividing by zero.
        return if (mMax - mMin > 0) mMax - mMin else 1f
    }

    /**
     * Inverse of the linear mapping: progress 25 in 0..100 with length 400 and inset 48 gives x =
     * 148.
     */
    private fun getProgressPos(): Int {
        return ((mProgress - mMin) * mSeekLength / getMAmplitude() + mPaddingLeft).toInt()
    }

    /**
     * Uses the system display metrics rather than the context's, rounding to the nearest pixel for
     * positive input.
     */
    private fun getPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return ((dp * displayMetrics.density) + 0.5f).toInt()
    }

    /**
     * scaledDensity makes the result follow the user's font scale.
     */
    private fun getSp(sp: Int): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        return sp * displayMetrics.scaledDensity
    }

    /**
     * Progress defaults to the minimum and is not clamped here. The typed array must be recycled
     * once every value has been read.
     */
    private fun initAttrs(attributeSet: AttributeSet?) {
        val defaultTrackColor = ContextCompat.getColor(context, R.color.seekbar_track_color)
        val defaultTrackBgColor = ContextCompat.getColor(context, R.color.seekbar_track_bg_color)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IndicatorFloatSeekBarStyle)

        mTrackHeight = typedArray.getDimension(R.styleable.IndicatorFloatSeekBarStyle_isb_f_trackHeight, 14.px.toFloat()).toInt()
        mTrackColor = typedArray.getColor(R.styleable.IndicatorFloatSeekBarStyle_isb_f_trackColor, defaultTrackColor)
        mTrackBgColor = typedArray.getColor(R.styleable.IndicatorFloatSeekBarStyle_isb_f_trackBgColor, defaultTrackBgColor)
        mMin = typedArray.getFloat(R.styleable.IndicatorFloatSeekBarStyle_isb_f_min, 0f)
        mMax = typedArray.getFloat(R.styleable.IndicatorFloatSeekBarStyle_isb_f_max, 100f)
        mProgress = typedArray.getFloat(R.styleable.IndicatorFloatSeekBarStyle_isb_f_progress, mMin)
        mUnit = typedArray.getString(R.styleable.IndicatorFloatSeekBarStyle_isb_f_unit) ?: ""
        mMinText = typedArray.getString(R.styleable.IndicatorFloatSeekBarStyle_isb_f_minText) ?: ""
        mMaxText = typedArray.getString(R.styleable.IndicatorFloatSeekBarStyle_isb_f_maxText) ?: ""
        mTickCount = typedArray.getInt(R.styleable.IndicatorFloatSeekBarStyle_isb_f_tickCount, 0)
        mTickColor = typedArray.getColor(R.styleable.IndicatorFloatSeekBarStyle_isb_f_tickColor, Color.BLACK)
        mTickTextSize = typedArray.getDimension(R.styleable.IndicatorFloatSeekBarStyle_isb_f_tickTextSize, 14.sp).toInt()
        mThumbColor = typedArray.getColor(R.styleable.IndicatorFloatSeekBarStyle_isb_f_thumbColor, defaultTrackColor)
        mThumbTextColor = typedArray.getColor(R.styleable.IndicatorFloatSeekBarStyle_isb_f_thumbTextColor, Color.WHITE)
        mThumbTextSize = typedArray.getDimension(R.styleable.IndicatorFloatSeekBarStyle_isb_f_thumbTextSize, 14.sp).toInt()
        mTriangleHeight = typedArray.getDimension(R.styleable.IndicatorFloatSeekBarStyle_isb_f_thumbTriangleHeight, 4.px.toFloat()).toInt()
        mTriangleWidth = typedArray.getDimension(R.styleable.IndicatorFloatSeekBarStyle_isb_f_thumbTriangleWidth, 3.px.toFloat()).toInt()
        mShowThumb = typedArray.getBoolean(R.styleable.IndicatorFloatSeekBarStyle_isb_f_showThumb, true)

        typedArray.recycle()
    }

    private fun initPaint() {
        mThumbPaint = Paint().apply {
            isAntiAlias = true
            color = mThumbColor
            style = Paint.Style.FILL
        }

        mTrackPaint = Paint().apply {
            isAntiAlias = true
            color = mTrackColor
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mTrackHeight.toFloat()
        }

        mTextPaint = TextPaint().apply {
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            color = mThumbTextColor
            textSize = mThumbTextSize.toFloat()
        }
    }

    /**
     * Accepts any x in the view but only a thin vertical band: the track height plus 1dp above and
     * below its centre line.
     */
    private fun isTouchSeekBar(x: Float, y: Float): Boolean {
        val broader = 1.px
        val inXScope = x >= 0 && x <= mWidth
        val betweenTopAndBottom = y >= mBarCenterPoint.y - mTrackHeight / 2 - broader &&
                y <= mBarCenterPoint.y + mTrackHeight / 2 + broader
        return inXScope && betweenTopAndBottom
    }

    /**
     * An exact size below the default is enlarged, so EXACTLY 100 with a default of 200 yields
     * 200. AT_MOST takes the smaller value, and UNSPECIFIED takes the default.
     */
    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize.coerceAtLeast(defaultSize)
            MeasureSpec.AT_MOST -> specSize.coerceAtMost(defaultSize)
            else -> defaultSize
        }
    }

    /**
     * fontMetrics.top is negative, so abs(top) + bottom is the full line height.
     */
    private fun measureTextHeight(paint: Paint): Float {
        paint.fontMetrics.let {
            val top = it.top
            val bottom = it.bottom
            return abs(top) + bottom
        }
    }

    /**
     * The setter clamps, so setting 150 with a max of 100 stores 100. It redraws but does not
     * notify the listener.
     */
    var progress: Float
        get() = mProgress
        set(progress) {
            mProgress = when {
                progress > mMax -> mMax
                progress < mMin -> mMin
                else -> progress
            }
            invalidate()
        }

    /**
     * Set only by a down event inside the touch band; it gates move handling.
     */
    private var mIsTouch = false

    private fun refreshSeekBar(event: MotionEvent) {
        calculateProgress(adjustTouchX(event))
        invalidate()
    }

    /**
     * Called on every up or cancel, including gestures whose down event fell outside the band.
     */
    interface OnSeekListener {

        fun onSeekComplete(progress: Float)
    }
    /**
     * Reassigning progress re-clamps the current value into the new range and redraws.
     */
    fun setMax(max: Float) {
        mMax = max
        progress = mProgress
    }
    fun setMin(min: Float) {
        mMin = min
        progress = mProgress
    }
    /**
     * Recomputes the block length from the current seek length, which stays 0 until the first size
     * change.
     */
    fun setTickCount(tickCount: Int) {
        mTickCount = tickCount
        updateSeekSizeParams()
    }
    /**
     * These setters only store the value; it appears on the next draw or layout.
     */
    fun setMinText(minText: String) {
        mMinText = minText
    }
    fun setMaxText(maxText: String) {
        mMaxText = maxText
    }
    fun setUnit(unit: String) {
        mUnit = unit
    }
    fun setShowThumb(showThumb: Boolean) {
        mShowThumb = showThumb
    }
    fun setOnSeekListener(onSeekListener: OnSeekListener) {
        this.onSeekListener = onSeekListener
    }

    /**
     * A tick count of 0 or 1 divides by 1, so the whole track forms one block. Example: length 400
     * with 4 ticks gives 400 × 1000 / 4 = 100000, which is 100 px per block, keeping three extra
     * digits in the integer arithmetic.
     */
    private fun updateSeekSizeParams() {
        val totalCount = if (mTickCount - 1 <= 0) 1 else mTickCount
        // block length is kept scaled by 1000 to reduce integer rounding
        mSeekBlockLength = (mSeekLength * 1000 / totalCount + 0.5f).toInt()
    }

    /**
     * While a drag that began on the track is in progress, the parent is asked not to intercept,
     * so a scrolling container cannot take the gesture; the request is released on up or cancel.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (null == parent) {
            return super.dispatchTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (isTouchSeekBar(event.x, event.y)) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * The order matters: the thumb is painted over the track, then the labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawTrack(canvas)
        drawThumb(canvas)
        drawTick(canvas)
    }

    /**
     * The measured dimensions are replaced with the measureSize results, using the smaller default
     * height when the thumb is hidden.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var defaultHeightValue = defaultHeight
        if (!mShowThumb) {
            defaultHeightValue = defaultNoThumbHeight
        }
        setMeasuredDimension(measureSize(widthMeasureSpec, defaultWidth), measureSize(heightMeasureSpec, defaultHeightValue))
    }

    /**
     * With the thumb, the track is vertically centred. Without it, the track sits just below the
     * top padding, far enough down that its stroke is not clipped. Example: width 600, no padding
     * and a 48 px inset give track ends at 48 and 552 and a seek length of 504.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mWidth = w
        mHeight = h
        mBarCenterPoint.x = w / 2
        if (mShowThumb) {
            mBarCenterPoint.y = h / 2
        } else {
            mBarCenterPoint.y = paddingTop + mTrackHeight / 2 + mSlop
        }

        mPaddingLeft = paddingStart + mOffsetBroader.toFloat()
        mPaddingRight = paddingEnd + mOffsetBroader.toFloat()
        mSeekLength = (mWidth - mPaddingLeft - mPaddingRight).toInt()
        updateSeekSizeParams()
        mBgTrack.left = mPaddingLeft
        mBgTrack.right = mWidth - mPaddingRight
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (isTouchSeekBar(event.x, event.y)) {
                mIsTouch = true
                refreshSeekBar(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (mIsTouch) refreshSeekBar(event)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsTouch = false
                onSeekListener?.onSeekComplete(mProgress)
            }
        }

        return true
    }

}
