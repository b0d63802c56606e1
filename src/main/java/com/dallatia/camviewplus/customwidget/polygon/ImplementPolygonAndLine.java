/*
 * Draws and edits rule shapes for PolygonView, where each shape pairs a filled zone polygon with a
 * two-point crossing line. draw paints every zone first, then makes a second pass for each line,
 * its direction arrows with A/B labels and its rule number, using paints and colours read from the
 * view. addPolygonView builds new shapes either from defaults saved by updateDefaultPoint or from
 * geometry centred on PolygonView.widthLimit and heightLimit. downEvent records in mMoveLine
 * whether a line point was hit, and moveUpdatePoint reads that flag, so downEvent must run before
 * the moves of the same gesture.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import AppLog.Logger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ImplementPolygonAndLine implements PolygonInterface {
    /**
     * Radius, before scaling, of the regular polygon that addPolygonView builds for side counts
     * other than 4 and 8.
     */
    private final float sideLength = 150f;
    /**
     * Defaults for new shapes, filled only by updateDefaultPoint; addPolygonView uses them only
     * when both lists are non-empty.
     */
    private final List<PointF> mDefaultLinePoint = new ArrayList<>();
    private final List<PointF> mDefaultZonePoint = new ArrayList<>();
    private boolean isLine = false;
    private boolean mIsAlarmInput = false;
    /**
     * Set by downEvent and read by moveUpdatePoint; true when the pressed point belongs to the
     * line rather than the zone.
     */
    private boolean mMoveLine = false;


    /**
     * Only the last two points are used, so the list needs at least two; atan2 gives the segment
     * angle in degrees, from -180 to 180.
     */
    private void drawDirection(int pos, List<PointF> points, Canvas canvas, PolygonView polygonView) {
        double angle = Math.atan2(points.get(points.size() - 1).y - points.get(points.size() - 2).y,
                points.get(points.size() - 1).x - points.get(points.size() - 2).x)
                * 180 / Math.PI;
        Path path = new Path();
        Path upperPath = new Path();
        // Min plus half the absolute difference is the midpoint, so (x, y) starts at the centre of
        // the segment.
        float x = Math.min(points.get(points.size() - 2).x, points.get(points.size() - 1).x) + Math.abs(points.get(points.size() - 2).x - points.get(points.size() - 1).x) / 2;
        float y = Math.min(points.get(points.size() - 2).y, points.get(points.size() - 1).y) + Math.abs(points.get(points.size() - 2).y - points.get(points.size() - 1).y) / 2;
        // Shifts the anchor by quadrant. Example: a segment from (100,50) to (100,250) has angle
        // 90, which takes the else branch, so x = 100 - 90/3 = 70 and y = 150 + 30 - 30 = 150.
        if (angle > 0) {
            if (angle > 90) {
                x = (float) (x - 30 + (angle - 90) / 3);
                y = (float) (y - (angle - 90) / 3);
            } else {
                x = (float) (x - angle / 3);
                y = (float) (y + 30 - angle / 3);
            }
        } else {
            if (angle < -90) {
                x = (float) (x + 30 + (90 + angle) / 3);
                y = (float) (y + (90 + angle) / 3);
            } else {
                x = (float) (x - angle / 3);
                y = (float) (y + 30 + angle / 3);
            }
        }
        // The lower triangle has a 30-wide base at y with its apex 15 below. The upper triangle
        // sits 60 higher with its apex pointing up, so the two point to opposite sides once
        // rotated.
        path.moveTo(x, y);
        path.lineTo(x + 30, y);
        path.lineTo(x + 15, y + 15);
        path.close();

        upperPath.moveTo(x, y - 60);
        upperPath.lineTo(x + 30, y - 60);
        upperPath.lineTo(x + 15, y - 75);
        upperPath.close();

        polygonView.mTrianglePaint.setStyle(Paint.Style.FILL);
        canvas.save();
        // Rotating about the anchor by the segment angle lines the triangles up across the
        // segment.
        canvas.rotate((float) angle, x, y);
        boolean direction = false;
        // polygonDirection is consulted only for more than two points; for a plain two-point line,
        // direction stays false.
        if (points.size() > 2) {
            direction = PolygonUtil.polygonDirection(points);
        }
        boolean ruleDirection = true;
        // "A->B" draws the lower triangle when direction is true and the upper one otherwise;
        // "B->A" does the reverse; both two-way strings draw both triangles. Any other value draws
        // none and hides the labels. Only "A->B" sets mShowRuleDirection on the view.
        switch (polygonView.mPolygonList.get(pos).getRuleDirection()) {
            case "A->B": {
                if (direction) {
                    canvas.drawPath(path, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(upperPath, polygonView.mTrianglePaint);
                }
                polygonView.mShowRuleDirection = true;
                ruleDirection = true;
            }
            break;
            case "B->A": {
                if (direction) {
                    canvas.drawPath(upperPath, polygonView.mTrianglePaint);
                    ruleDirection = true;
                } else {
                    canvas.drawPath(path, polygonView.mTrianglePaint);
                    ruleDirection = true;
                }
            }
            break;
            case "A<->B":
            case "A<-->B": {
                canvas.drawPath(path, polygonView.mTrianglePaint);
                canvas.drawPath(upperPath, polygonView.mTrianglePaint);
                ruleDirection = true;
            }
            break;
            default:
                ruleDirection = false;
                break;
        }
        // Each label rotates back by -angle about its own pivot, so the text stays level while its
        // position follows the rotated frame. The first restore drops this label rotation, and the
        // second returns the canvas to its state from before the first save. The label below the
        // segment reads "B" when direction is true.
        canvas.save();
        polygonView.mTrianglePaint.setTextSize(44);
        canvas.rotate((float) -angle, x + 10, y + 40);
        if (ruleDirection) {
            canvas.drawText(direction ? "B" : "A", x, y + 60, polygonView.mTrianglePaint);
        }
        canvas.restore();

        canvas.rotate((float) -angle, x + 10, y - 90);
        if (ruleDirection) {
            canvas.drawText(direction ? "A" : "B", x, y - 70, polygonView.mTrianglePaint);
        }
        canvas.restore();
    }

    /**
     * For each zone that is non-null, non-empty and not all zero, the loop builds a closed path
     * and a flat x,y array. It fills the path with the area colour, strokes it with the outline
     * colour, then draws the vertices with a wider stroke. The polygon at mCurrentPolygonPos gets
     * the selected colours.
     */
    private void drawPolygonView(Canvas canvas, List<Polygon> mPolygonList, PolygonView polygonView) {
        for (int pos = 0; pos < mPolygonList.size(); pos++) {
            Path path;
            float[] point;
            List<PointF> points = mPolygonList.get(pos).getPoints();
            if (points == null || points.size() <= 0 || PolygonUtil.allZero(points)) {
                continue;
            }
            if (points.size() == 2) {
                isLine = true;
            }
            path = new Path();
            // Two floats per point, so 4 points give 8 entries, with x at 2i and y at 2i+1.
            point = new float[points.size() << 1];
            path.moveTo(points.get(0).x, points.get(0).y);
            for (int i = 0; i < points.size(); i++) {
                int addI = i << 1;
                point[addI] = points.get(i).x;
                point[addI + 1] = points.get(i).y;
                if (i > 0) {
                    path.lineTo(point[addI], point[addI + 1]);
                }
            }
            // Closing the path adds the edge from the last point back to the first.
            path.close();
            // 设置首次绘制区域颜色
            if (pos == polygonView.mCurrentPolygonPos) {
                polygonView.mPolygonPaint.setColor(polygonView.areaSelectedColor);
            } else {
                polygonView.mPolygonPaint.setColor(polygonView.areaUnSelectedColor);
            }
            polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, polygonView.mPolygonPaint);

            if (pos == polygonView.mCurrentPolygonPos) {
                polygonView.mPolygonPaint.setColor(polygonView.mSelectedColor);
            } else {
                polygonView.mPolygonPaint.setColor(polygonView.mUnSelectedColor);
            }
            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);
            polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, polygonView.mPolygonPaint);

            float strokeWidth = polygonView.mPolygonPaint.getStrokeWidth();
            // The paint keeps this widened stroke after the loop; each iteration sets the outline
            // width again before stroking.
            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
            canvas.drawPoints(point, polygonView.mPolygonPaint);
        }
    }

    /**
     * Follows the same fill, stroke and vertex steps as drawPolygonView, but over each polygon's
     * line points. It then adds direction arrows and the rule number, placed 40 left of and 20
     * above the first line point.
     */
    private void drawLine(Canvas canvas, List<Polygon> mPolygonList, PolygonView polygonView) {
        for (int pos = 0; pos < mPolygonList.size(); pos++) {
            Path path;
            float[] point;
            List<PointF> points = mPolygonList.get(pos).getLinePoints();
            if (points == null || points.size() <= 0 || PolygonUtil.allZero(points)) {
                continue;
            }
            path = new Path();
            point = new float[points.size() << 1];
            path.moveTo(points.get(0).x, points.get(0).y);
            for (int i = 0; i < points.size(); i++) {
                int addI = i << 1;
                point[addI] = points.get(i).x;
                point[addI + 1] = points.get(i).y;
                if (i > 0) {
                    path.lineTo(point[addI], point[addI + 1]);
                }
            }
            path.close();
            // 设置首次绘制区域颜色
            if (pos == polygonView.mCurrentPolygonPos) {
                polygonView.mPolygonPaint.setColor(polygonView.areaSelectedColor);
            } else {
                polygonView.mPolygonPaint.setColor(polygonView.areaUnSelectedColor);
            }
            polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, polygonView.mPolygonPaint);

            if (pos == polygonView.mCurrentPolygonPos) {
                polygonView.mPolygonPaint.setColor(polygonView.mSelectedColor);
            } else {
                polygonView.mPolygonPaint.setColor(polygonView.mUnSelectedColor);
            }
            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);
            polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, polygonView.mPolygonPaint);

            float strokeWidth = polygonView.mPolygonPaint.getStrokeWidth();
            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
            canvas.drawPoints(point, polygonView.mPolygonPaint);

            // drawDirection reads the point at size - 2, so a line drawn here needs at least two
            // points.
            drawDirection(pos, points, canvas, polygonView);
            canvas.drawText(mPolygonList.get(pos).getRuleNum(),
                    points.get(0).x - 40, points.get(0).y - 20, polygonView.mRuleNumPaint);
        }
    }

    /**
     * When both defaults exist, they are copied and sideCount and the scales are ignored; the new
     * lists hold the same PointF objects as the defaults. Otherwise the line runs vertically
     * through the horizontal centre, from vl - 125 to vl + 125, scaled by mScaleY.
     */
    @Override
    public Polygon addPolygonView(int sideCount, float mScaleX, float mScaleY, String ruleDirection, String ruleNum) {
        List<PointF> points = new ArrayList<>();
        List<PointF> linePoints = new ArrayList<>();
        if (!mDefaultLinePoint.isEmpty() && !mDefaultZonePoint.isEmpty()) {
            Logger.e("ImplementPolygonAndLine", "Add Polygon use default point!");
            linePoints.clear();
            linePoints.addAll(mDefaultLinePoint);

            points.clear();
            points.addAll(mDefaultZonePoint);
            return new Polygon(points, linePoints, ruleDirection, ruleNum);
        }

        float hl = PolygonView.widthLimit / 2f;
        float vl = PolygonView.heightLimit / 2f;
        linePoints.add(new PointF(PolygonView.widthLimit / 2f * mScaleX, (vl - 75f - 50f) * mScaleY));
        linePoints.add(new PointF(PolygonView.widthLimit / 2f * mScaleX, (vl + 75f + 50f) * mScaleY));
        // A count of 4 gives a 150-wide square around the centre. A count of 8 gives an octagon
        // and a longer line, running from 80 to 2 * vl - 80.
        if (sideCount == 4) {
            points.add(new PointF((hl - 75f) * mScaleX, (vl - 75f) * mScaleY));
            points.add(new PointF((hl + 75f) * mScaleX, (vl - 75f) * mScaleY));

            points.add(new PointF((hl + 75f) * mScaleX, (vl + 75f) * mScaleY));
            points.add(new PointF((hl - 75f) * mScaleX, (vl + 75f) * mScaleY));
        } else if (sideCount == 8) {

            linePoints.clear();
            linePoints.add(new PointF(hl * mScaleX, 80f * mScaleY));
            linePoints.add(new PointF(hl * mScaleX, (2f * vl - 80f) * mScaleY));
            points.add(new PointF((hl - 50f) * mScaleX, (vl - 160f) * mScaleY));
            points.add(new PointF((hl + 50f) * mScaleX, (vl - 160f) * mScaleY));
            points.add(new PointF((hl + 100f) * mScaleX, (vl - 80f) * mScaleY));
            points.add(new PointF((hl + 100f) * mScaleX, (vl + 80f) * mScaleY));
            points.add(new PointF((hl + 50f) * mScaleX, (vl + 160f) * mScaleY));
            points.add(new PointF((hl - 50f) * mScaleX, (vl + 160f) * mScaleY));
            points.add(new PointF((hl - 100f) * mScaleX, (vl + 80f) * mScaleY));
            points.add(new PointF((hl - 100f) * mScaleX, (vl - 80f) * mScaleY));
        } else {
            // Points are placed counting j down. Example, sideCount 3: j=3 gives hd = π and (hl -
            // 150, vl); j=2 gives π/3 and (hl + 75, vl + 129.9); j=1 gives -π/3 and (hl + 75, vl -
            // 129.9); each is then scaled. A count of 0 or less adds no points.
            for (int j = sideCount; j > 0; j--) {
                double hd = (double) j * 2 * Math.PI / (double) sideCount - Math.PI;
                double x = (hl + sideLength * Math.cos(hd)) * mScaleX;
                double y = (vl + sideLength * Math.sin(hd)) * mScaleY;
                points.add(new PointF((float) x, (float) y));
            }
        }

        return new Polygon(points, linePoints, ruleDirection, ruleNum);
    }

    /**
     * Zone vertices are checked before line vertices, so a zone hit wins when both match. If
     * neither matches and the zone passes isDragged, the result is 100; otherwise the negative
     * index is returned.
     */
    @Override
    public int downEvent(float eventX, float eventY, Polygon polygon) {
        // Cleared on every press so that a line drag from an earlier gesture does not carry over.
        mMoveLine = false;
        int position = PolygonUtil.getCurrentPointIndex(polygon.getPoints(), eventX, eventY);
        if (position < 0) {
            position = PolygonUtil.getCurrentPointIndex(polygon.getLinePoints(), eventX, eventY);
            mMoveLine = position >= 0;
        }

        if (position < 0) {
            boolean isDragged = PolygonUtil.isDragged(polygon.getPoints(), eventX, eventY);
            if (isDragged) {
                // 100 marks a drag of the whole polygon
                position = 100;
            }
        }
        return position;
    }

    /**
     * Zones are painted first so that lines, arrows and labels land on top of them.
     */
    @Override
    public void draw(Canvas canvas, List<Polygon> mPolygonList, PolygonView polygonView) {
        drawPolygonView(canvas, mPolygonList, polygonView);
        drawLine(canvas, mPolygonList, polygonView);
    }

    /**
     * Returns true as soon as crossProduct of zone and line holds; otherwise returns the
     * isIntersect result for the zone alone.
     */
    @Override
    public boolean isRevoke(List<PointF> points, List<PointF> linePoints) {
        if (PolygonUtil.crossProduct(points, linePoints)) {
            return true;
        }
        return PolygonUtil.isIntersect(points);
    }

    /**
     * Only the line branch passes the view width and height on; the zone branch passes false to
     * updatePoint.
     */
    @Override
    public void moveUpdatePoint(Polygon polygon, float x, float y, int currentPosition, int width, int height) {
        if (mMoveLine) {
            polygon.updateLineAndPolygonPoint(x, y, currentPosition, width, height);
        } else {
            polygon.updatePoint(x, y, currentPosition, false);
        }
    }

    /**
     * The update is ignored unless both lists are non-empty, so the two defaults are always
     * replaced together; their entries are copied into this object's own lists.
     */
    @Override
    public void updateDefaultPoint(List<PointF> linePoint, List<PointF> zonePoint) {
        if (!linePoint.isEmpty() && !zonePoint.isEmpty()) {
            mDefaultLinePoint.clear();
            mDefaultLinePoint.addAll(linePoint);

            mDefaultZonePoint.clear();
            mDefaultZonePoint.addAll(zonePoint);
        }
    }
}
