/*
 * Builds and draws zones that carry a separate direction line, serving as the PolygonInterface
 * that PolygonView calls. addPolygonView makes a new Polygon from the default zone and line points
 * stored by updateDefaultPoint or, without them, from a regular shape at the view centre. A touch
 * goes through downEvent, which picks a zone vertex, a line point or the whole shape and records
 * in mMoveLine which list the index belongs to. moveUpdatePoint relies on that flag, so downEvent
 * must come first in each gesture. draw paints the zones and then, unless built for alarm input,
 * the lines with arrows, A/B labels and rule numbers.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import AppLog.Logger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * PolygonInterface implementation that draws zones and, unless used for alarm input,
 * their direction lines.
 */
public class ImplementLpd implements PolygonInterface {

    /**
     * Radius, before scaling, of the regular shape built when no defaults exist: every vertex lies
     * 150 units from the centre.
     */
    private final float sideLength = 150f;
    private boolean isLine = false;
    /**
     * Set by downEvent: true when the touched index refers to the line points rather than the zone
     * vertices. moveUpdatePoint reads it to choose which list to change.
     */
    private boolean mMoveLine = false;
    /**
     * When true, draw paints only the zones and skips the direction lines, arrows, labels and rule
     * numbers.
     */
    private boolean mIsAlarmInput = false;
    /**
     * Filled by updateDefaultPoint. Both lists must be non-empty for addPolygonView to use them.
     * addAll copies references, so these lists hold the caller's PointF objects, not copies of
     * them.
     */
    private final List<PointF> mDefaultLinePoint = new ArrayList<>();
    private final List<PointF> mDefaultZonePoint = new ArrayList<>();

    public ImplementLpd(boolean isAlarmInput) {
        mIsAlarmInput = isAlarmInput;
    }

    /**
     * Returns a Polygon built on fresh ArrayLists, so clearing the defaults later does not empty
     * it, though the PointF objects inside are shared with the defaults.
     */
    @Override
    public Polygon addPolygonView(int sides, float scalex, float scaley, String mDirection, String ruleName) {
        List<PointF> zoneOf4 = new ArrayList<>();
        List<PointF> lines = new ArrayList<>();
        if (!mDefaultLinePoint.isEmpty() && !mDefaultZonePoint.isEmpty()) {
            Logger.e("ImplementLpd", "Add Polygon use default point!");
            lines.clear();
            lines.addAll(mDefaultLinePoint);
            zoneOf4.clear();
            zoneOf4.addAll(mDefaultZonePoint);
        } else {
            // Fallback: a regular polygon with sides vertices centred in the view limits. The line
            // list stays empty, so drawLine draws nothing for this polygon.
            float centerx = PolygonView.widthLimit / 2.0F;
            float centery = PolygonView.heightLimit / 2.0F;
            float extCent = sideLength;
            // Vertices run from i = sides down to 1 at angle 2πi/sides − π. For sides = 4 the
            // angles are π, π/2, 0 and −π/2, giving (cx−150, cy), (cx, cy+150), (cx+150, cy) and
            // (cx, cy−150), each then multiplied by scalex and scaley. With sides ≤ 0 the loop
            // never runs and the zone is empty.
            for (int i = sides; i > 0; i--) {
                double angle = 2 * Math.PI * i / sides - Math.PI;
                float x = (float) ((centerx + (Math.cos(angle) * extCent)) * scalex);
                float y = (float) ((centery + (Math.sin(angle) * extCent)) * scaley);
                PointF pointF = new PointF(x, y);
                zoneOf4.add(pointF);
            }
        }
        return new Polygon(zoneOf4, lines, mDirection, ruleName);
    }

    @Override
    public int downEvent(float x, float y, Polygon polygon) {
        // Reset first, so a touch on a zone vertex is never treated as a line move left over from
        // the previous gesture.
        mMoveLine = false;
        // Zone vertices are tested before line points, so the zone vertex wins where they overlap.
        // Both searches return an index into their own list, told apart only by mMoveLine.
        int pos = PolygonUtil.getCurrentPointIndex(polygon.getPoints(), x, y);
        if (pos < 0) {
            pos = PolygonUtil.getCurrentPointIndex(polygon.getLinePoints(), x, y);
            mMoveLine = pos >= 0;
        }
        // 100 marks a touch that isDragged accepts for the zone without hitting any point. A
        // negative result means nothing was hit.
        if (pos < 0) {
            if (PolygonUtil.isDragged(polygon.getPoints(), x, y)) {
                pos = 100;
            }
        }
        return pos;
    }

    @Override
    public void draw(Canvas canvas, List<Polygon> polygonList, PolygonView polygonView) {
        // Zones are painted first so the lines, arrows and labels lie on top of them.
        drawPolygonView(canvas, polygonList, polygonView);
        if (!mIsAlarmInput){
            drawLine(canvas, polygonList, polygonView);
        }
    }

    @Override
    public boolean isRevoke(List<PointF> point, List<PointF> line) {
        // Only the zone points are checked; the line argument has no effect on the result.
        return PolygonUtil.isIntersect(point);
    }

    @Override
    public void moveUpdatePoint(Polygon polygon, float x, float y, int pos, int width, int height) {
        // Uses mMoveLine from the latest downEvent. pos indexes the line list in this branch and
        // the zone list otherwise.
        if (mMoveLine) {
            polygon.updateLineAndPolygonPoint(x, y, pos, width, height);
        } else {
            polygon.updatePoint(x, y, pos,false);
        }
    }

    @Override
    public void updateDefaultPoint(List<PointF> linePoints, List<PointF> pointFS) {
        // An empty list in either argument leaves both stored defaults unchanged, so zone and line
        // defaults are replaced together or not at all.
        if (!linePoints.isEmpty() && !pointFS.isEmpty()) {
            mDefaultLinePoint.clear();
            mDefaultLinePoint.addAll(linePoints);
            mDefaultZonePoint.clear();
            mDefaultZonePoint.addAll(pointFS);
        }
    }


    /**
     * For each polygon whose points are non-empty and not all zero, builds a closed path in list
     * order and draws it three times with the shared mPolygonPaint: filled in the area colour,
     * outlined in the line colour, then vertices as dots at the multiplied stroke width. The
     * selected polygon is the one at index mCurrentPolygonPos. Each pass sets its own colour,
     * style and width, because the paint keeps what the previous polygon left in it.
     */
    private void drawPolygonView(Canvas canvas, List<Polygon> polygonList, PolygonView polygonView) {
        for (int j = 0; j < polygonList.size(); j++) {
            List<PointF> points = polygonList.get(j).getPoints();
            if (points != null){
                if (points.size() > 0
                        && !PolygonUtil.allZero(points)){
                    if (points.size() == 2) {
                        isLine = true;
                    }
                    Path path = new Path();
                    // Flat x,y pairs for drawPoints: point i goes to slots 2i and 2i+1, so three
                    // points give [x0, y0, x1, y1, x2, y2].
                    float[] lines = new float[points.size() << 1];
                    path.moveTo(points.get(0).x, points.get(0).y);
                    for (int i = 0; i < points.size(); i++) {
                        int pairStart = i << 1;
                        lines[pairStart] = points.get(i).x;
                        lines[pairStart + 1] = points.get(i).y;
                        if (i > 0) {
                            path.lineTo(points.get(i).x, points.get(i).y);
                        }
                    }
                    // Closing adds the edge from the last point back to the first.
                    path.close();
                    if (j == polygonView.mCurrentPolygonPos) {
                        polygonView.mPolygonPaint.setColor(polygonView.areaSelectedColor);
                    } else {
                        polygonView.mPolygonPaint.setColor(polygonView.areaUnSelectedColor);
                    }
                    polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(path, polygonView.mPolygonPaint);

                    if (j == polygonView.mCurrentPolygonPos) {
                        polygonView.mPolygonPaint.setColor(polygonView.mSelectedColor);
                    } else {
                        polygonView.mPolygonPaint.setColor(polygonView.mUnSelectedColor);
                    }
                    polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);
                    polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(path, polygonView.mPolygonPaint);

                    polygonView.mPolygonPaint.getStrokeWidth();
                    polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
                    canvas.drawPoints(lines, polygonView.mPolygonPaint);
                }
            }
        }
    }

    /**
     * Draws each polygon's line points with the same fill, outline and dot passes as the zones,
     * then its arrows and its rule number 40 left of and 20 above the first line point. A polygon
     * whose line points are empty or all zero gets nothing here, not even its rule number.
     */
    private void drawLine(Canvas canvas, List<Polygon> polygonList, PolygonView polygonView) {
        float[] lines;
        for (int j = 0; j < polygonList.size(); j++) {
                List<PointF> linePoints = polygonList.get(j).getLinePoints();
                if (linePoints != null){
                    if (linePoints.size() > 0
                            && !PolygonUtil.allZero(linePoints)){
                        Path path = new Path();
                        lines = new float[linePoints.size() << 1];
                        path.moveTo(linePoints.get(0).x, linePoints.get(0).y);
                        for (int i = 0; i < linePoints.size(); i++) {
                            int pairStart = i << 1;
                            lines[pairStart] = linePoints.get(i).x;
                            lines[pairStart + 1] = linePoints.get(i).y;
                            if (i > 0) {
                                path.lineTo(linePoints.get(i).x, linePoints.get(i).y);
                            }
                        }
                        path.close();
                        if (j == polygonView.mCurrentPolygonPos) {
                            polygonView.mPolygonPaint.setColor(polygonView.areaSelectedColor);
                        } else {
                            polygonView.mPolygonPaint.setColor(polygonView.areaUnSelectedColor);
                        }
                        polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(path, polygonView.mPolygonPaint);
                        if (j == polygonView.mCurrentPolygonPos) {
                            polygonView.mPolygonPaint.setColor(polygonView.mSelectedColor);
                        } else {
                            polygonView.mPolygonPaint.setColor(polygonView.mUnSelectedColor);
                        }
                        polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);
                        polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
                        canvas.drawPath(path, polygonView.mPolygonPaint);

                        polygonView.mPolygonPaint.getStrokeWidth();
                        polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
                        canvas.drawPoints(lines, polygonView.mPolygonPaint);
                        // j is the index in polygonList; drawDirection uses it to look up the rule
                        // direction in polygonView.mPolygonList.
                        drawDirection(j, linePoints, canvas, polygonView);
                        canvas.drawText(polygonList.get(j).getRuleNum(),linePoints.get(0).x - 40
                                ,linePoints.get(0).y - 20,polygonView.mRuleNumPaint);
                    }

                }
        }
    }

    /**
     * Places arrows on the last segment of points, from index size−2 to size−1, and turns them
     * with the canvas to that segment's angle. It reads index size−2, so at least two points are
     * needed.
     */
    private void drawDirection(int polygonPos, List<PointF> points, Canvas canvas, PolygonView polygonView){
        int mCurPos = points.size() - 1;
        int mLastPos = points.size() - 2;
        // The differences go to atan2 as (dy, dx), giving an angle in (−180, 180] degrees with
        // screen y pointing down.
        double slope = points.get(mCurPos).y - points.get(mLastPos).y;
        double slopw = points.get(mCurPos).x - points.get(mLastPos).x;
        // angle of the last segment in degrees
        double angle = Math.atan2(slope, slopw) * 180 / Math.PI;
        //struct a path
        Path trianglePath = new Path();
        Path trianglePathto = new Path();
        // 此处需要判断多边形的屏幕位置，来确定三角形的中间点。
        float triangleX = Math.min(points.get(mLastPos).x,points.get(mCurPos).x)
                + Math.abs(points.get(mLastPos).x - points.get(mCurPos).x) / 2;
        float triangleY = Math.min(points.get(mLastPos).y,points.get(mCurPos).y)
                + Math.abs(points.get(mLastPos).y - points.get(mCurPos).y) / 2;
        // 此处直线位于第一、二象限和第三、四象限。
        if (angle > 0){   //第一、二象限
            if (angle > 90){
                triangleX = (float) (triangleX - 30 + (angle - 90) / 3);
                triangleY = (float) (triangleY - (angle - 90) / 3);
            } else {
                triangleX = (float) (triangleX - angle / 3);
                triangleY = (float) (triangleY + 30 - angle / 3);
            }
        } else {  //第三、四象限
            if (angle < -90){
                triangleX = (float) (triangleX + 30 + (90 + angle) / 3);
                triangleY = (float) (triangleY + (90 + angle) / 3);
            } else {
                triangleX = (float) (triangleX - angle / 3);
                triangleY = (float) (triangleY + 30 + angle / 3);
            }
        }
        float arrowLength = 30.0f;
        // Before rotation, trianglePath sits at the anchor and points towards +y, while
        // trianglePathto sits 60 units higher and points towards −y. For a horizontal segment they
        // lie 30 units below and above it, pointing away from it.
        trianglePath.moveTo(triangleX, triangleY);
        trianglePath.lineTo(triangleX + arrowLength, triangleY);
        trianglePath.lineTo(triangleX + arrowLength / 2, triangleY + arrowLength / 2);
        trianglePath.close();
        trianglePathto.moveTo(triangleX, triangleY - 2 * arrowLength);
        trianglePathto.lineTo(triangleX + arrowLength, triangleY - 2 * arrowLength);
        trianglePathto.lineTo(triangleX + arrowLength / 2, triangleY - 2 * arrowLength - arrowLength / 2);
        trianglePathto.close();
        // draw the arrows for the rule direction
        polygonView.mTrianglePaint.setStyle(Paint.Style.FILL);
        // First of two saves. The two restores at the end return the canvas to its entry state,
        // while the paint keeps FILL style and text size 44.
        canvas.save();
        canvas.rotate((float) angle, triangleX, triangleY);
        // Stays false for a two-point line. With more points, polygonDirection decides, and it
        // swaps both the one-way arrow and the A/B labels, so a single arrow always points at its
        // destination's label.
        boolean isForward = false;
        if (points.size() > 2){
            isForward = PolygonUtil.polygonDirection(points);
        }
        // labels are only drawn for a known rule direction
        boolean drawLabel = true;
        switch (polygonView.mPolygonList.get(polygonPos).getRuleDirection()){
            case "A->B":
                if (isForward){
                    canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(trianglePathto, polygonView.mTrianglePaint);
                }
                // ImplementPolygon.draw reaches its own drawDirection only while this flag is
                // true.
                polygonView.mShowRuleDirection = true;
                break;
            case "A<-->B":
            case "A<->B":
                canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                canvas.drawPath(trianglePathto, polygonView.mTrianglePaint);
                break;
            case "B->A":
                if (isForward){
                    canvas.drawPath(trianglePathto, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                }
                break;
            // Any other direction string draws no arrow and, through drawLabel, no labels.
            default:
                drawLabel = false;
                break;
        }
        // Nested save inside the rotated state. Rotating back by −angle about a different pivot
        // keeps the text upright but shifts it, and restore returns to the rotated frame for the
        // second label.
        canvas.save();
        polygonView.mTrianglePaint.setTextSize(44);
        canvas.rotate(-(float)angle, triangleX + 10, triangleY + 40);
        if (drawLabel){
            canvas.drawText(isForward ? "B" : "A", triangleX,
                    triangleY + 60, polygonView.mTrianglePaint);
        }
        canvas.restore();
        // This rotation is undone by the final restore together with the first save.
        canvas.rotate(-(float)angle, triangleX + 10, triangleY - 90);
        if (drawLabel){
            canvas.drawText(isForward ? "A" : "B", triangleX,triangleY - 70, polygonView.mTrianglePaint);
        }
        canvas.restore();
    }
}
