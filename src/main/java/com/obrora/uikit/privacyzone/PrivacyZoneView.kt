/*
 * Lets the user edit zones drawn over the view, either as axis-aligned rectangles or as polygon
 * and line shapes, with drawing and gesture geometry handed to a PrivacyZoneRenderer picked during
 * configuration. One of initPolygonConfig or initRectConfig must run first: each sets
 * isInitialized, the renderer and the callback, and showArea then routes every touch to either the
 * rectangle handlers or the polygon handlers. Stored shapes live in view pixels, which are
 * reference coordinates times scaleFactorX/Y, and onSizeChanged rescales them whenever the view is
 * resized. Every reported change is divided back into reference coordinates before it reaches
 * ZoneCallBack. Polygon edits keep two snapshots: dotList holds the last committed state, used to
 * reject an invalid edit, and lineList holds the undo history for revokePolygon.
 */
package com.obrora.uikit.privacyzone

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.PointF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.blankj.utilcode.util.CloneUtils
import com.obrora.uikit.R
import kotlin.random.Random
import zonedrawer.LineZoneDrawer
import zonedrawer.NewLpdZoneDrawer
import zonedrawer.PolygonZoneDrawer
import zonedrawer.RectAndLineZoneDrawer
import zonedrawer.RectZoneDrawer

/**
 * PrivacyZoneView is a custom view that allows the user to draw a polygon on the screen.
 *
 */
/**
 * Constructor for the [PrivacyZoneView].
 *
 * @param context The context to use.
 * @param attrs The attributes of the XML view.
 * @param defStyleAttr The default style to apply to this view. If 0, no style will be applied.
 */
class PrivacyZoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Log tag, used only by the logging in initRectConfig.
     */
    private val tag = "PrivacyZoneFragment"


    /**
     * The view reads only the constant itself, because s is a plain constructor parameter and not
     * a property. The mode picks the renderer in initPolygonConfig. NEW_LPD also makes adding and
     * deleting replace the points of the current shape instead of adding or removing whole shapes.
     */
    enum class ZoneMode(s: String) {
        LINE("Line"), POLYGON("Polygon"),
        RECT_AND_LINE("Rect_And_Line"), NEW_LPD("NEW_LPD")
    }


    /**
     * Size of the reference coordinate space. onSizeChanged derives each scale factor as (view
     * size + 0.5) / limit, so a 1056 px wide view gives 1056.5 / 704 ≈ 1.5007. Only initRectConfig
     * changes these, so polygon mode keeps 704 x 576.
     */
    private var widthLimit = 704f
    private var heightLimit = 576f
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Gates touch handling, drawing and addPolygon(Int), since mCurrView is lateinit and is only
     * assigned by the init configs. Nothing here sets it back to false.
     */
    private var isInitialized = false
    /**
     * Set on every ACTION_MOVE in polygon mode and cleared on ACTION_UP, so the intersection check
     * and the history save only run after a drag.
     */
    private var isMoving = false // 是否正在移动

    private var mEventX = 0f // 记录触摸点的x坐标
    private var mEventY = 0f // 记录触摸点的y坐标
    private var mZoneMode: ZoneMode = ZoneMode.POLYGON // 多边形的模式
    /**
     * Index of the shape that was last edited. Undoing from lineList restores it as polygonIndex.
     */
    private var mChangeIndex = 0 // 改动的索引
    private var mRectCount = 0 // zoneRect的数量
    private var mSupportRuleType = false //是否支持规则类型
    var isNewLpdType = false //是否是新的LPD类型
    /**
     * Assigned only by the init configs. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why every use sits behind isInitialized or
     * behind touch routing that checks it.
     */
    private lateinit var mCurrView: PrivacyZoneRenderer // 当前的视图
    private var mZoneCallBack: ZoneCallBack? = null

    // 回调函数，传递isChange的值
    interface ZoneCallBack {
        /**
         * Called with true when an undo snapshot is saved or a shape is added, and with false
         * right after loading and after undoing from history.
         */
        fun onHistoryChanged(isChange: Boolean)
        fun onDirectionChanged(isChange: Boolean, ruleType: String?)
        /**
         * Receives a list of PrivacyZoneShape or PrivacyZoneRect copies in reference coordinates,
         * together with the scale factors used to convert them.
         */
        fun <T:Any?> onShapesChanged(shapes: T, scaleX: Float, scaleY: Float)
        /**
         * The default bodies of this method and updateRuleType only log, so implementers override
         * just the ones they need.
         */
        fun updateRuleSwitch(isClose: Boolean? = false, pos: Int = 0) {
            Log.d("PrivacyZoneView", "ruleSwitch  = $isClose, pos = $pos")
        }
        fun updateRuleType(ruleType: String? = "", pos: Int = 0) {
            Log.d("PrivacyZoneView", "ruleType  = $ruleType, pos = $pos")
        }
    }


    /**
     * The attributes must be read before recycle(), because a recycled TypedArray can't be read
     * again.
     */
    init {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView)
        readStyleAttributes(ta)
        ta.recycle()
    }

    /**
     * Adds a polygon made of the given points.
     */
    fun addPoint(points: List<PointF>) {
        // Wraps the points in a new shape and goes through the common add path, so in NEW_LPD mode
        // this replaces the current shape's points.
        addPolygon(PrivacyZoneShape(points))
    }


    // 添加多边形
    fun addPolygon(i: Int, defaultRuleDirection: String = "A<->B", l: ((polygonSize: Int) -> Unit)? = null) {
        // Before configuration the call does nothing and the listener is never invoked. Otherwise
        // the renderer builds the default shape, and the listener receives polygonSize after the
        // add.
        if (isInitialized) {
            addPolygon(
                (mCurrView.createZone(
                    i,
                    defaultRuleDirection
                ))
            )
            l?.invoke(polygonSize)
        }
    }

    // 添加矩形
    fun addRect() {
        // Each edge gets its own random offset from nextInt(30), which is 0..29, so the rectangle
        // is centred only roughly. On a 1000 x 800 view marginX is 150 and marginY is 160, so left
        // falls in 321..350, top in 211..240, right in 650..679 and bottom in 560..589. On a
        // zero-sized view both margins are 0 and the edges lie within 29 px of the origin.
        val pzr = PrivacyZoneRect()
        val marginRatioX: Double = 0.15
        val marginRatioY: Double = 0.2
        val rand = Random
        val marginX = marginRatioX * width
        val marginY = marginRatioY * height
        // 每条边各取一个随机偏移
        pzr.left = (width / 2 - (rand.nextInt(30) + marginX)).toFloat()
        pzr.top = (height / 2 - (rand.nextInt(30) + marginY)).toFloat()
        pzr.right = (width / 2 + (rand.nextInt(30) + marginX)).toFloat()
        pzr.bottom = (height / 2 + (rand.nextInt(30) + marginY)).toFloat()
        zoneRects.add(pzr)
        mRectCount = mRectCount + 1
        // The new rectangle becomes the selected one, and moved = true lets the next touch-up on
        // it reorder and report the list.
        activeRect = pzr
        moved = true
        invalidate()
        // The report is in reference coordinates, built by rectCallBack.
        rectCallBack(zoneRects)
    }

    // 删除矩形
    fun deleteRect(l: ((polygonSize: Int) -> Unit)? = null) {
        // showArea picks the branch: the selected rectangle in rectangle mode, or the shape at
        // polygonIndex otherwise.
        if (showArea) {
            if (null != activeRect) {
                // The rectangle is removed from both zoneRects and zoneRectBuffer. Selection then
                // moves to the last rectangle in the list, or is cleared when none are left.
                zoneRects.remove(activeRect)
                zoneRectBuffer.remove(activeRect)
                mRectCount = mRectCount - 1
                if (zoneRects.size > 0) {
                    activeRect = zoneRects[zoneRects.size - 1]
                    moved = true
                } else {
                    activeRect = null
                    moved = false
                }
                invalidate()
                rectCallBack(zoneRects)
            }
        } else {
            // 获取多边形规则列表
            val currentList = polygonList
            // 如果多边形索引大于等于0 小于 多边形规则列表的大小
            if (polygonIndex >= 0 && polygonIndex < polygonList.size) {
                // 深拷贝多边形规则列表
                dotList = deepCloneList(polygonList)
                // 保存当前多边形规则列表
                saveCurrentPolygonList()
                // 如果多边模式是 NEW_LPD
                if (mZoneMode == ZoneMode.NEW_LPD) {
                    // 清空当前多边形的点
                    polygonList[polygonIndex].points.clear()
                } else {
                    // 移除当前多边形
                    currentList.remove(polygonList[polygonIndex])
                }
                // 重绘
                invalidate()
                // 回调
                polygonCallBack(polygonList)
                // 如果多边形规则列表大于0
                if (polygonList.size > 0) {
                    // 更新索引
                    polygonIndex = polygonList.size - 1
                    // Selection moves to the last shape. In NEW_LPD only the points were cleared,
                    // so the list keeps its size. mChangeIndex follows polygonIndex so that an
                    // undo reselects the same shape. dotList was refreshed just before
                    // saveCurrentPolygonList, so the pre-delete state went into lineList and the
                    // delete can be undone.
                    mChangeIndex = polygonIndex
                    mZoneCallBack?.onDirectionChanged(
                        modified,
                        polygonList[polygonIndex].title
                    )
                    mZoneCallBack?.updateRuleSwitch(polygonList[polygonIndex].isClosed, polygonIndex)
                    callbackRuleType()
                }
            }
            // Runs even when polygonIndex was out of range and nothing was deleted.
            l?.invoke(polygonSize)
        }

    }

    /**
     * The history is saved before the change, so lineList receives the dotList snapshot from the
     * last touch-up or delete, and an undo returns to the state before this add. A shape must
     * exist at polygonIndex: NEW_LPD writes into it, and the callbacks read it even when shape is
     * null.
     */
    fun addPolygon(shape: PrivacyZoneShape?) {
        saveCurrentPolygonList() // 保存当前多边形列表
        if (shape != null) {
            if (mZoneMode == ZoneMode.NEW_LPD) {
                polygonList[polygonIndex].points = (shape.points) // 把新的多边形传入
            } else {
                polygonList.add(shape) // 把新的多边形添加到多边形集合
            }
        }
        invalidate() // 重绘
        mZoneCallBack?.onDirectionChanged(modified, polygonList[polygonIndex].title)
        mZoneCallBack?.onHistoryChanged(true) // 回调
        mZoneCallBack?.updateRuleSwitch(polygonList[polygonIndex].isClosed, polygonIndex) // 回调
        polygonCallBack(polygonList) // 回调
    }

    // 初始化多边形配置
    @JvmOverloads
    fun initPolygonConfig(relativeScaleX: Float,
                          relativeScaleY: Float,
                          zoneMode: ZoneMode = ZoneMode.POLYGON,
                          list: List<PrivacyZoneShape>,
                          callBack: ZoneCallBack,
    ) {
        // relativeScaleX and relativeScaleY are not read. Shapes are instead scaled in place by
        // the scale factors from the last onSizeChanged, so a reference x of 200 with a factor of
        // 1.5 becomes 300 px.
        showArea = false // 不显示矩形
        this.mZoneMode = zoneMode
        polygonIndex = 0 // 多边形索引 (当前编辑的多边形)
        // The four branches cover every ZoneMode, so mCurrView is always set here. A new mode
        // needs a renderer branch in this when.
        when (zoneMode) { // 多边形模式
            ZoneMode.POLYGON -> mCurrView = PolygonZoneDrawer()
            ZoneMode.NEW_LPD -> mCurrView = NewLpdZoneDrawer()
            ZoneMode.RECT_AND_LINE -> mCurrView = RectAndLineZoneDrawer()
            ZoneMode.LINE -> {
                mCurrView = LineZoneDrawer()
            }
        }
        this.isInitialized = true // 初始化
        polygonList.clear() // 清空多边形集合
        polygonList.addAll(list) // 添加多边形集合
        for (shape in polygonList) {
            for (point in shape.points) {
                point.x *= scaleFactorX
                point.y *= scaleFactorY
            }
            for (point in shape.linePoints) {
                point.x *= scaleFactorX
                point.y *= scaleFactorY
            }
        }
        invalidate() // 重绘
        this.mZoneCallBack = callBack // 回调
        // Signals that there is no undo step right after loading.
        mZoneCallBack?.onHistoryChanged(false)
    }

    // 初始化矩形配置
    fun initRectConfig(
        widthLimit: Float,
        heightLimit: Float,
        list: List<PrivacyZoneRect>,
        callBack: ZoneCallBack
    ) {
        // The limits change here, but the scale factors are only recomputed on the next
        // onSizeChanged. Until then the rectangles use the current factors: relativeX 100 and
        // relativeWidth 200 at factor 2 give left 200 and right 600.
        this.widthLimit = widthLimit // 设置宽度限制
        this.heightLimit = heightLimit // 设置高度限制
        showArea = true // 显示矩形
        this.isInitialized = true // 初始化
        this.mCurrView = RectZoneDrawer() // 设置当前视图
        activeRect = null // 清空活动矩形
        zoneRects.clear() // 清空矩形集合
        zoneRects.addAll(list) // 添加矩形集合
        this.mRectCount = list.size // 设置矩形数量
        Log.d(tag, "initZoneRect: relativeScaleX = $scaleFactorX,relativeScaleY = $scaleFactorY")
        for (i in zoneRects.indices) {
            // 取出矩形集合中的每一个矩形
            zoneRects[i].run {
                // 设置矩形坐标
                left = relativeX * scaleFactorX
                top = relativeY * scaleFactorY
                right = (relativeX + relativeWidth) * scaleFactorX
                bottom = (relativeY + relativeHeight) * scaleFactorY
                Log.d(
                    tag,
                    "initZoneRect: left = $left,top = $top,right = $right,bottom = $bottom"
                )
            }
        }
        // The first rectangle becomes selected, and the following block moves it to the end of the
        // list, so [A, B, C] becomes [B, C, A].
        if (zoneRects.size > 0) { // 如果矩形集合不为空
            activeRect = zoneRects[0] // 设置活动矩形
            moved = true // 设置移动状态
        }
        if (activeRect != null) { // 如果活动矩形不为空
            zoneRects.remove(activeRect) // 从矩形集合中移除活动矩形
            zoneRects.add(activeRect!!) // 将活动矩形添加到矩形集合的末尾
        }
        invalidate() // 重绘视图
        this.mZoneCallBack = callBack // 设置回调接口
    }


    // 计算多边形列表中相对坐标
    private fun convertCoordinate() {
        // 遍历 zoneRects
        for (rect in zoneRects) {
            // 计算矩形的左上角和右下角的相对坐标
            rect.left = rect.relativeX / scaleFactorX
            // The rectangle edges are rebuilt from the untouched relative fields, while polygon
            // points are divided in place. Either way onSizeChanged can multiply by the new
            // factors afterwards.
            rect.top = rect.relativeY / scaleFactorY
            rect.right = (rect.relativeX + rect.relativeWidth) / scaleFactorX
            rect.bottom = (rect.relativeY + rect.relativeHeight) / scaleFactorY
        }

        // 遍历 polygonList
        for (shape in polygonList) {
            // 遍历 points
            for (point in shape.points) {
                // 计算点的相对坐标
                point.x /= scaleFactorX
                // With an old factor of 2, a point at x = 400 returns to 200 in reference space.
                point.y /= scaleFactorY
            }
            // 遍历 linePoints
            for (point in shape.linePoints) {
                // 计算点的相对坐标
                point.x /= scaleFactorX
                point.y /= scaleFactorY
            }
        }
    }

    /**
     * Reports only when label is non-empty, and then sends the subtitle and index of the current
     * shape, which must exist.
     */
    private fun callbackRuleType() {
        if (!TextUtils.isEmpty(label)) mZoneCallBack?.updateRuleType(polygonList[polygonIndex].subtitle, polygonIndex)
    }
    // 深拷贝PrivacyZoneShape列表
    private fun deepCloneList(list: List<PrivacyZoneShape>): List<PrivacyZoneShape> {
        // Each shape is cloned, so later in-place edits to polygonList leave the snapshot
        // untouched. The !! throws if CloneUtils returns null.
        val newList = mutableListOf<PrivacyZoneShape>()
        for (shape in list) {
            val newPrivacyZoneShape = CloneUtils.deepClone(shape, PrivacyZoneShape::class.java)!!
            newList.add(newPrivacyZoneShape)
        }
        return newList
    }

    /**
     * Records where the gesture started and gives the renderer its origin. moved is cleared, so a
     * gesture that never sets it skips dragging and the selection callbacks on ACTION_UP.
     */
    private fun handleDownEvent(x: Float, y: Float) {
        touchX = x
        touchY = y
        moved = false
        if (isInitialized) {
            mCurrView.setOrigin(x, y)
        }
    }

    // 处理移动事件，返回是否需要消耗事件
    private fun handleMoveEvent(x: Float, y: Float): Boolean {
        // The parameters are shadowed by var copies so they can be clamped below.
        var x = x
        var y = y
        // 设置正在移动标志为true
        isMoving = true
        // 如果当前没有移动，则直接返回
        if (!moved) {
            // isMoving is already set at this point, so ACTION_UP still runs the validity check
            // even when nothing was dragged.
            return false
        }
        // 如果多边形索引大于等于0，且拖动点索引大于等于0，则移动拖动点，
        // 否则移动多边形。
        if (polygonIndex >= 0) {
            // A pressed handle drags a single point. The position is clamped into the view first,
            // so x = -15 becomes 0 and x = 1100 on a 1080 px view becomes 1080.
            if (pressedIndex >= 0) {
                // 确保x和y在合法范围内
                if (x < 0) {
                    x = 0f
                } else if (x > width) {
                    x = width.toFloat()
                }
                if (y < 0) {
                    y = 0f
                } else if (y > height) {
                    y = height.toFloat()
                }

                mCurrView.setBounds(x, y, width, height)
                invalidate()

                return true
            }
            // 如果是编辑模式，并且移动距离大于1，则拖动多边形
            if (editing && (Math.abs(touchX - x) > 1.0 || Math.abs(touchY - y) > 1.0)) {
                Log.e("zone_dev", "handleMoveEvent: isDragEvent $editing")
                mCurrView.drawZone(
                    polygonList[polygonIndex],
                    x,
                    y,
                    width,
                    height
                )
                invalidate()
                return true
            }
        }
        return false
    }


    private fun handleUpEvent(x: Float, y: Float) {
        // Order matters here. A self-intersecting edit, or in RECT_AND_LINE a line that splits the
        // polygon, is rolled back from dotList. A valid one saves the old dotList into lineList.
        // Only then does dotList take the current shapes as the new baseline.
        editing = false
        if (isMoving && polygonList.size > 0) {
            mChangeIndex = polygonIndex
            val isSelfIntersect = hasSelfIntersection(polygonList[polygonIndex].points)
            val isLineSplitPolygon = if (mZoneMode == ZoneMode.RECT_AND_LINE) {
                isLineSplittingPolygon(polygonList[polygonIndex].points, polygonList[polygonIndex].linePoints)
            } else {
                false
            }
            if (isSelfIntersect || isLineSplitPolygon) {
                revokePolygon(true)
            } else {
                saveCurrentPolygonList()
            }
        }
        dotList = deepCloneList(polygonList)
        isMoving = false
        invalidate()
        polygonCallBack(polygonList)
        // Needs a shape at polygonIndex whenever moved is set.
        if (moved) {
            mZoneCallBack?.onDirectionChanged(modified, polygonList[polygonIndex].title)
            mZoneCallBack?.updateRuleSwitch(polygonList[polygonIndex].isClosed, polygonIndex)
            callbackRuleType()
        }
    }

    // 转换多边形列表中的坐标
    private fun polygonCallBack(list: List<PrivacyZoneShape>) {
        // Fresh PointF copies are divided by the scale factors, so receivers get reference
        // coordinates and cannot move the view's own points. At scaleFactorX 1.5, an x of 300 is
        // reported as 200.
        val changeShapeList = mutableListOf<PrivacyZoneShape>() // 定义一个集合
        for (shape in list) { // 遍历集合
            val changePoints = mutableListOf<PointF>() // 定义一个集合
            for (point in shape.points) { // 遍历集合
                changePoints.add(PointF(point.x / scaleFactorX, point.y / scaleFactorY)) // 转换坐标
            }
            val changeLinePoints = mutableListOf<PointF>() // 定义一个集合
            for (point in shape.linePoints) { // 遍历集合
                changeLinePoints.add(PointF(point.x / scaleFactorX, point.y / scaleFactorY)) // 转换坐标
            }
            // 添加到集合
            changeShapeList.add(
                PrivacyZoneShape(
                    changePoints,
                    changeLinePoints,
                    shape.title,
                    shape.isClosed,
                    shape.subtitle
                )
            )
        }
        mZoneCallBack?.onShapesChanged(changeShapeList, scaleFactorX, scaleFactorY) // 回调

    }

    /**
     * The edges are converted to a position and a size: left 200 and right 600 at factor 2 become
     * 100 and 200.
     */
    private fun rectCallBack(list: List<PrivacyZoneRect>) {
        val changeList = mutableListOf<PrivacyZoneRect>() // 定义一个集合
        for (rect in list) { // 遍历集合
            changeList.add(
                PrivacyZoneRect(
                    rect.left / scaleFactorX,
                    rect.top / scaleFactorY,
                    (rect.right - rect.left) / scaleFactorX,
                    (rect.bottom - rect.top) / scaleFactorY
                )
            ) // 转换坐标
        }

        mZoneCallBack?.onShapesChanged(changeList, scaleFactorX, scaleFactorY) // 回调
    }

    private fun rectDownEvent(x: Float, y: Float) {
        mCurrView.setOrigin(x, y)
    }

    private fun rectMoveEvent(x: Float, y: Float) {
        mCurrView.setBounds(x, y, width, height)
        invalidate()
    }

    private fun rectUpEvent(x: Float, y: Float) {
        // The selected rectangle is clamped into the view on every touch-up. It is reordered to
        // the end of the list and reported only if moved is set.
        val rect = activeRect
        if (rect != null) {
            rect.clampRectToBounds(width, height)
            if (moved) {
                zoneRects.remove(rect)
                zoneRects.add(rect)
                invalidate()
                rectCallBack(zoneRects)
            }
        }
    }

    /*** 保存当前多边形列表 */
    private fun saveCurrentPolygonList(
        zoomInOrOut: Boolean = false,
        oldOriginWidth: Float = 0f,
        oldOriginHeight: Float = 0f,
    ) { // 判断是放大还是缩小
        // The resize branch rescales the history in place with point / old factor * new factor, so
        // an x of 400 at old factor 2 and new factor 1.5 becomes 300. It is skipped when
        // polygonList is empty.
        if (zoomInOrOut) {
            if (polygonList.size > 0) {
                for (shape in lineList) {
                    for (point in shape.points) {
                        point.x = (point.x / oldOriginWidth) * scaleFactorX
                        point.y = (point.y / oldOriginHeight) * scaleFactorY
                    }
                    for (point in shape.linePoints) {
                        point.x = (point.x / oldOriginWidth) * scaleFactorX
                        point.y = (point.y / oldOriginHeight) * scaleFactorY
                    }
                }
            }
        } else { // 非放大缩小
            // Copies the dotList snapshot into lineList with fresh points, carrying over only
            // points, linePoints and title. When either list is empty, the history is cleared
            // instead.
            if (dotList.size > 0 && polygonList.size > 0) {
                lineList.clear()
                for (shape in dotList) {
                    // 获取多边形的点
                    val changePoints = mutableListOf<PointF>()
                    for (point in shape.points) {
                        changePoints.add(PointF(point.x, point.y))
                    }
                    // 获取多边形的直线点
                    val changeLinePoints = mutableListOf<PointF>()
                    for (point in shape.linePoints) {
                        changeLinePoints.add(PointF(point.x, point.y))
                    }
                    // 添加到直线集合中
                    lineList.add(
                        PrivacyZoneShape(
                            changePoints,
                            changeLinePoints,
                            shape.title
                        )
                    )
                }
                mZoneCallBack?.onHistoryChanged(true) // 回调
            } else { // 清空集合
                lineList.clear()
            }
        }
    }

    /**
     * With islineChange set, the shapes go back to the dotList snapshot with every field restored,
     * and neither the selection nor the history changes; handleUpEvent uses this to reject an
     * invalid edit. Otherwise the shapes are restored from lineList, carrying only the title, and
     * polygonIndex returns to mChangeIndex. If the history is empty, all shapes are cleared.
     * lineList is left as it was, so repeating the undo restores the same snapshot.
     */
    fun revokePolygon(islineChange: Boolean = false, l: ((polygonSize: Int) -> Unit)? = null) {
        // 判断当前的撤销模式
        if (islineChange) {
            // 如果点列表不为空，则用点列表恢复多边形列表
            if (dotList.size > 0) {
                polygonList.clear()
                for (shape in dotList) {
                    val changePoints = mutableListOf<PointF>()
                    for (point in shape.points) {
                        changePoints.add(PointF(point.x, point.y))
                    }
                    val changeLinePoints = mutableListOf<PointF>()
                    for (point in shape.linePoints) {
                        changeLinePoints.add(PointF(point.x, point.y))
                    }
                    polygonList.add(
                        PrivacyZoneShape(
                            changePoints,
                            changeLinePoints,
                            shape.title,
                            shape.isClosed,
                            shape.subtitle
                        )
                    )
                }
            }
        } else {
            // 如果线列表不为空，则用线列表恢复多边形列表
            if (lineList.size > 0) {
                polygonList.clear()
                for (shape in lineList) {
                    val changePoints = mutableListOf<PointF>()
                    for (point in shape.points) {
                        changePoints.add(PointF(point.x, point.y))
                    }
                    val changeLinePoints = mutableListOf<PointF>()
                    for (point in shape.linePoints) {
                        changeLinePoints.add(PointF(point.x, point.y))
                    }
                    polygonList.add(
                        PrivacyZoneShape(
                            changePoints,
                            changeLinePoints,
                            shape.title
                        )
                    )
                }
                polygonIndex = mChangeIndex
                mZoneCallBack?.onDirectionChanged(modified, polygonList[polygonIndex].title)
                mZoneCallBack?.updateRuleSwitch(polygonList[polygonIndex].isClosed, polygonIndex)
                callbackRuleType()
            } else {
                polygonList.clear()
            }
            mZoneCallBack?.onHistoryChanged(false)
        }
        invalidate()
        polygonCallBack(polygonList)
        l?.invoke(polygonSize)
    }

    fun setAlarmInputMode(enabled: Boolean) {
        // The value is stored in selecting as given.
        selecting = enabled
    }

    // 重写onDraw方法，调用mCurrView的draw方法
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a config call has assigned the renderer.
        if (isInitialized) {
            mCurrView.draw(canvas)
        }
    }

    // 重写onSizeChanged方法，更新缩放系数及多边形和矩形的坐标
    override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        // Order matters: the stored shapes go back to reference coordinates with the old factors,
        // the new factors are computed, the history is rescaled, and then rectangles and polygons
        // are multiplied out again. For example, 400 px at factor 2 becomes 200, then ≈ 300.1 at
        // 1056.5 / 704.
        super.onSizeChanged(xNew, yNew, xOld, yOld)
        val oldScaleFactorX = scaleFactorX // 旧的X方向缩放系数
        val oldScaleFactorY = scaleFactorY // 旧的Y方向缩放系数
        convertCoordinate() // 转换为相对坐标
        scaleFactorX = (xNew + 0.5f) / widthLimit // 更新X方向缩放系数
        scaleFactorY = (yNew + 0.5f) / heightLimit // 更新Y方向缩放系数
        saveCurrentPolygonList(true, oldScaleFactorX, oldScaleFactorY) // 保存当前的多边形列表
        for (rect in zoneRects) {
            // 计算新的矩形坐标
            rect.left = rect.relativeX * scaleFactorX
            rect.top = rect.relativeY * scaleFactorY
            rect.right = (rect.relativeX + rect.relativeWidth) * scaleFactorX
            rect.bottom = (rect.relativeY + rect.relativeHeight) * scaleFactorY
        }
        for (shape in polygonList) {
            for (point in shape.points) {
                point.x *= scaleFactorX
                point.y *= scaleFactorY
            }
            for (point in shape.linePoints) {
                point.x *= scaleFactorX
                point.y *= scaleFactorY
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true even when unconfigured keeps consuming the gesture, so the later MOVE and
        // UP events of that gesture are still delivered here.
        event ?: return true
        if (!isInitialized) {
            return true
        }

        mEventX = event.x
        mEventY = event.y
        // event.action is not masked, so pointer-down and pointer-up events from a second finger
        // fall into the empty else branch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (showArea) {
                    rectDownEvent(mEventX, mEventY)
                } else {
                    handleDownEvent(mEventX, mEventY)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // frameMargin and pointRadius take the raw coordinates and feed the rectangle
                // move.
                frameMargin = event.x
                pointRadius = event.y
                if (showArea) {
                    rectMoveEvent(frameMargin, pointRadius)
                } else {
                    handleMoveEvent(mEventX, mEventY)
                }
            }
            MotionEvent.ACTION_UP -> if (showArea) {
                rectUpEvent(mEventX, mEventY)
            } else {
                handleUpEvent(mEventX, mEventY)
            }

            else -> {
            }
        }
        // 保存原始坐标
        touchX = mEventX
        // This is updated after dispatch, so on the next event the handlers see the previous
        // position in touchX and touchY.
        touchY = mEventY
        return true
    }


    fun getRectSize(): Int {
        // Counts the rectangles currently held; this is unrelated to mRectCount.
        return zoneRects.size
    }

    fun showRuleDirection(isShowRuleDirection: Boolean) {
        // The value is stored in enabled as given.
        enabled = isShowRuleDirection
    }

    fun setRectangle(isRectangle: Boolean) {
        // Switches touch routing between the rectangle handlers and the polygon handlers. It does
        // not reinitialise the renderer.
        showArea = isRectangle
    }

    /**
     * In NEW_LPD there is at most one zone, and it counts only when the first shape has both
     * points and linePoints; after a delete clears its points the size is 0. Other modes return
     * the list size.
     */
    val polygonSize: Int
        get() = if (mZoneMode == ZoneMode.NEW_LPD) if (polygonList.size > 0 && polygonList[0].points.isNotEmpty() && polygonList[0].linePoints.isNotEmpty()) 1 else 0 else polygonList.size

    fun setFullScreenMode(isFullScreenMode: Boolean) {
        dragging = isFullScreenMode
    }

    fun setRuleSwitch(ruleSwitch: Boolean) {
        // Changes only the live shape, without touching the undo history or firing any callback.
        polygonList[polygonIndex].isClosed = ruleSwitch
    }

    fun setRuleDirection(mode: String) {
        // lineList is updated at the same index so an undo keeps the new direction. This relies on
        // lineList having an entry at polygonIndex.
        polygonList[polygonIndex].title = mode
        if (lineList.size > 0) {
            lineList[polygonIndex].title = mode
        }
        polygonCallBack(polygonList)
        invalidate()
    }

    fun setCurrentRuleType(ruleType: String) {
        // A non-empty value lets callbackRuleType report subtitles.
        label = ruleType
    }

    fun setItemRuleType(type: String) {
        // Changes only the live shape; the undo copies in lineList do not carry subtitles.
        polygonList[polygonIndex].subtitle = type
    }

}
