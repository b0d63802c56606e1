/*
 * Item decoration for RecyclerView that leaves a gap beside every item except adapter position 0
 * and paints that gap. Items that the overridable isGroupViewType or isGroupId report as group
 * headers get a groupHeight gap drawn edge to edge. All other items get a thin dividerSize line,
 * shortened by groupInset at both ends. getItemOffsets reserves the space, above the item when
 * vertical and to its right otherwise, and onDraw fills it through drawVertical or drawHorizontal.
 * Both draw methods share one paint whose color they change per band. The setters return this so
 * calls can be chained.
 */
package com.obrora.uikit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.utils.DimensionUtils
import com.module.utils.ThemeResolver
import com.obrora.uikit.R
import kotlin.math.roundToInt

/**
 * RecyclerView 分组分割线
 */
@Suppress("UNUSED")
open class GroupDivider(
    private val context: Context,
    private val orientation: Int = ORIENTATION_VERTICAL
) : RecyclerView.ItemDecoration() {
    companion object {
        const val ORIENTATION_VERTICAL: Int = 1
        const val ORIENTATION_HORIZONTAL: Int = 0
    }

    // 画笔，用于绘制 Divider
    private lateinit var paint: Paint // 添加画笔对象
    /**
     * Filled with each non-header child's background color before that child's divider is drawn.
     */
    private lateinit var backgroundPaint: Paint // 添加背景画笔对象
    /**
     * The extra band is drawn only when at least two children are attached, because both draw
     * methods return early otherwise.
     */
    private var showLastDivider: Boolean = false // 显示最后一条分割线
    private val dividerRect: Rect = Rect() // 矩形不能每次都 new Rect()

    // 分隔线尺寸，有两种含义：
    // 1. VERTICAL, 高度 | HORIZONTAL ,宽度
    // 2. 对应 VERTICAL , HORIZONTAL 设置 outRect.top = dividerSize ， outRect.right = dividerSize。
    //    默认值根据设备像素密度决定，也可以通过 setDividerSize() 自行设置。
    private var dividerSize: Float = DimensionUtils.dpToPx(1f)

    // 分组高度
    private var groupHeight: Int = DimensionUtils.dpToPx(8)

    // 分组缩进
    private var groupInset = DimensionUtils.dpToPx(16)

    // 分组颜色
    private var groupColor: Int =
        ThemeResolver.getThemeColor(context, R.attr.app_skin_list_divider_line_color)


    /**
     * Runs after the property initializers above, which initPaint needs because it reads
     * groupColor.
     */
    init {
        initPaint()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        paint = Paint()
        paint.color = groupColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
    }

    /**
     * 第一步：获取子元素的偏移位置
     * 功能：为 RecyclerView 的每个子元素预留出偏移的空间，以便在 onDraw 时进行绘制
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 跳过第一条数据
        if (parent.getChildAdapterPosition(view) == 0) return
        // A header reserves the taller groupHeight gap; e.g. with groupHeight 24 px a header gets
        // 24 px above itself, while other items get only the truncated dividerSize.
        if (orientation == ORIENTATION_VERTICAL) {
            if (isGroupHeader(view, parent)) {
                outRect.top = groupHeight
            } else {
                outRect.top = dividerSize.toInt()
            }
        } else {
            if (isGroupHeader(view, parent)) {
                outRect.right = groupHeight
            } else {
                outRect.right = dividerSize.toInt()
            }
        }
    }
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (orientation == ORIENTATION_HORIZONTAL) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }

    /**
     * 根据 viewType 判断是否分组，此方法在子类中重写实现
     */
    open fun isGroupViewType(viewType: Int): Boolean = false

    /**
     * 根据 itemId 判断是否分组，此方法在子类中重写实现
     */
    open fun isGroupId(groupId: Long): Boolean = false

    private fun isGroupHeader(view: View, recyclerView: RecyclerView): Boolean {
        val position: Int = recyclerView.getChildAdapterPosition(view)
        // RecyclerView.NO_POSITION (-1) comes back for views not tied to an adapter position, such
        // as views being removed, and those count as non-headers.
        if (position < 0) return false
        // Both lookups require an attached adapter; if either override returns true, the item is
        // treated as a header.
        val viewType = recyclerView.adapter!!.getItemViewType(position)
        val groupId = recyclerView.adapter!!.getItemId(position)
        return isGroupViewType(viewType) || isGroupId(groupId)
    }

    private fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
        val childCount: Int = view.childCount
        if (childCount <= 1) return
        canvas.save()
        var currentHeaderViewRight: Int
        // The loop starts at child index 1, so the first attached child never gets a band; after
        // scrolling, that child need not be adapter position 0.
        for (i in 1 until childCount) {
            val child: View = view.getChildAt(i)
            val currentViewLeft: Int = child.right
            val currentViewTop: Int = view.paddingTop
            val currentViewBottom: Int = view.height - view.paddingBottom
            val inset: Int
            if (isGroupHeader(child, view)) {
                // The band runs right from the child's right edge. Non-header bands are shrunk by
                // groupInset at top and bottom.
                currentHeaderViewRight = currentViewLeft + groupHeight
                inset = 0
            } else {
                currentHeaderViewRight = (currentViewLeft + dividerSize).toInt()
                inset = groupInset
            }
            // The band spans from the child's right edge across the reserved offset, between the
            // parent's top and bottom padding.
            dividerRect.set(
                currentViewLeft, currentViewTop + inset,
                currentHeaderViewRight, currentViewBottom - inset
            )
            canvas.drawRect(dividerRect, paint)
        }
        if (showLastDivider) {
            val child = view.getChildAt(childCount - 1)
            if (child != null) {
                val currentViewTop: Int = view.paddingTop
                val currentViewBottom: Int = view.height - view.paddingBottom
                // Drawn inside the last child's right edge and shifted by translationX, so it
                // follows the child during item animations.
                currentHeaderViewRight =
                    child.right + child.translationX.roundToInt()
                val currentViewLeft: Int = currentHeaderViewRight - dividerSize.toInt()
                dividerRect.set(
                    currentViewLeft,
                    currentViewTop,
                    currentHeaderViewRight,
                    currentViewBottom
                )
                canvas.drawRect(dividerRect, paint)
            }
        }
        canvas.restore()
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        val childCount: Int = view.childCount
        if (childCount <= 1) return
        canvas.save()
        var currentHeaderViewBottom: Int
        for (i in 1 until childCount) {
            val currentViewLeft: Int = view.paddingLeft
            val currentViewRight: Int = view.width - view.paddingRight
            val child: View = view.getChildAt(i)
            val inset: Int
            if (isGroupHeader(child, view)) {
                // E.g. child.top = 300 and groupHeight = 24 give a band from 276 to 300 across the
                // full padded width; a non-header with dividerSize 3 gets 297 to 300, inset by
                // groupInset on left and right.
                currentHeaderViewBottom = child.top - groupHeight
                inset = 0
            } else {
                currentHeaderViewBottom = (child.top - dividerSize).toInt()
                inset = groupInset
            }
            var headerTop: Int = currentHeaderViewBottom
            val headerLeft: Int = currentViewLeft + inset
            val headerRight: Int = currentViewRight - inset
            val headerBottom: Int = child.top
            // Header bands are drawn with the paint set from this lookup, and the non-header
            // branch sets groupColor back.
            if (isGroupHeader(child, view)) {
                paint.color = ThemeResolver.getThemeColor(context, R.color.transparent)
            } else {
                // 不为 header 的设置背景，方便 divider 覆盖 header
                backgroundRect.set(
                    view.paddingLeft, headerTop, view.width, headerBottom
                )
                // Only ColorDrawable and GradientDrawable backgrounds are copied.
                // GradientDrawable.getColor needs API 24 (N) and may return null. With any other
                // drawable, the gap gets only the divider.
                child.background?.let {
                    when (it) {
                        is ColorDrawable -> {
                            backgroundPaint.color = it.color
                            canvas.drawRect(backgroundRect, backgroundPaint)
                        }

                        is GradientDrawable -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                it.color?.let { color ->
                                    backgroundPaint.color = color.defaultColor
                                    canvas.drawRect(backgroundRect, backgroundPaint)
                                }
                            }
                        }
                    }
                }
                // Reset here because a header band drawn earlier in the loop may have left the
                // paint with a different color.
                paint.color = groupColor
            }
            dividerRect.set(
                headerLeft, headerTop,
                headerRight, headerBottom
            )
            canvas.drawRect(dividerRect, paint)
        }
        if (showLastDivider) {
            val child = view.getChildAt(childCount - 1)
            if (child != null) {
                val currentViewBottom: Int =
                    child.bottom + child.translationY.roundToInt()
                val currentViewTop: Int = currentViewBottom - dividerSize.toInt()
                val currentViewLeft: Int = view.paddingLeft + groupInset
                val currentViewRight: Int = view.width - view.paddingRight - groupInset
                // Set again because the last loop iteration may have been a header that changed
                // the paint color.
                paint.color = groupColor
                dividerRect.set(
                    currentViewLeft, currentViewTop,
                    currentViewRight, currentViewBottom
                )
                canvas.drawRect(dividerRect, paint)
            }
        }
        canvas.restore()
    }

    /**
     * Reused like dividerRect; although declared after the draw methods, it is initialized during
     * construction, before any drawing.
     */
    private val backgroundRect: Rect = Rect()

    /************************* API  */

    fun setDividerSize(size: Float): GroupDivider {
        // Affects both reserved offsets and drawn bands on the next layout and draw passes;
        // nothing here requests a redraw.
        this.dividerSize = size
        return this
    }

    /**
     * 配置分组颜色
     */
    fun setGroupColor(color: Int): GroupDivider {
        this.groupColor = color
        // The paint is updated right away as well, because initPaint built it from the previous
        // groupColor.
        paint.color = this.groupColor
        return this
    }

    /**
     * 设置 Header 高度
     */
    fun setGroupHeight(height: Int): GroupDivider {
        // Used both for the reserved header gap and for the drawn header band, which keeps the two
        // the same size.
        this.groupHeight = height
        return this
    }

    /**
     * 是否显示最后一条分割线
     */
    fun setShowLastDivider(show: Boolean): GroupDivider {
        this.showLastDivider = show
        return this
    }
}
