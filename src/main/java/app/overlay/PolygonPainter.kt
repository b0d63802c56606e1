/*
 * Draws privacy-zone polygons on an Android canvas and lets the user edit them. Each zone has two
 * point sets, `points` and `linePoints`. A touch-down goes to setOrigin, which picks the topmost
 * zone under the finger and sets polygonIndex, pressedIndex and two selection flags. setBounds
 * then moves one vertex and drawZone shifts a whole set, and both read the state that setOrigin
 * left behind. draw paints the line sets and the point sets in two passes, highlights the zone at
 * polygonIndex, and adds a direction arrow with A/B side labels when a rule direction is set and
 * enabled.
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
import kotlin.math.cos
import kotlin.math.sin

class PolygonPainter : PrivacyZoneRenderer
{
    // Selection flags: lineSelected marks the linePoints set of the zone at polygonIndex as
    // active, and polygonSelected marks its points set; every setOrigin sets at most one of them.
    private var lineSelected = false
    private var polygonSelected = false

    // Moves only the vertex at pressedIndex of the zone at polygonIndex to (x0, y0), in linePoints
    // when lineSelected is set and otherwise in points; pressedIndex must index the chosen set, so
    // a setOrigin that hit a vertex has to come first.
    override fun setBounds(x0: Float, y0: Float, width: Int, height: Int)
    {
        var x = x0
        var y = y0
        if (lineSelected)
        {
            polygonList[polygonIndex].moveLinePoint(x, y, pressedIndex)
        }
        else
        {
            polygonList[polygonIndex].movePoint(x, y, pressedIndex)
        }
    }

    override fun setOrigin(x: Float, y: Float)
    {
        // Both flags are cleared first, so a touch that hits nothing leaves no set active and draw
        // drops the highlight.
        lineSelected = false
        polygonSelected = false
        // Determine if a point is selected
        for (i in polygonList.size - 1 downTo 0)
        {
            // Zones are tested from last to first, so the one painted on top wins where zones
            // overlap; vertex hits are only tested under autoScale, with points checked before
            // linePoints.
            if (autoScale)
            {
                pressedIndex = getTouchedPointIndex(polygonList[i].points, x, y)
                if (pressedIndex < 0)
                {
                    pressedIndex = getTouchedPointIndex(polygonList[i].linePoints, x, y)
                    lineSelected = pressedIndex >= 0
                }
                else
                {
                    polygonSelected = true
                }
                if (pressedIndex >= 0)
                {
                    polygonIndex = i
                    touched = true
                    // The list is snapshotted with copyOfType on every successful hit, before any
                    // later move changes it.
                    polygonListCopy = copyOfType(polygonList)
                    return
                }
            }
            // With no vertex hit, a touch inside points selects the whole zone for dragging;
            // otherwise a touch inside linePoints selects the line set, and editing and touched
            // follow that result, so a miss on both moves on to the zone below.
            if (pressedIndex < 0)
            {
                editing = isPointInPolygon(polygonList[i].points, x, y)
                Log.e("zoneDebug","isDragEvent: $editing")
                if (editing)
                {
                    polygonIndex = i
                    polygonListCopy = copyOfType(polygonList)
                    touched = true
                    polygonSelected = true
                    return
                }
                lineSelected = isPointInPolygon(polygonList[i].linePoints,x,y)
                Log.e("zoneDebug","isSelectLine: $lineSelected")
                editing = lineSelected
                touched = lineSelected
                if (lineSelected)
                {
                    polygonIndex = i
                    polygonListCopy = copyOfType(polygonList)
                    return
                }
            }
        }
    }

    //选中了移动后更新bean里的点
    override fun drawZone(polygon: PrivacyZoneShape, touchingX: Float, touchingY: Float, width: Int, height: Int)
    {
        // The offset is measured from lastX/lastY, which this method reads but never changes; e.g.
        // lastX 100 and touchingX 130 shift every x by 30 through clampToRange, bounded by width.
        val offsetX = touchingX - lastX
        val offsetY = touchingY - lastY
        Log.e("zoneDebug","updateDragPoints: ")

        val points = polygon.points
        val linePoints = polygon.linePoints
        // Only the set whose flag setOrigin left on is translated, and each new coordinate is
        // written into the list and also passed to the shape with its index.
        if (lineSelected)
        {
            for (i in linePoints.indices)
            {
                linePoints[i].x = clampToRange(linePoints[i].x, offsetX, width)
                linePoints[i].y = clampToRange(linePoints[i].y, offsetY, height)
                polygon.moveLinePointCopy(linePoints[i].x, linePoints[i].y, i)
            }
        }
        if (polygonSelected)
        {
            for (i in points.indices)//boundary:view's bound
            {
                points[i].x = clampToRange(points[i].x, offsetX, width)
                points[i].y = clampToRange(points[i].y, offsetY, height)
                polygon.movePoint(points[i].x, points[i].y, i)
            }
        }
    }

    // Vertices of a regular polygon around a fixed center, scaled to the view
    override fun createZone(count: Int, ruleDirection: String): PrivacyZoneShape
    {
        val points = ArrayList<PointF>()
        var i = count

        val radius = 60.0
        val centerX = 352f
        val centerY = 288f
        while (i > 0)
        {
            // Vertices run from angle π down to just above -π; for count 4 and scale 1 they come
            // out as (292,288), (352,348), (412,288) and (352,228), and a count of 0 or less gives
            // an empty shape.
            val angle = i * (Math.PI * 2) / count - Math.PI
            val x = ((centerX + radius * cos(angle)) * scaleFactorX).toFloat()
            val y = ((centerY + radius * sin(angle)) * scaleFactorY).toFloat()
            points.add(PointF(x, y))
            i--
        }
        // The rule direction is attached only while enabled is on.
        return if (enabled)
        {
            PrivacyZoneShape(points, ArrayList(), ruleDirection)
        }
        else
        {
            PrivacyZoneShape(points, ArrayList())
        }
    }

    override fun draw(canvas: Canvas)
    {
        // Line sets are hidden while selecting; point sets and their arrows are hidden while
        // dragging.
        if (!selecting)
        {
            drawPrimaryPolygons(canvas)
        }
        if (dragging) return
        drawSecondaryPolygons(canvas)
    }

    private fun drawPrimaryPolygons(canvas: Canvas)
    {
        for (k in polygonList.indices)
        {
            val polygons = polygonList[k].linePoints
            if (polygons.isNotEmpty())
            {
                val path = Path()
                val pts = FloatArray(polygons.size * 2)
                path.moveTo(polygons[0].x, polygons[0].y)
                for (i in polygons.indices)
                {
                    pts[i * 2] = polygons[i].x
                    pts[i * 2 + 1] = polygons[i].y
                    if (i > 0)
                    {
                        path.lineTo(polygons[i].x, polygons[i].y)
                    }
                }
                path.close()
                // One shared roundCapPaint is restyled for fill, outline and vertex dots in turn,
                // so its color, style and width are set again before each draw.
                if (k == polygonIndex)
                {
                    roundCapPaint.color = areaSelectedColor
                }
                else
                {
                    roundCapPaint.color = areaUnselectedColor
                }
                roundCapPaint.style = Paint.Style.FILL
                canvas.drawPath(path, roundCapPaint)
                if (k == polygonIndex && lineSelected)
                {
                    roundCapPaint.color = pointSelectedColor
                }
                else
                {
                    roundCapPaint.color = pointUnselectedColor
                }
                roundCapPaint.strokeWidth = strokeWidth
                roundCapPaint.style = Paint.Style.STROKE //设置画笔的样式为描边
                canvas.drawPath(path, roundCapPaint)
                roundCapPaint.strokeWidth
                roundCapPaint.strokeWidth = strokeWidth * 4f
                canvas.drawPoints(pts, roundCapPaint) //绘制点
            }
        }
    }

    private fun drawSecondaryPolygons(canvas: Canvas?)
    {
        for (k in polygonList.indices)
        {
            val polygons = polygonList[k].points
            if (polygons.isNotEmpty())
            {
                val pts = FloatArray(polygons.size * 2)
                val path = Path()
                path.moveTo(polygons[0].x, polygons[0].y)
                for (i in polygons.indices)
                {
                    pts[i * 2] = polygons[i].x
                    pts[i * 2 + 1] = polygons[i].y

                    if (i > 0)
                    {
                        path.lineTo(polygons[i].x, polygons[i].y)
                    }
                }
                path.close()
                //选中某个区域 颜色区分开
                if (k == polygonIndex && polygonSelected)
                {
                    roundCapPaint.color = areaSelectedColor
                    strokePaint.color = frameSelectedColor
                    outlinePaint.color = pointSelectedColor
                    linePaint.color = directionSelectColor
                }
                else
                {
                    roundCapPaint.color = areaUnselectedColor
                    strokePaint.color = frameUnselectedColor
                    outlinePaint.color = pointUnselectedColor
                    linePaint.color = directionUnselectColor
                }
                // A color of 0 is fully transparent, so the fill pass is skipped.
                if (roundCapPaint.color != 0)
                {
                    roundCapPaint.style = Paint.Style.FILL
                    canvas?.drawPath(path, roundCapPaint)
                }
                strokePaint.strokeWidth = strokeWidth
                strokePaint.style = Paint.Style.STROKE
                canvas?.drawPath(path, strokePaint)
                outlinePaint.strokeWidth = strokeWidth * 4f
                canvas?.drawPoints(pts, outlinePaint)
                drawDirectionLabel(k, polygons, canvas)
            }
        }
    }

    private fun drawDirectionLabel(k: Int, polygons: MutableList<PointF>, canvas: Canvas?)
    {
        val ruleDirection = polygonList[k].ruleDirection
        //有规则标注并且打开了规则开关
        if (ruleDirection != null && ruleDirection.isNotEmpty() && enabled)
        {
            // Only the last edge, from vertex pre to vertex last, places the arrow, so this step
            // reads at least two vertices.
            val last = polygons.size - 1
            val pre = last - 1
            val tan = polygons[last].x - polygons[pre].x
            val tanY = polygons[last].y - polygons[pre].y
            // atan2 gives degree in the range -180 to 180; e.g. an edge going right and down at
            // 45° gives spanX = centerX − 15 and spanY = centerY + 15.
            val arcTan = atan2(tanY.toDouble(), tan.toDouble()).toFloat()
            var degree: Double = arcTan * 180 / Math.PI
            val path = Path()
            val reversePath = Path()
            // The anchor starts at the midpoint of that edge and is then nudged by up to 30 px,
            // depending on the quadrant of degree.
            val centerX = polygons[pre].x.coerceAtMost(polygons[last].x) + abs(polygons[pre].x - polygons[last].x) / 2
            val centerY = polygons[pre].y.coerceAtMost(polygons[last].y) + abs(polygons[pre].y - polygons[last].y) / 2
            val spanX: Float
            val spanY: Float
            if (degree > 0)
            {
                if (degree > 90)
                {
                    spanX = (((centerX) - 30) + ((degree - 90) / 3)).toFloat()
                    spanY = (centerY - ((degree - 90) / 3)).toFloat()
                }
                else
                {
                    spanX = (centerX - (degree / 3)).toFloat()
                    spanY = (((centerY) + 30) - (degree / 3)).toFloat()
                }
            }
            else
            {
                if (degree < -90)
                {
                    spanX = (((centerX) + 30) + ((90 + degree) / 3)).toFloat()
                    spanY = (centerY + ((90 + degree) / 3)).toFloat()
                }
                else
                {
                    spanX = (centerX - (degree / 3)).toFloat()
                    spanY = (((centerY) + 30) + degree / 3).toFloat()
                }
            }
            // path is a triangle at spanY that points down, and reversePath is its mirror, 60 px
            // higher and pointing up; the canvas rotation turns both to follow the edge.
            path.moveTo(spanX, spanY) //单向箭头
            path.lineTo(spanX + 30, spanY)
            path.lineTo(spanX + 15, spanY + 15)
            path.close()
            reversePath.moveTo(spanX, spanY - 60)
            reversePath.lineTo(spanX + 30, spanY - 60)
            reversePath.lineTo(spanX + 15, spanY - 75)
            reversePath.close()
            linePaint.style = Paint.Style.FILL
            canvas?.save()

            canvas?.rotate(degree.toFloat(), spanX, spanY)
            // The winding order decides which triangle stands for each direction; a two-vertex
            // shape counts as not clockwise.
            val clockwise = if (polygons.size > 2) checkClockwise(polygons) else false

            // Any other ruleDirection draws no arrow, but the A/B labels below are still drawn.
            when (ruleDirection)
            {
                "A->B" ->
                    if (clockwise)
                    {
                        canvas?.drawPath(path, linePaint)
                    }
                    else
                    {
                        canvas?.drawPath(reversePath, linePaint)
                    }

                "B->A" ->
                    if (clockwise)
                    {
                        canvas?.drawPath(reversePath, linePaint)
                    }
                    else
                    {
                        canvas?.drawPath(path, linePaint)
                    }

                "A<->B" ->
                {
                    canvas?.drawPath(path, linePaint)
                    canvas?.drawPath(reversePath, linePaint)
                }
            }
            // This second save pairs with the restore after the first label, which brings back the
            // rotated state; the final restore undoes the save before the arrow.
            canvas?.save()
            selectedLinePaint.textSize = polygonTextSize
            // Side labels are drawn upright, undoing the arrow rotation
            canvas?.rotate(-degree.toFloat(), spanX + 10, spanY + 40)
            // The labels swap with the winding, so each side keeps the letter that matches the
            // arrow drawn for it.
            if (clockwise)
            {
                canvas?.drawText("B", spanX, spanY + 60, selectedLinePaint)
            }
            else
            {
                canvas?.drawText("A", spanX, spanY + 60, selectedLinePaint)
            }
            canvas?.restore()
            canvas?.rotate(-degree.toFloat(), spanX + 10, spanY - 90)
            if (!clockwise)
            {
                canvas?.drawText("B", spanX, spanY - 70, selectedLinePaint)
            }
            else
            {
                canvas?.drawText("A", spanX, spanY - 70, selectedLinePaint)
            }
            canvas?.restore()
        }
    }

}
