/*
 * Extends BaseScaleLine into a vertical video timeline: a coloured bar beside the baseline marks
 * recorded spans, thumbnails sit at record start points, and a time label follows the cursor.
 * Records come from a VideoScale set through setVideoScale. onEndTickDraw walks them in index
 * order, merges touching spans into one rectangle, folds records whose thumbnails would overlap,
 * and stores each drawn thumbnail's bounds in mInfoMap. onTouchEvent reads mInfoMap to report taps
 * on a thumbnail stack. Per-id thumbnails live in a companion map shared by every instance and
 * taken under a lock, and thumbnail updates repaint through post.
 */
package com.obrora.uikit.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.R
import logging.Logger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Acts as its own tick-mark strategy, registered in init, and as a surface callback whose methods
 * do no work.
 */
class VideoTimeLine(context: Context, set: AttributeSet? = null) : BaseScaleLine(context, set),
    BaseScaleLine.TickMarkStrategy, SurfaceHolder.Callback {

    lateinit var drawThread: Thread

    /**
     * 第一秒的绘制像素
     */
    private var _startPixel = 0F

    /**
     * 最后一秒的绘制像素
     */
    private var _endPixel = 0F

    /**
     * Pixel of a following record's start time, tested while folding thumbnails into the current
     * one.
     */
    private var _jEndPixel = 0F

    /**
     * 第一秒所在的时间
     */
    private var _startValue : Long = 0

    /**
     * 最后一秒所在时间
     */
    private var _endValue : Long = 0

    /**
     * Pending span rectangle; a height of zero means nothing is waiting to be drawn.
     */
    private val _rect = RectF()

    // the triangle width
    private val mTriangleWidth = 10F
    /**
     * Vertical padding added to the cursor label's text height; init replaces this default with 10
     * dp, which calcContentWidth also counts.
     */
    private var mTickValueBoundOffsetH = 20F

    // the thumbnail offset used by the visibility check
    private var mThumbnaiOffsetH = 12F

    /**
     * Inset in pixels of the duration and count texts from the thumbnail's left, right and bottom
     * edges.
     */
    private val mVideoValueoffSet = 20

    /**
     * Height of the optional cursor triangle, whose base is 0.7 of mTriangleWidth wide.
     */
    private val mTriangleHeight = 8F

    /**
     * Touch-down coordinates, compared on ACTION_UP to tell a tap from a drag.
     */
    var fromX: Float = 0F

    var fromY: Float = 0F

    // number of videos folded into the current thumbnail
    private var _foldVideoCount = 0

    /**
     * Hit boxes of the thumbnails drawn in the last onEndTickDraw, keyed by the index of the
     * record each stack starts at.
     */
    var mInfoMap : MutableMap<Int, FoldInfo> = HashMap()

    /**
     * Width of the coloured record bar drawn to the right of the baseline.
     */
    private val mVideoAreaWidth: Float

    private var mVideoLineColor: Int

    private var mTickValueColor: Int

    private val mTickValueSize: Float

    private val mCursorValueWidth: Float

    private val mCursorBackgroundColor: Int

    private val mCursorValueSize: Float

    /**
     * Fraction of the view width at which the cursor triangle's apex sits, before 0.85 of the
     * label width is added.
     */
    private val mCursorInWidthRatio: Float

    /**
     * Initial colour of mColorCursorPaint; onEndTickDraw resets that paint each frame.
     */
    private val mColorScaleBackground: Int

    private var isDrawCursorContent: Boolean

    private var isDrawCursorTriagnle: Boolean

    private var mFoldThumbnailColor: Int

    private var mFoldGapColor: Int

    /**
     * Left edge of every thumbnail as a fraction of the view width; the type icon uses
     * mAlarmIconInWidthRatio the same way.
     */
    private val mVideoThumbInWidthRatio: Float

    private val mAlarmIconInWidthRatio: Float

    /**
     * Corner radius of the fold backgrounds, read as a plain float from the attribute.
     */
    private val mVideoThumbRound: Float

    /**
     * Gap between the cursor label's right edge and the baseline.
     */
    private val mCursorRightMargin: Int

    /**
     * Receives visibility, draw-finished and fold-tap events; may be null.
     */
    private var mOnVideoPositionInfo : OnVideoPositionListener? = null

    /**
     * Marker placed on mode strings; it holds no values.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ModeUnit

    /**
     * 依照视频时长不同而选择的不同显示方式
     */
    @ModeUnit
    private var mMode = MODE_UNIT_5_MIN

    // draw video bitmap whether or not
    private var isDrawTypeIcon: Boolean

    /**
     * Shared by tick labels, fold backgrounds and the cursor label; each user sets colour or size
     * before drawing.
     */
    private lateinit var mTickPaint: Paint

    /**
     * Used for the record bar, spans, thumbnail bitmaps and texts; reset at the start of each
     * onEndTickDraw.
     */
    private lateinit var mColorCursorPaint: Paint

    /**
     * Callbacks raised while drawing and on taps; this class calls onVideoVisible, onDrawFinished
     * and onFoldClicked.
     */
    interface OnVideoPositionListener {

        fun onVideoVisible(id: String)

        fun onDrawFinished()

        fun onFoldClicked(list: List<String>?)

        fun onOffsetChanged(offset : Float)

        fun onScaleChanged(scale : Float)

        fun onCountChanged(count : Int)

    }

    /**
     * One recorded span. Start and end share the units of the cursor value, duration is
     * preformatted text shown on the thumbnail, color fills the span's bar, and typeIcon is drawn
     * beside the thumbnail when isDrawTypeIcon is set.
     */
    data class VideoRecord(
        private val id: String,
        private val start: Long,
        private val end: Long,
        private val duration: String,
        private val color: Int,
        private val typeIcon: Bitmap
    ) {

        val videoIdValue get() = id
        val startTimeValue get() = start

        val endTimeValue get() = end

        val durationText get() = duration

        val colorValue get() = color

        val typeIconValue get() = typeIcon

        /**
         * Prints every field, including the icon bitmap's own string form.
         */
        override fun toString(): String {
            return "Record(id=$id, start=$start, end=$end, duration=$duration, color=$color, typeIcon=$typeIcon)"
        }
    }

    /**
     * Record source read by index from 0 until getCount on every draw. getThumbnail gives the
     * shared fallback bitmap, which setThumb and setThumbs refuse to store.
     */
    interface VideoScale {
        fun getCount(): Int
        fun getRecord(index: Int): VideoRecord
        fun getThumbnail(): Bitmap?
    }

    private var mVideoScale: VideoScale? = null

    companion object {

        /**
         * One formatter per thread, since SimpleDateFormat keeps mutable state; the getters below
         * create it lazily.
         */
        private val sCursorDateFormat = ThreadLocal<DateFormat>()

        private val sScaleDateFormat = ThreadLocal<DateFormat>()

        private val sLengthDateFormat = ThreadLocal<DateFormat>()

        /**
         * Spans that updateMode compares against height / scaleRatio and that setMode divides
         * mMinScreenSpanValue by.
         */
        const val MODE_UNIT_1_HOUR_VALUE = 10_800_000L
        const val MODE_UNIT_30_MIN_VALUE = 5_400_000L
        const val MODE_UNIT_10_MIN_VALUE = 1_800_000L
        const val MODE_UNIT_5_MIN_VALUE = 900_000L
        const val MODE_UNIT_2_MIN_VALUE = 360_000L
        const val MODE_UNIT_1_MIN_VALUE = 180_000L
        const val MODE_UNIT_10_SEC_VALUE = 30_000L

        /**
         * These match the values setMode passes to updateScaleInfo for the four modes it accepts.
         */
        const val MODE_RANG_1_HOUR_VALUE = 3_600_000L
        const val MODE_RANG_30_MIN_VALUE = 1_800_000L
        const val MODE_RANG_10_MIN_VALUE = 600_000L
        const val MODE_RANG_5_MIN_VALUE = 300_000L
        const val MODE_RANG_2_MIN_VALUE = 480_000L
        const val MODE_RANG_1_MIN_VALUE = 120_000L
        const val MODE_RANG_10_SEC_VALUE = 10_000L

        /**
         * Mode keys. setMode matches them with when, while setRange and setMode's early return
         * compare them with ===.
         */
        const val MODE_UNIT_1_HOUR = "unit 1 hour"

        const val MODE_UNIT_30_MIN = "unit 30 minute"

        const val MODE_UNIT_10_MIN = "unit 10 minute"

        const val MODE_UNIT_5_MIN = "unit 5 minute"

        const val MODE_UNIT_2_MIN = "unit 2 minute"

        const val MODE_UNIT_1_MIN = "unit 1 minute"

        const val MODE_UNIT_10_SEC = "unit 10 second"

        /**
         * Lives in the companion object, so every VideoTimeLine instance shares one cache; every
         * access synchronizes on the map.
         */
        private val thumbnailMap = HashMap<String, Bitmap>()

        private val TAG = "VideoTimeLine"

        fun getCursorDateFormat(): DateFormat {
            var format = sCursorDateFormat.get()
            if (format == null) {
                format = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                sCursorDateFormat.set(format)
            }
            return format
        }

        fun getLengthDateFormat(): DateFormat {
            var format = sLengthDateFormat.get()
            if (format == null) {
                format = SimpleDateFormat("mm:ss", Locale.ENGLISH)
                sLengthDateFormat.set(format)
            }
            return format
        }

        fun getScaleDateFormat(): DateFormat {
            var format = sScaleDateFormat.get()
            if (format == null) {
                format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                sScaleDateFormat.set(format)
            }
            return format
        }
    }

    init {

        val ta = context.obtainStyledAttributes(set, R.styleable.VideoTimeLine)

        mVideoAreaWidth = ta.getDimension(R.styleable.VideoTimeLine_videoAreaWidth, SizeUtils.sp2px(10.0F).toFloat())
        mVideoLineColor = ta.getColor(R.styleable.VideoTimeLine_videoLineColor, Color.BLACK)
        mTickValueColor = ta.getColor(R.styleable.VideoTimeLine_tickValueColor, Color.BLACK)
        mTickValueSize = ta.getDimension(R.styleable.VideoTimeLine_tickValueSize, SizeUtils.sp2px(18.0F).toFloat())
        mCursorValueWidth = ta.getDimension(R.styleable.VideoTimeLine_cursorValueWidth, SizeUtils.sp2px(80.0F).toFloat())
        mCursorBackgroundColor = ta.getColor(R.styleable.VideoTimeLine_cursorBackgroundColor, Color.BLUE)
        mCursorValueSize = ta.getDimension(R.styleable.VideoTimeLine_cursorValueSize, SizeUtils.sp2px(12.0F).toFloat())
        mCursorInWidthRatio = ta.getFloat(R.styleable.VideoTimeLine_cursorInWidthRatio, 0.7F)
        mColorScaleBackground = ta.getColor(R.styleable.VideoTimeLine_colorScaleBackground, Color.WHITE)
        isDrawCursorContent = ta.getBoolean(R.styleable.VideoTimeLine_drawCursorContent, true)
        isDrawCursorTriagnle = ta.getBoolean(R.styleable.VideoTimeLine_drawCursorTriangle, false)
        mFoldThumbnailColor = ta.getColor(R.styleable.VideoTimeLine_foldThumbColor, Color.GRAY)
        mFoldGapColor = ta.getColor(R.styleable.VideoTimeLine_foldGapColor, Color.WHITE)
        mVideoThumbInWidthRatio = ta.getFloat(R.styleable.VideoTimeLine_videoThumbInWidthRatio, 0.3F)
        mAlarmIconInWidthRatio = ta.getFloat(R.styleable.VideoTimeLine_alarmIconInWidthRatio, 0.72F)
        // Read with getFloat, so the attribute supplies a raw number rather than a dimension.
        mVideoThumbRound = ta.getFloat(R.styleable.VideoTimeLine_videoThumbRound, SizeUtils.dp2px(4.0F).toFloat())
        mCursorRightMargin = ta.getDimensionPixelSize(R.styleable.VideoTimeLine_cursorRightMargin, SizeUtils.dp2px(2.0F))
        // draw bitmap
        isDrawTypeIcon = ta.getBoolean(R.styleable.VideoTimeLine_drawTypeIcon, true)

        // Recycled only after every attribute is read; init() then builds the paints from these
        // values.
        ta.recycle()
        init()
    }

    /**
     * Ids already reported through onVideoVisible; an id is reported again only after it is
     * removed from this list.
     */
    val visiableVideoIds: MutableList<String> = ArrayList()

    /**
     * Builds both paints from the attribute values and registers this view as the tick strategy.
     * mTickPaint's stroke width of 1 also sets the fold-background offsets in drawVideoThumbnails.
     */
    fun init() {
        mTickValueBoundOffsetH = SizeUtils.dp2px(10.0F).toFloat()

        mTickPaint = Paint()
        mTickPaint.let {
            it.color = mTickValueColor
            it.isAntiAlias = true
            it.style = Paint.Style.FILL_AND_STROKE
            it.textAlign = Paint.Align.CENTER
            it.textSize = mTickValueSize
            it.strokeWidth = 1f
            it.isDither = true
        }

        mColorCursorPaint = Paint()

        mColorCursorPaint.let {
            it.color = mColorScaleBackground
            it.style = Paint.Style.FILL_AND_STROKE
            it.isDither = true
        }
        setTickMarkStrategy(this)
    }

    /**
     * Drops the formatters of the calling thread only; a later draw on that thread creates new
     * ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sCursorDateFormat.remove()
        sScaleDateFormat.remove()
        sLengthDateFormat.remove()
    }

    /**
     * Only second-level ticks get a label, which getScaleValue formats as hours and minutes.
     */
    override fun disPlay(time: Long, isSecond: Boolean): Boolean {
        return isSecond
    }

    override fun getScaleValue(time: Long, isSecond: Boolean): String {
        return getScaleDateFormat().format(time)
    }

    /**
     * Makes the content at least wide enough for the key tick plus the cursor label. Example: a
     * font span of 14.2 gives textHeight 5 + 15 = 20. With a 30 px bound offset, keyWidth is 10 +
     * 30 + 20 = 60. If mKeyTickHeight is 40 at scale 2, the result is max(width, (100 / 2 +
     * 0.5).toInt()) = max(width, 50).
     */
    override fun calcContentWidth(scale: Float): Int {
        var width = super.calcContentWidth(scale)

        // Sets the text size on the cursor paint so the metrics match the cursor text.
        mColorCursorPaint.textSize = mCursorValueSize
        val fm = mColorCursorPaint.fontMetrics
        val textHeight = 5 + Math.ceil((fm.bottom - fm.top).toDouble())
        val keyWidth = (mTriangleWidth + mTickValueBoundOffsetH + textHeight).toInt()

        val keySpan = mKeyTickHeight + keyWidth
        width = Math.max(width, (keySpan / scale + 0.5f).toInt())
        return width
    }

    /**
     * Passes the view height divided by the scale ratio, so the mode follows zoom without setting
     * the ratio again.
     */
    override fun onScale(scaleInfo: BaseScaleLine.ScaleInfo?, scaleRatio: Float) {
        updateMode(height.toFloat() / scaleRatio)
    }

    override fun getTickColor(time: Long, isSecond: Boolean): Int {
        return mTickValueColor
    }

    /**
     * Every tick uses the one configured size, ignoring defaultSize.
     */
    override fun getSize(
        time: Long, isSecond: Boolean, defaultSize: Float
    ): Float {
        return mTickValueSize
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Falls back to the VideoScale's shared thumbnail when no per-id bitmap is cached, so a
     * VideoScale must be set before this is called for an uncached id.
     */
    fun getThumb(id: String): Bitmap? {
        return synchronized(thumbnailMap) { thumbnailMap[id] } ?: mVideoScale!!.getThumbnail()
    }

    /**
     * Empties the cache for every instance, since the map is shared.
     */
    fun clearThumbMap() {
        synchronized(thumbnailMap) { thumbnailMap.clear() }
    }

    /**
     * Draws the record layer after the ticks. Each time t maps to pixel - (t - mCursorValue) *
     * mUnitPixel, so later times sit higher on screen. Example: with the cursor at pixel 500 on
     * value 10_000 and 0.01 px per unit, a record from 5_000 to 8_000 spans top 520 to bottom 550.
     * Touching spans merge into _rect, which is flushed at a gap or an off-screen record.
     * Thumbnails sit with their bottom on a record's start pixel.
     */
    @SuppressLint("CheckResult")
    override fun onEndTickDraw(canvas: Canvas) {
        val st = System.currentTimeMillis()
        // pixels per millisecond
        val unitValue = mUnitPixel
        val value = mCursorValue
        val pixel = mCursorPosition
        val screenHeight = bottom - top

        mColorCursorPaint.reset()
        mColorCursorPaint.apply {
            isAntiAlias = true
            color = mVideoLineColor
        }

        // The background bar runs from the current scroll offset down one view height, so it
        // covers the visible window whatever the scroll.
        val l = mBaselinePosition.toFloat()
        val t = scrollY.toFloat()
        val r = mBaselinePosition + mVideoAreaWidth
        val b = t + height
        canvas.drawRect(l, t, r, b, mColorCursorPaint)
        val scale = mVideoScale
        if (scale != null) {
            val count = scale.getCount()
            // An empty _rect marks no pending span.
            _rect.top = 0F
            _rect.bottom = 0F
            _rect.left = mBaselinePosition.toFloat()
            _rect.right = mBaselinePosition + mVideoAreaWidth

            // An empty scale returns here, after mInfoMap is cleared and before onDrawFinished.
            mInfoMap.clear()
            if (count == 0) return

            var prevStart: Long = 0
            var startPixel = 0F
            var endPixel = 0F
            var rectColor = mVideoLineColor

            // touchLimitPixel starts at the last record's start pixel and then tracks the bottom
            // of the most recent thumbnail.
            val last = scale.getRecord(count - 1)
            var touchLimitPixel = pixel - (last.startTimeValue - value) * unitValue
            val limitRecord = scale.getRecord(0)
            // The first record's bitmap fixes one thumbnail size for the whole pass. The locals
            // height and width shadow the view's own size, which is reached as this.width below.
            val bitmap = getThumb(limitRecord.videoIdValue)
            val height = bitmap!!.height
            val width = bitmap.width
            for (index in 0 until count) {
                val current = scale.getRecord(index)
                _startValue = current.endTimeValue
                _endValue = current.startTimeValue

                // A record ending earlier than the last processed end is skipped entirely and does
                // not move prevStart.
                if (prevStart <= _startValue) {

                    // Zero or negative lengths are only logged, but they still update prevStart.
                    if (_startValue - _endValue > 0L) {

                        // _startPixel is this record's top, from its end time, and _endPixel is
                        // its bottom. The check below accepts a record that crosses the bottom
                        // edge, crosses the top edge, or lies fully within 0..screenHeight.
                        _startPixel = pixel - (_startValue - value) * unitValue

                        var rectBottom = pixel - (_endValue - value) * unitValue
                        _endPixel = rectBottom

                        // 存一下最开始的预览点
                        if (index == 0) {
                            startPixel = _startPixel
                        } else {
                            // later records reuse the bottom kept for the current run
                            rectBottom = endPixel
                        }

                        // The paint takes the pending rect's colour before any flush below, so a
                        // flushed rect keeps the colour of the record it was spanned for.
                        mColorCursorPaint.color = rectColor

                        // 以下是绘制viewport内的视频块内容
                        if ((_startPixel < screenHeight && _endPixel > screenHeight)
                            || (_startPixel < 0 && _endPixel > 0)
                            || (_startPixel >= 0 && _endPixel <= screenHeight)
                        ) {
                            // If the previous record's top is at or above this record's bottom,
                            // the two touch or overlap. The pending rect then grows to this
                            // record's top and keeps the run's bottom. Example: previous top 520,
                            // this record 510..525 gives 520 - 525 < 0, so the rect becomes
                            // 510..550. Otherwise the pending rect is flushed and a new one starts
                            // here.
                            if (startPixel - _endPixel <= 0f) {
                                // 直接赋值
                                _rect.top = _startPixel
                                _rect.bottom = rectBottom
                            } else {
                                // 先绘制上一次的，再赋新值
                                if (_rect.height() != 0f) {
                                    canvas.drawRect(_rect, mColorCursorPaint)
                                }
                                _rect.top = _startPixel
                                _rect.bottom = _endPixel
                                rectBottom = _endPixel
                            }

                            // From here the pending rect carries this record's colour, and
                            // startPixel becomes this record's top for the next overlap test.
                            rectColor = current.colorValue
                            mColorCursorPaint.color = rectColor
                            startPixel = _startPixel

                            // The last record flushes whatever is pending, since no later record
                            // will.
                            if (index == (count - 1)) {
                                if (_rect.height() != 0f) {
                                    canvas.drawRect(_rect, mColorCursorPaint)
                                }
                            }
                        } else {
                            // the record is out of the draw range: flush the pending rect and reset it
                            if (_rect.height() != 0f) {
                                canvas.drawRect(_rect, mColorCursorPaint)
                            }
                            _rect.top = 0f
                            _rect.bottom = 0f
                        }


                        // only draw a thumbnail where it doesn't overlap the previously drawn one
                        if (touchLimitPixel <= _endPixel || (touchLimitPixel - height) >= _endPixel) {
                            // A thumbnail is drawn when this record's bottom is at or below
                            // touchLimitPixel, or at least one thumbnail height above it.
                            // Following records whose start pixel falls below the thumbnail's top
                            // fold into it. With bottom 550 and height 100 the top is 450, so a
                            // next start at 480 folds and one at 420 ends the run.
                            _foldVideoCount = 1
                            var idx = index + 1
                            val ids = mutableListOf<String>()
                            ids.add(current.videoIdValue)
                            while (idx < count) {
                                val next = scale.getRecord(idx)
                                _jEndPixel = pixel - (next.startTimeValue - value) * unitValue
                                if (_endPixel - height < _jEndPixel) {
                                    // 叠加
                                    _foldVideoCount++
                                    ids.add(next.videoIdValue)
                                } else {
                                    break
                                }
                                idx += 1
                            }
                            // 绘制折叠的框

                            drawVideoThumbnails(canvas, current, _endPixel - height, _foldVideoCount, height, width)
                            // Later thumbnails are measured against this one's bottom.
                            touchLimitPixel = _endPixel
                            // The hit box spans one bitmap width from the thumbnail's left edge,
                            // and one bitmap height up from the record's start pixel.
                            val foldInfo = FoldInfo(
                                ids,
                                this.width * mVideoThumbInWidthRatio,
                                _endPixel - height,
                                this.width * mVideoThumbInWidthRatio + width, _endPixel
                            )
                            // Folded records get no entry of their own, so a tap on a stack
                            // reports every id collected in ids.
                            mInfoMap[index] = foldInfo
                        }
                        // 存留一下上一个位置
                        endPixel = rectBottom
                    } else {
                        Logger.log(TAG, "======_endValue > _startValue!")
                    }
                    prevStart = _startValue
                }
            }
            mOnVideoPositionInfo?.onDrawFinished()
        }
        // Logs the duration of each full pass at error level.
        Log.e(TAG, "onEndTickDraw halt time: ${System.currentTimeMillis() - st} ms")
    }

    /**
     * Draws one thumbnail stack with its top at the given offset; here width is the view width and
     * bitmapWidth the bitmap's. A count above 1 adds two rounded backgrounds behind the bitmap.
     * The duration text then goes bottom-left and the count bottom-right.
     */
    private fun drawVideoThumbnails(
        canvas: Canvas,
        record: VideoRecord,
        top: Float,
        count: Int,
        height: Int,
        bitmapWidth: Int
    ) {
        // skip thumbnails outside the visible area
        if ((top + height + mThumbnaiOffsetH) < 0f || top > (bottom - this.top)) return

        // Reports each id once while it stays in visiableVideoIds.
        if (!visiableVideoIds.contains(record.videoIdValue)) {
            visiableVideoIds.add(record.videoIdValue)
            mOnVideoPositionInfo?.onVideoVisible(record.videoIdValue)
        }

        if (count > 1) {
            mTickPaint.color = mFoldThumbnailColor

            // With the stroke width of 1 set in init, the fold background sits 10 px right and
            // down and the gap layer 2 px, so the bitmap drawn last covers most of both.
            val offSet = mTickPaint.strokeWidth

            canvas.drawRoundRect(
                10f + width * mVideoThumbInWidthRatio,
                top + offSet * 10f,
                10f + width * mVideoThumbInWidthRatio + bitmapWidth,
                top + offSet * 10f + height,
                mVideoThumbRound,
                mVideoThumbRound,
                mTickPaint
            )

            mTickPaint.color = mFoldGapColor

            canvas.drawRoundRect(
                width * mVideoThumbInWidthRatio + offSet * 2f,
                top + offSet * 2f,
                width * mVideoThumbInWidthRatio + offSet * 2f + bitmapWidth,
                top + offSet * 2f + height,
                mVideoThumbRound,
                mVideoThumbRound,
                mTickPaint
            )
        }

        mColorCursorPaint.color = ContextCompat.getColor(context, R.color.white)

        // Uses the same cache and fallback as onEndTickDraw, so a missing per-id bitmap shows the
        // shared thumbnail.
        val bitmap = getThumb(record.videoIdValue)

        bitmap?.let {
            canvas.drawBitmap(it, width * mVideoThumbInWidthRatio, top, mColorCursorPaint)
        }

        mColorCursorPaint.color = ContextCompat.getColor(context, R.color.white)
        mColorCursorPaint.textSize = mCursorValueSize
        canvas.drawText(
            record.durationText,
            width * mVideoThumbInWidthRatio + mVideoValueoffSet,
            (top + height - mVideoValueoffSet),
            mColorCursorPaint
        )

        // The count is printed even when it is 1. Its x moves left by mVideoValueoffSet per digit
        // plus one: with an inset of 20, "3" starts 40 px left of the bitmap's right edge.
        val countText = count.toString()
        canvas.drawText(
            countText,
            (width * mVideoThumbInWidthRatio + bitmapWidth - mVideoValueoffSet * (countText.length + 1)),
            (top + height - mVideoValueoffSet),
            mColorCursorPaint
        )

        // The icon is vertically centred on the thumbnail; both halves use integer division.
        if (isDrawTypeIcon) {
            record.typeIconValue?.let {
                canvas.drawBitmap(
                    it,
                    width * mAlarmIconInWidthRatio,
                    top + height / 2 - it.height / 2,
                    mColorCursorPaint
                )
            }
        }
    }

    /**
     * Takes the first threshold the span exceeds. Example: height 1_000 at ratio 0.0001 gives
     * 10_000_000, above 5_400_000 but not 10_800_000, so 30-minute mode. Spans at or below
     * MODE_UNIT_5_MIN_VALUE leave the mode unchanged, and touchMode false keeps the ratio set by
     * scaling.
     */
    protected fun updateMode(height: Float) {
        when {
            height > MODE_UNIT_1_HOUR_VALUE.toFloat() -> setMode(
                MODE_UNIT_1_HOUR,
                false
            )

            height > MODE_UNIT_30_MIN_VALUE.toFloat() -> setMode(
                MODE_UNIT_30_MIN,
                false
            )

            height > MODE_UNIT_10_MIN_VALUE.toFloat() -> setMode(
                MODE_UNIT_10_MIN,
                false
            )

            height > MODE_UNIT_5_MIN_VALUE.toFloat() -> setMode(
                MODE_UNIT_5_MIN,
                false
            )
        }
    }

    /**
     * Public entry that also resets the scale ratio for the chosen mode.
     */
    fun setMode(@ModeUnit mode: String) {
        setMode(mode, true)
    }

    fun setMode(@ModeUnit mode: String, touchMode: Boolean) {

        // Reference comparison, so passing the current constant does nothing; setRange works
        // around this by swapping mMode first.
        if (mMode === mode) return

        var size = 0L
        // Only the four listed modes are accepted; any other string throws before mMode changes.
        when (mode) {
            MODE_UNIT_1_HOUR -> {
                mMode = mode
                size = MODE_UNIT_1_HOUR_VALUE
                updateScaleInfo(3_600_000L, 3_600_000L)
            }
            MODE_UNIT_30_MIN -> {
                mMode = mode
                size = MODE_UNIT_30_MIN_VALUE
                updateScaleInfo(1_800_000L, 1_800_000L)
            }

            MODE_UNIT_5_MIN -> {
                mMode = mode
                size = MODE_UNIT_5_MIN_VALUE
                updateScaleInfo(300_000L, 300_000L)
            }

            MODE_UNIT_10_MIN -> {
                mMode = mode
                size = MODE_UNIT_10_MIN_VALUE
                updateScaleInfo(600_000L, 600_000L)
            }

            else -> {
                throw RuntimeException("not support mode: $mode")
            }
        }

        // Sets the scale so the mode's span fits mMinScreenSpanValue; for example, a span of
        // 900_000 gives mMinScreenSpanValue / 900_000.
        if (touchMode) {
            setScaleRatio(1f * mMinScreenSpanValue / size)
        }
    }

    @SuppressLint("NewApi")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.actionMasked) {

            // Only the down point is stored; move events go straight to the base class.
            MotionEvent.ACTION_DOWN -> {
                fromX = event.x
                fromY = event.y
            }

            MotionEvent.ACTION_UP -> {
                val toX = event.x
                val toY = event.y
                val diffX = abs(toX - fromX)
                val diffY = abs(toY - fromY)
                // A release within 5 px of the down point on both axes counts as a tap. Every
                // stored hit box containing the point, bounds excluded, reports its ids.
                if (diffX < 5f && diffY < 5f) {
                    mInfoMap.forEach {
                        if (it.value.l < toX && toX < it.value.r && it.value.t < toY && toY < it.value.b) {
                            mOnVideoPositionInfo?.onFoldClicked(it.value.foldIds)
                        }
                    }
                }
            }
        }
        // The event is always handed on, so scrolling and scaling still see taps.
        return super.onTouchEvent(event)
    }

    /**
     * Hides or shows both the cursor label and its triangle, then redraws.
     */
    fun setShowCursor(isDrawCursor: Boolean) {
        this.isDrawCursorContent = isDrawCursor
        invalidate()
    }

    /**
     * Takes effect on the next draw; no redraw is requested.
     */
    fun setFoldThumbColor(color: Int) {
        mFoldThumbnailColor = color
    }

    /**
     * Replacing the source redraws; thumbnails cached under old ids stay in the shared map until
     * clearThumbMap.
     */
    fun setVideoScale(scale: VideoScale?) {
        mVideoScale = scale
        invalidate()
    }

    fun setOnVideoPositionInfo(onVideoPositionInfo: OnVideoPositionListener?) {
        mOnVideoPositionInfo = onVideoPositionInfo
    }

    /**
     * Like setFoldThumbColor, waits for the next draw.
     */
    fun setFoldGapColor(color: Int) {
        mFoldGapColor = color
    }

    /**
     * Draws a pill-shaped time label left of the baseline, centred on the cursor position, then an
     * optional triangle.
     */
    override fun drawCursor(canvas: Canvas, position: Float, value: Long) {
        super.drawCursor(canvas, position, value)

        if (!isDrawCursorContent) return

        val text = getCursorDateFormat().format(value)

        // Text bounds give the label height: text height plus mTickValueBoundOffsetH.
        val rect = Rect()
        mTickPaint.textSize = mCursorValueSize
        mTickPaint.getTextBounds(text, 0, text.length, rect)

        val box = RectF(
            0f,
            0f,
            mCursorValueWidth,
            rect.height() + mTickValueBoundOffsetH
        )

        box.offset(
            mBaselinePosition.toFloat() - mCursorValueWidth - mCursorRightMargin,
            position - box.height() * 0.5f
        )

        // Both corner radii are half the label width.
        val rx = box.width() * 0.5f
        val ry = rx

        mTickPaint.color = mCursorBackgroundColor

        canvas.drawRoundRect(box, rx, ry, mTickPaint)

        // 文字
        mTickPaint.color = Color.WHITE
        // The baseline sits half the text height below the box centre, which roughly centres the
        // digits vertically.
        val by = box.centerY() + rect.height() * 0.5F
        val bx = mBaselinePosition - mCursorValueWidth - mCursorRightMargin + box.width() * 0.5f
        canvas.drawText(
            text, bx, by, mTickPaint
        )

        if (!isDrawCursorTriagnle) return
        // 预览点绘制小三角形
        val path = Path()
        // The apex points down, half the triangle height below the box centre, with its base
        // mTriangleHeight above. Its x comes from the view width and label width, not from the box
        // position.
        val ay = box.centerY() + mTriangleHeight * 0.5F
        val ax = width * mCursorInWidthRatio + box.width() * 0.85F

        val by2 = ay - mTriangleHeight
        val cx = ax - mTriangleWidth * 0.35F
        path.moveTo(ax, ay)
        path.lineTo(cx, by2)
        path.lineTo(ax + mTriangleWidth * 0.35F, by2)
        path.close()
        mTickPaint.color = mTickValueColor
        canvas.drawPath(path, mTickPaint)
    }

    override fun onJumpPosition(value: Long) {
        val scale = mVideoScale ?: return
        if (scale.getCount() == 0) return

        val preRecords = mutableListOf<Long>()
        val nextRecords = mutableListOf<Long>()
        val count = scale.getCount()
        for (i in 0 until count) {
            val record = scale.getRecord(i)
            if (record.startTimeValue <= value && record.endTimeValue <= value) {
                preRecords.add(record.startTimeValue)
            } else {
                nextRecords.add(record.startTimeValue)
            }
        }
    }

    /**
     * After the base range changes, a mode other than five minutes is applied again. mMode is set
     * to the five-minute constant so setMode's === check does not return early, and the ratio is
     * reset for the old mode.
     */
    override fun setRange(start: Long, end: Long) {
        super.setRange(start, end)
        if (mMode !== MODE_UNIT_5_MIN) {
            val mode = mMode
            mMode = MODE_UNIT_5_MIN
            setMode(mode, true)
        }
    }

    /**
     * Read by onEndTickDraw on the next draw; no redraw is requested.
     */
    fun setVideoLineColor(color: Int) {
        mVideoLineColor = color
    }

    /**
     * Used by getTickColor and the cursor triangle from the next draw on.
     */
    fun setTickValueColor(color: Int) {
        mTickValueColor = color
    }

    /**
     * Stores bitmaps under the lock, skipping any that are the shared fallback. A cached bitmap is
     * replaced only when the cached one is the fallback. The redraw is posted to the view's
     * thread, and a VideoScale must be set.
     */
    fun setThumbs(map: Map<String, Bitmap>) {
        if (map.isNullOrEmpty()) return
        synchronized(thumbnailMap) {
            map.forEach {
                if (it.value == mVideoScale!!.getThumbnail()) return@forEach
                if (thumbnailMap[it.key] != null && thumbnailMap[it.key] != mVideoScale!!.getThumbnail()) return@forEach
                thumbnailMap[it.key] = it.value
            }
        }

        post {
            invalidate()
        }
    }

    /**
     * Single-id form of setThumbs with the same skip and keep-first rules.
     */
    fun setThumb(id: String, bitmap: Bitmap) {
        if (bitmap == mVideoScale!!.getThumbnail()) return
        synchronized(thumbnailMap) {
            if (thumbnailMap[id] != null && thumbnailMap[id] != mVideoScale!!.getThumbnail()) return
            thumbnailMap[id] = bitmap
        }
        post {
            invalidate()
        }
    }

    /**
     * Hit rectangle of one thumbnail stack with the ids it covers; onTouchEvent tests taps against
     * l, t, r and b.
     */
    inner class FoldInfo(var foldIds : MutableList<String>, var l : Float, var t : Float, var r : Float,var b : Float){

    }
}
