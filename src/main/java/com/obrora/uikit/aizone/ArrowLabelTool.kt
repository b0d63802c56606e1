/*
 * Edits and draws polygons that carry a second point list, linePoints, beside their vertices, plus
 * arrow markers for a direction label. onDown scans frames from the top down and picks what a
 * touch grabs. While the grid is shown that can be a vertex or a line point; otherwise it is the
 * interior of the polygon or of the line shape. The choice is recorded in selectedIndex,
 * hoveredIndex and the two dragging flags. dragPolygon and movePoint read those flags to move
 * either the whole chosen list or one point, so onDown must run first, and draw picks its colours
 * from the same flags.
 */
package com.obrora.uikit.aizone

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class ArrowLabelTool : EditTool {

    /**
     * Set by onDown when a vertex or the polygon interior is grabbed; it makes dragPolygon
     * translate the vertices and makes drawPolygons use the selected colours.
     */
    private var draggingVertices = false
    /**
     * Set by onDown when a line point or the line shape's interior is grabbed; onDown leaves at
     * most one of the two flags true per touch, and movePoint, dragPolygon and drawFills branch on
     * it.
     */
    private var draggingLine = false

    override fun onDown(x: Float, y: Float) {
        draggingVertices = false
        draggingLine = false

        // Frames are scanned last to first, so the one drawn last, on top, wins where shapes
        // overlap; the first hit returns at once.
        for (index in frames.indices.reversed()) {
            if (gridVisible) {
                // Polygon vertices are hit-tested before the direction line's points
                hoveredIndex = findPointIndex((frames[index] as Polygon2).points, x, y)
                if (hoveredIndex < 0) {
                    hoveredIndex = findPointIndex((frames[index] as Polygon2).linePoints, x, y)
                    draggingLine = hoveredIndex >= 0
                } else {
                    draggingVertices = true
                }
                if (hoveredIndex >= 0) {
                    selectedIndex = index
                    editing = true
                    polygons = toZoneItems(frames)
                    return
                }
            }

            // With the grid shown this is reached only after both point lists missed, so
            // hoveredIndex is negative and the interior test grabs the whole shape instead.
            if (hoveredIndex < 0) {
                locked = isPointInside((frames[index] as Polygon2).points, x, y)
                Log.e("jdoe", "isDragEvent: $locked")
                if (locked) {
                    selectedIndex = index
                    polygons = toZoneItems(frames)
                    editing = true
                    draggingVertices = true
                    return
                }
                // Not inside the polygon, so the area of the line points is tried; locked and
                // editing take this result, so a miss leaves both false before the next frame is
                // tried.
                draggingLine = isPointInside((frames[index] as Polygon2).linePoints, x, y)
                Log.e("jdoe", "isSelectLine: $draggingLine")
                locked = draggingLine
                editing = draggingLine
                if (draggingLine) {
                    selectedIndex = index
                    polygons = toZoneItems(frames)
                    return
                }
            }
        }
    }

    override fun createPolygon(count: Int, defaultPolygon: AIZoneView.PolygonDefault): Polygon2 {
        // Regular polygon with radius 130 around the centre of the 704x576 reference frame
        val points = mutableListOf<android.graphics.PointF>()
        // i runs from count down to 1, so the angle drops by 2π/count per step: for count 3 the
        // angles are π, π/3 and −π/3, giving reference points (222, 288), about (417, 400.6) and
        // (417, 175.4) before zoomX and zoomY scale them.
        for (i in count downTo 1) {
            val angle = 2.0 * Math.PI * i / count - Math.PI
            val x = 352.0f + 130.0 * cos(angle)
            val y = 288.0f + 130.0 * sin(angle)
            points.add(
                android.graphics.PointF(
                    (x * zoomX).toFloat(),
                    (y * zoomY).toFloat()
                )
            )
        }

        // Only with autoFit does the new shape take its direction value from the defaults;
        // linePoints start empty either way, so drawFills skips the shape until line points exist.
        return if (autoFit) {
            Polygon2(
                points = points,
                linePoints = mutableListOf(),
                ls_direction = defaultPolygon.ruleDirectionValue,
            )
        } else {
            Polygon2(
                points = points,
                linePoints = mutableListOf(),
            )
        }
    }

    override fun dragPolygon(polygon: Polygon2, x: Float, y: Float, maxX: Int, maxY: Int) {
        val dx = x - dragOffsetX
        val dy = y - dragOffsetY
        val points = polygon.points
        val linePoints = polygon.linePoints
        Log.e("jdoe", "updateDragPoints: ")
        if (draggingLine) {
            // Each point proposes the offset clampedSum(...) minus its coordinate, and the
            // proposal with the smallest magnitude is used for all points, so the shape moves
            // rigidly and the most restricted point decides: proposals 5, 2 and −3 give 2, and an
            // empty list gives 0.
            val moveX = linePoints.map { clampedSum(it.x, dx, maxX) - it.x }.minByOrNull { abs(it) } ?: 0f
            val moveY = linePoints.map { clampedSum(it.y, dy, maxY) - it.y }.minByOrNull { abs(it) } ?: 0f
            // The shifted coordinates are written onto each PointF and also passed to
            // setLinePointAt for the same index.
            for (index in linePoints.indices) {
                linePoints[index].x = linePoints[index].x + moveX
                linePoints[index].y = linePoints[index].y + moveY
                polygon.setLinePointAt(linePoints[index].x, linePoints[index].y, index)
            }
        }

        if (draggingVertices) {
            val moveX = points.map { clampedSum(it.x, dx, maxX) - it.x }.minByOrNull { abs(it) } ?: 0f
            val moveY = points.map { clampedSum(it.y, dy, maxY) - it.y }.minByOrNull { abs(it) } ?: 0f
            for (index in points.indices) {
                points[index].x = points[index].x + moveX
                points[index].y = points[index].y + moveY
                polygon.movePoint(points[index].x, points[index].y, index)
            }
        }
    }

    override fun movePoint(x: Float, y: Float, maxX: Int, maxY: Int) {
        // hoveredIndex indexes the list that onDown hit, so draggingLine decides whether it refers
        // to linePoints or to the vertices.
        if (draggingLine) {
            (frames[selectedIndex] as Polygon2).moveLinePoint(x, y, hoveredIndex)
        } else {
            (frames[selectedIndex] as Polygon2).movePoint(x, y, hoveredIndex)
        }
    }

    override fun draw(canvas: Canvas) {
        // Line shapes are left out while dragging is set, and outlines with their arrows while
        // moving is set.
        if (!dragging) {
            drawFills(canvas)
        }
        if (!moving) {
            drawPolygons(canvas)
        }
    }

    private fun drawPolygons(canvas: Canvas?) {
        for (index in frames.indices) {
            val points = (frames[index] as Polygon2).points
            if (points.isEmpty()) {
                continue
            }

            // Interleaved x, y pairs for drawPoints, two floats per vertex, so three vertices give
            // six floats.
            val vertexValues = FloatArray(points.size shl 1)
            val polygonPath = Path()
            polygonPath.moveTo(points[0].x, points[0].y)
            for (pointIndex in points.indices) {
                val vertexOffset = pointIndex shl 1
                vertexValues[vertexOffset] = points[pointIndex].x
                vertexValues[vertexOffset + 1] = points[pointIndex].y
                if (pointIndex > 0) {
                    polygonPath.lineTo(points[pointIndex].x, points[pointIndex].y)
                }
            }
            polygonPath.close()

            // The colours depend on draggingVertices alone, not on the frame index, so every frame
            // in one pass gets the same colours.
            if (draggingVertices) {
                framePaint.setColor(areaSelectedColor)
                outlinePaint.setColor(frameSelectedColor)
                pointPaint.setColor(pointSelectedColor)
                linePaint.setColor(directionSelectColor)
            } else {
                framePaint.setColor(areaUnselectedColor)
                outlinePaint.setColor(frameUnselectedColor)
                pointPaint.setColor(pointUnselectedColor)
                linePaint.setColor(directionUnselectColor)
            }

            // A colour int of 0 is fully transparent, so the fill is skipped for it.
            if (framePaint.getColor() != 0) {
                framePaint.setStyle(Paint.Style.FILL)
                canvas?.drawPath(polygonPath, framePaint)
            }

            outlinePaint.setStrokeWidth(strokeWidth)
            outlinePaint.setStyle(Paint.Style.STROKE)
            canvas?.drawPath(polygonPath, outlinePaint)

            // Vertex dots are drawn four times as wide as the outline.
            pointPaint.setStrokeWidth(strokeWidth * 4.0f)
            canvas?.drawPoints(vertexValues, pointPaint)

            drawArrowLabel(index, points, canvas)
        }
    }

    private fun drawFills(canvas: Canvas) {
        for (index in frames.indices) {
            val points = (frames[index] as Polygon2).linePoints
            if (points.isNotEmpty()) {
                val fillPath = Path()
                val vertexValues = FloatArray(points.size shl 1)
                fillPath.moveTo(points[0].x, points[0].y)
                for (pointIndex in points.indices) {
                    val vertexOffset = pointIndex shl 1
                    vertexValues[vertexOffset] = points[pointIndex].x
                    vertexValues[vertexOffset + 1] = points[pointIndex].y
                    if (pointIndex > 0) {
                        fillPath.lineTo(points[pointIndex].x, points[pointIndex].y)
                    }
                }
                fillPath.close()

                // The selected fill goes to the selected frame, or to every frame while a line is
                // dragged; framePaint is shared with drawPolygons, so its colour, style and width
                // are set again before each use.
                if (index == selectedIndex || draggingLine) {
                    framePaint.setColor(areaSelectedColor)
                } else {
                    framePaint.setColor(areaUnselectedColor)
                }
                framePaint.setStyle(Paint.Style.FILL)
                canvas.drawPath(fillPath, framePaint)

                // Outline and dots reuse framePaint, switched to the point colours.
                if (draggingLine) {
                    framePaint.setColor(pointSelectedColor)
                } else {
                    framePaint.setColor(pointUnselectedColor)
                }
                framePaint.setStrokeWidth(strokeWidth)
                framePaint.setStyle(Paint.Style.STROKE)
                canvas.drawPath(fillPath, framePaint)

                val pointWidth = framePaint.getStrokeWidth()
                framePaint.setStrokeWidth(strokeWidth * 4.0f)
                canvas.drawPoints(vertexValues, framePaint)
            }
        }
    }

    /**
     * Draws direction triangles and A/B letters across the polygon's last edge, from points[size −
     * 2] to points[size − 1], when labelA is non-empty and autoFit is on; those indices need at
     * least two points.
     */
    private fun drawArrowLabel(index: Int, points: MutableList<android.graphics.PointF>, canvas: Canvas?) {
        val ruleDirection = (frames[index] as Polygon2).labelA
        if (ruleDirection != null && ruleDirection.isNotEmpty() && autoFit) {
            val sourceIndex = points.size - 1
            val targetIndex = points.size - 2
            val dx = points[sourceIndex].x - points[targetIndex].x
            val dy = points[sourceIndex].y - points[targetIndex].y
            // Edge angle in degrees, from −180 to 180: an edge from (100, 100) to (100, 200) has
            // dx 0 and dy 100, so 90°.
            val angle = atan2(dy.toDouble(), dx.toDouble()).toFloat() * 180 / Math.PI

            val startPath = Path()
            val headPath = Path()
            // The smaller coordinate plus half the absolute difference is the edge midpoint, (100,
            // 150) for the example edge.
            val midX = points[targetIndex].x.coerceAtMost(points[sourceIndex].x) + abs(points[targetIndex].x - points[sourceIndex].x) / 2
            val midY = points[targetIndex].y.coerceAtMost(points[sourceIndex].y) + abs(points[targetIndex].y - points[sourceIndex].y) / 2

            // Shift the marker anchor away from the last edge depending on its angle
            val anchorX: Float
            val anchorY: Float
            // Each of four angle bands adds a 30-unit shift plus a third of the angle within the
            // band; at 90° the second branch runs with offset 30, so the example anchor is (70,
            // 150).
            if (angle > 0) {
                if (angle > 90) {
                    val offset = (angle - 90) / 3
                    anchorX = (midX - 30 + offset).toFloat()
                    anchorY = (midY - offset).toFloat()
                } else {
                    val offset = angle / 3
                    anchorX = (midX - offset).toFloat()
                    anchorY = (midY + 30 - offset).toFloat()
                }
            } else if (angle < -90) {
                val offset = (angle + 90) / 3
                anchorX = (midX + 30 + offset).toFloat()
                anchorY = (midY + offset).toFloat()
            } else {
                val offset = angle / 3
                anchorX = (midX - offset).toFloat()
                anchorY = (midY + 30 + offset).toFloat()
            }

            // Two triangles 15 high, built in unrotated coordinates: startPath points down from
            // the anchor, while headPath sits 60 above it and points up.
            startPath.moveTo(anchorX, anchorY)
            startPath.lineTo(anchorX + 30, anchorY)
            startPath.lineTo(anchorX + 15, anchorY + 15)
            startPath.close()

            headPath.moveTo(anchorX, anchorY - 60)
            headPath.lineTo(anchorX + 30, anchorY - 60)
            headPath.lineTo(anchorX + 15, anchorY - 75)
            headPath.close()

            linePaint.setStyle(Paint.Style.FILL)
            canvas?.save()
            // Rotating about the anchor by the edge angle turns the triangles' vertical axis onto
            // the edge normal, so the two markers sit on either side of the edge and point away
            // from each other.
            canvas?.rotate(angle.toFloat(), anchorX, anchorY)

            // isClockwise is consulted only for more than two points; a true result swaps which
            // triangle stands for each one-way direction and which letter labels each side.
            val reversed = if (points.size > 2) isClockwise(points) else false
            // Any other labelA value draws no triangle, but the letters below are still drawn.
            when (ruleDirection) {
                "A<->B" -> {
                    canvas?.drawPath(startPath, linePaint)
                    canvas?.drawPath(headPath, linePaint)
                }

                "A->B" -> if (reversed) {
                    canvas?.drawPath(startPath, linePaint)
                } else {
                    canvas?.drawPath(headPath, linePaint)
                }

                "B->A" -> if (reversed) {
                    canvas?.drawPath(headPath, linePaint)
                } else {
                    canvas?.drawPath(startPath, linePaint)
                }
            }

            // This second save keeps the edge rotation on the stack, so the first restore undoes
            // only the first letter's counter-rotation and the last restore returns to the state
            // before the first save.
            canvas?.save()
            selectedLinePaint.setTextSize(textSize)

            // Rotating back by −angle about a point near the letter cancels the edge rotation, so
            // the letter stays upright next to the start triangle.
            canvas?.rotate(-angle.toFloat(), anchorX + 10, anchorY + 40)
            canvas?.drawText(if (reversed) "B" else "A", anchorX, anchorY + 60, selectedLinePaint)
            canvas?.restore()

            // The other letter is placed near headPath, 60 units further along the rotated
            // vertical axis.
            canvas?.rotate(-angle.toFloat(), anchorX + 10, anchorY - 90)
            canvas?.drawText(if (!reversed) "B" else "A", anchorX, anchorY - 70, selectedLinePaint)
            canvas?.restore()
        }
    }
}
