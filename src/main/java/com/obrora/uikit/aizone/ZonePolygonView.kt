/*
 * Edits and draws polygon zones kept in frames, each holding a closed polygon of vertices in
 * points and a separate direction line in linePoints. onDown hit-tests frames from last to first
 * and records selectedIndex, selectedVertex and the dragging flags. onMove then moves the chosen
 * point of frames[selectedIndex], while dragPolygon shifts a whole zone by its offset from
 * dragOffsetX/dragOffsetY. draw paints direction lines, with their arrows and A/B labels, before
 * the polygons. createPolygon builds new zones around a fixed center scaled by zoomX and zoomY.
 */
package com.obrora.uikit.aizone

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class ZonePolygonView : EditTool {
    /**
     * Fills, strokes and dots one closed path per frame built from linePoints, skipping frames
     * without line points; the shared framePaint is recoloured for each frame by selection.
     */
    private fun drawLineFrames(canvas: Canvas) {
        for (i in frames.indices) {
            val framePoints = frames[i].linePoints
            if (framePoints.isEmpty()) {
                continue
            }
            val saveFrameP1 = Path()
            // Two floats per point: point j goes to indices 2j and 2j+1, the flat layout
            // drawPoints expects.
            val framePointFloat = FloatArray(framePoints.size shl 1)
            saveFrameP1.moveTo(framePoints[0].x, framePoints[0].y)
            for (j in framePoints.indices) {
                val idx = j shl 1
                framePointFloat[idx] = framePoints[j].x
                framePointFloat[idx + 1] = framePoints[j].y
                // Point 0 already started the path, so only later points add segments; close()
                // then joins the last point back to the first.
                if (j > 0) {
                    saveFrameP1.lineTo(framePointFloat[idx], framePointFloat[idx + 1])
                }
            }
            saveFrameP1.close()

            if (i == selectedIndex) {
                framePaint.color = areaSelectedColor
            } else {
                framePaint.color = areaUnselectedColor
            }
            framePaint.style = Paint.Style.FILL
            canvas.drawPath(saveFrameP1, framePaint)

            if (i == selectedIndex) {
                framePaint.color = pointSelectedColor
            } else {
                framePaint.color = unselectedLineColor
            }
            framePaint.strokeWidth = strokeWidth
            framePaint.style = Paint.Style.STROKE
            canvas.drawPath(saveFrameP1, framePaint)
            framePaint.strokeWidth
            framePaint.strokeWidth = strokeWidth * 4
            canvas.drawPoints(framePointFloat, framePaint)
            drawDirectionLabel(i, framePoints, canvas)
        }
    }

    /**
     * Builds the same path as drawLineFrames, but from the polygon vertices and with separate
     * fill, outline, point and arrow paints. The fill is skipped when the chosen area colour is 0,
     * and nothing is drawn if canvas is null.
     */
    private fun polygonPanel(canvas: Canvas?) {
        for (i in frames.indices) {
            val framePoints = frames[i].points
            if (framePoints.isEmpty()) {
                continue
            }
            val points = FloatArray(framePoints.size shl 1)
            val framePath = Path()
            framePath.moveTo(framePoints[0].x, framePoints[0].y)
            for (j in framePoints.indices) {
                val idx: Int = j shl 1
                points[idx] = framePoints[j].x
                points[idx + 1] = framePoints[j].y
                if (j > 0) {
                    framePath.lineTo(points[idx], points[idx + 1])
                }
            }
            framePath.close()

            if (i == selectedIndex) {
                framePaint.color = areaSelectedColor
                outlinePaint.color = frameSelectedColor
                pointPaint.color = pointSelectedColor
                linePaint.color = directionSelectColor
            } else {
                framePaint.color = areaUnselectedColor
                outlinePaint.color = frameUnselectedColor
                pointPaint.color = unselectedLineColor
                linePaint.color = directionUnselectColor
            }
            if (framePaint.color != 0) {
                framePaint.style = Paint.Style.FILL
                canvas?.drawPath(framePath, framePaint)
            }
            outlinePaint.strokeWidth = strokeWidth
            outlinePaint.style = Paint.Style.STROKE
            canvas?.drawPath(framePath, outlinePaint)
            pointPaint.strokeWidth = strokeWidth * 4
            canvas?.drawPoints(points, pointPaint)
        }
    }

    /**
     * Draws arrows and A/B side labels at the midpoint of the last segment of points, only when
     * labelA is non-empty and autoFit is on. It reads the last two points, so it needs at least
     * two. The segment angle sets both the anchor offset and the canvas rotation, so the arrows
     * point across the segment.
     */
    private fun drawDirectionLabel(i: Int, points: List<PointF>, canvas: Canvas?) {
        val dir = frames[i].labelA
        if (dir == null || dir.isEmpty()) return
        if (!autoFit) return
        val size = points.size - 1
        val lineX = points[size].x - points[size - 1].x
        val lineY = points[size].y - points[size - 1].y
        // Degrees in (-180, 180]; y grows downward, so the default vertical line from
        // createPolygon gives 90.
        val angle = atan2(lineY, lineX) * 180 / Math.PI
        val arrowPath = Path()
        val arrowPath2 = Path()
        val minX = points[points.size - 2].x.coerceAtMost(points[size].x)
        val minY = points[points.size - 2].y.coerceAtMost(points[size].y)
        // Min plus half the absolute difference is the midpoint of the segment; for the default
        // line this is (352*zoomX, 288*zoomY).
        val centerX = minX + abs((points[points.size - 2].x - points[size].x).toDouble()).toFloat() / 2
        val centerY = minY + abs((points[points.size - 2].y - points[size].y).toDouble()).toFloat() / 2

        var diffR = 30f
        val arrowMoveX: Float
        val arrowMoveY: Float
        // Shift the arrow away from the line's midpoint depending on the line's angle
        if (angle > 0) {
            // Each angle range offsets the anchor by diffR on one axis and by a third of the angle
            // on the other. Angle 90 takes the inner else, giving arrowMoveX = centerX - 30 and
            // arrowMoveY = centerY + 30 - 30 = centerY.
            if (angle > 90) {
                arrowMoveX = (centerX - diffR + (angle - 90) / 3).toFloat()
                arrowMoveY = (centerY + (angle - 90) / -3).toFloat()
            } else {
                arrowMoveX = (centerX - angle / 3).toFloat()
                arrowMoveY = (centerY + diffR + angle / -3).toFloat()
            }
        } else {
            if (angle < -90) {
                arrowMoveX = (centerX + diffR + (90 + angle) / 3).toFloat()
                arrowMoveY = (centerY + (90 + angle) / 3).toFloat()
            } else {
                arrowMoveX = (centerX - angle / 3).toFloat()
                arrowMoveY = (centerY + diffR + angle / 3).toFloat()
            }
        }

        // arrowPath has its 30-wide base at the anchor and its tip 15 below; arrowPath2 sits 60
        // higher with its tip 15 above, so before rotation the two point opposite ways.
        arrowPath.moveTo(arrowMoveX, arrowMoveY)
        arrowPath.lineTo(arrowMoveX + 30, arrowMoveY)
        arrowPath.lineTo(
            arrowMoveX + 15,
            arrowMoveY + 15
        )
        arrowPath.close()

        arrowPath2.moveTo(arrowMoveX, arrowMoveY - 60)
        arrowPath2.lineTo(arrowMoveX + 30, arrowMoveY - 60)
        arrowPath2.lineTo(arrowMoveX + 15, arrowMoveY - 75)
        arrowPath2.close()
        linePaint.style = Paint.Style.FILL

        // Paired with the final restore; the nested save below is undone first, which leaves the
        // arrow rotation in place for the second label.
        canvas?.save()
        canvas?.rotate(angle.toFloat(), arrowMoveX, arrowMoveY)

        // Two points cannot be oriented, so clockwise stays false. For the default line, A->B then
        // draws arrowPath2, with A as the lower label and B as the upper one.
        var clockwise = false
        if (points.size > 2) {
            clockwise = isClockwise(points)
        }
        // Any other labelA value draws no arrow, but both labels are still drawn.
        when (dir) {
            "A->B" -> {
                if (clockwise) {
                    canvas?.drawPath(arrowPath, linePaint)
                } else {
                    canvas?.drawPath(arrowPath2, linePaint)
                }
            }

            "B->A" -> {
                if (clockwise) {
                    canvas?.drawPath(arrowPath2, linePaint)
                } else {
                    canvas?.drawPath(arrowPath, linePaint)
                }
            }

            "A<->B" -> {
                canvas?.drawPath(arrowPath, linePaint)
                canvas?.drawPath(arrowPath2, linePaint)
            }
        }

        // Side labels are drawn upright, undoing the arrow rotation
        canvas?.save()
        selectedLinePaint.textSize = textSize
        canvas?.rotate(-angle.toFloat(), arrowMoveX + 10, arrowMoveY + 40)
        if (clockwise) {
            canvas?.drawText("B", arrowMoveX, arrowMoveY + 60, selectedLinePaint)
        } else {
            canvas?.drawText("A", arrowMoveX, arrowMoveY + 60, selectedLinePaint)
        }
        canvas?.restore()

        canvas?.rotate(-angle.toFloat(), arrowMoveX + 10, arrowMoveY - 90)
        if (clockwise) {
            canvas?.drawText("A", arrowMoveX, arrowMoveY - 70, selectedLinePaint)
        } else {
            canvas?.drawText("B", arrowMoveX, arrowMoveY - 70, selectedLinePaint)
        }
        canvas?.restore()
    }

    /**
     * Uses the state onDown left behind: a direction-line point hit goes to moveLinePointRotating,
     * bounded by the view size, and every other case goes to movePoint at selectedVertex.
     * selectedIndex must already be a valid index into frames.
     */
    override fun onMove(x: Float, y: Float, width: Int, height: Int) {
        if (draggingVertex) {
            frames[selectedIndex].moveLinePointRotating(
                x.toFloat(),
                y.toFloat(),
                selectedVertex,
                width,
                height
            )
        } else {
            frames[selectedIndex].movePoint(
                x.toFloat(),
                y.toFloat(),
                selectedVertex
            )
        }
    }

    /**
     * Set by onDown: draggingVertex for a direction-line point, draggingPolygon for a polygon
     * vertex or interior, draggingEdge for a press inside the linePoints area.
     */
    private var draggingVertex = false
    private var draggingPolygon = false
    private var draggingEdge = false
    /**
     * Index of the hit point within its list, or -1.
     */
    private var selectedVertex = -1

    /**
     * Tests frames from last to first, so the zone drawn on top wins, and stops at the first hit.
     * With gridVisible it tries polygon vertices and then line points. When hoveredIndex is then
     * below 0, it tests the polygon interior and then the linePoints area. Each hit selects the
     * frame, sets editing and snapshots frames into polygons.
     */
    override fun onDown(x: Float, y: Float) {
        draggingVertex = false
        draggingPolygon = false
        for (i in frames.indices.reversed()) {
            if(gridVisible) {
                hoveredIndex = findPointIndex(frames[i].points, x, y)
                if (hoveredIndex < 0) {
                    hoveredIndex = findPointIndex(frames[i].linePoints, x, y)
                    selectedVertex = hoveredIndex
                    draggingVertex = selectedVertex >= 0
                } else {
                    draggingPolygon = true
                }
                if (hoveredIndex >= 0) {
                    selectedIndex = i
                    selectedVertex = hoveredIndex
                    editing = true
                    polygons = frames.toZoneItems()
                    break
                }
            }
            if (hoveredIndex < 0) {
                locked = isPointInside(frames[i].points, x, y)
                if (locked) {
                    selectedIndex = i
                    polygons = frames.toZoneItems()
                    editing = true
                    draggingPolygon = true
                    break
                }
                draggingEdge = isPointInside(frames[i].linePoints, x, y)
                Log.e("ZoneDebug", "handleDownEvent: isSelectLine : $draggingEdge")
                // These are overwritten for each frame that reaches this branch, so a press that
                // misses all of them leaves editing and locked false.
                editing = draggingEdge
                locked = draggingEdge
                if (draggingEdge) {
                    selectedIndex = i
                    polygons = frames.toZoneItems()
                    break
                }
            }
        }
    }

    /**
     * Coordinates are in units around (352, 288), each multiplied by zoomX or zoomY. The direction
     * line is always vertical, from y = 128 to 448. sides == 4 gives an axis-aligned square of
     * half-width 65, any other count gives a regular polygon of radius 130, and a count below 1
     * gives no vertices. The direction label is kept only with autoFit on.
     */
    override fun createPolygon(sides: Int, defaultPolygon: AIZoneView.PolygonDefault): Polygon2 {
        val linePoints: MutableList<PointF> =
            ArrayList()
        val points: MutableList<PointF> = ArrayList()

        val length =160f
        val minCy = 288f - length
        val maxCy = 288f + length
        linePoints.add(PointF(352f * zoomX,  minCy * zoomY))
        linePoints.add(
            PointF(
                352f * zoomX,
                maxCy * zoomY
            )
        )
        if (sides == 4) {
            val half = 65f
            val minX = 352f -half
            val maxX = 352f + half

            val minY = 288f - half
            val maxY = 288f + half
            points.add(PointF(minX*zoomX,  minY* zoomY))
            points.add(PointF(maxX* zoomX, minY * zoomY))
            points.add(PointF( maxX* zoomX, maxY * zoomY))
            points.add(PointF(minX * zoomX, maxY * zoomY))
        } else {
            // Regular polygon around the default center
            for (i in sides downTo 1) {
                val radius = 130.0
                // Starts at angle pi, the left-most point, and decreases from there. For sides =
                // 3, i = 3 gives (222, 288), i = 2 about (417, 400.6) and i = 1 about (417,
                // 175.4), before zoom.
                val angle = 2 * Math.PI * i / sides - Math.PI
                val x = (352f + radius * cos(angle)) * zoomX
                val y = (288f + radius * sin(angle)) * zoomY
                points.add(PointF(x.toFloat(), y.toFloat()))
            }
        }
        return Polygon2(
            points,
            linePoints,
            defaultPolygon.ruleSwitchValue,
            if (autoFit) defaultPolygon.ruleDirectionValue else null,
            defaultPolygon.ruleTypeValue,
            defaultPolygon.sensitivityValue,
            defaultPolygon.detectionTargetValue,
            defaultPolygon.detectionModeValue
        )
    }

    /**
     * If the shifted left-, right-, top- or bottom-most vertex would leave [0, availableWidth] x
     * [0, availableHeight], the whole move is dropped so the shape keeps its form. For example, a
     * left-most x of 10 with dx = -15 gives -5, and nothing moves. Otherwise line points and then
     * vertices all move by the same offset.
     */
    override fun dragPolygon(polygon: Polygon2, x: Float, y: Float, availableWidth:Int,availableHeight: Int) {
        val dx = x - dragOffsetX
        val dy = y - dragOffsetY

        val points = polygon.points
        val linePoints = polygon.linePoints
        if (points!!.size > 0) {
            if (polygon.getLeftPoint()!!.x + dx < -0) {
                return
            }
            if (polygon.getRightPoint()!!.x + dx > availableWidth) {
                return
            }
            if (polygon.getTopPoint()!!.y + dy < -0) {
                return
            }
            if (polygon.getBottomPoint()!!.y + dy > availableHeight) {
                return
            }

            if (linePoints.size > 0) {
                for (i in linePoints.indices) {
                    polygon.moveLinePoint(
                        linePoints[i].x + dx.toFloat(),
                        linePoints[i].y + dy.toFloat(),
                        i
                    )
                }
            }
            for (i in points.indices) {
                points[i].x =  clampedSum(points[i].x, dx.toFloat(), availableWidth)
                points[i].y =  clampedSum(points[i].y, dy.toFloat(), availableHeight)
                polygon.movePoint(
                    points[i].x,
                    points[i].y, i
                )
            }
        }
    }

    /**
     * Line frames go first, so polygons paint over any overlapping direction lines.
     */
    override fun draw(canvas: Canvas) {
        drawLineFrames(canvas)
        polygonPanel(canvas)
    }
}
