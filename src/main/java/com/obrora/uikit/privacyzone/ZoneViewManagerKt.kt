/*
 * Holds process-wide state and helpers for editing privacy zones: style colors with fallback
 * rules, touch and selection flags, shape lists, shared Paint objects, and geometry tests on point
 * lists and on activeRect. Every value is a top-level property, so all callers share one copy and
 * see each other's changes. readStyleAttributes fills the colors in an order that lets frame
 * colors become the defaults for point and direction colors. The rectangle hit tests read
 * activeRect and report the matched region through hitEdge or hitCorner, which a caller reads only
 * after a true result.
 */
package com.obrora.uikit.privacyzone

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import kotlin.math.max
import kotlin.math.min

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R

/**
 * Half the side of the square box around a point that getTouchedPointIndex accepts, in raw pixels,
 * unlike the density-scaled margins of the rectangle hit tests.
 */
private const val touchRadius = 40F

const val allowDrag: Boolean = true

const val allowResize: Boolean = false

const val defaultScale = 4F

var touchX = 0F
var touchY = 0F

var selecting = false
var dragging = false
var modified = false
var activeRect: PrivacyZoneRect? = null
var activeIndex = 0

var polygonTextSize = 0
var scaleX = 0F
private var frameSelectedSet = false

var scaleY = 0F
private var pointUnselectedSet = false

private var directionSelectSet = false

private var directionUnselectSet = false
/**
 * Read once when the file's properties are first initialised; the edge and corner margins multiply
 * by it.
 */
val density = ScreenUtils.getScreenDensity().toFloat()
/**
 * -1 means no hit. hitTestCorner and hitTestEdge write these only on a match, so a miss keeps the
 * previous value.
 */
var hitCorner = -1
var hitEdge = -1

var pointSelectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        frameSelectedSet = true
    }
var offsetX = 0F

var pointUnselectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        pointUnselectedSet = true
    }
var offsetY = 0F

// Selected frame color also serves as the default for point and direction colors not set explicitly
var frameSelectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        // The pointSelectedColor setter sets frameSelectedSet, so the flag is cleared again and the
        // point color keeps following later frame colors.
        if (!frameSelectedSet) {
            pointSelectedColor = field
            frameSelectedSet = false
        }
        if (!directionSelectSet) directionSelectColor = field
    }
var frameMargin = 0F

// Unselected frame color also serves as the default for point and direction colors not set explicitly
var frameUnselectedColor = 0
    set(value) {
        if (value == 0) return
        field = value
        if (!pointUnselectedSet) pointUnselectedColor = field
        if (!directionUnselectSet) directionUnselectColor = field
    }
var pointRadius = 0F

var areaSelectedColor = 0
var areaUnselectedColor = 0
var directionSelectColor = 0
    set(value) {
        if (value == 0) return
        field = value
        directionSelectSet = true
    }
var directionUnselectColor = 0
    set(value) {
        if (value == 0) return
        field = value
        directionUnselectSet = true
    }
const val designWidth = 704F

const val designHeight = 576F

var scaleFactorX = 1F
var scaleFactorY = 1F
var enabled = true
var label = ""
var editing = false
var moved = false
var polygonIndex = 0
/**
 * Frame colors are read first so their setters can copy into point and direction colors. A missing
 * attribute reads as 0, which every color setter here ignores. Example: with only
 * frameSelectedColor given as red, pointSelectedColor and directionSelectColor both end up red.
 */
fun readStyleAttributes(type: TypedArray) {
    frameSelectedColor = type.getColor(R.styleable.PolygonView_frameSelectedColor, 0)
    frameUnselectedColor = type.getColor(R.styleable.PolygonView_frameUnselectedColor, 0)
    pointSelectedColor = type.getColor(R.styleable.PolygonView_pointSelectedColor, 0)
    pointUnselectedColor = type.getColor(R.styleable.PolygonView_pointUnselectedColor, 0)
    areaSelectedColor = type.getColor(R.styleable.PolygonView_areaSelectedColor, 0)
    areaUnselectedColor = type.getColor(R.styleable.PolygonView_areaUnselectedColor, 0)
    // Falls back to 44 when the attribute is absent.
    polygonTextSize = type.getInt(R.styleable.PolygonView_polygonTextSize, 44)
    directionSelectColor = type.getInt(R.styleable.PolygonView_directionSelectColor, 0)
    directionUnselectColor = type.getInt(R.styleable.PolygonView_directionUnselectColor, 0)
}

/**
 * Adds delta and clamps the sum to 0..max. Example: value 90, delta 20, max 100 gives 100; value
 * 5, delta -8 gives 0.
 */
fun clampToRange(value: Float, delta: Float, max: Int) = (value + delta).let { newValue ->
    when {
        newValue < 0 -> 0f
        newValue > max -> max.toFloat()
        else -> newValue
    }
}

// Two points are treated as a line hit within 20px; otherwise ray casting decides inclusion
fun isPointInPolygon(point: List<PointF>, x: Float, y: Float): Boolean = point.run {
    var count = 0
    if (isNotEmpty()) {
        val pointCount = size
        when {
            pointCount == 2 -> {
                val x0 = get(0).x
                val x1 = get(1).x
                val y0 = get(0).y
                val y1 = get(1).y
                // The hit test is a shortest distance under 20 from the segment between both points.
                val dx = x1 - x0
                val dy = y1 - y0
                val lenSq = dx * dx + dy * dy
                // t is the touch point's projection onto the segment, clamped to 0..1, so past
                // either end the distance is measured to that endpoint. Two identical points give
                // t 0.
                val t = if (lenSq == 0f) 0f else max(0f, min(1f, ((x - x0) * dx + (y - y0) * dy) / lenSq))
                val px = x0 + t * dx
                val py = y0 + t * dy
                return (x - px) * (x - px) + (y - py) * (y - py) < 20 * 20
            }

            else -> {
                // Casts a ray to the right of (x, y) and counts the edges it crosses; an odd count
                // means inside. Example: square (0,0),(10,0),(10,10),(0,10) and point (5,5): only
                // the edge at x 10 crosses, so the count is 1 and the result is true. A single
                // point only meets a horizontal edge to itself and gives false.
                for (i in 0 until pointCount) {
                    val p1 = get(i)
                    val p2 = get((i + 1) % pointCount)
                    // Horizontal edges are skipped, and the half-open y range counts a vertex
                    // shared by two edges once, not twice.
                    if (p1.y == p2.y || y < min(p1.y, p2.y) || y >= max(p1.y, p2.y)) continue
                    val px = (y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x
                    if (px > x) count++
                }
            }
        }
    }
    count % 2 == 1
}

/**
 * Clamps edges at or past the bounds in place: left and top to 0, right and bottom to the size
 * plus 0.5.
 */
fun clampRectToBounds(rectF: RectF, width: Int, height: Int) {
    rectF.run {
        if (left <= 0) left = 0F
        if (top <= 0) top = 0F
        if (right >= width) right = width + 0.5F
        if (bottom >= height) bottom = height + 0.5F
    }
}

/**
 * Tests edge pairs with cross-product signs: two edges cross only if each edge's endpoints lie
 * strictly on opposite sides of the other edge. Example: (0,0),(10,10),(10,0),(0,10) crosses
 * itself and gives true.
 */
fun hasSelfIntersection(points: List<PointF>): Boolean = points.run {
    for (i in indices) {
        val line1Start = get(i)
        val line1End = get(if (i == size - 1) 0 else i + 1)
        for (j in 1 until size) {
            val line2Start = get(j)
            val line2End = get(if (j == size - 1) 0 else j + 1)
            val d1 = (line1End.x - line1Start.x) * (line2Start.y - line1Start.y) - (line2Start.x - line1Start.x) * (line1End.y - line1Start.y)
            val d2 = (line1End.x - line1Start.x) * (line2End.y - line1Start.y) - (line2End.x - line1Start.x) * (line1End.y - line1Start.y)
            // The strict test means shared endpoints, touching or collinear edges give a zero
            // product and are not counted, so adjacent edges and an edge against itself never
            // report a crossing.
            if (d1 * d2 < 0f) {
                val d3 = (line2End.x - line2Start.x) * (line1Start.y - line2Start.y) - (line1Start.x - line2Start.x) * (line2End.y - line2Start.y)
                val d4 = (line2End.x - line2Start.x) * (line1End.y - line2Start.y) - (line1End.x - line2Start.x) * (line2End.y - line2Start.y)
                if (d3 * d4 < 0f) return true
            }
        }
    }
    false
}

// Counts the points on the positive side of the line and compares against half the point count
fun isLineSplittingPolygon(mPoints: List<PointF>, mLinePoints: List<PointF>): Boolean {
    var num = 0
    if (mPoints.size > 0) {
        for (i in mPoints.indices) {
            if ((mPoints[i].x - mLinePoints[0].x) * (mLinePoints[1].y - mLinePoints[0].y)
                - (mPoints[i].y - mLinePoints[0].y) * (mLinePoints[1].x - mLinePoints[0].x) > 0
            ) {
                num++
            }
        }
    }
    // Requires at least two line points when mPoints is not empty. Example: with 4 points, 2 on
    // the positive side gives false and 3 gives true; an empty list gives 0 == 0 and false.
    return num != mPoints.size / 2
}


/**
 * Each element is replaced by a clone from CloneUtils.deepClone rather than shared; a null clone
 * result throws through the !! operator.
 */
fun copyOfType(data: MutableList<PrivacyZoneShape>): MutableList<PrivacyZoneShape> {
    val resultData = mutableListOf<PrivacyZoneShape>()
    data.forEach {
        resultData.add(CloneUtils.deepClone(it, PrivacyZoneShape::class.java)!!)
    }
    return resultData
}

var pressedIndex = -1
/**
 * Converted from dp to pixels once, at initialisation.
 */
val handleRadius = ConvertUtils.dp2px(4F).toFloat()
val lineStrokeWidth = ConvertUtils.dp2px(2F).toFloat()
val thickStrokeWidth = ConvertUtils.dp2px(3F).toFloat()
val roundCapPaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    strokeWidth = lineStrokeWidth

}

val strokePaint = Paint().apply {
    isAntiAlias = true
    strokeWidth = lineStrokeWidth
    style = Paint.Style.STROKE
}

val outlinePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    style = Paint.Style.STROKE
}

val linePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    strokeWidth = lineStrokeWidth

}

val selectedLinePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    color = Color.YELLOW
    strokeWidth = lineStrokeWidth
}

val dialogFillPaint = Paint().apply {
    isAntiAlias = true
    color = ColorUtils.getColor(R.color.dialog_bg_color)
    style = Paint.Style.FILL
    strokeWidth = lineStrokeWidth
}

val errorStrokePaint = Paint().apply {
    isAntiAlias = true
    color = Color.RED
    style = Paint.Style.STROKE
    strokeWidth = lineStrokeWidth
}

val errorFillPaint = Paint().apply {
    isAntiAlias = true
    color = Color.RED
    style = Paint.Style.FILL
    strokeWidth = lineStrokeWidth
}

/**
 * Edges count as outside: a value equal to 0 or to the width or height already returns true.
 */
fun isOutOfBounds(x: Float, y: Float, right: Float, bottom: Float, width: Int, height: Int): Boolean = when {
    x <= 0 || y <= 0 || right >= width || bottom >= height -> {
        true
    }

    else -> {
        false
    }
}

var showArea = true

/**
 * Returns the first point whose box holds the touch, so earlier points win where boxes overlap,
 * and -1 for none or an empty list. Example: point (100,100) is hit by (130,70) but not by
 * (140,100), since the bounds are strict.
 */
fun getTouchedPointIndex(point: List<PointF>, x: Float, y: Float): Int {
    if (point.isNotEmpty()) {
        for (i in point.indices) {
            if (isPointNear(point[i].x, point[i].y, x, y)) {
                return i
            }
        }
    }
    return -1
}

private fun isPointNear(x: Float, y: Float, eventX: Float, eventY: Float): Boolean {
    Log.e("ZoneViewManager", "isPointRange: x: $x y: $y eventX: $eventX eventY: $eventY")
    return eventX > x - touchRadius && eventX < x + touchRadius && eventY > y - touchRadius && eventY < y + touchRadius
}

var polygonList: MutableList<PrivacyZoneShape> = mutableListOf()
var lineList: MutableList<PrivacyZoneShape> = mutableListOf()
var dotList: MutableList<PrivacyZoneShape> = mutableListOf()


fun isCounterClockwise(points: List<PointF>): Boolean {
    var sum = 0f
    for (i in points.indices) {
        val p1 = points[(i + 1) % points.size]
        // Sums the negated shoelace terms, so the sign of sum follows the signed area. A negative
        // area gives true; a zero area or an empty list gives false.
        sum -= points[i].x * p1.y - p1.x * points[i].y
    }
    // With screen y pointing down, a negative shoelace area is a counter-clockwise turn on screen.
    // Example: (0,0),(10,0),(0,10) has area sum 100, so sum is -100 and the result is false.
    return sum > 0
}

val zoneRects = mutableListOf<PrivacyZoneRect>()
val zoneRectBuffer = mutableListOf<PrivacyZoneRect>()

/**
 * Without this name, the setters of isEditing and editing would both compile to
 * setEditing(boolean) and clash on the JVM.
 */
@set:JvmName("setIsEditing")
var isEditing = true

// Edge index: 0 left, 1 top, 2 right, 3 bottom
fun hitTestEdge(x: Float, y: Float): Boolean {
    activeRect?.let {
        // Strips are 20 dp wide; the left and top strips lie just inside the rectangle, and the
        // right and bottom strips reach 20 dp past it. The first match wins, so where the left and
        // top strips overlap, the result is the left edge. Example: density 2 and left 100 accept
        // x from 100 to 140, exclusive.
        return when {
            x > it.left && x < it.left + 20 * density && y > it.top && y < it.bottom -> {
                hitEdge = 0
                true
            }

            x > it.left && x < it.right && y > it.top && y < it.top + 20 * density -> {
                hitEdge = 1
                true
            }

            x > it.right - 20 * density && x < it.right + 20 * density && y > it.top && y < it.bottom -> {
                hitEdge = 2
                true
            }

            x > it.left && x < it.right && y > it.bottom - 20 * density && y < it.bottom + 20 * density -> {
                hitEdge = 3
                true
            }

            else -> false
        }
    }
    return false
}

// Corner index: 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right
fun hitTestCorner(x: Float, y: Float): Boolean {
    activeRect?.let {
        // Each zone is a 30 dp square inside its corner. On a rectangle narrower or shorter than
        // 60 dp the squares overlap, and the earlier case in this order wins.
        return when {
            x > it.left && x < it.left + 30 * density && y > it.top && y < it.top + 30 * density -> {
                hitCorner = 0
                true
            }

            x > it.left && x < it.left + 30 * density && y < it.bottom && y > it.bottom - 30 * density -> {
                hitCorner = 1
                true
            }

            x < it.right && x > it.right - 30 * density && y > it.top && y < it.top + 30 * density -> {
                hitCorner = 2
                true
            }

            x < it.right && x > it.right - 30 * density && y < it.bottom && y > it.bottom - 30 * density -> {
                hitCorner = 3
                true
            }

            else -> false
        }
    }
    return false
}
