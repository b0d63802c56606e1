/*
 * Draws a centered row of vertical bars that grow and shrink one after another as a looping
 * loading animation. onDraw lays the row out around the view center. It creates one WaveLine per
 * bar on the first pass, or after a timing setter has emptied the list, and then lets each
 * WaveLine work out its length from the elapsed time. Every completed draw schedules the next one
 * 32 ms later, so the animation keeps going. The cycle restarts for every bar in the same frame
 * once the last bar reports finished.
 */
package com.obrora.uikit.wave

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.obrora.uikit.R
import java.util.Random

/**
 * 声波控件
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null,defStyle: Int=0)
    : View(context, attrs, defStyle) {

    private var mCommonPaint : TextPaint? = null
    private val mDM: DisplayMetrics = resources.displayMetrics
    private var blockWidth : Int = 0
    private var contentWidth: Int = 0
    private var matrix: Matrix = Matrix()
    /**
     * Scratch values of a 3x3 matrix, reused each frame to build the centering translation.
     */
    private val vertex = FloatArray(9)
    private var mLineCount = LINE_COUNT
    private var spanWidth:Int = SPAN_WIDTH
    /**
     * Gap in pixels between neighbouring bars.
     */
    private val padding = 14
    private val random = Random() // 随机数

    private var interpolator: TimeInterpolator? = null

    private var minSpanHeight: Int = MIN_SPAN_HEIGHT
    private var spanHeightOffset: Int = SPAN_HEIGHT_OFFSET
    private var mColor: Int = LINE_COLOR
    /**
     * Bars of the current layout; emptying the list forces onDraw to rebuild them with fresh
     * timing.
     */
    private var items: MutableList<WaveLine>? = ArrayList()
    private var keyFrameStartDelayInterval: Long = KEY_FRAME_START_DELAY_INTERVAL
    private var keyFrameDuration: Long = KEY_FRAME_DURATION

    init {
        attrs?.let {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)
            mLineCount = attr.getInt(R.styleable.LoadingView_waveLineCount, LINE_COUNT)
            spanWidth = attr.getInt(R.styleable.LoadingView_spanWidth, SPAN_WIDTH)
            minSpanHeight = attr.getInt(R.styleable.LoadingView_minSpanHeight, MIN_SPAN_HEIGHT)
            spanHeightOffset = attr.getInt(R.styleable.LoadingView_spanHeightOffset, SPAN_HEIGHT_OFFSET)
            mColor = attr.getColor(R.styleable.LoadingView_waveLineColor, LINE_COLOR)
            // The duration is read as an Int and widened to Long, so the attribute cannot exceed
            // the Int range.
            keyFrameDuration = attr.getInteger(R.styleable.LoadingView_keyFrameDuration, KEY_FRAME_DURATION.toInt()).toLong()
            keyFrameStartDelayInterval = attr.getInt(R.styleable.LoadingView_keyFrameStartDelayInterval, KEY_FRAME_START_DELAY_INTERVAL.toInt()).toLong()
            attr.recycle()
        }
        initPaint()
    }

    private fun initPaint() {
        mCommonPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

        mCommonPaint?.let {
            it.isAntiAlias = true
            it.style = Paint.Style.FILL_AND_STROKE
            it.strokeCap = Paint.Cap.BUTT
        }

        interpolator = AccelerateDecelerateInterpolator() // 非线性插值器
    }

    fun dp2px(dp: Float): Float= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDM)
    fun sp2px(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mDM)


    /**
     * Only asks for one redraw after 16 ms; the continuing loop comes from onDraw rescheduling
     * itself.
     */
    fun start(){
        postInvalidateDelayed(16)  //60fps
    }

    /**
     * 设置关键帧动画时长
     */
    fun setKeyFrameDuration(keyFrameDuration:Long) {
        this.keyFrameDuration = keyFrameDuration
        // Clearing makes the next onDraw rebuild every bar with the new duration and restart all
        // timing from that frame.
        items!!.clear()
    }

    fun setKeyFrameStartDelayInterval(keyFrameStartDelayInterval:Long) {
        this.keyFrameStartDelayInterval = keyFrameStartDelayInterval
        items!!.clear()
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth  = width
        val contentHeight = height

        // Too small to hold a bar at full height: with the defaults the height must exceed 40 + 30
        // = 70. Returning here schedules no further frame.
        if (contentWidth <= 1 || contentHeight <= (minSpanHeight + spanHeightOffset)) {
            return
        }

        if (mLineCount > 0) {
            // Width of all bars plus the gaps between them; with the defaults (12 + 14) * 4 - 14 =
            // 90 px. If this is wider than the view, nothing is drawn.
            this.contentWidth = (spanWidth + padding) * mLineCount - padding
            if (this.contentWidth > contentWidth) {
                return  // 宽度不够, 放不下所有线条.
            }

            mCommonPaint!!.strokeWidth = spanWidth.toFloat()

            val saveCount = canvas.save()

            // The matrix is a pure translation that moves the origin to the view center, so the
            // bar coordinates below are relative to the center.
            vertex[0] = 1.0f
            vertex[1] = 0.0f
            vertex[2] = contentWidth / 2.0f
            vertex[3] = 0.0f
            vertex[4] = 1.0f
            vertex[5] = contentHeight / 2.0f
            vertex[6] = 0.0f
            vertex[7] = 0.0f
            vertex[8] = 1.0f

            matrix.reset()
            matrix.setValues(vertex)
            canvas.concat(matrix)

            blockWidth  = spanWidth + padding

            if (items == null || items!!.isEmpty()) {
                if (items == null) {
                    items = ArrayList()
                } else {
                    items!!.clear()
                }

                val currentTime = SystemClock.uptimeMillis()

                for (i in 0 until mLineCount) {
                    // Bar centers step by blockWidth from half a bar inside the row's left edge;
                    // with the defaults x = -45 + 26i + 6, which gives -39, -13, 13 and 39.
                    val x = -this.contentWidth / 2.0f + (blockWidth * i) + (spanWidth / 2.0f)
                    // Half the minimum height, because each bar is drawn from y to -y around the
                    // center line.
                    val y = minSpanHeight / 2f

                    val waveLine = WaveLine()
                    waveLine.x = x
                    waveLine.y = y
                    waveLine.startTime = currentTime
                    // Each bar starts one interval after the previous one, e.g. 0, 200, 400 and
                    // 600 ms with the defaults.
                    waveLine.startDelay = keyFrameStartDelayInterval * i
                    waveLine.duration = keyFrameDuration
                    waveLine.spanHeightOffset = spanHeightOffset.toFloat()
                    waveLine.interpolator = interpolator
                    waveLine.color = mColor
                    waveLine.spanWidth = spanWidth

                    items!!.add(waveLine)
                }
            }

            var lastWaveLineFinished = false

            val size = items!!.size
            if (size > 0) {
                // Read once before the loop, so every bar sees the same restart signal in this
                // frame.
                lastWaveLineFinished = items!![size - 1].finished
                val currentTime = SystemClock.uptimeMillis()
                for (i in 0 until size) {
                    items!![i].draw(canvas, mCommonPaint, currentTime, lastWaveLineFinished)
                }
            }

            canvas.restoreToCount(saveCount)

            // Scheduling the next frame here keeps the animation looping for as long as the draw
            // gets this far.
            postInvalidateDelayed(32) // 30fps
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        // A width that is not exact becomes half the screen width in pixels.
        if (widthMode != MeasureSpec.EXACTLY) {
             widthSize = mDM.widthPixels/2
        }

        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        var resultHeight: Int = heightSize
        if (heightMode != MeasureSpec.EXACTLY) {
            // A height that is not exact becomes half the chosen width, e.g. a 1080 px screen
            // gives width 540 and height 270.
            resultHeight  = widthSize / 2
        }

        setMeasuredDimension(widthSize, resultHeight)
    }

    companion object {
        private const val TAG = "LoadingView"
        private const val LINE_COUNT = 4  //直线个数
        private const val SPAN_WIDTH = 12 //直线宽度
        private const val MIN_SPAN_HEIGHT = 40 // 初始最低高度
        private const val SPAN_HEIGHT_OFFSET = 30 // 最大支持增长高度
        private const val LINE_COLOR = Color.WHITE
        private const val KEY_FRAME_DURATION = 600L // 关键帧动画时长
        private const val KEY_FRAME_START_DELAY_INTERVAL = 200L // 每条线依序开始动画延迟时间

        //颜色打包
        fun packRgb(red: Float, green: Float, blue: Float): Int {
            // Each channel from 0 to 1 is scaled to 0–255 with rounding and combined with opaque
            // alpha; e.g. green 0.5 gives 127.5 + 0.5, stored as 128.
            return Color.BLACK or ((red * 0xFF + 0.5f).toInt() shl 16) or ((green * 0xFF + 0.5f).toInt() shl 8) or (blue * 0xFF + 0.5f).toInt()
        }

    }


    /**
     * Timing and drawing state for one bar. onDraw fills its fields when it creates the bar and
     * passes the shared paint on every frame.
     */
    class WaveLine constructor(){
        var x = 0f
        var y = 0f
        var startTime = 0L
        var startDelay = 0L
        var duration = 0L
        var color = 0
        var spanWidth = 0
        var spanHeightOffset =0f
        var interpolator: TimeInterpolator? = null
        /**
         * Set once this bar's own time has run out; the last bar's flag triggers the restart of
         * all bars.
         */
        var finished = false

        /**
         * 按当前时间计算线条的伸长量并绘制; 上一轮最后一条线结束后重新开始动画
         */
        fun draw(canvas: Canvas, paint: Paint?, currentTime: Long/*引发本次onDraw的时间点*/, lastWaveLineFinished: Boolean) {
            // A restart resets this bar's clock to the current frame, so its start delay counts
            // again from now.
            if (lastWaveLineFinished) {
                finished = false
                startTime = currentTime // 重启动画
            }
            // Time since this bar's delay ended; zero or less means the bar has not started and
            // its offset stays 0.
            val timeSpan = currentTime - startTime - startDelay
            var offset = 0f
            if (((timeSpan > 0) && !finished)) {
                val percent: Float = (timeSpan * 1.0f) / duration
                val clampedPercent = if(percent>1){1f}else percent
                val realPercent = interpolator?.getInterpolation(clampedPercent) ?: clampedPercent
                // 关键帧频率和修改幅度设定, 扭动到最近的值上
                if (clampedPercent <= 0.5f) {
                    val n = 2 * realPercent
                    offset = spanHeightOffset * if (n > 1f) 1f else n
                } else {
                    val n = 2 * (realPercent - 0.5f)
                    offset = spanHeightOffset * if (n < 0f) 1f else 1f - n
                }
            }

            //横坐标, 纵坐标, 颜色, 宽度
            val x = x
            // Half the offset goes to each end, so the bar gets longer by offset in total and
            // stays centered.
            val y: Float = y + offset / 2
            paint!!.color = color
            // Bars below a quarter of the maximum growth are drawn at alpha 125, and all others
            // opaque.
            paint.alpha = if(offset < spanHeightOffset / 4) 125 else  255
            val oldStrokeWidth = paint.strokeWidth
            // At full offset the stroke widens to 1.5 times spanWidth. The old width is restored
            // afterwards, so the shared paint is unchanged for the next bar.
            paint.strokeWidth = spanWidth * (1 + offset / spanHeightOffset * 0.5f)
            canvas.drawLine(x, y, x, -y, paint)
            paint.strokeWidth = oldStrokeWidth
            // Checked after drawing; once set, the bar stays at offset 0 until the next restart.
            if (timeSpan >= duration) {
                finished = true
            }
        }

    }

}
