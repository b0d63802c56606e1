/*
 * Builds and draws plain zones with no separate line, serving as the PolygonInterface that
 * PolygonView calls. addPolygonView makes a new Polygon from default zone points stored by
 * updateDefaultPoint, or else a fixed segment, square or regular polygon at the view centre.
 * downEvent returns a vertex index or 100 for the whole shape, and moveUpdatePoint hands that
 * index to Polygon.updatePoint. draw fills, outlines and dots each zone and writes its rule
 * number. It adds direction arrows on the last edge only while PolygonView.mShowRuleDirection is
 * set.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import AppLog.Logger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImplementPolygon implements PolygonInterface {

    /**
     * Radius, before scaling, of the regular polygon built for side counts other than 2 and 4.
     */
    private final float sideLength = 150f;
    private boolean isLine = false;
    /**
     * Filled by updateDefaultPoint. Once non-empty, addPolygonView uses it and ignores sides.
     */
    private final List<PointF> mDefaultZonePoint = new ArrayList<>();

    @Override
    public Polygon addPolygonView(int sides, float scalex, float scaley, String mDirection, String ruleName) {
        List<PointF> points = new ArrayList<>();
        float centerx = PolygonView.widthLimit / 2.0F;
        float centery = PolygonView.heightLimit / 2.0F;
        if (!mDefaultZonePoint.isEmpty()){
            Logger.e("ImplementPolygon", "Add Polygon use default point!");
            points.clear();
            points.addAll(mDefaultZonePoint);
        } else if (sides == 2) {
            // Two sides: a horizontal segment 200 units long through the centre; heightLimit / 2
            // equals centery.
            points.add(new PointF((centerx - 100) * scalex, PolygonView.heightLimit / 2.0F * scaley));
            points.add(new PointF((centerx + 100) * scalex, PolygonView.heightLimit / 2.0F * scaley));
        } else if (sides == 4) {
            // Four sides: an axis-aligned 150 by 150 square, listed clockwise on screen from the
            // top-left corner.
            points.add(new PointF((centerx - 75) * scalex, (centery - 75) * scaley));
            points.add(new PointF((centerx + 75) * scalex, (centery - 75) * scaley));
            points.add(new PointF((centerx + 75) * scalex, (centery + 75) * scaley));
            points.add(new PointF((centerx - 75) * scalex, (centery + 75) * scaley));
        } else {
            float extCent = sideLength;
            // Other counts give a regular polygon of radius 150. For sides = 3 the angles are π,
            // π/3 and −π/3, giving (cx−150, cy), (cx+75, cy+129.9) and (cx+75, cy−129.9) before
            // scaling. sides = 1 gives one point and sides ≤ 0 an empty list.
            for (int i = sides; i > 0; i--) {
                double angle = 2 * Math.PI * i / sides - Math.PI;
                float x = (float) ((centerx + (Math.cos(angle) * extCent)) * scalex);
                float y = (float) ((centery + (Math.sin(angle) * extCent)) * scaley);
                PointF pointF = new PointF(x, y);
                points.add(pointF);

            }
        }
        // The line list is always empty for these polygons.
        return new Polygon(points, new ArrayList<>(), mDirection, ruleName);
    }

    @Override
    public int downEvent(float x, float y, Polygon polygon) {
        // Returns the touched vertex index. Otherwise it returns 100 when isDragged accepts the
        // touch, or else the negative value from getCurrentPointIndex.
        int pos = PolygonUtil.getCurrentPointIndex(polygon.getPoints(), x, y);
        if (pos < 0) {
            if (PolygonUtil.isDragged(polygon.getPoints(), x, y)) {
                pos = 100;
            }
        }
        return pos;
    }

    @Override
    public void draw(Canvas canvas, List<Polygon> polygonList, PolygonView polygonView) {
        // Each zone that is non-empty and not all zero gets three passes with the shared
        // mPolygonPaint: fill in the area colour, outline in the line colour, then vertices as
        // dots at the multiplied stroke width. The selected zone is the one at index
        // mCurrentPolygonPos.
        for (int j = 0; j < polygonList.size(); j++) {
            List<PointF> points = polygonList.get(j).getPoints();
            if (points != null){
                if (points.size() > 0 && !PolygonUtil.allZero(points)) {
                    if (points.size() == 2) {
                        isLine = true;
                    }
                    Path path = new Path();
                    // drawPoints takes a flat array with two floats per vertex.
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

                    // The rule number goes 40 left of and 20 above the first vertex. It is drawn
                    // after the dots, so it lies on top of them.
                    canvas.drawText(polygonList.get(j).getRuleNum(),points.get(0).x - 40
                            ,points.get(0).y - 20,polygonView.mRuleNumPaint);
                    // Arrows are drawn only for a non-null, non-empty direction and while
                    // polygonView.mShowRuleDirection is true; ImplementLpd sets that flag when it
                    // draws an A->B rule.
                    if (polygonList.get(j).getRuleDirection() != null &&
                            !Objects.equals(polygonList.get(j).getRuleDirection(), "") &&
                            polygonView.mShowRuleDirection){
                        drawDirection(j, points, canvas, polygonView);
                    }
                }
            }


        }
    }

    @Override
    public boolean isRevoke(List<PointF> point, List<PointF> line) {
        // Only the zone points are checked; line has no effect on the result.
        return PolygonUtil.isIntersect(point);
    }

    @Override
    public void moveUpdatePoint(Polygon polygon, float x, float y, int pos, int width, int height) {
        // Every move goes to the zone points through updatePoint with the index from downEvent.
        // width and height are not used.
        polygon.updatePoint(x, y, pos,false);
    }

    @Override
    public void updateDefaultPoint(List<PointF> linePoint, List<PointF> zonePoint) {
        // Only zone defaults are kept, and linePoint is ignored. An empty zonePoint keeps the
        // previous defaults.
        if (!zonePoint.isEmpty()){
            mDefaultZonePoint.clear();
            mDefaultZonePoint.addAll(zonePoint);
        }
    }

    /**
     * Places arrows like the LPD version on the segment from the second-to-last to the last
     * vertex, but with fixed labels: B on trianglePath's side and A on trianglePathto's side.
     */
    private void drawDirection(int polygonPos, List<PointF> points, Canvas canvas, PolygonView polygonView){
        int mCurPos = points.size() - 1;
        // Fewer than two points leave no segment to measure, so nothing is drawn.
        if (mCurPos < 1) {
            return;
        }
        int mLastPos = points.size() - 2;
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
        // This save and the one before the labels are matched by the two restores at the end. The
        // paint keeps FILL style and text size 44 afterwards.
        canvas.save();
        canvas.rotate((float) angle, triangleX, triangleY);
        if (points.size() > 2){
            PolygonUtil.polygonDirection(points);
        }
        // labels are only drawn for a known rule direction
        boolean drawLabel = true;
        // A->B draws the arrow pointing at the B label and B->A the one pointing at A. The two-way
        // spellings draw both, and any other value draws neither arrows nor labels.
        switch (polygonView.mPolygonList.get(polygonPos).getRuleDirection()){
            case "A->B":
                canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                // Sets the flag that draw already required in order to reach this method.
                polygonView.mShowRuleDirection = true;
                break;
            case "A<-->B":
            case "A<->B":
                canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                canvas.drawPath(trianglePathto, polygonView.mTrianglePaint);
                break;
            case "B->A":
                canvas.drawPath(trianglePathto, polygonView.mTrianglePaint);
                break;
            default:
                drawLabel = false;
                break;
        }
        canvas.save();
        polygonView.mTrianglePaint.setTextSize(44);
        // Rotating back about a different pivot keeps the label upright but shifts it. restore
        // then returns to the rotated frame for the A label.
        canvas.rotate(-(float)angle, triangleX + 10, triangleY + 40);
        if (drawLabel){
            canvas.drawText("B", triangleX,
                    triangleY + 60, polygonView.mTrianglePaint);
        }
        canvas.restore();
        canvas.rotate(-(float)angle, triangleX + 10, triangleY - 90);
        if (drawLabel){
            canvas.drawText("A", triangleX,triangleY - 70, polygonView.mTrianglePaint);
        }
        canvas.restore();
    }
}
