/*
 * Holds the shared state and geometry helpers for an editor of polygon and rectangle zones. Touch
 * positions, mode flags, colours, paints and zone lists are top-level properties, so every caller
 * reads and writes one process-wide copy. Colour setters ignore zero and let point and direction
 * colours follow the frame colours until they get their own values, which is why applyAttributes
 * sets the frame colours first. Touch helpers test a point against a segment or polygon, a vertex,
 * or the edges and corners of selectedRect; the last two record their result in edgeHit or
 * hoverCorner. Shape helpers check orientation, self-intersection and splitting by a line, and
 * clamp rectangles to bounds.
 */
package com.obrora.uikit.aizone

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R
import kotlin.math.max
import kotlin.math.min

const val FLAG_ON = true
const val FLAG_OFF = false
const val DEFAULT_SCALE = 4f


/**
 * These are top-level vars, so two editors alive at once would share and overwrite the same flags
 * and coordinates.
 */
var dragging = FLAG_OFF
var moving = FLAG_OFF
var gridVisible = FLAG_ON
var closed = FLAG_OFF
var selectedRect: AIZoneRect? = null
var zoneIndex = 0
var textSize = 0
var downX = 0f
var downY = 0f
var lastX = 0f
var lastY = 0f
var moveX = 0f
var moveY = 0f
var offsetX = 0f
var offsetY = 0f

/**
 * Records whether pointSelectedColor has been given its own non-zero value; while it is false, the
 * frame colour setter keeps copying into it.
 */
private var pointSelectedColorSet = FLAG_OFF
var pointSelectedColor = 0
    set(value) {
        // Zero is treated as "not supplied", so a TypedArray default of 0 leaves the previous
        // colour in place.
        if (value == 0) return
        field = value
        pointSelectedColorSet = FLAG_ON
    }

private var pointUnselectedColorSet = FLAG_OFF
var pointUnselectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        pointUnselectedColorSet = FLAG_ON
    }

/**
 * 外框选中颜色，未设置点颜色时自动使用
 */
var frameSelectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        if (!pointSelectedColorSet) {
            // The setter marks the point colour as set, so the flag is cleared again and the point
            // colour keeps following later frame colours.
            pointSelectedColor = value
            pointSelectedColorSet = FLAG_OFF
        }
        // The direction setter marks its flag on any non-zero value and nothing here clears it, so
        // only the first non-zero frame colour is copied into the direction colour.
        if (!directionSelectColorSet) {
            directionSelectColor = frameSelectedColor
        }
    }

/**
 * 外框未选中颜色，未设置点颜色时自动使用
 */
var frameUnselectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        if (!pointUnselectedColorSet) {
            // Same pattern as the selected case: the setter sets the flag, and the next line
            // clears it so the point colour keeps following the frame colour.
            pointUnselectedColor = value
            pointUnselectedColorSet = FLAG_OFF
        }
        // As with the selected colour, only the first non-zero frame colour reaches
        // directionUnselectColor, because its flag stays set afterwards.
        if (!directionUnselectColorSet) {
            directionUnselectColor = frameUnselectedColor
        }
    }


private var directionSelectColorSet = FLAG_OFF
var directionSelectColor = 0
    set(value) {
        if (value == 0) return
        field = value
        directionSelectColorSet = FLAG_ON
    }

private var directionUnselectColorSet = FLAG_OFF
var directionUnselectColor = 0
    set(value) {
        if (value == 0) return
        field = value
        directionUnselectColorSet = FLAG_ON
    }

/**
 * Unlike the colours above, these have no zero guard, so applyAttributes resets them to 0 when the
 * attribute is absent.
 */
var areaSelectedColor = 0
var areaUnselectedColor = 0

const val REFERENCE_WIDTH = 704.0f
const val REFERENCE_HEIGHT = 576.0f
var zoomX = 1f
var zoomY = 1f
var autoFit = true
var label = ""
/**
 * Typed as read-only List, so callers replace the whole list rather than adding to it.
 */
var frames: List<Polygon2> = mutableListOf()
var points: List<Polygon2> = mutableListOf()
var polygons: List<Polygon2> = mutableListOf()
var editing = FLAG_OFF
var locked = FLAG_OFF
var selectedIndex = 0
var hoveredIndex = -1

/**
 * dp2px returns whole pixels and runs once, when the file's top-level properties are first
 * initialised.
 */
val handleSize = ConvertUtils.dp2px(3f)
val pointRadius = ConvertUtils.dp2px(4f)
val strokeWidth = ConvertUtils.dp2px(2f)
/**
 *  外框
 */
val framePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    // Inside apply, a bare strokeWidth would refer to the Paint's own property, so the
    // package-qualified name is needed to read the top-level value.
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
}
val outlinePaint = Paint().apply {
    isAntiAlias = true
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
    style = Paint.Style.STROKE
}
/**
 * No stroke width is set, so this paint draws with Paint's default hairline width.
 */
val pointPaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    style = Paint.Style.STROKE
}
val linePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
}
val selectedLinePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    color = Color.YELLOW
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
}
val fillPaint = Paint().apply {
    isAntiAlias = true
    color = ColorUtils.getColor(R.color.dialog_bg_color)
    style = Paint.Style.FILL
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
}
val errorStrokePaint = Paint().apply {
    isAntiAlias = true
    color = Color.RED
    style = Paint.Style.STROKE
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
}
val errorFillPaint = Paint().apply {
    isAntiAlias = true
    color = Color.RED
    style = Paint.Style.FILL
    strokeWidth = com.obrora.uikit.aizone.strokeWidth
}
var editable = true

val zoneRects: MutableList<AIZoneRect> = mutableListOf()
val cachedZoneRects: MutableList<AIZoneRect> = mutableListOf()

/**
 * hitTestCorner sets this to 0–3 on a hit and never resets it on a miss, so it keeps the last hit
 * until something else clears it.
 */
var hoverCorner = -1
val density = ScreenUtils.getScreenDensity()
/**
 * hitTestEdge sets this to 0–3 on a hit and leaves it unchanged on a miss.
 */
var edgeHit = -1

/**
 * Clamps current + delta into [0, maxBound]. For example, 90 + 20 with a bound of 100 gives 100,
 * and 5 - 8 gives 0.
 */
fun clampedSum(current: Float, delta: Float, maxBound: Int): Float {
    val result = current + delta
    return if (result < 0f) 0f else if (result > maxBound) maxBound.toFloat() else result
}

/**
 * Two points are treated as a line segment hit by distance. Three or more are treated as a polygon
 * hit by ray casting. A single point falls into the polygon loop, finds only a zero-height edge,
 * and returns false.
 */
fun isPointInside(point: List<PointF>, x: Float, y: Float): Boolean {
    if (point.isEmpty()) return FLAG_OFF

    // 处理直线情况（两个点）
    if (point.size == 2) {
        val x1 = point[0].x
        val x2 = point[1].x
        val y1 = point[0].y
        val y2 = point[1].y

        // 按到线段的最短距离判断
        val dx = x2 - x1
        val dy = y2 - y1
        val lenSq = dx * dx + dy * dy
        // t projects the touch onto the segment and is clamped to [0,1], so distance is measured
        // to the nearest point of the segment rather than of the infinite line. A zero-length
        // segment uses t = 0, meaning the distance to its first point. Example: segment
        // (0,0)-(100,0) with a touch at (50,15) gives t = 0.5, nearest point (50,0), and squared
        // distance 225 < 400, so it hits.
        val t = if (lenSq == 0f) 0f else max(0f, min(1f, ((x - x1) * dx + (y - y1) * dy) / lenSq))
        val px = x1 + t * dx
        val py = y1 + t * dy

        // The 20-unit tolerance is in the same coordinates as the points and is not scaled by
        // density.
        return (x - px) * (x - px) + (y - py) * (y - py) < 20f * 20f
    }

    // 处理面（三个及以上点）使用射线法
    var intersections = 0

    for (i in point.indices) {
        val p1 = point[i]
        val p2 = point[(i + 1) % point.size]

        // Horizontal edges cannot cross a horizontal ray, and skipping them also avoids dividing
        // by zero on the intersection line.
        if (p1.y == p2.y) continue

        // The half-open range counts a vertex shared by two edges only once.
        if (y < min(p1.y, p2.y) || y >= max(p1.y, p2.y)) continue

        val intersectX = (y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x

        // Only crossings to the right of the touch are counted. Example: square
        // (0,0),(10,0),(10,10),(0,10) with a touch at (5,5) crosses only the x = 10 edge, giving 1
        // crossing, so the point is inside.
        if (intersectX > x) {
            intersections++
        }
    }

    return intersections % 2 == 1
}

/**
 * Each edge is clamped on its own, so a rect pushed past the left edge shrinks instead of
 * shifting: left -5, right 50 becomes 0 to 50. Right and bottom are set half a unit past the
 * maximum, which isOutOfBounds still reports as out.
 */
fun clampRect(rectF: RectF, maxWidth: Int, maxHeight: Int) {
    if (rectF.left <= 0) rectF.left = 0f
    if (rectF.top <= 0) rectF.top = 0f
    if (rectF.right >= maxWidth) rectF.right = maxWidth + 0.5f
    if (rectF.bottom >= maxHeight) rectF.bottom = maxHeight + 0.5f
}

/**
 * 判断多边形是否自相交
 */
fun isSelfIntersecting(points: List<PointF>): Boolean {
    // 检查每两条边是否相交
    for (edge1Index in points.indices) {
        val edge1Start = points[edge1Index] // 边1的起点
        val edge1End = points[if (edge1Index == points.size - 1) 0 else edge1Index + 1] // 边1的终点

        // Starting at 1 only stops edge 0 from being the second edge. Every pair containing edge 0
        // is still tested when it is the first edge, and the crossing test is symmetric.
        for (edge2Index in 1 until points.size) {
            val edge2Start = points[edge2Index] // 边2的起点
            val edge2End = points[if (edge2Index == points.size - 1) 0 else edge2Index + 1] // 边2的终点

            // 计算两条边的叉积
            val d1 =
                (edge1End.x - edge1Start.x) * (edge2Start.y - edge1Start.y) - (edge2Start.x - edge1Start.x) * (edge1End.y - edge1Start.y)
            val d2 =
                (edge1End.x - edge1Start.x) * (edge2End.y - edge1Start.y) - (edge2End.x - edge1Start.x) * (edge1End.y - edge1Start.y)
            val d3 =
                (edge2End.x - edge2Start.x) * (edge1Start.y - edge2Start.y) - (edge1Start.x - edge2Start.x) * (edge2End.y - edge2Start.y)
            val d4 =
                (edge2End.x - edge2Start.x) * (edge1End.y - edge2Start.y) - (edge1End.x - edge2Start.x) * (edge2End.y - edge2Start.y)

            // 检查两条边是否相交
            if (d1 * d2 < 0 && d3 * d4 < 0) {
                return true // 相交，返回true
            }
        }
    }
    return FLAG_OFF // 不相交
}

/**
 * 判断多边形是否被直线打断变成两个小多边形
 */
fun isSplitByLine(mPoints: List<PointF>, mLinePoints: List<PointF>): Boolean {
    // Counts vertices strictly on the positive cross-product side of the line through the first
    // two line points; vertices on the line are not counted. Expects at least two line points
    // whenever mPoints is non-empty.
    var countPolygonPoints = 0
    if (mPoints.size > 0) {
        val lineStart = mLinePoints[0]
        val lineEnd = mLinePoints[1]
        for (i in mPoints.indices) {
            val polygonPoint = mPoints[i]
            val crossProduct =
                (polygonPoint.x - lineStart.x) * (lineEnd.y - lineStart.y) - (polygonPoint.y - lineStart.y) * (lineEnd.x - lineStart.x)
            if (crossProduct > 0) {
                countPolygonPoints++
            }
        }
    }

    // Uses integer division: a square with 2 vertices on each side gives 2 == 2, which is false,
    // while a line missing the square gives 0 or 4, which is true. An empty polygon gives 0 == 0,
    // which is false.
    val isSplit = countPolygonPoints != mPoints.size / 2

    return isSplit
}

/**
 * 多边形数据转换
 */
fun toZoneItems(data: List<Polygon2>): List<Polygon2> {
    // Each item is deep-cloned, so later edits to the returned zones do not touch the input list.
    val zones = mutableListOf<Polygon2>()
    data.forEach {
        // Throws if CloneUtils.deepClone returns null for any item.
        val zone = CloneUtils.deepClone(it, Polygon2::class.java)!!
        zones.add(zone)
    }
    return zones
}

/** 触摸范围 */
private const val TOUCH_RADIUS = 40f

/**
 *  判断触摸点是否在允许触摸的范围
 */
private fun isWithinTouchRange(
    pointX: Float,
    pointY: Float,
    eventX: Float,
    eventY: Float,
): Boolean {
    // Logs every check at error level, so findPointIndex logs once for each vertex it tests.
    Log.e("zoneDebug", "isPointRange: x: $pointX y: $pointY eventX: $eventX eventY: $eventY")
    // A square box, not a circle, with half-width TOUCH_RADIUS in raw units. The comparisons are
    // strict, so being exactly 40 away on either axis misses.
    return eventX > pointX - TOUCH_RADIUS && eventX < pointX + TOUCH_RADIUS &&
            eventY > pointY - TOUCH_RADIUS && eventY < pointY + TOUCH_RADIUS
}


/**
 * 检查矩形是否超出边界
 * @param left 左边界
 * @param top 上边界
 * @param right 右边界
 * @param bottom 下边界
 * @param maxWidth 最大宽度
 * @param maxHeight 最大高度
 * @return true 如果超出边界，false 否则
 */
fun isOutOfBounds(left: Float, top: Float, right: Float, bottom: Float, maxWidth: Int, maxHeight: Int): Boolean {
    // Comparisons are inclusive, so a rect that exactly touches 0 or the maximum counts as out of
    // bounds.
    return left <= 0 || top <= 0 || right >= maxWidth || bottom >= maxHeight
}

/**
 * Returns the first vertex, in list order, whose touch box contains the point, so overlapping
 * vertices resolve to the lower index. Returns -1 for no match or an empty list.
 */
fun findPointIndex(point: List<PointF>, thumbX: Float, thumbY: Float): Int {
    if (point.isNotEmpty()) {
        for (j in point.indices) {
            if (isWithinTouchRange(point[j].x, point[j].y, thumbX, thumbY)) {
                return j
            }
        }
    }
    return -1
}

/**
 * 判断点集合是顺时针（true）还是逆时针（false）排布的(true代表顺时针，fasle代表逆时针)
 * @param points 点集合
 * @return 顺时针或逆时针
 */
fun isClockwise(points: MutableList<PointF>): Boolean {
    // Sums the negated shoelace terms, so the sign of total follows the signed area.
    var total = 0f
    val len = points.size

    for (i in 0 until len) {
        val nextIndex = (i + 1) % points.size

        // 累加有向面积项
        total -= points[i].x * points[nextIndex].y - points[nextIndex].x * points[i].y
    }

    // Example: (0,0),(10,0),(10,10) gives terms 0, 100 and 0, so total is -100 and the result is
    // false. Collinear input or fewer than three points sum to 0, which also gives false.
    return total > 0 // 如果总和大于0，则为顺时针；否则为逆时针
}

/**
 * 命中检测：判断触摸点是否在边缘
 */
fun hitTestEdge(x: Float, y: Float): Boolean {
    // With no selected rect there is no hit, and edgeHit keeps its previous value.
    val rect = selectedRect ?: return FLAG_OFF
    val hitArea = 20f
    // Branches are tried in the order left, top, right, bottom, and the first match wins. A touch
    // in the top-left overlap therefore reports left. The left and top bands lie inside the rect,
    // while the right and bottom bands reach hitArea × density beyond it.
    when {
        x > rect.left && x < rect.left + hitArea * density && y > rect.top && y < rect.bottom -> {
            edgeHit = 0 // 左边
            return true
        }

        x > rect.left && x < rect.right && y > rect.top && y < rect.top + hitArea * density -> {
            edgeHit = 1 // 顶部
            return true
        }

        x > rect.right - hitArea * density && x < rect.right + hitArea * density && y > rect.top && y < rect.bottom -> {
            edgeHit = 2 // 右边
            return true
        }

        x > rect.left && x < rect.right && y > rect.bottom - hitArea * density && y < rect.bottom + hitArea * density -> {
            edgeHit = 3 // 底部
            return true
        }

        else -> return FLAG_OFF
    }
}

/**
 * 命中检测：判断触摸点是否在角落
 */
fun hitTestCorner(x: Float, y: Float): Boolean {
    // With no selected rect there is no hit, and hoverCorner is left unchanged.
    val rect = selectedRect ?: return FLAG_OFF
    val hitArea = 30f
    // Each corner zone is a square of 30 × density inside the rect, tried in the order top-left,
    // bottom-left, top-right, bottom-right. In a rect narrower or shorter than two zones, overlaps
    // go to the earlier corner.
    when {
        x > rect.left && x < rect.left + hitArea * density && y > rect.top && y < rect.top + hitArea * density -> {
            hoverCorner = 0 // 左上角
            return true
        }

        x > rect.left && x < rect.left + hitArea * density && y < rect.bottom && y > rect.bottom - hitArea * density -> {
            hoverCorner = 1 // 左下角
            return true
        }

        x < rect.right && x > rect.right - hitArea * density && y > rect.top && y < rect.top + hitArea * density -> {
            hoverCorner = 2 // 右上角
            return true
        }

        x < rect.right && x > rect.right - hitArea * density && y < rect.bottom && y > rect.bottom - hitArea * density -> {
            hoverCorner = 3 // 右下角
            return true
        }

        else -> return FLAG_OFF
    }
}


/**
 * Frame colours must be set first so the point and direction colours can inherit them. The
 * explicit point and direction attributes then override them only when non-zero.
 */
fun applyAttributes(type: TypedArray) {
    // 外框选中颜色
    frameSelectedColor = type.getColor(R.styleable.PolygonView_frameSelectedColor, 0)
    // 外框未选中颜色
    frameUnselectedColor = type.getColor(R.styleable.PolygonView_frameUnselectedColor, 0)
    pointSelectedColor = type.getColor(R.styleable.PolygonView_pointSelectedColor, 0)
    pointUnselectedColor = type.getColor(R.styleable.PolygonView_pointUnselectedColor, 0)

    // 区域选中颜色
    areaSelectedColor = type.getColor(R.styleable.PolygonView_areaSelectedColor, 0)
    // 区域未选中颜色
    areaUnselectedColor = type.getColor(R.styleable.PolygonView_areaUnselectedColor, 0)
    // 文本的大小
    textSize = type.getInt(R.styleable.PolygonView_polygonTextSize, 44)

    // Read after the frame colours, so a missing value (0) is ignored by the setter and keeps the
    // colour copied from the frame.
    directionSelectColor = type.getInt(R.styleable.PolygonView_directionSelectColor, 0)
    directionUnselectColor = type.getInt(R.styleable.PolygonView_directionUnselectColor, 0)
}
