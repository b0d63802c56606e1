/*
 * Draws a horizontal seek bar as a custom View. It paints a grey background track, a coloured part
 * up to the current progress, an optional thumb, and min/max labels under the track; the thumb is
 * a downward triangle plus a rounded box showing the value. XML attributes set the colours, sizes,
 * range and tick count at construction. onSizeChanged then works out the track geometry (centre,
 * padded ends, length, tick block length), which both drawing and touch mapping read. A touch that
 * starts on the track band turns x into progress, snapping to ticks when a tick count is set,
 * redraws, and reports the value to the listener on release or cancel.
 */
package com.obrora.uikit.progress

import android.content.Context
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

import kotlin.math.max
import kotlin.math.min

class IndicatorSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Shared by the background line and the progress line; drawTrack switches its colour between
     * the two draws.
     */
    private lateinit var mTrackPaint: Paint
    private lateinit var mThumbPaint: Paint
    private lateinit var mTextPaint: Paint
    // SeekBar 的长度
    private var mSeekLength = 0
    // 节点间的 seek 块的长度(小数点后三位小数点)
    private var mSeekBlockLength = 0

    /**
     * The view size, copied in onSizeChanged; until then all geometry fields stay zero.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Left and right x insets of the track: the view padding plus mOffsetBroader. The touch clamp
     * and progress mapping use them as the track ends.
     */
    private var mPaddingLeft = 0f
    private var mPaddingRight = 0f
    /**
     * Set only when ACTION_DOWN lands on the track band; ACTION_MOVE updates progress only while
     * it is true.
     */
    private var mIsTouch = false

    /**
     * Pixel defaults used by measureSize whenever the spec is not EXACTLY; the shorter height
     * applies when the thumb is hidden.
     */
    private var defaultWidth = DensityUtils.dpToPx(200)
    private var defaultHeight = DensityUtils.dpToPx(80)
    private var defaultNoThumbHeight = DensityUtils.dpToPx(50)
    /**
     * Initial values only; initAttrs overwrites both from XML.
     */
    private var mMin = 0
    private var mMax = 100
    // 单位
    private var mUnit = ""
    // 显示的 min 值，优先级高于 mMin
    private var mMinText = ""
    // 显示的 max 值，优先级高于 mMax
    private var mMaxText = ""
    // 当前进度
    private var mProgress = 0
    // 是否需要显示进度，即浮点值
    private var mFloatProgress = false
    // 刻度数
    private var mTickCount = 0
    // track 背景颜色
    private var mTrackBgColor = Color.GRAY
    // track 颜色
    private var mTrackColor = Color.BLUE
    // thumb 颜色
    private var mThumbColor = 0
    // thumb text颜色
    private var mThumbTextColor = 0
    // 是否需要显示 thumb
    private var mShowThumb = false
    // 刻度颜色 默认黑色
    private var mTickColor = 0
    // 刻度文字大小
    private var mTickTextSize = 0
    // thumb (进度上方的圆角矩形)文字的大小
    private var mThumbTextSize = 0
    // track的高度
    private var mTrackHeight = 0
    // 三角形高度
    private var mTriangleHeight = 0
    // 三角形底边的宽度
    private var mTriangleWidth = 0
    // 圆角半径
    private var mThumbRadius = 30f
    // 三角形距离底部距离
    private var mTriangleOffset = DensityUtils.dpToPx(10)
    // 圆角矩形与文本的间隙
    private var mSlop = DensityUtils.dpToPx(2)
    // 拖动监听
    private var onSeekListener: OnSeekListener? = null

    // 临时变量，用于标记 thumb 上的 text
    private var textValue = "120s"
    /**
     * Reused on every drawThumb call to hold the thumb box bounds, rather than being allocated in
     * each frame.
     */
    private val mTmpRectF = RectF()

    // 记录 track 的背景范围
    private val mBgTrack = RectF()

    // thumb 三角形路径
    private val mPath = Path()

    // 记录 track 的中心点
    private val mBarCenterPoint = Point()

    /**
     * Extra 16dp inset on each side of the track, which leaves room for the labels that drawTick
     * places 4dp outside the track ends.
     */
    private var mOffsetBroader = 0
    /**
     * Both are measured once in init at the thumb text size. The width of "000" is the narrowest
     * the thumb box can be.
     */
    private var mThumbTextHeight = 0f
    private var mThumbTextWidth = 0f

    /**
     * The order matters: initPaint reads the colour and size fields that initAttrs fills, and the
     * text measurements need mTextPaint from initPaint.
     */
    init {
        initAttrs(attrs)
        mOffsetBroader = DensityUtils.dpToPx(16)
        initPaint()
        mThumbTextHeight = measureTextHeight(mTextPaint)
        mThumbTextWidth = mTextPaint.measureText("000")
    }

    /**
     * Each getter falls back to its default when the attribute is absent. The default progress is
     * mMin, read just above it. Dimensions come back in pixels and are truncated to Int.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val defaultTrackColor = ContextCompat.getColor(context, R.color.seekbar_track_color)
        val defaultTrackBgColor = ContextCompat.getColor(context, R.color.seekbar_track_bg_color)
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBarStyle)
        mTrackHeight = array.getDimension(R.styleable.IndicatorSeekBarStyle_isb_trackHeight, DensityUtils.dpToPx(14).toFloat()).toInt()
        mTrackColor = array.getColor(R.styleable.IndicatorSeekBarStyle_isb_trackColor, defaultTrackColor)
        mTrackBgColor = array.getColor(R.styleable.IndicatorSeekBarStyle_isb_trackBgColor, defaultTrackBgColor)
        mMin = array.getInt(R.styleable.IndicatorSeekBarStyle_isb_min, 0)
        mMax = array.getInt(R.styleable.IndicatorSeekBarStyle_isb_max, 100)
        mProgress = array.getInt(R.styleable.IndicatorSeekBarStyle_isb_progress, mMin)
        mFloatProgress = array.getBoolean(R.styleable.IndicatorSeekBarStyle_isb_float_progress, false)
        mUnit = array.getString(R.styleable.IndicatorSeekBarStyle_isb_unit) ?: ""
        mMinText = array.getString(R.styleable.IndicatorSeekBarStyle_isb_minText) ?: ""
        mMaxText = array.getString(R.styleable.IndicatorSeekBarStyle_isb_maxText) ?: ""
        mTickCount = array.getInt(R.styleable.IndicatorSeekBarStyle_isb_tickCount, 0)
        mTickColor = array.getColor(R.styleable.IndicatorSeekBarStyle_isb_tickColor, Color.BLACK)
        mTickTextSize = array.getDimension(R.styleable.IndicatorSeekBarStyle_isb_tickTextSize, DensityUtils.spToPx(14).toFloat()).toInt()
        mThumbColor = array.getColor(R.styleable.IndicatorSeekBarStyle_isb_thumbColor, defaultTrackColor)
        mThumbTextColor = array.getColor(R.styleable.IndicatorSeekBarStyle_isb_thumbTextColor, Color.WHITE)
        mThumbTextSize = array.getDimension(R.styleable.IndicatorSeekBarStyle_isb_thumbTextSize, DensityUtils.spToPx(14).toFloat()).toInt()
        mTriangleHeight = array.getDimension(R.styleable.IndicatorSeekBarStyle_isb_thumbTriangleHeight, DensityUtils.dpToPx(4).toFloat()).toInt()
        mTriangleWidth = array.getDimension(R.styleable.IndicatorSeekBarStyle_isb_thumbTriangleWidth, DensityUtils.dpToPx(3).toFloat()).toInt()
        mShowThumb = array.getBoolean(R.styleable.IndicatorSeekBarStyle_isb_showThumb, true)
        array.recycle()
    }

    /**
     * The track paint's stroke width equals the track height and its caps are round, so each line
     * draws as a bar with rounded ends that reach half a height past its endpoints.
     */
    private fun initPaint() {
        mThumbPaint = Paint()
        mThumbPaint.isAntiAlias = true
        mThumbPaint.color = mThumbColor
        mThumbPaint.style = Paint.Style.FILL
        mTrackPaint = Paint()
        mTrackPaint.isAntiAlias = true
        mTrackPaint.color = mTrackColor
        mTrackPaint.style = Paint.Style.FILL
        mTrackPaint.strokeCap = Paint.Cap.ROUND
        mTrackPaint.strokeWidth = mTrackHeight.toFloat()
        mTextPaint = TextPaint()
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.isAntiAlias = true
        mTextPaint.color = mThumbTextColor
        mTextPaint.textSize = mThumbTextSize.toFloat()
    }

    /**
     * Draw order is track, then thumb on top of it, then the labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)
        drawThumb(canvas)
        drawTick(canvas)
    }

    /**
     * 画 track
     *
     * @param canvas 画布
     */
    private fun drawTrack(canvas: Canvas) {
        // 画 track 背景
        mTrackPaint.color = mTrackBgColor
        canvas.drawLine(
            mBgTrack.left,
            mBarCenterPoint.y.toFloat(),
            mBgTrack.right,
            mBarCenterPoint.y.toFloat(),
            mTrackPaint
        )
        // 画当前的 track
        val progressPosX = getProgressPos()
        mTrackPaint.color = mTrackColor
        canvas.drawLine(
            mBgTrack.left,
            mBarCenterPoint.y.toFloat(),
            progressPosX.toFloat(),
            mBarCenterPoint.y.toFloat(),
            mTrackPaint
        )
    }

    /**
     * 画拖动块
     *
     * @param canvas 画布
     */
    private fun drawThumb(canvas: Canvas) {
        // 不需要显示 thumb
        if (!mShowThumb) {
            return
        }
        // 画出三角形
        mPath.reset()
        // seekbar上的三角形位置应该是跟着 seekbar 当前的 progress 变化而变化
        val progressPosX = getProgressPos().toFloat()
        // The triangle's tip sits mTriangleOffset above the track centre and points down. Its base
        // lies mTriangleHeight higher and spans 2 * mTriangleWidth.
        val progressPosY = (mBarCenterPoint.y - mTriangleOffset).toFloat()
        mPath.moveTo(progressPosX - mTriangleWidth, progressPosY - mTriangleHeight)
        mPath.lineTo(progressPosX, progressPosY)
        mPath.lineTo(progressPosX + mTriangleWidth, progressPosY - mTriangleHeight)
        canvas.drawPath(
            mPath,
            mThumbPaint
        )

        // 设置text的居中模式
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.color = mThumbTextColor
        mTextPaint.textSize = mThumbTextSize.toFloat()

        // The box width comes from the wider of the mMax text and "000", not from the current
        // value, so the box keeps one width while dragging.
        val textWidth =
            max(mTextPaint.measureText(mMax.toString()), mThumbTextWidth)
        // 画出 thumb 的圆角矩形
        mTmpRectF.left = progressPosX - textWidth / 2 - mSlop
        mTmpRectF.right = progressPosX + textWidth / 2 + mSlop
        mTmpRectF.top = progressPosY - mTriangleHeight - mThumbTextHeight
        mTmpRectF.bottom = progressPosY - mTriangleHeight
        canvas.drawRoundRect(mTmpRectF, mThumbRadius, mThumbRadius, mThumbPaint)
        // In float mode, progress is shown divided by 100, e.g. 150 becomes "1.5"; the unit is not
        // appended here.
        textValue =
            if (mFloatProgress) (mProgress / 100.0).toString() else mProgress.toString()
        // The baseline is raised by the font's bottom metric so descenders end at the box bottom.
        val textPosY = progressPosY - mTriangleHeight - mTextPaint.fontMetrics.bottom
        canvas.drawText(textValue, progressPosX, textPosY, mTextPaint)
    }

    /**
     * 画刻度文字
     *
     * @param canvas 画布
     */
    private fun drawTick(canvas: Canvas) {
        // 画出刻度文字
        mTextPaint.color = mTickColor
        mTextPaint.textSize = mTickTextSize.toFloat()
        // drawThumb leaves this paint centred and in the thumb colour and size, so alignment,
        // colour and size are set again here before each label.
        mTextPaint.textAlign = Paint.Align.LEFT
        // The custom texts are used only when both are non-empty. Otherwise the labels are numbers
        // plus unit, e.g. min 0, max 100, unit "s" gives "0s" and "100s".
        val minText: String
        val maxText: String
        if (mMinText.isNotEmpty() && mMaxText.isNotEmpty()) {
            minText = mMinText
            maxText = mMaxText
        } else {
            minText = "$mMin$mUnit"
            maxText = "$mMax$mUnit"
        }
        val offset = DensityUtils.dpToPx(4)
        // The baseline sits 4dp below the bottom edge of the track plus mThumbTextHeight, which
        // was measured at the thumb text size, not the tick size.
        val textPosY = mBarCenterPoint.y + mTrackHeight / 2 + offset + mThumbTextHeight
        // The left-aligned min label starts 4dp left of the track start; the right-aligned max
        // label ends 4dp right of the track end.
        canvas.drawText(
            minText,
            mPaddingLeft - offset,
            textPosY,
            mTextPaint
        )
        mTextPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            maxText,
            mPaddingLeft + mSeekLength + offset,
            textPosY,
            mTextPaint
        )
    }

    /*---------- Measure 相关 ----------*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height default depends on mShowThumb, so the thumb flag must be set before layout
        // for the smaller no-thumb height to apply.
        val measureWidth = measureSize(widthMeasureSpec, defaultWidth)
        val measureHeight = measureSize(
            heightMeasureSpec,
            if (mShowThumb) defaultHeight else defaultNoThumbHeight
        )
        setMeasuredDimension(measureWidth, measureHeight)
    }

    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val result = when (specMode) {
            // An exact size is used as given, and an at-most limit caps the default.
            // UNSPECIFIED always takes the default.
            MeasureSpec.EXACTLY -> specSize
            // Example: AT_MOST 150px with a 600px default yields 150; with 800px it yields 600.
            MeasureSpec.AT_MOST -> min(specSize, defaultSize)
            else -> defaultSize
        }
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        mBarCenterPoint.x = w / 2
        // With a thumb, the track is vertically centred so the bubble fits above it. Without one,
        // the track centre sits just below the top padding: paddingTop + half the track height +
        // mSlop.
        if (mShowThumb) {
            mBarCenterPoint.y = h / 2
        } else {
            mBarCenterPoint.y = paddingTop + mTrackHeight / 2 + mSlop
        }

        mPaddingLeft = paddingStart + mOffsetBroader.toFloat()
        mPaddingRight = paddingEnd + mOffsetBroader.toFloat()
        // seekbar width
        mSeekLength = (mWidth - mPaddingLeft - mPaddingRight).toInt()
        // 计算 seek 块的长度
        updateSeekSizeParams()
        // 计算两边不含 padding 的 track 范围
        mBgTrack.left = mPaddingLeft
        mBgTrack.right = mWidth - mPaddingRight
    }

    /**
     * 更新 seek 相关参数
     */
    private fun updateSeekSizeParams() {
        // A tick count of 0 or 1 both become 1, so a single block covers the whole track.
        var tickCount = mTickCount
        // 至少拆分一份
        if (tickCount - 1 <= 0) {
            tickCount = 1
        }
        // The block length is stored times 1000 to keep three decimals in an Int. Example: length
        // 984 with 4 ticks gives 984000 / 4 = 246000, i.e. 246.000px per block.
        mSeekBlockLength = (mSeekLength * 1000 / tickCount + 0.5f).toInt()
    }

    /**
     * 获取进度对应的距离起始位置的位置坐标
     *
     * @return x 坐标
     */
    private fun getProgressPos(): Int {
        val progress = mProgress
        // Linear map from [mMin, mMax] to the track. Example: min 0, max 100, progress 25, length
        // 984, left 48 gives 25 * 984 / 100 = 246 (integer division), plus 48 = 294.
        return ((progress - mMin) * mSeekLength / getMAmplitude() + mPaddingLeft).toInt()
    }

    /*---------- 触摸事件相关 ----------*/
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always returns true so the view keeps receiving the gesture. UP or CANCEL reports the
        // current progress to the listener whether or not the press began on the track.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 是否点中 seekbar
                if (isTouchSeekBar(event.x, event.y)) {
                    mIsTouch = true
                    refreshSeekBar(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 如果滑动的过程中，始终处于 seekbar 内，则进行刷新，即使超过了左右的边界，也是取最左或最右
                if (mIsTouch) {
                    refreshSeekBar(event)
                }
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsTouch = false
                onSeekListener?.onSeekFinished(mProgress)
            }
        }
        return true
    }

    /**
     * A press on the track band stops the parent from intercepting the rest of the gesture;
     * release or cancel hands interception back.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (parent == null) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时拦截触摸事件给上层
                if (isTouchSeekBar(event.x, event.y)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 不拦截触摸事件给上层，比如让 ViewPager 自行滑动
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 更新 step
     *
     * @param event touch 事件
     */
    private fun refreshSeekBar(event: MotionEvent) {
        // Clamp, recompute and redraw. The listener is not called during the drag, only when the
        // touch ends.
        val x = adjustTouchX(event)
        calculateProgress(x)
        invalidate()
    }

    /**
     * 校正 x 坐标
     *
     * @param event touch 事件
     * @return 修正后的 x
     */
    private fun adjustTouchX(event: MotionEvent): Float {
        // Clamping to the track ends means dragging past either end yields mMin or mMax instead of
        // values out of range.
        val touchX: Float = when {
            event.x < mPaddingLeft -> {
                mPaddingLeft
            }
            event.x > mWidth - mPaddingRight -> {
                mWidth - mPaddingRight
            }
            else -> {
                event.x
            }
        }
        return touchX
    }

    /**
     * 计算 progress
     *
     * @param touchX 触摸的 x 坐标
     * @return progress
     */
    private fun calculateProgress(touchX: Float): Int {
        // Example without ticks: touchX 540, left 48, length 984, range 0..100 gives 100 * 492 /
        // 984 = 50.
        if (mTickCount == 0) {
            // 如果没有刻度，则按比例切分
            mProgress = (mMin + getMAmplitude() * (touchX - mPaddingLeft) / mSeekLength).toInt()
            return mProgress
        }
        // 判定区间
        var tick = 0
        // Block edges divide the scaled length by 1000 again. A touch snaps to the nearer end of
        // its block using the midpoint. Example: 4 ticks, 246px blocks, touchX 178: block 0 spans
        // 48..294 with middle 171, so 178 picks tick 1.
        if (touchX <= mPaddingLeft) {
            tick = 0
        } else if (touchX >= mSeekBlockLength * mTickCount / 1000 + mPaddingLeft) {
            tick = mTickCount
        } else {
            for (index in 0 until mTickCount) {
                val startRegion = index * mSeekBlockLength / 1000 + mPaddingLeft
                val endRegion = (index + 1) * mSeekBlockLength / 1000 + mPaddingLeft
                // 区间中点，决定吸附到哪一个刻度
                val middle = (startRegion + endRegion) / 2
                if (touchX <= middle) {
                    tick = index
                    break
                } else if (touchX > middle && touchX < endRegion) {
                    tick = index + 1
                    break
                }
            }
            if (tick > mTickCount) {
                tick = mTickCount
            }
        }
        // Integer division makes tick values floor. Example: 3 ticks over 0..100 give 0, 33, 66
        // and 100.
        mProgress = mMin + tick * (mMax - mMin) / mTickCount
        return mProgress
    }

    /**
     * 判定触摸点是否处于 seekbar 上
     *
     * @param x 触摸点x
     * @param y 触摸点y
     * @return 是否处于 seekbar
     */
    private fun isTouchSeekBar(x: Float, y: Float): Boolean {
        // The hit area is the full view width and a band of the track height plus 1dp above and
        // below; the thumb box is outside it.
        val offset = DensityUtils.dpToPx(1)
        val isTouchOnX = x >= 0 && x <= mWidth
        val isTouchOnY =
            y >= mBarCenterPoint.y - mTrackHeight / 2 - offset && y <= mBarCenterPoint.y + mTrackHeight / 2 + offset
        return isTouchOnX && isTouchOnY
    }

    /**
     * top is negative (above the baseline), so the height is |top| + bottom.
     */
    private fun measureTextHeight(text: Paint): Float {
        val fontMetrics = text.fontMetrics
        return Math.abs(fontMetrics.top) + fontMetrics.bottom
    }

    /**
     * 获取最大值与最小值的差值
     */
    private fun getMAmplitude(): Int {
        // Returns 1 when mMax <= mMin, which keeps the divisions in getProgressPos and
        // calculateProgress from dividing by zero.
        return if (mMax - mMin > 0) mMax - mMin else 1
    }

    /**
     * 获取当前SeekBar的值
     *
     * @return 当前SeekBar的值
     */
    fun getProgress(): Int {
        return mProgress
    }

    /**
     * 设置当前SeekBar的值
     *
     * @param progress 当前SeekBar的值
     */
    fun setProgress(progress: Int) {
        // Clamps to [mMin, mMax] and redraws; the seek listener is not notified.
        var mProgress = progress
        if (mProgress > mMax) {
            mProgress = mMax
        } else if (mProgress < mMin) {
            mProgress = mMin
        }
        this.mProgress = mProgress
        invalidate()
    }

    /**
     * Only stores the flag. The measured height and track centre that depend on it are recomputed
     * only in onMeasure and onSizeChanged.
     */
    fun setShowThumb(showThumb: Boolean) {
        mShowThumb = showThumb
    }

    /**
     * Changes only how the thumb text is formatted at the next draw; no redraw is requested.
     */
    fun setFloatProgress(mFloatProgress: Boolean) {
        this.mFloatProgress = mFloatProgress
    }

    fun setOnSeekListener(l: OnSeekListener) {
        this.onSeekListener = l
    }

    /**
     * Neither setMax nor setMin requests a redraw, and neither re-clamps the current progress into
     * the new range.
     */
    fun setMax(max: Int) {
        mMax = max
    }

    fun setMin(min: Int) {
        mMin = min
    }

    /**
     * Recomputes the block length at once from the current mSeekLength, which is 0 before the
     * first onSizeChanged.
     */
    fun setTickCount(tickCount: Int) {
        mTickCount = tickCount
        updateSeekSizeParams()
    }

    fun setUnit(unit: String) {
        mUnit = unit
    }

    /**
     * Custom labels take effect only once both min and max texts are non-empty.
     */
    fun setMinText(minText: String) {
        mMinText = minText
    }

    fun setMaxText(maxText: String) {
        mMaxText = maxText
    }

    /**
     * Called once per UP or CANCEL with the progress at that moment.
     */
    interface OnSeekListener {
        // 拖动完成后，回调最终值
        fun onSeekFinished(progress: Int)
    }
}
