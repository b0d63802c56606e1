/*
 * Contract for a per-mode shape editor: create a Polygon at a touch, draw the list for a
 * PolygonView, map a touch-down to a point index, move a point within the view size, and judge or
 * reset point lists.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

public interface PolygonInterface {
    /**
     * Plain values 1 to 5; 3 and 5 share bits with 1, 2 and 4.
     */
    int RECT_MODE = 0B1;
    int LINE_MODE = 0B10;
    int POLYGON_MODE = 0B11;
    int LPD_MODE = 0B100;
    int RECT_LINE_MODE = 0B101;

    Polygon addPolygonView(int mode, float x, float y, String rulerDirection, String ruleNum);
    void draw(Canvas canvas, List<Polygon> polygons, final PolygonView polygonView);
    void moveUpdatePoint(Polygon polygon, float x, float y, final int position, final int width, final int height);
    int downEvent(final float x, float y, Polygon polygon);
    boolean isRevoke(List<PointF> polygons, List<PointF> polygonLine);
    void updateDefaultPoint(List<PointF> polygons, List<PointF> polygonLine);
}
