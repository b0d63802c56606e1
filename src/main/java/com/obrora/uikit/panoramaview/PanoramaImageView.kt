/*
 * An image view that lets the user drag its picture horizontally, keeping the picture's edges from
 * pulling inside the view's edges. A short tap draws a white outline at the touch point and
 * reports the tapped position, relative to the image's intrinsic width, to a listener. ACTION_DOWN
 * snapshots the displayed matrix into mImageMatrix and savedMatrix and records the start point and
 * time. Each ACTION_MOVE rebuilds the matrix from that snapshot plus the total horizontal offset.
 * ACTION_UP decides whether the gesture was a tap. onDraw reads startPoint, roundRectWidth and
 * roundRectHeight, which are set by the touch handling and onSizeChanged.
 */
package com.obrora.uikit.panoramaview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sqrt

class PanoramaImageView(context: Context, attrs: AttributeSet?):
    AppCompatImageView(context, attrs) {

    /**
     * Milliseconds; a press lasting 1000 ms or longer is not treated as a tap.
     */
    private val MAX_CLICK_DURATION = 1000;//单击操作最大时长，超过该值不是单击
    /**
     * Compared against the finger's travel after it is converted from px to dp.
     */
    private val MAX_CLICK_DISTANCE = 10;//手指移动不超过10dp认为是单击

    /**
     * Working matrix: copied from the displayed matrix on down, then reset to savedMatrix and
     * translated on every move.
     */
    private var mImageMatrix: Matrix = Matrix()

    //记录拖拉照片模式移动前的矩阵
    private val savedMatrix = Matrix()
    //可以根据实际需求修改画笔颜色和线条宽度等属性
    private val paint = Paint()

    companion object {
        // These values select selectedShape; the dot is used whenever selectedShape is not
        // DRAW_ROUND_RECT.
        const val DRAW_DOT:Int = 0x01//绘制一个圆点circle
        const val DRAW_ROUND_RECT:Int = 0x02//圆角矩形，默认
        private val TAG = "PanoramaImageView"
    }

    /**
     * Set only by a tap and cleared on each ACTION_DOWN, so the previous outline is gone at the
     * next redraw.
     */
    private var _drawDot:Boolean = false
    private var _drawRoundRect:Boolean = false
    private var selectedShape = DRAW_ROUND_RECT

    private var drawableRealWidth = 200f

    /**
     * Percentage of the drawable's intrinsic width used as the outline width. Values outside
     * 0..100 are ignored and the old value is kept. For example, 25 on an 800 px drawable gives a
     * 200 px outline.
     */
    var widthRatio = 25
    set(value) {
        if (value in 0..100) {
            field = value
        }
    }
    /**
     * Both values are in view pixels. The width is set on each tap; the height follows the view
     * height in onSizeChanged.
     */
    private var roundRectWidth = 200f
    private var roundRectHeight = 200f

    //点击时记录选中的点
    private val startPoint = PointF()
    //点击的开始时间
    private var pressStartTime:Long = 0
    /**
     * Both callbacks default to empty bodies, so a subclass overrides only what it needs. This
     * view calls only onSelectPercentInPicture.
     */
    open class PointSelectListener {
        open fun onSelectPercentInPicture(x: Float) {}
        open fun onSelectPointInPicture(x: Float, y: Float) {}
    }
    private var onPointSelectListener: PointSelectListener? = null

    fun setOnPointSelectListener(pointSelectListener: PointSelectListener) {
        onPointSelectListener = pointSelectListener
    }

    init {
        // MATRIX scale type makes the view draw through imageMatrix, so the translations in
        // doMoveEvent take effect.
        scaleType = ImageView.ScaleType.MATRIX
        pressStartTime = System.currentTimeMillis()

         paint.isAntiAlias = true
         paint.style = Paint.Style.STROKE
         paint.strokeWidth = dp2Px(3f)// 设置矩形框的线条宽度为 3dp
         paint.color = Color.WHITE // 设置矩形框的颜色为白色


    }

    private fun px2Dp(px: Float): Float {
        val scale: Float = resources.displayMetrics.density
        return px / scale
    }

    private fun dp2Px(dp: Float): Float {
        val scale: Float = resources.displayMetrics.density
        return (dp * scale + 0.5f)
    }

    private fun drawPointDot() {
        _drawDot = true

        invalidate()
    }

    private fun drawRoundRectangle() {
        _drawRoundRect = true

        invalidate()
    }

    /**
     * Uses the down-time matrix to find the image's left edge in the view. It clamps the outline's
     * center the same way onDraw does, then divides the center's offset from that edge by the
     * intrinsic width. For example, with view width 1000, outline 200, tap x 50 and rect.left
     * -300: evt_x is clamped to 0, the center is 100, rr_x is 400, and an 800 px drawable gives
     * 0.5.
     */
    private fun getSelectPoint(event: MotionEvent) {
        val drawable = drawable
        if (drawable != null) {
            val rect = RectF()
            val drawableWidth = drawable.getIntrinsicWidth().toFloat()
            val drawableHeight =  drawable.getIntrinsicHeight().toFloat()
            rect.set(0f, 0f, drawableWidth, drawableHeight)
            //应用matrix矩阵，得到照片矩阵转换后的真正大小
            savedMatrix.mapRect(rect)
            // 把选框中心在view内的x坐标换算为相对于图片宽度的比例（保留两位小数）
            var evt_x = event.getX() - roundRectWidth / 2
            if (evt_x <= 0) evt_x = 0f
            val absX = if (evt_x + roundRectWidth > width) width - roundRectWidth else evt_x
            var rr_x = absX + roundRectWidth / 2 - rect.left
            // Locale.ENGLISH guarantees a '.' decimal separator, so toFloat can parse the
            // two-decimal rounding.
            val ashx = String.format(Locale.ENGLISH, "%.2f", rr_x/ drawable.intrinsicWidth).toFloat()

            onPointSelectListener?.onSelectPercentInPicture(ashx)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this._drawDot) {
            canvas.drawCircle( startPoint.x,  startPoint.y, dp2Px(3.5f), paint)
        } else if (this._drawRoundRect) {
            // The top and bottom are inset by half the stroke so the line stays inside the view.
            var y1 = paint.strokeWidth / 2f
            var y2 = roundRectHeight - paint.strokeWidth / 2f
            var x1 = startPoint.x - roundRectWidth / 2
            if (x1 <= 0) x1 = 0f
            var x2 = x1 + roundRectWidth;
            // Keeps the outline inside the right edge. For example, with width 1000, outline 200
            // and startPoint.x 950: x1 is 850 and x2 would be 1050, so x2 becomes 1000 and x1
            // becomes 800.
            if (x2 > width) {
                x2 = width.toFloat()
                x1 = width - roundRectWidth
            }

            roundRectF.set(x1, y1, x2, y2)
            canvas.drawRoundRect(roundRectF, dp2Px(5f), dp2Px(5f), paint)
        }
    }

    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private val roundRectF:RectF = RectF()
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointerCount = event.getActionMasked()
        when (pointerCount) {
            MotionEvent.ACTION_DOWN ->{
                mImageMatrix.set(getImageMatrix())
                savedMatrix.set(mImageMatrix)
                //设置开始点位置
                startPoint.set(event.getX(), event.getY())
                _drawDot = false
                _drawRoundRect = false

                pressStartTime = System.currentTimeMillis()
                // Returning true on down is what lets this view receive the following MOVE and UP
                // events.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                return doMoveEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                val pressedDuration = System.currentTimeMillis() - pressStartTime
                val clickDistance = distance(event)
                // For example, a 300 ms press moving 12 px at density 2 travels 6 dp, so it counts
                // as a tap.
                if (pressedDuration < MAX_CLICK_DURATION && px2Dp(clickDistance) < MAX_CLICK_DISTANCE) {
                    val drawable = getDrawable()
                    if (drawable != null) {
                        drawableRealWidth = drawable.intrinsicWidth.toFloat()
                        roundRectWidth = drawableRealWidth * widthRatio/ 100f
                        if (selectedShape == DRAW_ROUND_RECT) {
                            drawRoundRectangle()
                        } else {
                            drawPointDot()
                        }
                    }
    
                    getSelectPoint(event)
    
                    //调用performClick()方法模拟单击
                    return performClick()
                }
            }
        }

        // Non-tap releases and all other actions fall through to the default handling.
        return super.onTouchEvent(event)
    }

    //计算两个点之间的距离
    private fun distance(ev: MotionEvent):Float {
        var x = ev.getX() - startPoint.x
        var y = ev.getY() - startPoint.y
        return sqrt(x * x + y * y)
    }

    //执行移动操作
    private fun doMoveEvent(event: MotionEvent):Boolean {
        //平移操作
        var dx = event.x - startPoint.x

        // Movement of 10 px or less leaves the image in place.
        if (abs(dx) > 10f) {

            //设置矩阵
            mImageMatrix.set(savedMatrix)
            //获取实际显示图片的数据
            val drawable = drawable
            if (drawable != null) {
                val rect = RectF()
                rect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.getIntrinsicHeight().toFloat())
                //应用matrix矩阵，得到照片矩阵转换后的真正大小
                savedMatrix.mapRect(rect)
                //判断向左移动是否超出边界（超出则不再移动）,getWidth()获取当前view的宽度
                if (rect.left + dx >= 0 && dx > 0) {
                    dx = -rect.left
                }
                //判断向右移动是否超出边界（超出则不再移动）
                if (rect.right + dx <= width && dx < 0) {
                    // For example, with rect.right 1300, width 1000 and dx -500, dx becomes -300,
                    // so the right edge stops at the view's edge.
                    dx = width - rect.right
                }
            }
            //设置矩阵移动属性
            mImageMatrix.postTranslate(dx, 0f)
            //设置imageView的像素矩阵，通过这个操作，可以改变页面显示大小和位置
            imageMatrix = mImageMatrix
        }
        // Every move is consumed, even below the threshold.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // On any size change the translation is reset to none and the outline height follows the
        // new view height.
        if (w != oldw || h != oldh) {
            //尺寸发生变化是重置矩阵
            mImageMatrix.setTranslate(0f, 0f)
            imageMatrix = mImageMatrix
            roundRectHeight = h.toFloat()
        }
    }


}
