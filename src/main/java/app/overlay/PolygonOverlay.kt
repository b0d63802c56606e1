package app.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.text.TextUtils
import android.util.Log
import com.obrora.uikit.privacyzone.PrivacyZoneRenderer
import com.obrora.uikit.privacyzone.PrivacyZoneShape
import com.obrora.uikit.privacyzone.polygonList
import com.obrora.uikit.privacyzone.polygonIndex
import com.obrora.uikit.privacyzone.pressedIndex
import com.obrora.uikit.privacyzone.autoScale
import com.obrora.uikit.privacyzone.getTouchedPointIndex
import com.obrora.uikit.privacyzone.moved
import com.obrora.uikit.privacyzone.dotList
import com.obrora.uikit.privacyzone.isPointInPolygon
import com.obrora.uikit.privacyzone.editing
import com.obrora.uikit.privacyzone.copyOfType
import com.obrora.uikit.privacyzone.scaleFactorX
import com.obrora.uikit.privacyzone.scaleFactorY
import com.obrora.uikit.privacyzone.enabled
import com.obrora.uikit.privacyzone.label
import com.obrora.uikit.privacyzone.touchX
import com.obrora.uikit.privacyzone.touchY
import com.obrora.uikit.privacyzone.clampToRange
import com.obrora.uikit.privacyzone.dragging
import com.obrora.uikit.privacyzone.modified
import com.obrora.uikit.privacyzone.roundCapPaint
import com.obrora.uikit.privacyzone.strokePaint
import com.obrora.uikit.privacyzone.outlinePaint
import com.obrora.uikit.privacyzone.linePaint
import com.obrora.uikit.privacyzone.areaSelectedColor
import com.obrora.uikit.privacyzone.frameSelectedColor
import com.obrora.uikit.privacyzone.pointSelectedColor
import com.obrora.uikit.privacyzone.directionSelectColor
import com.obrora.uikit.privacyzone.areaUnselectedColor
import com.obrora.uikit.privacyzone.frameUnselectedColor
import com.obrora.uikit.privacyzone.outlineUnselectedColor
import com.obrora.uikit.privacyzone.directionUnselectColor
import com.obrora.uikit.privacyzone.strokeWidth as zoneStrokeWidth
import kotlin.math.cos
import kotlin.math.sin

/**
 * Keeps no fields of its own: every method reads and writes the package-level state imported
 * above, so setOrigin has to run on touch-down to choose polygonIndex and pressedIndex before
 * setBounds or draw depend on them.
 */
class PolygonOverlay : PrivacyZoneRenderer {

    /**
     * Moves the vertex at pressedIndex of the selected polygon to the touch position, using the
     * indices that setOrigin recorded.
     */
    override fun setBounds(touchX: Float, touchY: Float, width: Int, height: Int) {
        polygonList[polygonIndex].apply {
            movePoint(touchX, touchY, pressedIndex)
        }
    }

    override fun setOrigin(touchX: Float, touchY: Float) {
        // Searches from the last polygon to the first, because draw paints in index order and
        // later polygons therefore lie on top and should win the touch.
        for (idx in polygonList.indices.reversed()) {
            // With autoScale set, a hit on a vertex is checked first. On a hit, the polygon and
            // vertex are recorded, moved is set, dotList receives a copy of polygonList, and the
            // search stops.
            if (autoScale) {
                polygonList[idx].points.let { shapes ->
                    pressedIndex = shapes.getTouchedPointIndex(touchX, touchY)
                    if (pressedIndex >= 0) {
                        polygonIndex = idx
                        moved = true
                        dotList = polygonList.copyOfType()
                        return
                    }
                }
            }
            // Falls back to a hit test inside the area only while no vertex is pressed. The first
            // enclosing polygon, searched from the top, becomes the selection.
            if (pressedIndex < 0) {
                polygonList[idx].points.let {
                    editing = it.isPointInPolygon(touchX, touchY)
                    Log.e("PolygonOverlay", "handleDownEvent: $editing")
                    if (editing) {
                        polygonIndex = idx
                        dotList = polygonList.copyOfType()
                        moved = true
                        return
                    }
                }
            }
        }
    }

    /**
     * Builds a default zone around the reference centre (352, 288). Each coordinate is multiplied
     * by scaleFactorX or scaleFactorY to fit the current view.
     */
    override fun createZone(sides: Int, ruleDirection: String): PrivacyZoneShape {
        val pointList = arrayListOf<PointF>().apply {
            when (sides) {
                // Two sides give a horizontal segment 200 units long, from (252, 288) to (452,
                // 288).
                2 -> {
                    add(PointF(252f * scaleFactorX, 288f * scaleFactorY))
                    add(PointF(452f * scaleFactorX, 288f * scaleFactorY))
                }
                // Four sides give a 100 by 100 square, listed as top-left (302, 238), top-right,
                // bottom-right, then bottom-left (302, 338).
                4 -> {
                    add(PointF((352f - 50f) * scaleFactorX, (288f - 50f) * scaleFactorY))
                    add(PointF((352f + 50f) * scaleFactorX, (288f - 50f) * scaleFactorY))
                    add(PointF((352f + 50f) * scaleFactorX, (288f + 50f) * scaleFactorY))
                    add(PointF((352f - 50f) * scaleFactorX, (288f + 50f) * scaleFactorY))
                }
                else -> {
                    // Regular polygon of radius 60 around (352, 288), scaled to the view
                    (sides downTo 1).forEach { i ->
                        val pointX = (60f + 0f) * cos(2 * Math.PI * i / sides - Math.PI) + 352f
                        // The angle is 2πi/sides − π. For three sides, i=3 gives (292, 288), i=2
                        // gives about (382, 340) and i=1 about (382, 236). A sides value below 1
                        // leaves the list empty.
                        val pointY = (60f + 0f) * sin(2 * Math.PI * i / sides - Math.PI) + 288f
                        add(PointF((pointX * scaleFactorX).toFloat(), (pointY * scaleFactorY).toFloat()))
                    }

                }
            }
        }
        // title is set only while enabled is true. subtitle is set only when label is neither null
        // nor empty.
        return PrivacyZoneShape(pointList, arrayListOf()).apply {
            if (enabled) {
                title = ruleDirection
            }
            if (!TextUtils.isEmpty(label)) {
                subtitle = label
            }
        }
    }

    /**
     * The offset is the current position minus the stored touchX and touchY. Each coordinate is
     * passed to clampToRange together with that offset and the view width or height, then written
     * back through movePoint. An empty point list is left unchanged.
     */
    override fun drawZone(polygon: PrivacyZoneShape, x: Float, y: Float, width: Int, height: Int) {
        val moveX = x - touchX
        val moveY = y - touchY
        polygon.points.let {
            if (it.size > 0) {
                it.indices.forEach { j ->
                    it[j].x = it[j].x.clampToRange(moveX, width)
                    it[j].y = it[j].y.clampToRange(moveY, height)
                    polygon.movePoint(it[j].x, it[j].y, j)
                }
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Draws nothing while dragging is set.
        if (dragging) return
        polygonList.indices.forEach {
            val zoneShape = polygonList[it]
            zoneShape.points.let { points ->
                if (points.isNotEmpty()) {
                    val count = points.size
                    // Any two-point zone sets modified to true during drawing.
                    if (count == 2) modified = true
                    // Coordinates are packed in x, y pairs, so four points need 8 floats and point
                    // 2 occupies slots 4 and 5.
                    val pointsArray = FloatArray(count shl 1)
                    val pathSelf = Path()
                    pathSelf.moveTo(points[0].x, points[0].y)
                    points.indices.forEach { index ->
                        pointsArray[index shl 1] = points[index].x
                        pointsArray[(index shl 1) + 1] = points[index].y
                        if (index > 0) {
                            pathSelf.lineTo(points[index].x, points[index].y)
                        }
                    }
                    // Closing the path joins the last vertex back to the first. For a two-point
                    // zone the path is only the single segment.
                    pathSelf.close()
                    // Only the polygon at polygonIndex gets the selected colours. These paints are
                    // shared, so their colours must be reset for every polygon.
                    if (it == polygonIndex) {
                        roundCapPaint.color = areaSelectedColor
                        strokePaint.color = frameSelectedColor
                        outlinePaint.color = pointSelectedColor
                        linePaint.color = directionSelectColor
                    } else {
                        roundCapPaint.color = areaUnselectedColor
                        strokePaint.color = frameUnselectedColor
                        outlinePaint.color = outlineUnselectedColor
                        linePaint.color = directionUnselectColor
                    }

                    roundCapPaint.let { paint ->
                        if (paint.color != Color.TRANSPARENT) {
                            paint.style = Paint.Style.FILL
                            canvas.drawPath(pathSelf, paint)
                        }
                    }
                    strokePaint.apply {
                        // Stroke width and style are set again on every draw, because the shared
                        // paint may have been changed elsewhere.
                        strokeWidth = zoneStrokeWidth
                        style = Paint.Style.STROKE
                    }
                    canvas.drawPath(pathSelf, strokePaint)
                    outlinePaint.apply {
                        // Vertex dots use four times the frame stroke width, since drawPoints
                        // sizes each dot by the paint's stroke width.
                        strokeWidth = zoneStrokeWidth * 4
                    }
                    canvas.drawPoints(pointsArray, outlinePaint)
                }
            }
        }
    }

}
