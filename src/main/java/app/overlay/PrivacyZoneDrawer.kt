/*
 * Draws editable privacy-zone shapes on a Canvas and handles touch edits to them. Each shape
 * carries two point lists, points and linePoints. draw fills and strokes the linePoints polygons,
 * with their vertices and direction arrows, and then draws the points outlines on top. setOrigin
 * hit-tests a touch and records the chosen shape and vertex, both in this class's fields and in
 * shared package state such as polygonIndex, pressedIndex, dotList and moved. setBounds then moves
 * or rotates using that selection, so setOrigin must run first in each gesture. createZone builds
 * a new shape around the base point (352, 288), and drawZone shifts a whole shape by the drag
 * offset.
 */
package app.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import com.obrora.uikit.privacyzone.PrivacyZoneRenderer
import com.obrora.uikit.privacyzone.PrivacyZoneShape
import com.obrora.uikit.privacyzone.areaSelectedColor
import com.obrora.uikit.privacyzone.areaUnselectedColor
import com.obrora.uikit.privacyzone.clampToRange
import com.obrora.uikit.privacyzone.copyOfType
import com.obrora.uikit.privacyzone.directionSelectColor
import com.obrora.uikit.privacyzone.directionUnselectColor
import com.obrora.uikit.privacyzone.dotList
import com.obrora.uikit.privacyzone.editing
import com.obrora.uikit.privacyzone.enabled
import com.obrora.uikit.privacyzone.frameSelectedColor
import com.obrora.uikit.privacyzone.frameUnselectedColor
import com.obrora.uikit.privacyzone.getTouchedPointIndex
import com.obrora.uikit.privacyzone.isCounterClockwise
import com.obrora.uikit.privacyzone.isPointInPolygon
import com.obrora.uikit.privacyzone.lineUnselectedColor
import com.obrora.uikit.privacyzone.linePaint
import com.obrora.uikit.privacyzone.moved
import com.obrora.uikit.privacyzone.outlinePaint
import com.obrora.uikit.privacyzone.pointSelectedColor
import com.obrora.uikit.privacyzone.polygonIndex
import com.obrora.uikit.privacyzone.polygonList
import com.obrora.uikit.privacyzone.polygonTextSize
import com.obrora.uikit.privacyzone.pressedIndex
import com.obrora.uikit.privacyzone.roundCapPaint
import com.obrora.uikit.privacyzone.scaleFactorX
import com.obrora.uikit.privacyzone.scaleFactorY
import com.obrora.uikit.privacyzone.selectedLinePaint
import com.obrora.uikit.privacyzone.strokePaint
import com.obrora.uikit.privacyzone.strokeWidth
import com.obrora.uikit.privacyzone.touchX
import com.obrora.uikit.privacyzone.touchY
import com.obrora.uikit.privacyzone.autoScale

/**
 * Keeps per-gesture selection state between setOrigin and setBounds; the shapes themselves live in
 * the shared polygonList.
 */
class PrivacyZoneDrawer : PrivacyZoneRenderer {

    /**
     * Index of the touched vertex inside the selected shape; -1 when nothing has been picked yet.
     */
    private var selectedIndex = -1
    /**
     * True when the last touch landed inside a shape's linePoints polygon without hitting a
     * vertex.
     */
    private var lineSelected = false
    /**
     * Chooses rotateLine over movePoint in setBounds; true only when the touch hit a linePoints
     * vertex.
     */
    private var dragging = false
    /**
     * Set when setOrigin hits a border vertex or lands inside a border polygon.
     */
    private var hasSelection = false

    /**
     * Each shape's linePoints become a closed path plus a flat [x0, y0, x1, y1, ...] array for
     * drawPoints, so vertex j sits at indices 2j and 2j+1 (j shl 1).
     */
    private fun drawPolygons(canvas: Canvas?) {
        for (i in polygonList.indices) {
            val lineList = polygonList[i].linePoints
            if (lineList.isEmpty()) continue
            val path = Path()
            val pts = FloatArray(lineList.size shl 1)
            path.moveTo(lineList[0].x, lineList[0].y)
            for (j in lineList.indices) {
                pts[j shl 1] = lineList[j].x
                pts[(j shl 1) + 1] = lineList[j].y
                if (j > 0) {
                    path.lineTo(lineList[j].x, lineList[j].y)
                }
            }
            path.close()
            // A single paint is reused for fill, outline and vertex dots, so its colour, style and
            // width are reset before each draw call.
            if (i == polygonIndex) roundCapPaint.color = areaSelectedColor
            else roundCapPaint.color = areaUnselectedColor
            roundCapPaint.style = Paint.Style.FILL
            canvas?.drawPath(path, roundCapPaint)
            if (i == polygonIndex) roundCapPaint.color = pointSelectedColor
            else roundCapPaint.color = lineUnselectedColor
            roundCapPaint.strokeWidth = strokeWidth
            roundCapPaint.style = Paint.Style.STROKE
            canvas?.drawPath(path, roundCapPaint)
            roundCapPaint.strokeWidth
            // Vertex dots are drawn four times wider than the outline so they stand out as grab
            // handles.
            roundCapPaint.strokeWidth = strokeWidth * 4
            canvas?.drawPoints(pts, roundCapPaint)
            // Labels are drawn per shape, right after that shape's outline, so a later shape can
            // paint over an earlier shape's arrows.
            drawDirectionLabel(i, lineList, canvas)
        }
    }

    /**
     * Draws the border (points) shapes after drawPolygons, so they appear above the linePoints
     * polygons.
     */
    private fun drawPolygonOverlays(canvas: Canvas?) {
        for (i in polygonList.indices) {
            val pointList = polygonList[i].points
            if (pointList.isEmpty()) continue
            val pts = FloatArray(pointList.size shl 1)
            val path2 = Path()
            path2.moveTo(pointList[0].x, pointList[0].y)
            for (j in pointList.indices) {
                pts[j shl 1] = pointList[j].x
                pts[(j shl 1) + 1] = pointList[j].y
                if (j > 0) {
                    path2.lineTo(pointList[j].x, pointList[j].y)
                }
            }
            path2.close()
            if (i == polygonIndex) {
                roundCapPaint.color = areaSelectedColor
                strokePaint.color = frameSelectedColor
                outlinePaint.color = pointSelectedColor
                linePaint.color = directionSelectColor
            } else {
                roundCapPaint.color = areaUnselectedColor
                strokePaint.color = frameUnselectedColor
                outlinePaint.color = lineUnselectedColor
                linePaint.color = directionUnselectColor
            }
            // A colour value of 0 is fully transparent, so the fill call is skipped rather than
            // drawing nothing.
            if (roundCapPaint.color != 0) {
                roundCapPaint.style = Paint.Style.FILL
                canvas?.drawPath(path2, roundCapPaint)
            }
            strokePaint.strokeWidth = strokeWidth
            strokePaint.style = Paint.Style.STROKE
            canvas?.drawPath(path2, strokePaint)
            outlinePaint.strokeWidth = strokeWidth * 4
            canvas?.drawPoints(pts, outlinePaint)
        }
    }

    // Draws the direction arrows and A/B labels beside the last segment of the line
    private fun drawDirectionLabel(i: Int, lineList: List<PointF>, canvas: Canvas?) {
        val polygon = polygonList[i]
        val title: String? = polygon.title
        // Needs at least two linePoints, because the last segment (size-1 to size) is read below.
        if (title == null || title.length <= 0 || !enabled) return
        val height = 30
        val size = lineList.size - 1
        val dy1 = lineList[size].y - lineList[size - 1].y
        val dx1 = lineList[size].x - lineList[size - 1].x
        // Segment angle in degrees, in the range -180 to 180; it becomes a Double through the
        // division by Math.PI.
        val tangle = (Math.atan2(dy1.toDouble(), dx1.toDouble())
            .toFloat() * 180 / Math.PI)
        val path1 = Path()
        val path2 = Path()
        // Midpoint of the last segment, taken as the smaller coordinate plus half the span on each
        // axis.
        val midx = lineList[size - 1].x.coerceAtMost(lineList[size].x) +
                Math.abs(lineList[size - 1].x - lineList[size].x) / 2
        val midy = lineList[size - 1].y.coerceAtMost(lineList[size].y) +
                Math.abs(lineList[size - 1].y - lineList[size].y) / 2
        var x: Float
        var y: Float
        // The label anchor is offset from the midpoint differently in each angle range, with
        // height / 10 giving the integer 3. For example, at 45 degrees gapx = 15, so x = midx - 15
        // and y = midy + 30 - 15.
        if (tangle > 0.0) {
            if (tangle > 90.0) {
                val gapx = (tangle - 90) / (height / 10)
                x = (midx - height + gapx).toFloat()
                y = (midy - gapx).toFloat()
            } else {
                val gapx = tangle / (height / 10)
                x = (midx - gapx).toFloat()
                y = (midy + height - gapx).toFloat()
            }
        } else if (tangle < -90.0) {
            val gapx = (90 + tangle) / (height / 10)
            x = (midx + height + gapx).toFloat()
            y = (midy + gapx).toFloat()
        } else {
            val gapx = tangle / (height / 10)
            y = (midy + height + gapx).toFloat()
            x = (midx - gapx).toFloat()
        }
        // path1 is a 30-wide triangle with its apex 15 below (x, y). path2 is the same triangle 60
        // higher, with its apex pointing up, so the two arrows face opposite ways.
        path1.moveTo(x, y)
        path1.lineTo((x + height), y)
        path1.lineTo((x + height / 2), (y + height / 2))
        path1.close()
        val arrowOffset = 120 / 2
        path2.moveTo(x, (y - arrowOffset))
        path2.lineTo((x + height), (y - arrowOffset))
        path2.lineTo((x + height / 2), (y - arrowOffset - height / 2))
        path2.close()
        linePaint.style = Paint.Style.FILL
        canvas?.save()
        // Rotating about (x, y) by the segment angle lines both arrows up along the segment.
        canvas?.rotate(tangle.toFloat(), x, y)
        // The winding check needs at least three points, and it flips which arrow means A->B so
        // the arrow direction follows the polygon's orientation.
        val useCounterClockwise = if (lineList.size > 2) isCounterClockwise(lineList) else false
        when (title) {
            "A->B" -> if (useCounterClockwise) {
                canvas?.drawPath(path1, linePaint)
            } else {
                canvas?.drawPath(path2, linePaint)
            }
            "B->A" -> if (useCounterClockwise) {
                canvas?.drawPath(path2, linePaint)
            } else {
                canvas?.drawPath(path1, linePaint)
            }
            "A<->B" -> {
                canvas?.drawPath(path1, linePaint)
                canvas?.drawPath(path2, linePaint)
            }
        }
        // A second save lets the first restore return only to the rotated-arrow state. The final
        // restore then undoes the first save, leaving the canvas matrix as it was before this
        // method.
        canvas?.save()
        selectedLinePaint.textSize = polygonTextSize
        // A rotation of +tangle about one pivot, followed by -tangle about another, nets out to a
        // pure translation, so the letters are drawn upright but placed relative to the rotated
        // arrows.
        canvas?.rotate(-tangle.toFloat(), x + arrowOffset / 6, (y + 2 * arrowOffset / 3))
        // The letters swap sides with useCounterClockwise so they stay matched to the arrow
        // chosen above.
        canvas?.drawText(if (useCounterClockwise) "B" else "A", x.toFloat(), (y + arrowOffset), selectedLinePaint)
        canvas?.restore()
        // Pivot and text offsets work out to y - 90 and y - 70, since arrowOffset is 60.
        canvas?.rotate(-tangle.toFloat(), (x + arrowOffset / 6), (y - 3 * arrowOffset / 2))
        canvas?.drawText(if (useCounterClockwise) "A" else "B", x.toFloat(), (y - 7 * arrowOffset / 6), selectedLinePaint)
        canvas?.restore()
    }

    /**
     * Uses polygonIndex and selectedIndex as left by setOrigin; both must point at a valid shape
     * and vertex.
     */
    override fun setBounds(targetX: Float, targetY: Float, width: Int, height: Int) {
        if (dragging) {
            polygonList[polygonIndex].rotateLine(targetX, targetY, selectedIndex, width, height)
        } else {
            polygonList[polygonIndex].movePoint(targetX, targetY, selectedIndex)
        }
    }

    /**
     * Shapes are tested from last to first, because later shapes are drawn on top. The first hit
     * wins, and the loop breaks.
     */
    override fun setOrigin(touchX: Float, touchY: Float) {
        dragging = false
        hasSelection = false
        for (i in polygonList.indices.reversed()) {
            // Vertex hits are checked only when autoScale is set. Border vertices are tried first,
            // then linePoints vertices, and only a linePoints vertex hit turns on dragging.
            if (autoScale) {
                pressedIndex = getTouchedPointIndex(polygonList[i].points, touchX, touchY)
                if (pressedIndex < 0) {
                    selectedIndex = getTouchedPointIndex(
                        polygonList[i].linePoints,
                        touchX,
                        touchY
                    )
                    pressedIndex = selectedIndex
                    dragging = selectedIndex >= 0
                } else {
                    hasSelection = true
                }
                if (pressedIndex >= 0) {
                    polygonIndex = i
                    selectedIndex = pressedIndex
                    moved = true
                    // A copy of all shapes is stored in dotList when a selection begins, so the
                    // state from before the edit stays available.
                    dotList = copyOfType(polygonList)
                    break
                }
            }
            // With no vertex hit, a touch inside the border polygon selects the whole shape for
            // editing. A touch inside the linePoints polygon instead only marks the line as
            // selected.
            if (pressedIndex < 0) {
                editing = isPointInPolygon(polygonList[i].points, touchX, touchY)
                if (editing) {
                    polygonIndex = i
                    dotList = copyOfType(polygonList)
                    moved = true
                    hasSelection = true
                    break
                } else {
                    lineSelected = isPointInPolygon(polygonList[i].linePoints, touchX, touchY)
                    Log.e("morgan", "handleDownEvent: isSelectLine : $lineSelected")
                    // moved follows lineSelected here, so a miss on both tests clears moved for
                    // that shape.
                    moved = lineSelected
                    if (lineSelected) {
                        polygonIndex = i
                        dotList = copyOfType(polygonList)
                        break
                    }
                }
            }
        }
    }

    /**
     * Builds shapes in base coordinates around (352, 288), then multiplies by scaleFactorX and
     * scaleFactorY.
     */
    override fun createZone(defaultEdges: Int, ruleDirection: String): PrivacyZoneShape {
        val pointList: MutableList<PointF> = ArrayList<PointF>()
        val linePointList: MutableList<PointF> = ArrayList<PointF>()
        val height: Float = 200f
        // The border list is a vertical two-point segment from y 188 to y 388 in base coordinates.
        pointList.add(PointF(352.0f * scaleFactorX, (288f - height / 2) * scaleFactorY))
        pointList.add(PointF(352.0f * scaleFactorX, (288f + height / 2) * scaleFactorY))
        // With four edges, the shape is a 100-wide square whose corners run from (302, 238) to
        // (402, 338) in base coordinates.
        if (defaultEdges == 4) {
            val padding = 100f / 2
            linePointList.add(
                PointF(
                    (352.0f - padding) * scaleFactorX,
                    (288f - padding) * scaleFactorY
                )
            )
            linePointList.add(
                PointF(
                    (352.0f + padding) * scaleFactorX,
                    (288f - padding) * scaleFactorY
                )
            )
            linePointList.add(
                PointF(
                    (352.0f + padding) * scaleFactorX,
                    (288f + padding) * scaleFactorY
                )
            )
            linePointList.add(
                PointF(
                    (352.0f - padding) * scaleFactorX,
                    (288f + padding) * scaleFactorY
                )
            )
        } else {
            // Otherwise the shape is a regular polygon of radius 60, with vertices at angle
            // 2*pi*i/n - pi for i = n down to 1. For n = 3 this gives (292, 288), (382, 339.96)
            // and (382, 236.04) before scaling. An n of 0 or less leaves the list empty.
            val density = 60.toFloat()
            var i = defaultEdges
            while (i > 0) {
                val atan = 2 * Math.PI * i / defaultEdges - Math.PI
                val x = (352.0f + density * Math.cos(atan)) * scaleFactorX
                val y = (288f + density * Math.sin(atan)) * scaleFactorY
                linePointList.add(PointF(x.toFloat(), y.toFloat()))
                --i
            }
        }
        // The rule direction is attached only when enabled; otherwise the shape is built without
        // it.
        return if (enabled) PrivacyZoneShape(linePointList, pointList, ruleDirection)
        else PrivacyZoneShape(linePointList, pointList)
    }

    /**
     * The offset is startX/startY minus the shared touchX/touchY. For example, a touch at (100,
     * 100) and a start of (110, 95) shift the shape by (10, -5).
     */
    override fun drawZone(polygon: PrivacyZoneShape, startX: Float, startY: Float, width: Int, height: Int) {
        val differenceX = startX - touchX
        val differenceY = startY - touchY
        val borderPoints: List<PointF> = polygon.points
        val linePoints: List<PointF> = polygon.linePoints

        // The move is rejected outright if the extreme border points would leave 0..width or
        // 0..height, so the shape is never partly shifted.
        if (borderPoints.size > 0) {
            val leftPoint = polygon.leftPoint!!
            if (leftPoint.x + differenceX < 0) return
            val rightPoint = polygon.rightPoint!!
            if (rightPoint.x + differenceX > width) return
            val bottomPoint = polygon.bottomPoint!!
            if (bottomPoint.y + differenceY < 0) return
            val topPoint = polygon.topPoint!!
            if (topPoint.y + differenceY > height) return
            // The linePoints are shifted by the unclamped offset.
            if (linePoints.isNotEmpty()) {
                for (i in linePoints.indices) {
                    val linePoint: PointF = linePoints[i]
                    val newPointFx = linePoint.x + differenceX
                    val newPointFy = linePoint.y + differenceY
                    polygon.moveLinePointCopy(newPointFx, newPointFy, i)
                }
            }
            // The border points are written back through clampToRange and then pushed into the
            // shape with movePoint.
            for (i in borderPoints.indices) {
                borderPoints[i].x = clampToRange(borderPoints[i].x, differenceX, width)
                borderPoints[i].y = clampToRange(borderPoints[i].y, differenceY, height)
                polygon.movePoint(borderPoints[i].x, borderPoints[i].y, i)
            }
        }
    }

    /**
     * Call order sets the layering: linePoints polygons and their labels first, then the border
     * outlines over them.
     */
    override fun draw(canvas: Canvas) {
        drawPolygons(canvas)
        drawPolygonOverlays(canvas)
    }

}
