/*
 * Draws editable privacy zones onto a Canvas and moves them in response to touch. setOrigin
 * searches the polygons from last to first for one whose vertex (when autoScale is on) or interior
 * was touched, and stores it in polygonIndex and pressedIndex. setBounds passes later moves to
 * that zone's rotateLine, and drawZone shifts a whole shape by its offset from touchX/touchY.
 * createZone builds each new zone as a vertical two-point segment. draw fills, strokes and dots
 * every polygon, highlights the one at polygonIndex, and calls drawLabel to add direction arrows
 * and A/B letters.
 */
package app.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import com.obrora.uikit.privacyzone.*
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.random.Random

class PrivacyZoneRenderer : ZoneRenderer {
    override fun setBounds(x: Float, y: Float, mWidth: Int, mHeight: Int) {
        Log.e("PrivacyZone", "moveEvent: " )
        // Uses the polygonIndex and pressedIndex chosen by setOrigin, so a down event must come
        // before any move; pressedIndex is the vertex being dragged.
        polygonList[polygonIndex].rotateLine(x, y, pressedIndex, mWidth, mHeight)
    }

    /**
     *  downEvent
     * (x,y): touch position, the topmost polygon is checked first
     */
    override fun setOrigin(x: Float, y: Float) {
        // Walking from the end matches draw, where later polygons paint over earlier ones, so the
        // zone drawn on top wins an overlapping touch.
        for (i in polygonList.size - 1 downTo 0) {
            if (autoScale) {
                pressedIndex = getTouchedPointIndex(polygonList[i].linePoints, x, y)
                Log.e("PrivacyZone", "downEvent: " + pressedIndex)
                if (pressedIndex >= 0) {
                    polygonIndex = i
                    setMoved(true)
                    // dotList is refreshed from polygonList through copyOfType at the moment a
                    // zone is grabbed, before any of its points move.
                    dotList = polygonList.copyOfType()
                    return
                }
            }
            // The interior test runs only when no vertex was hit, so grabbing a vertex takes
            // priority over grabbing the whole zone.
            if (pressedIndex < 0) {
                editing = isPointInPolygon(polygonList[i].linePoints, x, y)
                Log.e("PrivacyZone", "handleDownEvent: " + editing)
                if (editing) {
                    polygonIndex = i
                    dotList = polygonList.copyOfType()
                    setMoved(true)
                    return
                }
            }
        }
    }

    override fun createZone(
        polygonType: Int,
        ruleDirection: String
    ): PrivacyZoneShape {
        val linePoints: MutableList<PointF> = ArrayList<PointF>()
        val random = Random.nextInt(10)
        val polygonShape: PrivacyZoneShape

        // The offset grows by 30 for each existing zone, plus a random 0 to 9. With two zones and
        // a random 5 it is 65, so at scale 1 the segment runs from (353, 233) to (353, 473), which
        // is 240 long.
        val offset = (30 * polygonList.size + random).toFloat()
        val halfLength = 120f
        val startPoint = PointF(288.0f * scaleFactorX + offset, 288.0f * scaleFactorY - halfLength + offset)
        val endPoint = PointF(288.0f * scaleFactorX + offset, 288.0f * scaleFactorY + halfLength + offset)


        linePoints.add(startPoint)
        linePoints.add(endPoint)

        // ruleDirection is kept only when enabled; otherwise the shape is built without it.
        polygonShape = if (enabled) {
            PrivacyZoneShape(ArrayList(), linePoints, ruleDirection)
        } else {

            PrivacyZoneShape(ArrayList(), linePoints)
        }
        return polygonShape
    }

    override fun drawZone(shape: PrivacyZoneShape, x: Float, y: Float, mWidth: Int, mHeight: Int) {
        Log.e("PrivacyZone", "updateDragPoints: " )
        // The same dx and dy from touchX/touchY apply to every point, each combined by
        // clampToRange with mWidth or mHeight.
        val dx = (x - touchX)
        val dy = y - touchY
        val linePoints = shape.linePoints

        /**
         * 限制限制点在屏幕上
         */
        if (linePoints.size > 0) {
            for (i in 0 until linePoints.size) {
                linePoints[i].x = clampToRange(linePoints[i].x, dx, mWidth)
                linePoints[i].y = clampToRange(linePoints[i].y, dy, mHeight)
                // The adjusted coordinates are written back into the PointF and also passed, with
                // their index, to moveLinePointCopy.
                shape.moveLinePointCopy(linePoints[i].x, linePoints[i].y, i)
            }
        }
    }



    private fun drawLabel(i: Int, linePoints: List<PointF>,canvas: Canvas?) {
        val title = polygonList[i].title
        // Labels are drawn only for a non-empty title while enabled. The code reads the last two
        // points, so linePoints needs at least two entries.
        if (title != null && title.isNotEmpty() && enabled) {

            /**
             * Calculate angle based on last two points
             */
            val last = linePoints.size - 1
            val secLast = linePoints.size - 2
            // This is the angle of the last segment in degrees, between -180 and 180. A segment
            // from (100,100) to (100,300) gives 90.
            val angle = atan2(
                (linePoints[last].y - linePoints[secLast].y).toDouble(),
                (linePoints[last].x - linePoints[secLast].x).toDouble()
            ).toFloat() * 180 / Math.PI

            /**
             * Draw Arrows
             */
            val arrowPath = Path()
            val arrowPath1 = Path()
            // The minimum plus half the absolute difference is the midpoint, for example (100,200)
            // for the segment above.
            val lineCenterPoint = PointF(
                minOf(linePoints[secLast].x, linePoints[last].x) + abs(linePoints[secLast].x - linePoints[last].x) / 2,
                minOf(linePoints[secLast].y, linePoints[last].y) + abs(linePoints[secLast].y - linePoints[last].y) / 2
            )

            /**
             * 移动起始点 X，根据夹角调整位置
             */
            val startX = if (angle > 0.0) {
                // For that 90 degree segment the inner else applies, giving revise 30 and startX
                // 100 - 30 = 70. Angles above 90 start 30 left of the centre and shift right as
                // the angle grows.
                if (angle > 90){
                    val revise = (angle - 90) / 3
                    lineCenterPoint.x - 30 + revise
                }else{
                    val revise = (angle ) / 3
                    lineCenterPoint.x - revise
                }

            } else if (angle < -90) {
                val revise =( 90 + angle)/3
                lineCenterPoint.x+ 30 + revise
            }else{
                val revise = angle/3
                lineCenterPoint.x - revise
            }

            /**
             * 移动起始点 Y，根据夹角调整位置
             */
            val startY = if (angle > 0.0) {
                if (angle > 90){
                    val revise = (angle - 90 ) / 3
                    lineCenterPoint.y - revise
                }else{
                    val revise = (angle) / 3
                    // In the same example, startY = 200 + 30 - 30 = 200, so the anchor sits at
                    // (70,200).
                    lineCenterPoint.y + 30 - revise
                }

            } else if (angle < -90) {
                val revise = (90 + angle) / 3
                lineCenterPoint.y + revise
            }else{
                val revise = (angle) / 3
                lineCenterPoint.y + 30 + revise
            }



            // This triangle has a 30-wide base at startY and its tip 15 below.
            arrowPath.moveTo(startX.toFloat(), startY.toFloat())
            arrowPath.lineTo(startX.toFloat() + 30, startY.toFloat())
            arrowPath.lineTo(startX.toFloat() + 15 , startY.toFloat() + 15 )
            arrowPath.close()



            // The second triangle has its base 60 above startY and its tip 75 above, so it points
            // the opposite way from the first.
            val arrowPath1Y = startY.toFloat() - 30 * 2
            arrowPath1.moveTo(startX.toFloat(), arrowPath1Y.toFloat())
            arrowPath1.lineTo(startX.toFloat() + 30 , arrowPath1Y.toFloat())
            arrowPath1.lineTo(startX.toFloat() + 15 , startY.toFloat() - 75)
            arrowPath1.close()


            // linePaint stays in FILL style after this call.
            linePaint.setStyle(Paint.Style.FILL)
            canvas?.save()

            // Rotating by the segment angle around the anchor lines both triangles up with the
            // segment.
            canvas?.rotate(angle.toFloat(),startX.toFloat(),startY.toFloat())


            // Winding order is checked only for three or more points. A plain segment counts as
            // not counter-clockwise, so A is drawn at startY + 60 and B at startY - 70.
            val useCounterClockwise = if (linePoints.size > 2) {
                isCounterClockwise(linePoints)
            } else {
                false
            }
            // A title other than these three draws no arrow, but the letters below are still
            // drawn.
            when (title) {
                "A<->B" -> {
                    canvas?.drawPath(arrowPath, linePaint)
                    canvas?.drawPath(arrowPath1, linePaint)
                }

                "A->B" -> {
                    if (useCounterClockwise) {
                        canvas?.drawPath(arrowPath, linePaint)

                    } else {
                        canvas?.drawPath(arrowPath1, linePaint)
                    }
                }

                "B->A" -> {
                    if (useCounterClockwise) {
                        canvas?.drawPath(arrowPath1, linePaint)
                    } else {
                        canvas?.drawPath(arrowPath, linePaint)
                    }
                }
            }


            // This is a nested save: the restore after the first letter returns to the rotated
            // canvas for the second letter.
            canvas?.save()
            selectedLinePaint.textSize = polygonTextSize

            // Rotating back by -angle about a nearby point cancels the earlier rotation's
            // direction and leaves only a shift, so the letter is drawn unrotated near the rotated
            // anchor.
            canvas?.rotate(-angle.toFloat(), startX.toFloat() + 10, startY.toFloat() + 40)
            canvas?.drawText(if (useCounterClockwise) "B" else "A", startX.toFloat(), startY.toFloat() + 60, selectedLinePaint)
            canvas?.restore()

            canvas?.rotate(-angle.toFloat(), startX.toFloat() + 10, startY .toFloat()- 90)
            canvas?.drawText(if (useCounterClockwise) "A" else "B",  startX.toFloat(), startY .toFloat()- 70, selectedLinePaint)
            // This pops the save taken before the arrow rotation, leaving the canvas as it was
            // before drawLabel's transforms.
            canvas?.restore()



        }
    }


    override fun draw(canvas: Canvas) {

        for (i in polygonList.indices) {
            val linePoints = polygonList[i].linePoints
            if (!linePoints.isEmpty()) {
                val path = Path()
                // This array holds interleaved x,y pairs for drawPoints; three points need six
                // floats.
                val pts = FloatArray(linePoints.size shl 1)

                path.moveTo(linePoints[0].x, linePoints[0].y)
                for (i2 in linePoints.indices) {
                    val idx = i2 shl 1
                    pts[idx] = linePoints[i2].x
                    pts[idx + 1] = linePoints[i2].y
                    if (i2 > 0) {
                        path.lineTo(linePoints[i2].x, linePoints[i2].y)
                    }

                }
                //连接第一点和第最后一点
                path.close()
                // The zone at polygonIndex uses the selected colours, both for this fill and for
                // the outline and dots below.
                if (i == polygonIndex) {
                    roundCapPaint.color = areaSelectedColor
                } else {
                    roundCapPaint.color = areaUnselectedColor
                }
                roundCapPaint.style = Paint.Style.FILL
                canvas.drawPath(path, roundCapPaint)


                if (i == polygonIndex) {
                    roundCapPaint.color = pointSelectedColor
                } else {
                    roundCapPaint.color = unselectedStrokeColor
                }


                // strokeWidth is reset before each outline because the dot pass leaves the paint
                // at four times that width.
                roundCapPaint.strokeWidth = strokeWidth
                roundCapPaint.style = Paint.Style.STROKE
                canvas.drawPath(path, roundCapPaint)

                val tempPaintWidth = roundCapPaint.strokeWidth
                roundCapPaint.strokeWidth =(strokeWidth) * 4
                canvas.drawPoints(pts, roundCapPaint)



                // Labels are drawn last, over the fill, outline and dots.
                drawLabel(i, linePoints, canvas)
            }
        }
    }


}
