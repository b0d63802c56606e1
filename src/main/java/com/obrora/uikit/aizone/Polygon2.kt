/*
 * Holds a zone as two point lists, the vertices in points and the handle line in linePoints, along
 * with labels and flags. It also keeps the leftmost, rightmost, topmost and bottommost points
 * found across them. Setters that go through updatePoints, updateExtremes, initExtremesCount or
 * checkExtreme refresh those extremes, but moveLinePoint and setLinePointAt do not. Dragging a
 * line point with moveLinePointRotating rotates all vertices around the other end of the line,
 * after checks against the vertex shape and the screen rectangle. movePoint uses the same inside
 * test to refuse a vertex move that would put a line point inside the shape.
 */
package com.obrora.uikit.aizone

import android.graphics.PointF
import android.util.Log
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class Polygon2(
    var points: MutableList<PointF> = mutableListOf(),
    var linePoints: MutableList<PointF> = mutableListOf(),
    var closed: Boolean? = true,
    var labelA: String? = null,
    var labelB: String? = null,
    var tag: Int? = null,
    var tags: List<String>? = null,
    var name: String? = null,
    var hidden: Boolean? = null
) {
    /**
     * Extremes use screen coordinates: left and right compare x, top is the smallest y and bottom
     * the largest y. They stay null until a scan runs on a non-empty points list, and the private
     * setter means only the scans below change them.
     */
    var leftPoint: PointF? = null
        private set
    var rightPoint: PointF? = null
        private set
    var topPoint: PointF? = null
        private set
    var bottomPoint: PointF? = null
        private set

    // 极值点的别名访问
    val left: PointF?
        get() = leftPoint
    val right: PointF?
        get() = rightPoint
    val top: PointF?
        get() = topPoint
    val bottom: PointF?
        get() = bottomPoint

    /**
     * Set from the list size in updatePoints; initExtremes scans only this many entries.
     */
    private var pointCount = 0  // 跟踪 points 的元素数量
    /**
     * Index of the matching extreme within the list it was found in. A line point gets its index
     * in linePoints, so the number alone does not tell which list holds it; -1 means no scan has
     * set it.
     */
    private var leftIndex: Int = -1
    private var topIndex: Int = -1
    private var rightIndex: Int = -1
    private var bottomIndex: Int = -1

    /**
     * Runs the extreme scan on the constructor's points, then resets all four indices to -1 while
     * the extreme points themselves stay set.
     */
    init {
        updatePoints(points)
        // 重置极值点索引
        leftIndex = -1
        topIndex = -1
        rightIndex = -1
        bottomIndex = -1
    }

    /**
     * Seeds all four extremes with points[0] and lets checkExtreme replace them from both lists.
     * With an empty points list nothing changes, so line points alone never set extremes and old
     * values stay.
     */
    private fun updateExtremes() {
        if (points.size > 0) {
            rightPoint = points[0]
            leftPoint = points[0]
            topPoint = points[0]
            bottomPoint = points[0]

            for (i in points.indices) {
                checkExtreme(points[i], i)
            }
            for (i in linePoints.indices) {
                checkExtreme(linePoints[i], i)
            }
        }
    }

    /**
     * Comparisons are strict, so on a tie the earlier point stays. Example: with every extreme at
     * (10,5), the point (3,8) at index 1 becomes both left and bottom with index 1, while right
     * and top keep (10,5). All four extremes must be non-null first.
     */
    @Synchronized
    private fun checkExtreme(point: PointF, index: Int) {
        if (leftPoint!!.x > point.x) {
            leftPoint = point
            leftIndex = index
        }
        if (rightPoint!!.x < point.x) {
            rightPoint = point
            rightIndex = index
        }
        if (topPoint!!.y > point.y) {
            topPoint = point
            topIndex = index
        }
        if (bottomPoint!!.y < point.y) {
            bottomPoint = point
            bottomIndex = index
        }
    }

    @Synchronized
    private fun initExtremes(points: MutableList<PointF>?) {
        if (points != null && pointCount > 0) {
            rightPoint = points[0]
            leftPoint = points[0]
            topPoint = points[0]
            bottomPoint = points[0]
            // 初始化索引
            bottomIndex = 0
            topIndex = 0
            rightIndex = 0
            leftIndex = 0
            for (i in 1 until pointCount) {
                checkExtreme(points[i], i)
            }
        } else {
            bottomIndex = -1
            topIndex = -1
            rightIndex = -1
            leftIndex = -1
        }
    }

    @Synchronized
    private fun initExtremesCount(points: MutableList<PointF>, count: Int) {

        rightPoint = points[0]
        leftPoint = points[0]
        topPoint = points[0]
        bottomPoint = points[0]
        // 初始化索引
        bottomIndex = 0
        topIndex = 0
        rightIndex = 0
        leftIndex = 0
        for (i in 1 until count) {
            checkExtreme(points[i], i)
        }
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here, then
     * rescans the extremes.
     */
    fun updatePoints(points: MutableList<PointF>) {
        this.points = points
        pointCount = points.size
        updateExtremes()
    }


    /**
     * Compares the slopes a→b and a→c for exact equality. Example: a(0,0), b(1,2), c(2,4) gives 2
     * and 2, so true. A vertical pair divides by zero, giving an infinite or NaN slope.
     */
    private fun isCollinear(
        ax: Float,
        ay: Float,
        bx: Float,
        by: Float,
        cx: Float,
        cy: Float
    ): Boolean {
        val k1 = (by - ay) / (bx - ax)
        val k2 = (cy - ay) / (cx - ax)
        return k1 == k2
    }

    /**
     * With two points the list is taken as a segment with a tolerance of 20. Inside the segment's
     * x span the point must lie within 20 vertically of the line through both points; outside it,
     * only its x distance to the first point counts. Example: (0,0),(100,100) and query (50,60)
     * gives a line y of 50 and a gap of 10, so true.
     */
    private fun containsPoint(points: MutableList<PointF>, x: Float, y: Float): Boolean {
        var intersectCount = 0
        val n = points.size
        if (points.isEmpty()) return false
        if (points.size == 2) {
            val point1x = points[0].x
            val point2x = points[1].x
            val point1y = points[0].y
            val point2y = points[1].y
            if (x <= max(point1x, point2x) && min(point1x, point2x) <= x) {
                // 计算垂直距离
                val k = (point2y - point1y) / (point2x - point1x) // 斜率
                val b = point1y - k * point1x // 截距
                val yOnLine = k * x + b // 该点在线段上的 y 坐标
                return abs(y - yOnLine) < 20
            }
            return abs(x - point1x) < 20
        }
        // Otherwise it counts the edges, including the closing one, that a ray from (x,y) toward
        // +x crosses, and an odd count means inside. Example: square (0,0),(10,0),(10,10),(0,10)
        // and query (5,5) gets one crossing at x=10, so true.
        for (i in points.indices) {
            val point1 = points[i]
            // The half-open y range counts a vertex shared by two edges once, and skipping
            // horizontal edges avoids dividing by a zero height.
            val point2 = points[(i + 1) % n]

            // 忽略水平线段
            if (point1.y == point2.y) continue

            // 判断点是否在水平射线的范围内
            if (y >= min(point1.y, point2.y) && y < max(point1.y, point2.y)) {
                // 计算交点的 x 坐标
                val intersectX = point1.x + (y - point1.y) * (point2.x - point1.x) / (point2.y - point1.y)
                // 如果交点在点的右侧，计数加一
                if (intersectX > x) {
                    intersectCount++
                }
            }
        }
        // 判断交点个数是否为奇数
        return intersectCount % 2 == 1

    }
    /**
     * 方法 1：使用 CCW（逆时针首旋测试）算法检测线段是否相交
     *
     * @param points 多边形的点集
     * @return true 表示多边形有自交，false 表示无自交
     */
    private fun hasSelfIntersection(points: MutableList<PointF>): Boolean {
        // 遍历多边形的每条睹段
        for (i in points.indices) {
            // Tests each edge against each edge starting from index 1, wrapping the last back to
            // points[0]. Both pairs of cross products must have strictly opposite signs, so
            // touching ends, shared corners of neighbouring edges and collinear overlaps are not
            // counted as crossings.
            val p1 = points[i]
            val p2 = points[(i + 1) % points.size]
            // 遍历从第二个点开始的线段
            for (j in 1 until points.size) {
                val p3 = points[j]
                val p4 = points[(if (j == points.size - 1) 0 else j + 1)]
                // 检查 p1-p2 与 p3-p4 睹段是否相交
                // 计算 CCW（逆时针首旋测试）
                val ccw1 = (p3.y - p1.y) * (p2.x - p1.x) - (p3.x - p1.x) * (p2.y - p1.y)
                val ccw2 = (p4.y - p1.y) * (p2.x - p1.x) - (p4.x - p1.x) * (p2.y - p1.y)
                val ccw3 = (p1.y - p3.y) * (p4.x - p3.x) - (p1.x - p3.x) * (p4.y - p3.y)
                val ccw4 = (p2.y - p3.y) * (p4.x - p3.x) - (p2.x - p3.x) * (p4.y - p3.y)
                // 如果两个睹段的 CCW 测试结果相反，则睹段相交
                if (ccw1 * ccw2 < 0 && ccw3 * ccw4 < 0) {
                    return true  // 有自交
                }
            }
        }
        return false  // 无自交
    }


    /**
     * 检测挺点是否超出屏幕范围
     */
    private fun isOutOfBounds(
        point: PointF,
        dx: Float,
        dy: Float,
        screenWidth: Int,
        screenHeight: Int
    ): Boolean {
        // Edges count as inside: a shifted point at exactly 0, or at the width or height, passes.
        return point.x + dx < 0 || point.x + dx > screenWidth ||
                point.y + dy < 0 || point.y + dy > screenHeight
    }

    /**
     * True only when (x,y) lies on the same slope from (x1,y1) within 1e-5 and its x is outside
     * the segment's x range. Example: segment (0,0)-(10,10) and point (20,20) gives slopes 1 and 1
     * with x 20 beyond 10, so true; (5,5) gives false.
     */
    private fun isOnLineExtension(x1: Double, y1: Double, x2: Double, y2: Double, x: Double, y: Double): Boolean {
        // 计算两条线的斜率
        val k1 = (y2 - y1) / (x2 - x1)  // 原始线段的斜率
        val k2 = (y - y1) / (x - x1)    // 从 (x1, y1) 到点 (x, y) 的斜率
        Log.e("mingyu", "isPointOnLineExtension: k1 : $k1 k2 : $k2")

        // 判断两条线是否平行（斜率相等）
        if (abs(k1 - k2) > 1e-5) {  // 使用一个小的阈值值来处理浮点数精度问题
            return false
        }

        // 确保点不在原始线段上，仅检查它是否在线段外的延长线上
        return x < minOf(x1, x2) || x > maxOf(x1, x2) // 点不在线段范围内
    }

    /**
     * Writes into the existing PointF without checks and without refreshing the extremes.
     */
    fun setLinePointAt(x: Float, y: Float, index: Int) {
        linePoints[index].x = x
        linePoints[index].y = y
    }

    /**
     * 更新drag 的某个点，并自适应更新所有点
     */
    fun moveLinePointRotating(
        x: Float,
        y: Float,
        linePointIndex: Int,
        screenWidth: Int,
        screenHeight: Int
    ) {
        // The pivot is the other end of the line: index 0 turns about the last line point and
        // index 1 about the first. Any other index leaves it null, and the !! below throws.
        val rotateBase: PointF? = when (linePointIndex) {
            0 -> {
                linePoints[linePoints.size - 1]
            }
            1 -> {
                linePoints[0]
            }
            else -> {
                null // 返回 null 表示没有匹配项
            }
        }

        var point = linePoints[linePointIndex]

        // 计算拖动后的新位置和原始位置相对于 start 点的向量
        val tempX = (point.x - rotateBase!!.x).toDouble()
        val tempY = (point.y - rotateBase.y).toDouble()
        val tempMovedX = (x - rotateBase.x).toDouble()
        val tempMovedY = (y - rotateBase.y).toDouble()
        // 计算 dragPointX 和 dragPointY 的差值
        val moveDragPointX = x - point.x
        val moveDragPointY = y - point.y
        // 检测是否有一个差值大于 50
        if (abs(moveDragPointX) > 50f || abs(moveDragPointY) > 50f) {
            // A single step that moves the handle more than 50 in x or y is dropped without
            // change.
            return
        }
        // Taking abs before squaring leaves the squares unchanged. Example: pivot (0,0), handle
        // (100,0) dragged to (100,10) gives dot 10000 and magnitude 100 times the square root of
        // 10100, about 10050, so acos yields about 0.0997 radians.
        val signTempX = abs(tempX)
        val signTempY = abs(tempY)
        val signTempMovedX = abs(tempMovedX)
        val signTempMovedY = abs(tempMovedY)
        // 计算两个向量的点积
        val dotProduct = tempX * tempMovedX + tempY * tempMovedY
        // 计算两个向量的模的乘积
        val magnitude = sqrt(
            (signTempX * signTempX + signTempY * signTempY) *
                    (signTempMovedX * signTempMovedX + signTempMovedY * signTempMovedY)
        )

        // 计算旋转角度
        var rotationAngle = acos(dotProduct / magnitude)

        // 计算旋转方向
        var isClockwise = (point.x - rotateBase.x) * (y - point.y) - (point.y - rotateBase.y) * (x - point.x) < 0

        // The sign comes from the cross product of pivot-to-handle and the move step: in the
        // example it is 100 times 10 = 1000, not negative, so the angle stays positive. Moves that
        // land inside the vertex shape or take the handle off screen are dropped here.
        if (containsPoint(points, x, y)) {
            return
        }
        // 检查是否有点超出屏幕范围
        if (isOutOfBounds(linePoints[linePointIndex], moveDragPointX, moveDragPointY, screenWidth, screenHeight)) {
            return
        }
        // Vertices are checked at their rotated positions.
        val checkAngle = if (isClockwise) -rotationAngle else rotationAngle
        // Before anything changes, every vertex is rotated by the signed angle about the pivot,
        // and the move is dropped if any vertex lands off screen. A NaN angle, such as 0/0 from a
        // zero-length vector, skips this test.
        if (!checkAngle.isNaN()) {
            for (point in points) {
                val rx = (point.x - rotateBase.x) * cos(checkAngle) - (point.y - rotateBase.y) * sin(checkAngle) + rotateBase.x
                val ry = (point.x - rotateBase.x) * sin(checkAngle) + (point.y - rotateBase.y) * cos(checkAngle) + rotateBase.y
                if (isOutOfBounds(PointF(rx.toFloat(), ry.toFloat()), 0f, 0f, screenWidth, screenHeight)) {
                    return
                }
            }
        }
        // Only here does the handle move; with a NaN angle it moves but the vertices below stay
        // put.
        linePoints[linePointIndex].x = x
        linePoints[linePointIndex].y = y

        if (isClockwise) {
            rotationAngle = -rotationAngle
        }

        // Example: with angle 0.0997 a vertex at (50,0) about pivot (0,0) goes to about (49.75,
        // 4.98).
        for (i in points.indices) {

            point = points[i]

            if (rotationAngle.isNaN()) continue

            val rotatedX =
                (point.x - rotateBase.x) * cos(rotationAngle) - (point.y - rotateBase.y) * sin(
                    rotationAngle
                )
            // rotatedY already includes the pivot y, while rotatedX gets the pivot x added when it
            // is stored below.
            val rotatedY =
                (point.x - rotateBase.x) * sin(rotationAngle) + (point.y - rotateBase.y) * cos(
                    rotationAngle
                ) + rotateBase.y
            points[i].x = (rotateBase.x + rotatedX).toFloat()
            points[i].y = rotatedY.toFloat()
            // Runs once per vertex, so the extremes are rescanned after each one.
            updateExtremes() // 确保更新极值点
        }

    }


    /**
     * 更新drag 的某个点
     */
    fun moveLinePoint(x: Float, y: Float, linePointIndex: Int) {
        // No bounds or inside checks and no extreme rescan here, unlike moveLinePointRotating.
        linePoints[linePointIndex].x = x
        linePoints[linePointIndex].y = y
    }

    /**
     * 更新drag 的某个点，并整体移动polygon
     */
    fun movePoint(x: Float, y: Float, index: Int) {
        // Keeps the old position so the move can be undone if any line point then falls inside the
        // shape, by the containsPoint test. The extremes are rescanned whether or not the move
        // stays.
        var backupX = points[index].x
        val backupY = points[index].y

        points[index].x = x
        points[index].y = y
        for (linePoint in linePoints) {
            if (containsPoint(points, linePoint.x, linePoint.y)) {
                points[index].x = backupX
                points[index].y = backupY
                break
            }
        }
        updateExtremes()
    }

    /**
     * 更新drag 的某个点
     */
    fun replacePoint(x: Float, y: Float, index: Int, count: Int) {
        // An index at or beyond count is ignored. The rescan covers only the first count vertices
        // and skips linePoints, unlike updateExtremes.
        if (index < count) {
            points[index].x = x
            points[index].y = y
            initExtremesCount(points, count)
        }
    }

    fun setPointPosition(x: Float, y: Float, index: Int, forLinePoints: Boolean) {
        // Reads the first two line points, so linePoints must hold at least two entries even when
        // a vertex is being set.
        var start = linePoints[0]
        var end = linePoints[1]
        val m = (end.y - start.y) / (end.x - start.x) // 斜率
        val b1 = start.y - -m * start.x
        val yOnLine = -m * (start.y + 100) + b1
        Log.e("mingyu", "updatePoint: ----$yOnLine m : $m b : $b1 start.x : ${start.x} start.y : ${start.y}")
        // forLinePoints picks which list receives the coordinates; both paths end with a rescan
        // that covers both lists.
        if (forLinePoints) {
            linePoints[index].x = x
            linePoints[index].y = y
        } else {
            points[index].x = x
            points[index].y = y
        }

        updateExtremes() // 确保更新极值点
    }

    /**
     * 更新某个点point的位置
     */
    fun setPointFrom(point: PointF, index: Int, count: Int) {
        // Copies the coordinates into the stored PointF instead of keeping the passed object, so
        // later changes to point do not reach this polygon.
        if (index < count) {
            points[index].x = point.x
            points[index].y = point.y
            updateExtremes() // 确保更新极值点
        }
    }
}
