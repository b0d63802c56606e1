/*
 * Draws and edits detection zones on top of a reference coordinate space of widthLimit by
 * heightLimit, 704 by 576 unless initRectConfig changes it. The zones are either polygons with
 * optional line points or rectangles. On-screen coordinates are reference coordinates multiplied
 * by zoomX and zoomY. initPolygonConfig or initRectConfig must run first: it picks the EditTool in
 * mCurrView, loads and scales the zones and sets isInitialized. Touches go to the rect handlers
 * when editable is set, otherwise to the polygon handlers, which validate each finished edit and
 * report coordinates divided back by the zoom factors through AIZoneCallback. polygons holds the
 * last accepted state and points holds the undo copy.
 */
package com.obrora.uikit.aizone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.blankj.utilcode.util.CloneUtils
import com.obrora.uikit.R
import kotlin.math.abs
import kotlin.random.Random

/**
 * 功能说明：
 * 1.提供对防区和线段的绘制
 * 2.内部处理了防区和线段的逻辑部分，外部只需调用相应的方法传递参数即可
 * 3.通过回调将防区和线段返回给外部
 *
 * 支持功能
 * 1.支持绘制防区并编辑
 * 2.支持防区赋值
 * 3.支持防区和线段绘制的切换赋值
 */
class AIZoneView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attributeSet, defStyleAttr
) {

    /**
     * Log tag, used only by the logging in initRectConfig.
     */
    private val tag = "AIZoneView"

    /**
     * Gates onDraw, onTouchEvent and addPolygon, so mCurrView is never read before an init method
     * has assigned it.
     */
    private var isInitialized = false
    /**
     * Reference size used in onSizeChanged: zoomX = (w + 0.5) / widthLimit, so a 1408 px wide view
     * gives 1408.5 / 704 ≈ 2.0007.
     */
    private var widthLimit = 704f
    private var heightLimit = 576f

    /**
     * Set by initPolygonConfig or initRectConfig. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrView: EditTool

    /**
     * Position of the current touch event, copied into dragOffsetX/Y once the event has been
     * handled.
     */
    private var mEventX = 0f
    private var mEventY = 0f
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Kept equal to the number of rectangles: set to the list size in initRectConfig, raised by
     * addRect and lowered by deleteRect.
     */
    private var mRectCount = 0

    /**
     * Changes getPolygonSize, addNewPolygon and deleteRect for NEW_LPD, and turns on the
     * line-split check in handleUpEvent for RECT_AND_LINE.
     */
    private var mZoneMode: ZoneMode = ZoneMode.POLYGON
    private var mZoneCallBack: AIZoneCallback? = null

    /**
     * Set by any polygon-mode move. handleUpEvent validates and saves the zone only when it is
     * true, then clears it.
     */
    private var isMoving = false

    // 最近一次修改过的区域下标
    private var mChangeIndex = 0

    var isNewLpdType = false
    private var mSupportRuleType = false

    /**
     * Defaults handed to mCurrView.createPolygon when addPolygon builds a new zone.
     */
    data class PolygonDefault(
        var ruleSwitch: Boolean? = true,// 规则开关
        var ruleDirection: String? = null, // 规则方向
        var ruleType: String? = null,// 规则类型
        var sensitivity: Int? = null, // 规则灵敏度
        var detectionTarget: List<String>? = null,//检测目标
        var detectionMode: String? = null, //检测模式
    )

    /**
     * initPolygonConfig maps LINE to PolygonInteractor, NEW_LPD to ArrowLabelTool, POLYGON to
     * PolygonTool and RECT_AND_LINE to ZonePolygonView.
     */
    enum class ZoneMode(mode: String) {
        LINE("Line"),
        POLYGON("Polygon"),
        RECT_AND_LINE("Rect_And_Line"),
        NEW_LPD("NEW_LPD")
    }

    /**
     * onPolygonsReported receives a list of Polygon2 from polygonCallBack or a list of AIZoneRect
     * from rectCallBack, always in reference coordinates. Rect reports leave index at its default
     * of 0.
     */
    interface AIZoneCallback {
        // 防区列表发生改变
        fun onPolygonListChanged(isCanRevoke: Boolean)
        // 防区回调（多边形/矩形）
        fun <T> onPolygonsReported(rule: T, scaleX: Float, scaleY: Float, index: Int = 0)
    }

    // ================= 工具：深拷贝 Polygon2 =======================
    private fun deepCloneList(src: List<Polygon2>): MutableList<Polygon2> =
        arrayListOf<Polygon2>().also { dst ->
            for (p in src) dst.add(CloneUtils.deepClone(p, Polygon2::class.java)!!)
        }


    /**
     * The TypedArray has to be recycled after applyAttributes has read it, so the framework can
     * reuse it.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PolygonView)
        applyAttributes(typedArray)
        typedArray.recycle()


    }

    /**
     * Nothing is drawn until an init method has run. All the zone drawing is done by the current
     * edit tool.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInitialized) {
            mCurrView.draw(canvas)
        }
    }

    // 当视图尺寸改变时，更新缩放比例
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Rescales every zone to the new size. Polygon points are divided by the old zoom and then
        // multiplied by the new one, so with the old zoomX at 1 and a width of 1408, x = 100
        // becomes about 200.07.
        super.onSizeChanged(w, h, oldw, oldh)
        // 记录旧缩放比例，用于转换相对坐标
        val oldRelativeScaleX = zoomX
        // The old factors are kept so that saveCurrentPolygonList can rescale the undo copy in
        // points, which convertCoordinate does not touch.
        val oldRelativeScaleY = zoomY
        // 先按旧缩放比例还原坐标
        convertCoordinate()
        // 更新缩放因子
        zoomX = (w + 0.5f) / widthLimit
        // Both factors add 0.5 to the pixel size before dividing, so they are slightly above w /
        // widthLimit.
        zoomY = (h + 0.5f) / heightLimit
        //先更新保存的区域点
        saveCurrentPolygonList(true, oldRelativeScaleX, oldRelativeScaleY)

        // 同步更新 AIZoneRect 数据
        zoneRects.forEach {
            // Rectangles are rebuilt from their relative fields, which replaces whatever
            // convertCoordinate wrote into their edges.
            it.left = it.relativeX * zoomX
            it.top = it.relativeY * zoomY
            it.right = (it.relativeX + it.relativeWidth) * zoomX
            it.bottom = (it.relativeY + it.relativeHeight) * zoomY
        }

        // 同步更新 Polygon2 数据
        frames.forEach { polygon ->
            polygon.points.forEach { point ->
                point.x *= zoomX
                // frames already hold reference coordinates after convertCoordinate, so this
                // multiply puts them back into the new view coordinates.
                point.y *= zoomY
            }
            // 线段点

            polygon.linePoints.forEach { point ->
                point.x *= zoomX
                point.y *= zoomY
            }
        }
    }


    //修改防区坐标大小
    private fun convertCoordinate() {
        // Must run before zoomX and zoomY change, because it divides by the factors that were used
        // to scale the current points.
        zoneRects.forEach { rect ->
            rect.left = rect.relativeX / zoomX
            rect.top = rect.relativeY / zoomY
            rect.right = (rect.relativeX + rect.relativeWidth) / zoomX
            rect.bottom = (rect.relativeY + rect.relativeHeight) / zoomY
        }
        frames.forEach { polygon ->
            polygon.points.forEach { point ->
                point.x /= zoomX
                point.y /= zoomY
            }
            // 线段点

            polygon.linePoints.forEach { point ->
                point.x /= zoomX
                point.y /= zoomY
            }
        }
    }

    /**
     * Always returns true so the view keeps getting the MOVE and UP events of the gesture.
     * editable chooses the rect handlers or the polygon handlers for each action.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (isInitialized){
                mEventX = it.x
                mEventY = it.y
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (editable) {
                            rectDownEvent(mEventX, mEventY)
                        } else {
                            handleDownEvent(mEventX, mEventY)
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        startX = event.x
                        startY = event.y
                        if (editable) {
                            rectMoveEvent(startX, startY)
                        } else {
                            handleMoveEvent(mEventX, mEventY)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (editable) {
                            rectUpEvent(mEventX, mEventY)
                        } else {
                            handleUpEvent(mEventX, mEventY)
                        }
                    }
                }
                // Updated after the handler has run, so on the next MOVE handleMoveEvent compares
                // against the position of the previous event.
                dragOffsetX = mEventX
                dragOffsetY = mEventY
            }
        }
        return true
    }

    // ================= 对外 API =================
    /** 添加多边形 */
    fun addPolygon(polygonId: Int, defaultPolygon: PolygonDefault, onChanged: ((Int) -> Unit)? = null) {
        // Ignored before initialization. After the add, polygons is set to a copy of frames so the
        // new zone becomes the last accepted state.
        if (isInitialized) {
            val polygon = mCurrView.createPolygon(
                polygonId, defaultPolygon
            )
            addNewPolygon(polygon)
            onChanged?.invoke(getPolygonSize())
            polygons = deepCloneList(frames)
        }
    }

    /** 撤销最近修改 */
    fun revokePolygon(isRevoke: Boolean = false, onChanged: ((Int) -> Unit)? = null) {
        // isRevoke = true restores the last accepted state in polygons and leaves frames as they
        // are when it is empty. false restores the undo copy in points, or clears frames when
        // there is none. Both rebuild fresh PointF lists so later edits do not alter the stored
        // copy.
        if (isRevoke) { // 从上一次稳定结果恢复
            if (polygons.isNotEmpty()) {
                frames.clear()
                polygons.forEach { old ->
                    val pts = ArrayList<PointF>().apply { old.points.forEach { add(PointF(it.x, it.y)) } }
                    val lpts = ArrayList<PointF>().apply { old.linePoints.forEach { add(PointF(it.x, it.y)) } }
                    frames.add(
                        Polygon2(pts, lpts, old.isClosed, old.labelA, old.labelB, old.tag, old.tags, old.name)
                    )
                }
            }

        } else {
            if (points.isNotEmpty()) {
                frames.clear()
                points.forEach { old ->
                    val pts =
                        ArrayList<PointF>().apply { old.points.forEach { add(PointF(it.x, it.y)) } }
                    val lpts = ArrayList<PointF>().apply {
                        old.linePoints.forEach {
                            add(
                                PointF(it.x, it.y)
                            )
                        }
                    }
                    frames.add(
                        Polygon2(
                            pts,
                            lpts,
                            old.isClosed,
                            old.labelA,
                            old.labelB,
                            old.tag,
                            old.tags,
                            old.name
                        )
                    )

                }
                // Reselects the zone that was last edited, as recorded by handleUpEvent or
                // deleteRect.
                selectedIndex = mChangeIndex
            } else {
                frames.clear()
            }
            mZoneCallBack?.onPolygonListChanged(false)
        }
        invalidate()
        // Always reports the restored list, even when nothing changed.
        polygonCallBack(frames)
        onChanged?.invoke(getPolygonSize())
    }

    fun showRuleDirection(showRuleDirection: Boolean) {
        autoFit = showRuleDirection
    }

    /** 修改当前规则**/
    fun setCurrentRuleType(ruleType: String) {
        label = ruleType
    }

    /** 设置全屏模式*/
    fun setFullScreenMode(isCleanMode: Boolean) {
        moving = isCleanMode
    }

    /** 设置规则类型*/
    fun setRuleType(type: String) {
        // These setters write to frames[selectedIndex] and throw when selectedIndex is outside
        // frames, for example when frames is empty. Only setRuleDirection also reports the change
        // and redraws.
        frames[selectedIndex].labelB = type
    }

    /** 设置规则方向*/
    fun setRuleDirection(mode: String) {
        frames[selectedIndex].labelA = mode
        // Also written into the undo copy, so revokePolygon(false) keeps the new direction.
        if (selectedIndex in points.indices) points[selectedIndex].labelA = mode
        polygonCallBack(frames)
        invalidate()
    }

    // 以下仅修改当前选中的区域
    fun setRuleSensitivity(sensitivity: Int) {
        frames[selectedIndex].tag = sensitivity
    }

    fun setRuleDetectionMode(mode: String) {
        frames[selectedIndex].name = mode
    }

    fun setRuleIvaLines(show: Boolean) {
        frames[selectedIndex].isHidden = show
    }

    fun setRuleSwitch(state: Boolean) {
        frames[selectedIndex].isClosed = state
    }

    fun setRuleDetectionTarget(target: List<String>) {
        // The existing tags list is replaced in place. A null list is left null.
        frames[selectedIndex].tags?.let {
            it.clear()
            it.addAll(target)
        }
    }

    /** 方向选中颜色 */
    fun setDirectionSelectColor(color: Int) {
        directionSelectColor = color
    }

    /** 方向未选中颜色 */
    fun setDirectionUnSelectColor(color: Int) {
        directionUnselectColor = color
    }

    /** 设置是否为矩形模式 */
    fun setRectangle(isEditable: Boolean) {
        editable = isEditable
    }

    /** 获取当前防区数量 */
    fun getPolygonSize(): Int {
        // In NEW_LPD mode the count is 1 only when the first frame has both area points and line
        // points. A frame with points but no line points counts as 0. Every other mode returns
        // frames.size.
        return if (this.mZoneMode == ZoneMode.NEW_LPD) {
            if (frames.isNotEmpty() && frames[0].points.isNotEmpty() && frames[0].linePoints.isNotEmpty()) {
                1
            } else {
                0
            }
        } else {
            frames.size
        }
    }

    /** 设置告警输入模式状态*/
    fun setAlarmInputMode(isAlarmInput: Boolean) {
        dragging = isAlarmInput
    }

    // ================= 业务方法 =================
    // 处理按下事件
    private fun handleDownEvent(x: Float, y: Float) {
        // editing is cleared on each press, so a later move does nothing unless the down handling
        // in mCurrView sets it again.
        dragOffsetX = x
        dragOffsetY = y
        editing = false
        if (isInitialized) { mCurrView.onDown(x, y) }
    }

    // 处理移动事件
    private fun handleMoveEvent(x: Float, y: Float): Boolean {
        isMoving = true
        if (!editing) return false
        if (selectedIndex < 0) return false
        var eventX = x
        var eventY = y
        // With a vertex hovered, the point is clamped to the view: x = -5 becomes 0 and x = width
        // + 8 becomes width.
        return if (hoveredIndex >= 0) {
            if (eventX < 0f) eventX = 0f
            else if (eventX > width) eventX = width.toFloat()
            if (eventY < 0f) eventY = 0f
            else if (eventY > height) eventY = height.toFloat()
            mCurrView.onMove(eventX, eventY, width, height)
            invalidate()
            true
        } else {
            // Otherwise the whole selected polygon is dragged, but only while locked is set and
            // the finger has moved more than 1 px since the previous event. These coordinates are
            // not clamped.
            val isDragEvent = locked && (abs(dragOffsetX - x) > 1f || abs(dragOffsetY - y) > 1f)
            if (isDragEvent) {
                Log.e("morgan", "handleMoveEvent: isDragEvent $locked")
                mCurrView.dragPolygon(frames[selectedIndex], eventX, eventY, width, height)
                invalidate()
                return true
            }
            false
        }
    }

    // 处理抬起事件
    private fun handleUpEvent(x: Float, y: Float) {
        locked = false
        // frames.size > 0 guards the frames[selectedIndex] reads below.
        if (isMoving && frames.size > 0) {
            this.mChangeIndex = selectedIndex
            // A self-intersecting zone, or in RECT_AND_LINE mode an area split by its line, is
            // rolled back to the last accepted state. Otherwise the previous accepted state is
            // first copied into points as the undo copy.
            val isSelfIntersecting = isSelfIntersecting(frames[selectedIndex].points)
            val isSplitByLine = if (this.mZoneMode == ZoneMode.RECT_AND_LINE) {
                isSplitByLine(frames[selectedIndex].points, frames[selectedIndex].linePoints)
            } else false
            if (isSelfIntersecting || isSplitByLine) {
                revokePolygon(true)
            } else saveCurrentPolygonList()
        }
        // Must come after the save above: saveCurrentPolygonList reads polygons while it still
        // holds the previous state, and only then is it replaced by the current frames.
        polygons = deepCloneList(frames)
        isMoving = false
        invalidate()
        polygonCallBack(frames)
    }

    // 防区回调到外部
    private fun polygonCallBack(polygonList: List<Polygon2>) {
        // Converts to reference coordinates: x = 200 with zoomX = 2 is reported as 100. The
        // reported index is selectedIndex.
        val relativePolygonList = ArrayList<Polygon2>()
        for (p in polygonList) {
            val relativePoints = ArrayList<PointF>()
            for (point in p.points) {
                relativePoints.add(PointF(point.x / zoomX, point.y / zoomY))
            }
            val relativeLinePoints = ArrayList<PointF>()
            for (point in p.linePoints) {
                relativeLinePoints.add(PointF(point.x / zoomX, point.y / zoomY))
            }
            relativePolygonList.add(
                Polygon2(
                    relativePoints,
                    relativeLinePoints,
                    p.isClosed,
                    p.labelA,
                    p.labelB,
                    p.tag,
                    p.tags,
                    p.name
                )
            )
        }
        mZoneCallBack?.onPolygonsReported(relativePolygonList, zoomX, zoomY, selectedIndex)
    }

    // 矩形回调到外部
    private fun rectCallBack(rectList: List<AIZoneRect>) {
        // Converts edges to origin and size: left 100, right 300 and zoomX 2 give x = 50 and width
        // = 100.
        val relativeRectList = ArrayList<AIZoneRect>()
        for (rect in rectList) {
            relativeRectList.add(
                AIZoneRect(
                    rect.left / zoomX,
                    rect.top / zoomY,
                    (rect.right - rect.left) / zoomX,
                    (rect.bottom - rect.top) / zoomY,
                )
            )
        }
        mZoneCallBack?.onPolygonsReported(relativeRectList, zoomX, zoomY)
    }

    // 矩形按下事件
    private fun rectDownEvent(x: Float, y: Float) {
        // Rect mode hands down and move straight to the edit tool. No slop or clamping is applied
        // here.
        mCurrView.onDown(x, y)
    }

    // 矩形移动事件
    private fun rectMoveEvent(x: Float, y: Float) {
        mCurrView.onMove(x, y, width, height)
        invalidate()
    }

    // 矩形抬起事件
    private fun rectUpEvent(x: Float, y: Float) {
        // On release the selected rectangle is clamped to the view and moved to the end of
        // zoneRects. It is reported only while editing is set.
        selectedRect?.let {
            it.clampRect(width, height)
            if (editing) {
                zoneRects.remove(it)
                zoneRects.add(it)
                invalidate()
                rectCallBack(zoneRects)
            }
        }
    }


    /**
     * 初始化多边形配置
     * @param zoneMode 编辑模式，Polygon 多边形，Line 线段，Rect_And_Line 线段和区域，NEW_LPD
     * @param list 多边形数组
     * @param callBack 回调
     */
    fun initPolygonConfig(
        relativeScaleX: Float,
        relativeScaleY: Float,
        zoneMode: ZoneMode = ZoneMode.POLYGON, initFlag: Boolean = false,
        list: List<Polygon2>, callBack: AIZoneCallback
    ) {
        // The relativeScaleX/Y arguments are not read. Points are scaled by the current zoomX and
        // zoomY.
        editable = false
        mZoneMode = zoneMode
        moving = initFlag
        selectedIndex = 0
        // 设置编辑工具
        when(zoneMode){
            ZoneMode.LINE ->{
                mCurrView = PolygonInteractor()
            }
            ZoneMode.NEW_LPD -> {
                mCurrView = ArrowLabelTool()
            }
            ZoneMode.POLYGON -> {
                mCurrView = PolygonTool()
            }
            ZoneMode.RECT_AND_LINE -> {
                mCurrView = ZonePolygonView()
            }

        }
        // frames.addAll keeps the caller's Polygon2 objects, and the loop below scales their
        // points in place, so the caller's list now holds view coordinates.
        isInitialized = true
        frames.clear()
        frames.addAll(list)
        //将相对坐标转换为当前视图坐标
        frames.forEach {
            it.points.forEach { point ->
                point.x *= zoomX
                point.y *= zoomY
            }
            it.linePoints.forEach { point ->
                point.x *= zoomX
                point.y *= zoomY
            }
        }

        // The loaded zones become the last accepted state that revokePolygon(true) restores.
        polygons = deepCloneList(frames)

        invalidate()
        mZoneCallBack = callBack
        // Reports that there is nothing to undo right after loading.
        callBack.onPolygonListChanged(false)
    }

    /**
     * 初始化矩形配置
     * @param widthLimit 参考宽度
     * @param heightLimit 参考高度
     * @param list 矩形数组
     * @param callBack 回调
     */
    fun initRectConfig(widthLimit: Float, heightLimit: Float, list: List<AIZoneRect>, callBack: AIZoneCallback) {
        // The new limits do not change zoomX or zoomY here. Those factors come from the last
        // onSizeChanged.
        this.widthLimit = widthLimit
        this.heightLimit = heightLimit
        editable = true
        isInitialized = true
        mCurrView = ZoneRectView()
        selectedRect = null
        zoneRects.clear()
        zoneRects.addAll(list)
        mRectCount = list.size
        Log.d(tag, "initZoneRect: relativeScaleX = $zoomX,relativeScaleY = $zoomY")
        for (i in 0 until zoneRects.size) {
            val rect = zoneRects[i]
            rect.left = rect.relativeX * zoomX
            rect.top = rect.relativeY * zoomY
            rect.right = (rect.relativeX + rect.relativeWidth) * zoomX
            rect.bottom = (rect.relativeY + rect.relativeHeight) * zoomY
            Log.d(tag, "initZoneRect: left = ${rect.left},top = ${rect.top},right = ${rect.right},bottom = ${rect.bottom}")
        }
        if (zoneRects.isNotEmpty()) {
            selectedRect = zoneRects[0]
            editing = true
        }
        // The first rectangle is selected and moved to the end of zoneRects, which matches what
        // rectUpEvent does after an edit.
        selectedRect?.let {
            zoneRects.remove(it)
            zoneRects.add(it)
        }
        invalidate()
        mZoneCallBack = callBack
    }

    /** 新增防区 */
    fun addNewPolygon(polygon: Polygon2?) {
        // 更新老数据（防止add之前的点有没放进数据里面）
        saveCurrentPolygonList()
        // Saves the undo copy first. In NEW_LPD mode the new points replace those of the selected
        // frame, so frames must not be empty. Other modes append. Either way the last frame
        // becomes selected.
        if (polygon != null) {
            if (this.mZoneMode == ZoneMode.NEW_LPD) {
                frames[selectedIndex].points = polygon.points
            } else frames.add(polygon)
            selectedIndex = frames.size - 1
        }
        invalidate()
        mZoneCallBack?.onPolygonListChanged(true)
        polygonCallBack(frames)
    }

    // 保存当前区域用于撤销；isMove 为 true 时按新缩放比例更新已保存的点
    private fun saveCurrentPolygonList(isMove: Boolean = false, relativeScaleX: Float = 0f, relativeScaleY: Float = 0f) {
        // With isMove set, the undo copy is rescaled as x = zoomX * (x / oldScale): 50 at an old
        // factor of 1 and a new factor of 2 becomes 100. Otherwise points becomes a copy of
        // polygons, or is cleared when polygons or frames is empty.
        if (isMove) {
            // 视图大小变化时只需更新点
            if (frames.isNotEmpty()) {
                for (p in points) {
                    p.points.forEach {
                        it.x = zoomX * (it.x / relativeScaleX)
                        it.y = zoomY * (it.y / relativeScaleY)
                    }
                    p.linePoints.forEach {
                        it.x = zoomX * (it.x / relativeScaleX)
                        it.y = zoomY * (it.y / relativeScaleY)
                    }
                }
            }
        } else if (polygons.isNotEmpty() && frames.isNotEmpty()) {
            points.clear()
            for (p in polygons) {
                val pointList: ArrayList<PointF> = arrayListOf<PointF>().apply {
                    for (point in p.points) {
                        add(PointF(point.x, point.y))
                    }
                }
                val linePoints: ArrayList<PointF> = arrayListOf<PointF>().apply {
                    for (point in p.linePoints) {
                        add(PointF(point.x, point.y))
                    }
                }
                points.add(
                    Polygon2(
                        pointList,
                        linePoints,
                        p.isClosed,
                        p.labelA,
                        p.labelB,
                        p.tag,
                        p.tags,
                        p.name
                    )
                )
            }
            // A saved copy means undo is available, so the listener is told it can revoke.
            mZoneCallBack?.onPolygonListChanged(true)
        } else {
            points.clear()
        }
    }

    fun getRectSize(): Int = zoneRects.size
    /**
     * In rect mode the selected rectangle is removed and the last remaining one is selected. In
     * polygon mode the current frames are first made the accepted state and copied into points, so
     * revokePolygon(false) can bring the deleted zone back.
     */
    fun deleteRect(onChanged: ((Int) -> Unit)? = null) {
        if (editable) {
            selectedRect?.let {
                zoneRects.remove(it)
                cachedZoneRects.remove(it)
                mRectCount--

                if (zoneRects.isNotEmpty()) {
                    selectedRect = zoneRects.last()
                    editing = true
                } else {
                    selectedRect = null
                    editing = false
                }
                invalidate()
                rectCallBack(zoneRects)
            }
        } else {
            if (selectedIndex >= 0 && selectedIndex < frames.size) {
                polygons = deepCloneList(frames)
                // 更新老数据（防止add之前的点有没放进数据里面）
                saveCurrentPolygonList()
                if (this.mZoneMode == ZoneMode.NEW_LPD) {
                    // NEW_LPD keeps its single frame and only empties its area points. After that
                    // getPolygonSize returns 0.
                    frames[selectedIndex].points.clear()
                } else {
                    frames.remove(frames[selectedIndex])
                }
                // If the last zone was removed, selectedIndex keeps its old value.
                if (frames.size > 0) {
                    selectedIndex = frames.size - 1
                    this.mChangeIndex = selectedIndex
                }
                invalidate()
                polygonCallBack(frames)
            }
            onChanged?.invoke(getPolygonSize())
        }
    }

    /**
     * Places a new rectangle around (width / 4, height / 4). Each edge gets its own random offset
     * of 100 to 119 px, so on an 800 px wide view left falls between 81 and 100. On views narrower
     * than about 476 px an edge can be negative.
     */
    fun addRect() {
        val rect = AIZoneRect()

        // 初始位置
        rect.left = (width / 4 - (100 + Random.nextInt(20))).toFloat()
        rect.top = (height / 4 - (100 + Random.nextInt(20))).toFloat()
        rect.right = (width / 4 + (100 + Random.nextInt(20))).toFloat()
        rect.bottom = (height / 4 + (100 + Random.nextInt(20))).toFloat()

        zoneRects.add(rect)
        // The new rectangle is selected and put in editing state, so the next drag moves it.
        mRectCount++
        selectedRect = rect
        editing = true
        invalidate()
        rectCallBack(zoneRects)
    }


}
