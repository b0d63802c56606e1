/*
 * Moves a FrameLayout inside its parent and animates it to the left or right edge.
 * expandOrCollapse flips the expanded flag, recomputes the free width and height from the parent,
 * and then starts MoveAnimator toward the side chosen by isNearestLeft. After a configuration
 * change, the target Y is fixed at two thirds of the screen height. MoveAnimator steps on the main
 * looper until 400 ms have passed, and onRemove reports onDetached to the listener.
 */
package com.obrora.uikit.floating

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils

/**
 * @Description 内部可处理移动动画逻辑【子类：悬浮展示列表样式】
 */
abstract class FloatingLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  @AttrRes attr: Int = 0
): FrameLayout(context, attributeSet, attr) {

  private val TAG = "FloatingLayout"

  private var mFloatingListener: FloatingListener? = null

  private var mStatusBarHeight: Int = BarUtils.getStatusBarHeight()
  private var marginEdge = 0
  /**
   * mScreenWidth and mScreenHeight hold the parent size minus this view's size, which is the
   * largest x and y that keep the view inside the parent; both are 0 until updateSize runs.
   */
  private var mScreenWidth = 0
  private var mScreenHeight = 0
  private var mConfigChanged = false
  private var mOriginX = 0f
  private var mOriginY = 0f

  private var mExceptedY = 0f // 记录屏幕旋转后Y轴移动的位置

  private var mOriginalRawX = 0f
  private var mOriginalRawY = 0f
  private var mLastTouchDownTime: Long = 0L
  private val touchTimeThreshold = 150 // 点击时长设定为150
  private var isNearestLeft = false

  /**
   * The view starts expanded, so the first expandOrCollapse call collapses it.
   */
  private var expanded = true

  init {
    isClickable = true
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return false
  }

  private fun changeOriginalTouchParams(event: MotionEvent) {
    mOriginX = x
    mOriginY = y
    mOriginalRawX = event.rawX
    mOriginalRawY = event.rawY
    mLastTouchDownTime = System.currentTimeMillis()
  }

  /**
   * 是否是点击事件
   */
  private fun isOnClickEvent(): Boolean {
    // For example, a press at 1000 ms checked at 1120 ms gives 120, which is under 150, so it
    // counts as a click.
    return System.currentTimeMillis() - mLastTouchDownTime < touchTimeThreshold
  }

  private fun dealClickEvent() {
    mFloatingListener?.onAttached(this@FloatingLayout)
  }

  /**
   * 边缘移位点击展示展开功能
   */
  fun expandOrCollapse() {
    expanded = !expanded
    // updateSize casts parent to ViewGroup, so this check keeps a detached view from failing the
    // cast; the edge move still runs with the old sizes.
    if (parent is ViewGroup) updateSize()
    moveToEdge()
  }

  private fun move(deltaX: Float, deltaY: Float) {
    x += deltaX
    y += deltaY
  }

  private fun moveToEdge() {
    moveToEdge(isNearestLeft)
  }

  /**
   * 设置浮动View对外监听[FloatingListener]
   */
  fun setOnFloatingListener(listener: FloatingListener) {
    mFloatingListener = listener
  }

  fun onRemove() {
    mFloatingListener?.onDetached(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    // Returns early if the view has not been laid out yet, which leaves mConfigChanged false.
    if (width == 0 || height == 0) {
      return
    }
    // Nothing in this class clears the flag, so every later moveToEdge uses mExceptedY instead of
    // the current y.
    mConfigChanged = true

    // 屏幕翻转，重新刷新x、y轴方向移动的位置
    if (parent != null && newConfig != null) {
      (parent as ViewGroup).post {
        // Integer division runs first: a screen height of 1920 gives 640, times 2f, which is
        // 1280f.
        mExceptedY = ScreenUtils.getScreenHeight() / 3 * 2f
        updateSize()
      }
    }
  }


  private fun updateSize() {
    val parent: ViewGroup = getParent() as ViewGroup
    // For example, a parent 1080 wide and a view 200 wide give 880 as the rightmost x.
    mScreenWidth = parent.width - width
    mScreenHeight = parent.height - height
  }

  private fun moveToEdge(isLeft: Boolean) {

    val moveX = if (isLeft) marginEdge else {
      // Integer math: with mScreenWidth 880, marginEdge 0 and width 200 the collapsed target is
      // 880 + 100 = 980.
      if (expanded) mScreenWidth - marginEdge else mScreenWidth.minus(marginEdge).plus(width / 2) // 已收缩，往右滑动一半，处于屏幕一半的位置
    }

    // 根据当前滑动y轴方向距离计算移动偏移量
    var moveY = y
    if (mConfigChanged) {
      moveY = mExceptedY
    }
    Log.d(TAG, "moveToEdge moveX: $moveX   moveY: $moveY")
    mMoveAnimator.start(
      moveX.toFloat(),
      0f.coerceAtLeast(moveY).coerceAtMost(mScreenHeight.toFloat())
    )
  }

  private fun updateViewPosition(event: MotionEvent) {
    x = (mOriginX + event.rawX - mOriginalRawX).let {
      return@let if (it < mScreenWidth) mScreenWidth.toFloat() else it
    }
    y = (mOriginY + event.rawY - mOriginalRawY).let {
      return@let if (it < mStatusBarHeight) mStatusBarHeight.toFloat() else it // 在以上基础上，进一步限制区域在状态栏以下
    }
  }

  private val mMoveAnimator: MoveAnimator = MoveAnimator()

  inner class MoveAnimator: Runnable {

    // Runs each step on the main thread, where x and y of the view are set.
    private val handler = Handler(Looper.getMainLooper())

    private var startTime: Long = 0
    private var targetX = 0f
    private var targetY = 0f
    fun start(x: Float, y: Float) {
      targetX = x
      targetY = y
      startTime = System.currentTimeMillis()
      Log.d(TAG, "start x: $x    y: $y")
      handler.post(this)
    }

    override fun run() {
      // Stops stepping once the root view has no parent, so a removed view is not moved further.
      if (rootView == null || rootView.parent == null) {
        return
      }
      val now = System.currentTimeMillis()
      // Progress grows from 0 to 1 over 400 ms: 250 ms gives 0.625.
      val progress = 1f.coerceAtMost((now - startTime) / 400f)
      // Each step covers a fraction of the distance that remains from the current position. With
      // 100 px left and a progress of 0.625, the view moves 62.5 px, and a progress of 1 lands it
      // exactly on the target.
      val deltaX = (targetX - x) * progress
      val deltaY = (targetY - y) * progress
      move(deltaX, deltaY)
      if (progress < 1) {
        handler.post(this)
      }
    }

    // Removes any step still pending on the handler, which ends the animation where it is.
    fun cancel() {
      handler.removeCallbacks(this)
    }
  }

}
