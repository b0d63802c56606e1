/*
 * Edits and draws a list of rectangular zones held in zoneRects. onDown picks the rectangle to
 * edit and sets a mode in zoneIndex: 0 for nothing, 1 for move, 2 for resizing from a corner and 3
 * for resizing from an edge. Corner and edge hits override a plain move. onMove then applies the
 * pointer's movement since the previous event in that mode. After each change the edited rectangle
 * is moved to the end of the list, so it is drawn last and found first by selectRectAt.
 */
package com.obrora.uikit.aizone

import android.graphics.Canvas
import android.graphics.RectF
import android.util.Log

class ZoneRectView:EditTool {

    /**
     * Fills cachedZoneRects with every rect except the given one. The != check uses RectF
     * coordinate equality, so any other rect with the same coordinates is also left out.
     */
    private fun saveCacheRect(aiZoneRect: AIZoneRect) {
        cachedZoneRects.clear()
        for (rect in zoneRects!!) {
            if (rect != aiZoneRect) {
                cachedZoneRects.add(rect)
            }
        }
        Log.d("tag", "saveCacheRect: cacheSize = " + cachedZoneRects.size)
    }

    /**
     * Returns false, leaving selectedRect as it was, when no rect contains the point.
     */
    private fun selectRectAt(x: Float, y: Float): Boolean {
        // The last rect in list order (drawn on top) that contains the point is selected.
        for (rect in zoneRects!!.reversed()) {
            if (rect.contains(x, y)) {
                selectedRect = rect
                saveCacheRect(rect)
                return true
            }
        }
        return false
    }



    /**
     * The offset is measured from downX/downY, which are set to the current point at the end, so
     * each call applies only the movement since the previous event. Mode 0 changes nothing but
     * still updates that reference point.
     */
    override fun onMove(x: Float, y: Float, availableWidth: Int, availableHeight: Int) {
        when (zoneIndex) {
            0 -> {}
            1 -> {
                if ((selectedRect != null) && editing) {
                    val dx = x - downX
                    val dy = y - downY

                    val newLeft = selectedRect!!.left + dx
                    val newTop = selectedRect!!.top + dy
                    val newRight = selectedRect!!.right + dx
                    val newBottom = selectedRect!!.bottom + dy
                    // When the moved rect would leave the area, clampRect is applied instead. The
                    // return skips the downX/downY update, so the next move is measured from the
                    // last accepted position.
                    if (isOutOfBounds(
                            newLeft,
                            newTop,
                            newRight,
                            newBottom,
                            availableWidth,
                            availableHeight
                        )
                    ) {
                        clampRect(selectedRect!!, availableWidth, availableHeight)
                        return
                    }
                    selectedRect!!.left = newLeft
                    selectedRect!!.top = newTop
                    selectedRect!!.right = newRight
                    selectedRect!!.bottom = newBottom
                    // Removing and re-adding puts the rect last, where draw paints it on top and
                    // selectRectAt finds it first.
                    zoneRects!!.remove(selectedRect)
                    (zoneRects as MutableList<RectF>).add(selectedRect!!)
                }
            }

            2 -> {
                if ((selectedRect != null) && editing) {
                    // hoverCorner 0 is left-top, 1 left-bottom, 2 right-top and 3 right-bottom;
                    // each case moves the two matching sides by the event delta.
                    when (hoverCorner) {
                        0 -> {
                            selectedRect!!.left = selectedRect!!.left + x - downX
                            selectedRect!!.top = selectedRect!!.top + y - downY
                        }

                        1 -> {
                            selectedRect!!.left = selectedRect!!.left + x - downX
                            selectedRect!!.bottom = selectedRect!!.bottom + y - downY
                        }

                        2 -> {
                            selectedRect!!.right = selectedRect!!.right + x - downX
                            selectedRect!!.top = selectedRect!!.top + y - downY
                        }

                        3 -> {
                            selectedRect!!.right = selectedRect!!.right + x - downX
                            selectedRect!!.bottom = selectedRect!!.bottom + y - downY
                        }
                    }

                    // Keep a minimum size of 30 in both directions
                    if (selectedRect!!.right - selectedRect!!.left < 30) {
                        selectedRect!!.right = selectedRect!!.left + 30
                    }
                    if (selectedRect!!.bottom - selectedRect!!.top < 30) {
                        selectedRect!!.bottom = selectedRect!!.top + 30
                    }
                    zoneRects!!.remove(selectedRect)
                    (zoneRects as MutableList<RectF>).add(selectedRect!!)
                }
            }

            3 -> {
                if ((selectedRect != null) && editing) {
                    // edgeHit 0 to 3 map to the left, top, right and bottom side.
                    when (edgeHit) {
                        0 -> {
                            selectedRect!!.left = selectedRect!!.left + x - downX
                        }

                        1 -> {
                            selectedRect!!.top = selectedRect!!.top + y - downY
                        }

                        2 -> {
                            selectedRect!!.right = selectedRect!!.right + x - downX
                        }

                        3 -> {
                            selectedRect!!.bottom = selectedRect!!.bottom + y - downY
                        }
                    }

                    // The size fix always moves right or bottom, even when the left or top side
                    // was dragged. For example, left = 100, right = 140 and dx = 20 give left =
                    // 120, a width of 20, so right becomes 150.
                    if (selectedRect!!.right - selectedRect!!.left < 30) {
                        selectedRect!!.right = selectedRect!!.left + 30
                    }
                    if (selectedRect!!.bottom - selectedRect!!.top < 30) {
                        selectedRect!!.bottom = selectedRect!!.top + 30
                    }
                    zoneRects!!.remove(selectedRect)
                    (zoneRects as MutableList<RectF>).add(selectedRect!!)
                }
            }
        }

        downX = x.toFloat()
        downY = y.toFloat()
    }
    /**
     * Hit-tests in a fixed order: a hit on a rect body starts a move and sets editing, then a
     * corner or edge hit overrides the mode with 2 or 3. A miss sets mode 0 but keeps editing and
     * selectedRect from before. All four reference coordinates are reset to the press point.
     */
    override fun onDown(x: Float, y: Float) {
        if (selectRectAt(x, y)) {
            editing = true
            zoneIndex = 1
        } else {
            zoneIndex = 0
        }
        if (hitTestCorner(x, y)) {
            zoneIndex = 2
        } else if (hitTestEdge(x, y)) {
            zoneIndex = 3
        }

        lastX = x.toFloat()
        downX = x.toFloat()
        lastY = y.toFloat()
        downY = y.toFloat()
    }

    override fun createPolygon(sides: Int, defaultPolygon: AIZoneView.PolygonDefault): Polygon2 {
       return Polygon2()
    }

    override fun dragPolygon(polygon: Polygon2, x: Float, y: Float, availableWidth:Int, availableHeight: Int) {

    }

    /**
     * Empty rects are skipped. While editing, the selected rect gets the errorStrokePaint outline,
     * the fill and a circle of pointRadius at each corner; every other rect gets only the fill.
     * The fill is widened on each side by strokeWidth - handleSize, so it grows when that value is
     * positive and shrinks when it is negative.
     */
    override fun draw(canvas: Canvas) {
        for (rect in zoneRects!!) {
            if (rect.isEmpty) continue
            val drawWidth = strokeWidth - handleSize
            if ((rect == selectedRect) && editing) {
                canvas.drawRect(rect, errorStrokePaint)
                canvas.drawRect(
                    rect.left - drawWidth,
                    rect.top - drawWidth,
                    rect.right + drawWidth,
                    rect.bottom + drawWidth,
                    fillPaint
                )
                canvas.drawCircle(rect.left, rect.top, pointRadius, errorFillPaint!!)
                canvas.drawCircle(rect.right, rect.top, pointRadius, errorFillPaint!!)
                canvas.drawCircle(rect.left, rect.bottom, pointRadius, errorFillPaint!!)
                canvas.drawCircle(rect.right, rect.bottom, pointRadius, errorFillPaint!!)
            } else {
                canvas.drawRect(
                    rect.left - drawWidth,
                    rect.top - drawWidth,
                    rect.right + drawWidth,
                    rect.bottom + drawWidth,
                    fillPaint!!
                )
            }
        }
    }
}
