/*
 * Holds an editable polygon in points plus a separate line in linePoints, with title, subtitle and
 * a closed flag, and tracks the points with the extreme x and y values. Edits write into the
 * existing PointF objects: movePoint rolls a vertex back if any line point would fall inside the
 * polygon, and rotateLine drags one line end and turns the whole polygon about the other end,
 * refusing moves that leave the width by height area. After most edits refreshExtremes rescans
 * both lists; it seeds the extremes from points[0] first, which updateExtremes needs before it can
 * compare.
 */
package com.obrora.uikit.privacyzone

import android.graphics.PointF
import android.util.Log
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class PrivacyZoneShape(
    mPoints: MutableList<PointF> = arrayListOf(),
    mLinePoints: MutableList<PointF> = arrayListOf(),
    title: String? = "",
    closed: Boolean = true,
    subtitle: String? = null
) {
    var points: MutableList<PointF> = mPoints
    var linePoints: MutableList<PointF> = mLinePoints
    var title: String? = title
    var isClosed: Boolean = closed
    var subtitle: String? = subtitle
    /**
     * The extremes reference PointF objects inside the lists, not copies, so in-place edits move
     * them until the next rescan; topPoint holds the largest y and bottomPoint the smallest.
     */
    var leftPoint: PointF? = null
        private set
    var rightPoint: PointF? = null
        private set
    var bottomPoint: PointF? = null
        private set
    var topPoint: PointF? = null
        private set
    /**
     * Size captured by resetPoints; resetExtremes scans only this many entries, not the current
     * list size.
     */
    private var pointCount = 0
    /**
     * Position of each extreme within the list it was found in, or -1 when unset.
     */
    private var leftIndex = 0
    private var bottomIndex = 0
    private var rightIndex = 0
    private var topIndex = 0

    /**
     * After resetPoints has seeded the extreme points, all four indices are set back to -1, so
     * right after construction the points are known but the indices are not.
     */
    init {
        resetPoints(mPoints)
        leftIndex = -1
        bottomIndex = -1
        rightIndex = -1
        topIndex = -1
    }


    val topPointOrNull: PointF?
        get() = topPoint

    val leftPointOrNull: PointF?
        get() = leftPoint

    val rightPointOrNull: PointF?
        get() = rightPoint

    val bottomPointOrNull: PointF?
        get() = bottomPoint

    /**
     * A null list or a stored count of zero clears only the indices; the extreme points keep
     * whatever they held.
     */
    @Synchronized
    private fun resetExtremes(points: MutableList<PointF>?) {
        if (points == null || pointCount <= 0) {
            leftIndex = -1
            bottomIndex = -1
            rightIndex = -1
            topIndex = -1
            return
        }
        topPoint = points[0]
        val pointF = points[0]
        rightPoint = pointF
        leftPoint = pointF
        bottomPoint = pointF
        topIndex = 0
        leftIndex = topIndex
        rightIndex = leftIndex
        bottomIndex = rightIndex
        var i = 1
        // Seeding all four from points[0] is what lets updateExtremes dereference them with !!.
        while (i < pointCount) {
            updateExtremes(points[i], i)
            i++
        }
    }

    /**
     * Same scan as resetExtremes but over the first size entries; an empty list throws at
     * points[0].
     */
    @Synchronized
    private fun resetExtremesTo(points: MutableList<PointF>, size: Int) {
        topPoint = points[0]
        val pointF = points[0]
        rightPoint = pointF
        leftPoint = pointF
        bottomPoint = pointF
        topIndex = 0
        leftIndex = topIndex
        rightIndex = leftIndex
        bottomIndex = rightIndex
        var i = 1
        while (i < size) {
            updateExtremes(points[i], i)
            i++
        }
    }

    /*判断是否三点公线*/
    private fun isCollinear(oX: Float, oY: Float, aX: Float, aY: Float, bX: Float, bY: Float): Boolean {
        // Compares the slopes from o to a and from o to b by exact float equality, so nearly
        // collinear points give false.
        var k1 = (aY - oY) / (aX - oX)
        var k2 = (bY - oY) / (bX - oX)
        return k1 == k2
    }

    /*判断是否是点在多边形内部*/
    private fun isPointInPolygon(polygonPoints: MutableList<PointF>, checkPointX: Float, checkPointY: Float): Boolean {
        // An empty polygon contains nothing.
        if (polygonPoints.isEmpty()) {
            return false
        }
        // This local shadows the pointCount field and is the size of the list passed in.
        val pointCount = polygonPoints.size
        // Two points are treated as a segment with a tolerance of 20 units: inside the segment's x
        // range the vertical distance to the line through both points is tested, outside it only
        // the x distance to the first point.
        if (pointCount == 2) {
            //直线上判断
            val x1 = polygonPoints[0].x
            val x2 = polygonPoints[1].x
            val y1 = polygonPoints[0].y
            val y2 = polygonPoints[1].y
            if (checkPointX <= max(x1, x2) && min(x1, x2) <= checkPointX) {
                val k = (y2 - y1) / (x2 - x1)
                val b = y1 - k * x1
                return Math.abs(checkPointY - (k * checkPointX + b)) < 20
            }
            return Math.abs(checkPointX - x1) < 20
        }
        /*两边顶点*/
        var pointOne: PointF
        var pointTwo: PointF
        var crossings = 0
        var i = 0
        // Ray casting to the right of the check point, with i % pointCount pairing the last vertex
        // with the first. Example: square (0,0),(10,0),(10,10),(0,10) and point (5,5) give one
        // crossing, on the edge x = 10, so 1 % 2 == 1 means inside.
        while (i < pointCount) {
            pointOne = polygonPoints[i]
            i++
            pointTwo = polygonPoints[i % pointCount]
            /*开始判断线段与射线相交类*/
            if (pointOne.y == pointTwo.y || checkPointY < min(pointOne.y, pointTwo.y) || checkPointY >= max(pointOne.y, pointTwo.y)) {
                // Horizontal edges and edges whose half-open y range [min, max) misses checkPointY
                // are skipped; the half-open range keeps a shared vertex from counting twice.
                continue
            }
            // The x where the edge meets y = checkPointY; only crossings strictly to the right
            // count.
            if ((checkPointY - pointOne.y) * (pointTwo.x - pointOne.x) / (pointTwo.y - pointOne.y) + pointOne.x > checkPointX) {
                crossings++
            }
        }
        return crossings % 2 == 1
    }

    /**
     * Reports whether any two edges of the closed polygon properly cross, using the cross-product
     * straddle test.
     */
    private fun hasIntersectingSegments(list: List<PointF>): Boolean {
        var i = 0
        val size = list.size
        while (i < size) {
            val start = list[i]
            val end = list[(i + 1) % list.size]
            var j = 1
            val size2 = list.size
            while (j < size2) {
                val lineStart = list[j]
                val lineEnd = list[if (j == list.size - 1) 0 else j + 1]
                // Each edge's endpoints must lie strictly on opposite sides of the other edge's
                // line, so zero products, as with adjacent edges sharing a vertex, touching ends
                // or collinear overlap, do not count.
                if (((end.x - start.x) * (lineStart.y - start.y) - (lineStart.x - start.x) * (end.y - start.y)) * ((end.x - start.x) * (lineEnd.y - start.y) - (lineEnd.x - start.x) * (end.y - start.y)) < 0 &&
                    ((lineEnd.x - lineStart.x) * (start.y - lineStart.y) - (start.x - lineStart.x) * (lineEnd.y - lineStart.y)) * ((lineEnd.x - lineStart.x) * (end.y - lineStart.y) - (end.x - lineStart.x) * (lineEnd.y - lineStart.y)) < 0
                ) {
                    return true
                }
                j++
            }
            i++
        }
        return false
    }

    /**
     * True when the point shifted by (dx, dy) leaves the closed range 0..width by 0..height; a
     * coordinate exactly on an edge is still in bounds.
     */
    private fun isOutOfBounds(point: PointF, dx: Float, dy: Float, width: Int, height: Int): Boolean {
        return point.x + dx < 0 || point.x + dx > width || point.y + dy < 0 || point.y + dy > height
    }

    //判断最后一个对象和两个对象其中之一是否在同一直线上，而且最后一个对象不在两个之间
    private fun isPointOnLineExtension(x1: Double, y1: Double, x2: Double, y2: Double, x3: Double, y3: Double): Boolean {
        //计算直线斜率
        val slope1 = (y2 - y1) / (x2 - x1)
        // Slopes from the first point are compared within 1e-5; when they agree only x decides, so
        // (0,0),(1,1),(3,3) gives slopes 1 and 1 and 3 > 1, hence true.
        val slope2 = (y3 - y1) / (x3 - x1)
        Log.e("mirel", "isPointOnLineExtension: k1 : $slope1 k2 : $slope2")
        //判断是否共线
        if (Math.abs(slope1 - slope2) > 0.00001) {
            return false
        }
        //判断第三个点是否在两个点之间
        return if (x3 < min(x1, x2) || x3 > max(x1, x2)) {
            true
        } else {
            false
        }
    }

    /**
     * Rescans both lists after seeding from points[0]; an empty points list leaves the extremes
     * unchanged. Line points can become extremes, and their indices are then positions in
     * linePoints.
     */
    private fun refreshExtremes() {
        if (points.size > 0) {
            rightPoint = points[0]
            bottomPoint = rightPoint
            leftPoint = bottomPoint
            topPoint = leftPoint
            val pointSize = points.size
            for (i in 0 until pointSize) {
                updateExtremes(points[i], i)
            }
            val lineSize = linePoints.size
            for (i in 0 until lineSize) {
                updateExtremes(linePoints[i], i)
            }
        }
    }

    /**
     * Precondition: all four extremes are non-null, or !! throws. Comparisons are strict, so on a
     * tie the earlier point stays.
     */
    @Synchronized
    private fun updateExtremes(pointF: PointF, index: Int) {
        if (leftPoint!!.x > pointF.x) {
            leftPoint = pointF
            leftIndex = index
        }
        if (rightPoint!!.x < pointF.x) {
            rightPoint = pointF
            rightIndex = index
        }
        if (bottomPoint!!.y > pointF.y) {
            bottomPoint = pointF
            bottomIndex = index
        }
        if (topPoint!!.y < pointF.y) {
            topPoint = pointF
            topIndex = index
        }
    }

    /**
     * Writes straight into the existing PointF with no checks and no extreme refresh; an index
     * outside linePoints throws.
     */
    fun moveLinePoint(x: Float, y: Float, index: Int) {
        linePoints[index].x = x
        linePoints[index].y = y
    }

    /**
     * Index 0 pivots about the last line point and index 1 about the first; any other index leaves
     * the pivot null, so the !! below throws.
     */
    fun rotateLine(x: Float, y: Float, index: Int, width: Int, height: Int) {
        var endLine: PointF? = null
        when (index) {
            0 -> {
                endLine = linePoints[linePoints.size - 1]
            }
            1 -> {
                endLine = linePoints[0]
            }
            else -> {
            }
        }
        //根据向量计算旋转角度
        val lineIndex = linePoints[index]
        val lineOX = (lineIndex.x - endLine!!.x).toDouble()
        val lineOY = (lineIndex.y - endLine.y).toDouble()
        val lineMX = (x - endLine.x).toDouble()
        val lineMY = (y - endLine.y).toDouble()
        //计算两条直线之间的夹角
        val moveOffsetX = x - lineIndex.x
        val moveOffsetY = y - lineIndex.y
        if (Math.abs(moveOffsetX) > 50 || Math.abs(moveOffsetY) > 50) {
            return
        }
        // Unsigned angle between pivot-to-old and pivot-to-new vectors from the normalized dot
        // product: pivot (0,0), old end (10,0), new (10,10) gives acos(100 / sqrt(100 * 200)) =
        // acos(0.7071) = π/4. A zero-length vector or rounding past ±1 yields NaN.
        var angle = acos((lineOX * lineMX + lineOY * lineMY) / sqrt((Math.abs(lineOX * lineOX) + Math.abs(lineOY * lineOY)) * (Math.abs(lineMX * lineMX) + Math.abs(lineMY * lineMY))))
        //判断旋转方向
        val isClockwise = ((lineIndex.x - endLine.x) * (y - lineIndex.y) - (lineIndex.y - endLine.y) * (x - lineIndex.x) < 0)
        //判断拖动到图层内部
        if (isPointInPolygon(points, x, y)) {
            // A drag ending inside the polygon is refused.
            return
        }
        if (isOutOfBounds(linePoints[index], moveOffsetX, moveOffsetY, width, height)) {
            return
        }
        //判断多边形外部越界
        val checkAngle = if (isClockwise) -angle else angle
        // checkAngle is the signed angle, negated when the cross product of pivot-to-old and the
        // drag step is negative; in the example 10 * 10 - 0 * 0 = 100, so it stays +π/4. Every
        // vertex is rotated on trial first, so if any would leave the area nothing changes.
        if (!checkAngle.isNaN()) {
            for (j in 0 until points.size) {
                val p = points[j]
                val rx = (p.x - endLine.x) * cos(checkAngle) - (p.y - endLine.y) * sin(checkAngle) + endLine.x
                val ry = (p.x - endLine.x) * sin(checkAngle) + (p.y - endLine.y) * cos(checkAngle) + endLine.y
                if (isOutOfBounds(PointF(rx.toFloat(), ry.toFloat()), 0f, 0f, width, height)) {
                    return
                }
            }
        }
        // The handle is committed only once every check has passed.
        linePoints[index].x = x
        linePoints[index].y = y
        //循环顶点旋转
        if (isClockwise) {
            angle = -angle
        }
        // Rotation about the pivot c: x' = (x - cx)cos - (y - cy)sin + cx and y' = (x - cx)sin +
        // (y - cy)cos + cy; with π/4 a vertex at (10,0) goes to about (7.07, 7.07). A NaN angle
        // leaves the vertices where they are.
        for (i in 0 until points.size) {
            val pointF = points[i]
            if (!angle.isNaN()) {
                //根据两点坐标计算旋转后的坐标
                val rotatedX = (pointF.x - endLine.x) * cos(angle) - (pointF.y - endLine.y) * sin(angle)
                val centerX = endLine.x//中心点x
                val rotatedY = (pointF.x - centerX) * sin(angle) + (pointF.y - endLine.y) * cos(angle) + endLine.y
                points[i].x = (rotatedX + centerX).toFloat()
                points[i].y = rotatedY.toFloat()
                // Extremes are rescanned after each vertex, so they are current once the loop
                // ends.
                refreshExtremes()
            }
        }
    }

    /**
     * Same in-place write as moveLinePoint.
     */
    fun moveLinePointCopy(x: Float, y: Float, index: Int) {
        linePoints[index].x = x
        linePoints[index].y = y
    }

    /**
     * Moves a polygon vertex, then undoes the move if any line point would lie inside the new
     * polygon; extremes are refreshed either way.
     */
    fun movePoint(x: Float, y: Float, index: Int) {
        // Old coordinates are saved because the vertex is changed in place before the test, and
        // isPointInPolygon reads the live list.
        val oldX = points[index].x
        val oldY = points[index].y

        // 临时移动顶点
        points[index].x = x
        points[index].y = y



        // 检查是否悬挂
        var hanging = false
        for (i in linePoints.indices) {
            if (isPointInPolygon(points, linePoints[i].x, linePoints[i].y)) {
                hanging = true
                break
            }
        }

        if (hanging) {
            // 恢复旧顶点
            points[index].x = oldX
            points[index].y = oldY
        }


        refreshExtremes()
    }


    /**
     * Ignores index >= size; extremes then come from only the first size points, leaving out line
     * points and any later vertices.
     */
    fun movePointAndReset(x: Float, y: Float, index: Int, size: Int) {
        if (index < size) {
            points[index].x = x
            points[index].y = y
            resetExtremesTo(points, size)
        }
    }

    /**
     * Writes to linePoints when isLine is true, otherwise to points, then rescans extremes;
     * linePoints needs at least two entries or the reads at the start throw.
     */
    fun updatePoint(x: Float, y: Float, index: Int, isLine: Boolean) {
        val start = linePoints[0]
        val end = linePoints[1]
        val m = (end.y - start.y) / (end.x - start.x)
        val b = start.y - -m * start.x
        Log.e("mirel", "updatePoint: ----${-m * (100 + start.y) + b} m : $m b : $b start.x : ${start.x} start.y : ${start.y}")

        if (isLine) {
            linePoints[index].x = x
            linePoints[index].y = y
        } else {
            points[index].x = x
            points[index].y = y
        }

        refreshExtremes()
    }

    /**
     * Copies the coordinates into the PointF already in the list rather than storing the given
     * object, so references held elsewhere, the extremes included, see the new position; index >=
     * size is ignored.
     */
    fun setPoint(point: PointF, index: Int, size: Int) {
        if (index < size) {
            points[index].x = point.x
            points[index].y = point.y
            refreshExtremes()
        }
    }

    /**
     * Adopts the caller's list itself, so later changes through either reference are shared;
     * pointCount records the size at this moment only.
     */
    fun resetPoints(points: MutableList<PointF>) {
        this.points = points
        pointCount = points.size
        refreshExtremes()
    }
}
