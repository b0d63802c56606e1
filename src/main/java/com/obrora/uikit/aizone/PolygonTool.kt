/*
 * Edits and draws plain polygons. onDown picks the frame under a touch, checking the top-most
 * frame first: while the grid is shown a vertex can be hit, otherwise the interior is tested, and
 * the result goes into selectedIndex and hoveredIndex. movePoint then moves that one vertex of the
 * selected frame, while dragPolygon shifts all vertices of a polygon together. createPolygon
 * builds default shapes around the point (352, 288) scaled by zoomX and zoomY and copies the rule
 * values from PolygonDefault, and draw renders every frame unless moving is set.
 */
package com.obrora.uikit.aizone

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class PolygonTool : EditTool {

    override fun onDown(x: Float, y: Float) {
        // Last frame first, so the top-most shape wins; the first vertex or interior hit returns
        // at once.
        for (index in frames.indices.reversed()) {
            if (gridVisible) {
                hoveredIndex = findPointIndex((frames[index] as Polygon2).points, x, y)
                if (hoveredIndex >= 0) {
                    selectedIndex = index
                    editing = true
                    polygons = toZoneItems(frames)
                    return
                }
            }

            // With the grid shown hoveredIndex is negative here, so a touch that misses every
            // vertex falls back to the interior test.
            if (hoveredIndex < 0) {
                // A miss writes false into locked before the next frame is tried.
                locked = isPointInside((frames[index] as Polygon2).points, x, y)
                Log.e("jdoe", "handleDownEvent: ${locked}" )
                if (locked) {
                    selectedIndex = index
                    polygons = toZoneItems(frames)
                    editing = true
                    return
                }
            }
        }
    }

    override fun createPolygon(count: Int, defaultPolygon: AIZoneView.PolygonDefault): Polygon2 {
        val points = mutableListOf<PointF>()
        // A count of 2 gives a horizontal segment 200 long through the centre, at reference points
        // (252, 288) and (452, 288); a count of 4 gives a square of side 120 from (292, 228) to
        // (412, 348).
        when (count) {
            2 -> {
                points.add(
                    PointF(
                        ((352.0f - 100.0f) * zoomX).toFloat(),
                        (288.0f * zoomY).toFloat()
                    )
                )
                points.add(
                    PointF(
                        ((352.0f + 100.0f) * zoomX).toFloat(),
                        (288.0f * zoomY).toFloat()
                    )
                )
            }

            4 -> {
                points.add(PointF(((352.0f - 60.0f) * zoomX).toFloat(), ((288.0f - 60.0f) * zoomY).toFloat()))
                points.add(PointF(((352.0f + 60.0f) * zoomX).toFloat(), ((288.0f - 60.0f) * zoomY).toFloat()))
                points.add(PointF(((352.0f + 60.0f) * zoomX).toFloat(), ((288.0f + 60.0f) * zoomY).toFloat()))
                points.add(PointF(((352.0f - 60.0f) * zoomX).toFloat(), ((288.0f + 60.0f) * zoomY).toFloat()))
            }

            else -> {
                // Random shift so that new polygons do not cover each other exactly
                val offset = Random.nextInt(10, 40)
                // Regular polygon with angles stepping down from π; the offset, 10 to 39 because
                // the upper bound is exclusive, is subtracted after scaling, so every vertex moves
                // up and left by the same scaled amount.
                for (i in count downTo 1) {
                    val angle = 2.0 * Math.PI * i / count - Math.PI
                    points.add(
                        PointF(
                            ((352.0f + 130.0f * cos(angle)) * zoomX - offset).toFloat(),
                            ((288.0f + 130.0f * sin(angle)) * zoomY - offset).toFloat(),
                        )
                    )
                }
            }
        }
        // Rule fields are copied from the defaults, the direction only when autoFit is on;
        // linePoints starts empty.
        return Polygon2(
            points = points,
            linePoints = mutableListOf(),
            ls_switch = defaultPolygon.ruleSwitchValue,
            ls_direction = if (autoFit) defaultPolygon.ruleDirectionValue else null,
            ls_rangetype = defaultPolygon.ruleTypeValue,
            ls_sensitivity = defaultPolygon.sensitivityValue,
            ls_trigger_contents = defaultPolygon.detectionTargetValue,
            ll_triggermode = defaultPolygon.detectionModeValue,
        )
    }

    override fun dragPolygon(polygon: Polygon2, x: Float, y: Float, maxX: Int, maxY: Int) {
        val dx = x - dragOffsetX
        val dy = y - dragOffsetY
        val points = polygon.points
        if (points.size > 0) {
            // The proposal with the smallest magnitude is applied to every vertex so the shape
            // keeps its form: with x proposals 4 and −1, both points move by −1.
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
        // Moves only the vertex onDown found, in the frame it selected.
        val selectedPoly = frames[selectedIndex] as Polygon2
        selectedPoly.movePoint(x, y, hoveredIndex)
    }

    override fun draw(canvas: Canvas) {
        if (moving) {
            return
        }

        for (index in frames.indices) {
            val points = (frames[index] as Polygon2).points
            if (points.isEmpty()) {
                continue
            }

            // Interleaved x, y pairs for drawPoints, two floats per vertex.
            val vertexValues = FloatArray(points.size shl 1)
            val polygonPath = Path()
            polygonPath.moveTo(points[0].x, points[0].y)
            // A two-point frame sets closed to true, and nothing in this method clears it; close()
            // on such a path draws the segment back to its start.
            if (points.size == 2) {
                closed = true
            }
            for (pointIndex in points.indices) {
                val vertexOffset = pointIndex shl 1
                vertexValues[vertexOffset] = points[pointIndex].x
                vertexValues[vertexOffset + 1] = points[pointIndex].y
                if (pointIndex > 0) {
                    polygonPath.lineTo(points[pointIndex].x, points[pointIndex].y)
                }
            }
            polygonPath.close()

            // Only the frame at selectedIndex gets the selected colours.
            if (index == selectedIndex) {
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

            // 0 is a fully transparent colour, so the fill pass is skipped.
            if (framePaint.getColor() != 0) {
                framePaint.setStyle(Paint.Style.FILL)
                canvas.drawPath(polygonPath, framePaint)
            }

            outlinePaint.setStrokeWidth(strokeWidth)
            outlinePaint.setStyle(Paint.Style.STROKE)
            canvas.drawPath(polygonPath, outlinePaint)

            // Vertex dots are four times as wide as the outline.
            pointPaint.setStrokeWidth(strokeWidth * 4.0f)
            canvas.drawPoints(vertexValues, pointPaint)
        }
    }
}
