/*
 * Animates stroked rings that grow outward from a center point and fade as they grow.
 * startWidthList holds each live ring's radius. Each onDraw draws the rings, grows them by
 * mWidthSpeed, adds a new ring once the newest passes the spacing gap, and drops the oldest once
 * it passes maxRadius. start() drives redraws through a Choreographer frame callback that reposts
 * itself. stop() and detaching remove that callback, and reattaching resumes it while mRunning is
 * set. mWidthSpeed stays 0 until onSizeChanged runs.
 */
package com.obrora.uikit.ripple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import com.obrora.uikit.R

class RippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  companion object {
    private const val DEFAULT_BG_COLOR = Color.TRANSPARENT
    private const val DEFAULT_CONTENT_COLOR = 0x13FFFFFF
    private const val DEFAULT_STROKE_WIDTH = 5f
    private const val DRAW_DURATION_MS = 7000
    private const val MAX_CIRCLE_NUM = 5
  }

  private val mStartAlpha = 150.0f
  private var mBgColor = DEFAULT_BG_COLOR
  private var mContentColor = DEFAULT_CONTENT_COLOR
  private var mStrokeWidth = DEFAULT_STROKE_WIDTH
  private lateinit var mCirclePaint: Paint
  private var mStartWidth = 0
  // 半径每帧扩大的值
  private var mWidthSpeed = 0
  private var mDuration = DRAW_DURATION_MS
  private var mMaxNum = MAX_CIRCLE_NUM
  private var cx = 0f
  private var cy = 0f
  /**
   * Ring radii in pixels, oldest first. init() seeds it with one ring at mStartWidth.
   */
  private val startWidthList: MutableList<Int> = ArrayList()
  private lateinit var mFrameCallback: Choreographer.FrameCallback
  private var mRunning = false
  init {
    // Without attrs these fields keep their DEFAULT_* values.
    if (null != attrs) {
      val ta =
        context.obtainStyledAttributes(attrs, R.styleable.RippleStyle)
      mBgColor = ta.getColor(R.styleable.RippleStyle_rippleBgColor, DEFAULT_BG_COLOR)
      mContentColor = ta.getColor(R.styleable.RippleStyle_rippleContentColor, DEFAULT_CONTENT_COLOR)
      mStrokeWidth = ta.getDimension(R.styleable.RippleStyle_rippleStrokeWidth, DEFAULT_STROKE_WIDTH)
      mDuration = ta.getInteger(R.styleable.RippleStyle_rippleDuration, DRAW_DURATION_MS)
      mMaxNum = ta.getInt(R.styleable.RippleStyle_rippleMaxNum, MAX_CIRCLE_NUM)
      ta.recycle()
    }
    init()
  }

  /**
   * The callback calls this again every frame, so the loop runs until stop() or detaching removes it.
   */
  private fun drawNext() { // 重置一次画布
    invalidate()
    val choreographer = Choreographer.getInstance()
    choreographer.postFrameCallback(mFrameCallback)
  }

  // 最大半径
  private val maxRadius: Int
    get() = if (width > height) {
      width / 2
    } else {
      height / 2
    }

  private fun init() {
    mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    mCirclePaint.style = Paint.Style.STROKE
    mCirclePaint.strokeWidth = mStrokeWidth
    mCirclePaint.color = mContentColor
    mFrameCallback = Choreographer.FrameCallback {
        drawNext()
    }
    startWidthList.add(mStartWidth)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    this.setBackgroundColor(mBgColor)
    // Alpha falls from 150 at radius 0 to 0 at maxRadius. A ring grows until it passes maxRadius.
    for (i in startWidthList.indices) {
      val width = startWidthList[i]
      // With maxRadius 150, a ring of radius 75 gets 150 - 150 * 75 / 150 = 75.
      val alpha =
        (mStartAlpha - mStartAlpha * (width * 1f) / maxRadius).toInt()
      mCirclePaint.alpha = alpha
      canvas.drawCircle(cx, cy, width.toFloat(), mCirclePaint)
      // Only rings still within maxRadius grow. A ring past it keeps its radius until it reaches
      // index 0 and is removed.
      if (width <= maxRadius) {
        startWidthList[i] = width + mWidthSpeed
      }
    }
    // A new ring starts once the newest one passes maxRadius / mMaxNum, which keeps the rings
    // evenly spaced.
    val gap = maxRadius / mMaxNum
    // With maxRadius 150 and mMaxNum 5 the gap is 30.
    if (startWidthList[startWidthList.size - 1] > gap) {
      startWidthList.add(mStartWidth)
    }
    // Only the oldest ring is checked, so at most one ring is removed per frame.
    if (startWidthList[0] > maxRadius) {
      startWidthList.removeAt(0)
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // This is an integer step per frame, kept at least 1 so small views still animate.
    mWidthSpeed = (maxRadius * 16 / mDuration).coerceAtLeast(1) // 需要动画的时长是多少毫秒 这几个最重要，别的自己定
  }

  /**
   * Rings are centered on this point, and the default 0,0 is the top-left corner. No redraw is
   * requested here, so the change appears on the next frame.
   */
  fun setCenterPoint(cx: Float, cy: Float) {
    this.cx = cx
    this.cy = cy
  }

  /**
   * onAttachedToWindow checks mRunning to decide whether to resume the loop after the view is
   * reattached.
   */
  fun start() {
    mRunning = true
    drawNext()
  }

  fun stop() {
    mRunning = false
    val choreographer = Choreographer.getInstance()
    choreographer.removeFrameCallback(mFrameCallback)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (mRunning) {
      // Removing the callback first keeps it from being posted twice if one is still pending.
      Choreographer.getInstance().removeFrameCallback(mFrameCallback)
      drawNext()
    }
  }

  override fun onDetachedFromWindow() {
    // This stops the loop without clearing mRunning, so a later attach restarts it.
    Choreographer.getInstance().removeFrameCallback(mFrameCallback)
    super.onDetachedFromWindow()
  }
}
