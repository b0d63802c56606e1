/*
 * Edits and draws line zones kept in frames, each a Polygon2 whose linePoints form the shape on
 * screen. onDown walks the frames from last to first and selects the first one whose line point
 * handle is hit (only while gridVisible) or whose shape contains the touch. The frame goes into
 * selectedIndex and the handle into hoveredIndex, and onMove hands the drag to that frame's
 * moveLinePointRotating, so onDown must run first. dragPolygon moves all line points of a frame
 * together. draw paints every frame with the selected one highlighted, adding direction arrows and
 * A/B labels when isAutoFit is set.
 */
package com.obrora.uikit.aizone

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.random.Random

/**
 * 表示多边形交互工具
 */
class PolygonInteractor : EditTool {

    /**
     * Checking from the last frame down means a later frame, drawn on top, wins the touch. For
     * each frame a handle hit is tried before the inside test. Either hit sets editing and
     * rebuilds polygons through toZoneItems before returning; with no hit, selectedIndex and
     * editing keep their values.
     */
    override fun onDown(x: Float, y: Float) {
        val selectedArea = frames.size
        for (j in selectedArea - 1 downTo 0) {
            if (gridVisible) {
                // A findPointIndex result of 0 or more is taken as a hit on that line point.
                hoveredIndex = findPointIndex((frames[j] as Polygon2).linePoints, x, y)
                Log.e("mingyu", "downEvent: $hoveredIndex")
                if (hoveredIndex >= 0) {
                    selectedIndex = j
                    editing = true
                    polygons = toZoneItems(frames)
                    return
                }
            }
            // 都没有选中polygon
            if (hoveredIndex < 0) {
                // Reached only while hoveredIndex is negative, so after an inside hit it stays
                // negative and a later onMove passes that negative index on.
                locked = isPointInside((frames[j] as Polygon2).linePoints, x, y)
                Log.e("mingyu", "handleDownEvent: $locked")
                if (locked) {
                    selectedIndex = j
                    polygons = toZoneItems(frames)
                    editing = true
                    return
                }
            }
        }
    }

    override fun onMove(x: Float, y: Float, screenWidth: Int, screenHeight: Int) {
        Log.e("mingyu", "moveEvent: ")
        // Needs selectedIndex to point at a frame and hoveredIndex to be 0 or 1, since
        // moveLinePointRotating only has a pivot for those two handles; all bounds and inside
        // checks happen there.
        val frame = frames[selectedIndex] as Polygon2
        frame.moveLinePointRotating(x, y, hoveredIndex, screenWidth, screenHeight)
    }

    override fun createPolygon(i: Int, defaultPolygon: AIZoneView.PolygonDefault): Polygon2 {

        // Each new zone is shifted diagonally by 30 per existing frame plus 0 to 9 at random.
        // Example: with two frames, a random 4 and scale 1, the offset is 64, giving a vertical
        // line from (352,192) to (352,512).
        val offsetBetweenPolygon = frames.size * 30 + Random.nextInt(10)
        // 定义起点和终点
        val start = PointF(scaleX * 288f + offsetBetweenPolygon, scaleY * 288f - 160 + offsetBetweenPolygon)
        val end = PointF(scaleX * 288f + offsetBetweenPolygon, scaleY * 288f + 160 + offsetBetweenPolygon)
        // The vertex list starts empty, so no extremes are set. The third argument fills closed,
        // and in auto-fit mode the fourth fills labelA, which drawDirectionArrow reads to choose
        // the arrows.
        return if (isAutoFit) {
            Polygon2(
                mutableListOf(), mutableListOf(
                    start,
                    end
                ), defaultPolygon.getRuleSwitchValue(), defaultPolygon.getRuleDirectionValue()
            )
        } else {
            Polygon2(mutableListOf(), mutableListOf(start, end), defaultPolygon.getRuleSwitchValue())
        }
    }

    override fun dragPolygon(polygon: Polygon2, x: Float, y: Float, screenWidth: Int, screenHeight: Int) {
        Log.e("mingyu", "updateDragPoints: ")
        // 计算偏移量
        val offsetX = x - dragOffsetX
        val offsetY = y - dragOffsetY

        polygon.linePoints.also { points ->
            if (points.isNotEmpty()) {
                // Each line point proposes the shift clampedSum gives minus its own coordinate,
                // and the shift with the smallest magnitude is used for all points, so the line
                // moves as one piece and keeps its shape. Only linePoints move; the vertex list
                // and extremes stay as they are.
                val moveX = points.map { clampedSum(it.x, offsetX, screenWidth) - it.x }.minByOrNull { abs(it) } ?: 0f
                val moveY = points.map { clampedSum(it.y, offsetY, screenHeight) - it.y }.minByOrNull { abs(it) } ?: 0f
                for (i in points.indices) {
                    // 更新点的坐标
                    points[i].x = points[i].x + moveX
                    points[i].y = points[i].y + moveY

                    // 更新Polygon中的对应点
                    polygon.moveLinePoint(points[i].x, points[i].y, i)
                }
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val polygonsSize = frames.size
        for (i in 0 until polygonsSize) {
            val polygon = frames[i]
            val points = (polygon as Polygon2).linePoints
            if (points.isEmpty()) continue

            // The path joins the line points in order and closes back to the first; with two
            // points that is a single segment traced both ways.
            val path = Path()
            // Interleaved x,y pairs for drawPoints, so two points give [x0, y0, x1, y1].
            val pointsMoveArray = FloatArray(points.size shl 1)

            path.moveTo(points[0].x, points[0].y)

            for (j in points.indices) {
                val index = j shl 1
                pointsMoveArray[index] = points[j].x
                pointsMoveArray[index + 1] = points[j].y
                if (j > 0) {
                    path.lineTo(points[j].x, points[j].y)
                }
            }

            path.close()

            // The shared framePaint gets its color, style and width set again for each pass, since
            // its settings carry over from the previous frame.
            framePaint.color =
                if (i == selectedIndex) areaSelectedColor else areaUnselectedColor
            framePaint.style = Paint.Style.FILL
            canvas.drawPath(path, framePaint)
            if (i == selectedIndex) {
                // 绘制已经画好的多边形线及顶点
                framePaint.color = pointSelectedColor
                framePaint.strokeWidth = strokeWidth
                framePaint.style = Paint.Style.STROKE
                canvas.drawPath(path, framePaint)

                // 绘制多边形顶点
                framePaint.strokeWidth = strokeWidth * 4
                canvas.drawPoints(pointsMoveArray, framePaint)
                // linePaint takes the arrow color here because drawDirectionArrow paints with it.
                linePaint.color = directionSelectColor
            } else {
                framePaint.strokeWidth = strokeWidth
                framePaint.style = Paint.Style.STROKE
                framePaint.color = unselectedColor
                // 绘制已经画好的多边形线及顶点
                canvas.drawPath(path, framePaint)

                // 绘制多边形顶点
                framePaint.strokeWidth = strokeWidth * 4
                canvas.drawPoints(pointsMoveArray, framePaint)

                linePaint.color = directionUnselectColor
            }
            //绘制箭头
            drawDirectionArrow(i, points, canvas)
        }
    }

    private fun drawDirectionArrow(i: Int, linePoints: MutableList<PointF>, canvas: Canvas?) {
        // Draws nothing unless labelA is non-empty and isAutoFit is on. Past that check it needs
        // at least two line points and uses the last two as the segment.
        val polygon = (frames[i] as Polygon2)

        val directionText = polygon.labelA
        if (directionText == null || directionText.isEmpty() || !isAutoFit) {
            return
        }
        val directionLinePaint = linePaint

        val indexB = linePoints.size - 1
        val indexA = linePoints.size - 2

        val deltaX = linePoints[indexB].x - linePoints[indexA].x
        val deltaY = linePoints[indexB].y - linePoints[indexA].y

        // 获取箭头方向角度
        val angle = atan2(deltaY, deltaX).toFloat()
        // Angle of that segment in degrees, in the range -180 to 180.
        val arrowAngle = angle * 180 / PI
        val arrowPath = Path()
        val arrowPath2 = Path()

        // Midpoint of the segment, taken as the smaller coordinate plus half the span.
        val midX = linePoints[indexA].x.coerceAtMost(linePoints[indexB].x) + abs(linePoints[indexA].x - linePoints[indexB].x) / 2
        val midY = linePoints[indexA].y.coerceAtMost(linePoints[indexB].y) + abs(linePoints[indexA].y - linePoints[indexB].y) / 2
        val arrowEndX: Float
        val arrowEndY: Float

        // The arrow anchor is shifted from the midpoint by a step that depends on the angle's
        // quadrant. Example: the default vertical line from (352,192) to (352,512) gives 90
        // degrees and midpoint (352,352); that takes the second branch with offset 30, so the
        // anchor is (322,352).
        if (arrowAngle > 0) {
            if (arrowAngle > 90) {
                val offset = (arrowAngle - 90) / 3
                arrowEndX = (midX - 30 + offset).toFloat()
                arrowEndY = (midY - offset).toFloat()
            } else {
                val offset = arrowAngle / 3
                arrowEndX = (midX - offset).toFloat()
                arrowEndY = (midY + 30 - offset).toFloat()
            }
        } else {
            if (arrowAngle < -90) {
                val offset = (90 + arrowAngle) / 3
                arrowEndX = (midX + 30 + offset).toFloat()
                arrowEndY = (midY + offset).toFloat()
            } else {
                val offset = arrowAngle / 3
                arrowEndX = (midX - offset).toFloat()
                arrowEndY = (midY + 30 + offset).toFloat()
            }
        }
        //绘制箭头
        arrowPath.moveTo(arrowEndX, arrowEndY)
        // Two triangles 30 wide: one at the anchor with its tip 15 below, the other 60 above with
        // its tip 15 higher, so they point in opposite directions.
        arrowPath.lineTo(arrowEndX + 30, arrowEndY)
        arrowPath.lineTo(arrowEndX + 15, arrowEndY + 15)
        arrowPath.close()

        arrowPath2.moveTo(arrowEndX, arrowEndY - 60)
        arrowPath2.lineTo(arrowEndX + 30, arrowEndY -60)
        arrowPath2.lineTo(arrowEndX + 15, arrowEndY- 75)
        arrowPath2.close()

        directionLinePaint.style = Paint.Style.FILL

        if (canvas != null) {
            // This first save is undone by the final restore, after the canvas is turned by the
            // segment angle about the anchor so both triangles follow the line.
            canvas.save()
        }
        if (canvas != null) {
            canvas.rotate(arrowAngle.toFloat(), arrowEndX, arrowEndY)
        }
        // isClockwise is asked only for more than two line points; a two-point line always counts
        // as false.
        var currentDirection = if (linePoints.size > 2) {
            isClockwise(linePoints)
        } else {
            false
        }

        // A<->B draws both triangles, while A->B and B->A draw one, picked by currentDirection.
        // Any other text draws no triangle but still draws the labels.
        when (directionText) {
            "A<->B" -> {
                if (canvas != null) {
                    canvas.drawPath(arrowPath, directionLinePaint)
                }
                if (canvas != null) {
                    canvas.drawPath(arrowPath2, directionLinePaint)
                }
            }
            "A->B" -> {
                if (currentDirection) {
                    if (canvas != null) {
                        canvas.drawPath(arrowPath, directionLinePaint)
                    }
                } else {
                    if (canvas != null) {
                        canvas.drawPath(arrowPath2, directionLinePaint)
                    }
                }
            }
            "B->A" -> {
                if (currentDirection) {
                    if (canvas != null) {
                        canvas.drawPath(arrowPath2, directionLinePaint)
                    }
                } else {
                    if (canvas != null) {
                        canvas.drawPath(arrowPath, directionLinePaint)
                    }
                }
            }
        }
        if (canvas != null) {
            // This second save keeps the turned state, so the first restore returns to it and the
            // second rotation below is again applied on top of the segment rotation.
            canvas.save()
        }
        //绘制text箭头向上
        selectedLinePaint.textSize = textSize
        if (canvas != null) {
            // Turning back by the same angle keeps the label text upright while its position still
            // follows the line.
            canvas.rotate(-arrowAngle.toFloat(), arrowEndX + 10, arrowEndY + 40)
        }
        if (canvas != null) {
            // The label near the lower triangle is B when currentDirection is true and A
            // otherwise; the upper label gets the other letter.
            canvas.drawText(if (currentDirection) "B" else "A", arrowEndX, arrowEndY + 60, selectedLinePaint)
        }
        if (canvas != null) {
            canvas.restore()
        }
        //绘制text箭头向下
        if (canvas != null) {
            canvas.rotate(-arrowAngle.toFloat(), arrowEndX + 10, arrowEndY - 90)
        }

        if (canvas != null) {
            canvas.drawText(if (currentDirection) "A" else "B", arrowEndX, arrowEndY - 70, selectedLinePaint)
        }
        if (canvas != null) {
            canvas.restore()
        }
    }


}
