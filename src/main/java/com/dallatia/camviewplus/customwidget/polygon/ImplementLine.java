/*
 * Carries out the polygon-editing operations for a two-point line rule. It creates a line from a
 * remembered default or from a centered vertical segment, and hit-tests a touch against the line's
 * points or its body. Drawing fills and strokes each line, dots its points, labels it with its
 * rule number and, when asked, adds direction arrows with A/B labels. It draws with paints, colors
 * and selection state that it reads and writes directly on the PolygonView passed in.
 * updateDefaultPoint feeds mDefaultLinePoint, which the next addPolygonView call copies.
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

/**
 * 画线的具体实现
 */
public class ImplementLine implements PolygonInterface {

    /**
     * Points copied from the last non-empty line given to updateDefaultPoint; while empty, new
     * lines get the centered default.
     */
    private final List<PointF> mDefaultLinePoint = new ArrayList<>();

    @Override
    public Polygon addPolygonView(int mDeviceType, float xScale, float yScale, String mRuleDirection, String mRuleNum) {
        List<PointF> tempPointList = new ArrayList<>();
        if (!mDefaultLinePoint.isEmpty()) {
            Logger.e("ImplementLine", "Add Polygon use default point!");
            tempPointList.clear();
            tempPointList.addAll(mDefaultLinePoint);
        } else {
            // Fallback line: a vertical 200-unit segment centered in the width and height limits,
            // scaled per axis. For example, with a heightLimit of 600 and yScale 1, the endpoints
            // sit at y 200 and 400.
            tempPointList.add(new PointF((PolygonView.widthLimit / 2.0f) * xScale, (PolygonView.heightLimit / 2.0f - 100) * yScale));
            tempPointList.add(new PointF((PolygonView.widthLimit / 2.0f) * xScale, (PolygonView.heightLimit / 2.0f + 100) * yScale));
        }
        // The line points go in as the second argument and an empty list as the first.
        return new Polygon(new ArrayList<>(), tempPointList, mRuleDirection, mRuleNum);
    }

    @Override
    public int downEvent(float x, float y, Polygon newPolygon) {
        // Returns the index of the point under the touch, or 100 for a drag of the whole line.
        // Otherwise it returns the negative value from getCurrentPointIndex.
        int polygonPointIndex = PolygonUtil.getCurrentPointIndex(newPolygon.getLinePoints(), x, y);
        if (polygonPointIndex < 0) {
            // 100 marks a drag of the whole line
            polygonPointIndex = PolygonUtil.isDragged(newPolygon.getLinePoints(), x, y) ? 100 : polygonPointIndex;
        }
        return polygonPointIndex;
    }

    @Override
    public void draw(Canvas canvas, List<Polygon> mPolygonList, PolygonView polygonView) {
        for (int multiPolygonCount = 0; multiPolygonCount < mPolygonList.size(); multiPolygonCount++) {
            List<PointF> currentDrawPointList = mPolygonList.get(multiPolygonCount).getLinePoints();
            // Lines with no points, or with every point at zero, are skipped entirely.
            if (currentDrawPointList != null && !currentDrawPointList.isEmpty() && !PolygonUtil.allZero(currentDrawPointList)) {
                Path drawPath = new Path();
                // Coordinates are packed as interleaved x,y pairs for drawPoints, so two points
                // give [x0, y0, x1, y1].
                float[] pts = new float[currentDrawPointList.size() << 1];
                drawPath.moveTo(currentDrawPointList.get(0).x, currentDrawPointList.get(0).y);
                for (int drawCount = 0; drawCount < currentDrawPointList.size(); drawCount++) {
                    pts[drawCount << 1] = currentDrawPointList.get(drawCount).x;
                    pts[(drawCount << 1) + 1] = currentDrawPointList.get(drawCount).y;
                    if (drawCount > 0) {
                        drawPath.lineTo(currentDrawPointList.get(drawCount).x, currentDrawPointList.get(drawCount).y);
                    }
                }
                drawPath.close();
                // The same paint is reused: first a fill in the area color, then a stroke in the
                // line color. The selected colors apply only to the line at mCurrentPolygonPos.
                if (multiPolygonCount == polygonView.mCurrentPolygonPos) {
                    polygonView.mPolygonPaint.setColor(polygonView.areaSelectedColor);
                } else {
                    polygonView.mPolygonPaint.setColor(polygonView.areaUnSelectedColor);
                }
                polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);
                canvas.drawPath(drawPath, polygonView.mPolygonPaint);

                if (multiPolygonCount == polygonView.mCurrentPolygonPos) {
                    polygonView.mPolygonPaint.setColor(polygonView.mSelectedColor);
                } else {
                    polygonView.mPolygonPaint.setColor(polygonView.mUnSelectedColor);
                }
                polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);
                polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(drawPath, polygonView.mPolygonPaint);

                float currentPolygonStrokeWidth = polygonView.mPolygonPaint.getStrokeWidth();
                // Points are drawn with a wider stroke, and the paint keeps this width until the
                // next line's stroke step resets it.
                polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
                canvas.drawPoints(pts, polygonView.mPolygonPaint);
                // The rule number is drawn 40 left of and 20 above the first point.
                canvas.drawText(mPolygonList.get(multiPolygonCount).getRuleNum(), currentDrawPointList.get(0).x - 40, currentDrawPointList.get(0).y - 20, polygonView.mRuleNumPaint);
                if (mPolygonList.get(multiPolygonCount).getRuleDirection() != null && !Objects.equals(mPolygonList.get(multiPolygonCount).getRuleDirection(), "") && polygonView.mShowRuleDirection) {
                    drawDirection(multiPolygonCount, currentDrawPointList, canvas, polygonView);
                }
            }
        }
    }

    /**
     * Needs at least two points. It uses the last two to get the line's angle in degrees from
     * atan2 and their midpoint, computed as the smaller coordinate plus half the gap.
     */
    private void drawDirection(int multiPolygonCount, List<PointF> currentDrawPointList, Canvas canvas, PolygonView polygonView) {
        double sumPointX = currentDrawPointList.get(currentDrawPointList.size() - 1).x - currentDrawPointList.get(currentDrawPointList.size() - 2).x;
        double sumPointY = currentDrawPointList.get(currentDrawPointList.size() - 1).y - currentDrawPointList.get(currentDrawPointList.size() - 2).y;
        double triangleRotateTan = Math.atan2(sumPointY, sumPointX);
        double degree_from_radius = 180.0d * triangleRotateTan / Math.PI;
        Path trianglePath = new Path();
        Path trianglePathBack = new Path();
        float triangleSourceCenterX = Math.min(currentDrawPointList.get(currentDrawPointList.size() - 2).x, currentDrawPointList.get(currentDrawPointList.size() - 1).x)
                + (Math.abs(currentDrawPointList.get(currentDrawPointList.size() - 2).x - currentDrawPointList.get(currentDrawPointList.size() - 1).x) / 2);
        float triangleSourceCenterY = Math.min(currentDrawPointList.get(currentDrawPointList.size() - 2).y, currentDrawPointList.get(currentDrawPointList.size() - 1).y)
                + (Math.abs(currentDrawPointList.get(currentDrawPointList.size() - 2).y - currentDrawPointList.get(currentDrawPointList.size() - 1).y) / 2);
        float topRightX;
        float topRightY;
        // Offsets the arrow anchor from the midpoint by an amount that varies with the angle
        // quadrant. For example, for points (100,100) and (300,100), the angle is 0 and the
        // midpoint is (200,100). The last branch then gives an anchor of (200,130).
        if (degree_from_radius > 0) {
            if (degree_from_radius > 90.0d) {
                topRightX = (float) (triangleSourceCenterX - 30.0f + (degree_from_radius - 90.0f) / 3.0d);
                topRightY = (float) (triangleSourceCenterY - (degree_from_radius - 90.0f) / 3.0d);
            } else {
                topRightX = (float) (triangleSourceCenterX - degree_from_radius / 3.0d);
                topRightY = (float) (triangleSourceCenterY + 30.0f - degree_from_radius / 3.0d);
            }
        } else {
            if (degree_from_radius < -90.0d) {
                topRightX = (float) (triangleSourceCenterX + 30.0f + (90.0f + degree_from_radius) / 3.0d);
                topRightY = (float) (triangleSourceCenterY + (90.0f + degree_from_radius) / 3.0d);
            } else {
                topRightX = (float) (triangleSourceCenterX - degree_from_radius / 3.0d);
                topRightY = (float) (triangleSourceCenterY + 30.0f + degree_from_radius / 3.0d);
            }
        }
        float trianglePathEdge = 30;
        // With an anchor of (200,130), the front triangle spans (200,130)-(230,130) with its tip
        // at (215,145). The back triangle is 60 higher, at (200,70)-(230,70) with its tip at
        // (215,55). Both triangles are later rotated by the line angle about the anchor.
        trianglePath.moveTo(topRightX, topRightY);
        trianglePath.lineTo(topRightX + trianglePathEdge, topRightY);
        trianglePath.lineTo(topRightX + trianglePathEdge / 2, topRightY + trianglePathEdge / 2);
        trianglePath.close();

        trianglePathBack.moveTo(topRightX, topRightY - trianglePathEdge * 2);
        trianglePathBack.lineTo(topRightX + trianglePathEdge, topRightY - trianglePathEdge * 2);
        trianglePathBack.lineTo(topRightX + trianglePathEdge / 2, topRightY - trianglePathEdge * 2 - trianglePathEdge / 2);
        trianglePathBack.close();
        polygonView.mTrianglePaint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.rotate((float) degree_from_radius, topRightX, topRightY);
        boolean isDrawB = false;
        // Which end is A or B depends on whether the first point lies right of the second, and
        // this flips which triangle each direction draws.
        if (currentDrawPointList.get(0).x > currentDrawPointList.get(1).x) {
            isDrawB = true;
        }
        boolean isDrawSource = false;
        String direction = polygonView.mPolygonList.get(multiPolygonCount).getRuleDirection();
        // Any direction string other than these four draws no arrow and leaves isDrawSource false,
        // so no labels are drawn either.
        switch (direction) {
            case "A->B":
                if (isDrawB) {
                    canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(trianglePathBack, polygonView.mTrianglePaint);
                }
                isDrawSource = true;
                polygonView.mShowRuleDirection = true;
                break;
            case "B->A":
                if (isDrawB) {
                    canvas.drawPath(trianglePathBack, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                }
                isDrawSource = true;
                break;
            case "A<->B":
            case "A<-->B":
                canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                canvas.drawPath(trianglePathBack, polygonView.mTrianglePaint);
                isDrawSource = true;
                break;
        }
        // Two saves are matched by two restores. The inner save wraps the first label's
        // counter-rotation. After it is restored, the canvas is again rotated by the line angle,
        // the second counter-rotation keeps the other label upright, and the last restore undoes
        // the first save.
        canvas.save();
        polygonView.mTrianglePaint.setTextSize(44);
        canvas.rotate((float) (-degree_from_radius), topRightX + 10, topRightY + 40);
        if (isDrawSource) {
            canvas.drawText(isDrawB ? "B" : "A", topRightX, topRightY + 60, polygonView.mTrianglePaint);
        }
        canvas.restore();

        canvas.rotate((float) (-degree_from_radius), topRightX + 10, topRightY - 90);
        if (isDrawSource) {
            canvas.drawText(isDrawB ? "A" : "B", topRightX, topRightY - 70, polygonView.mTrianglePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRevoke(List<PointF> point, List<PointF> centerPoint) {
        // Only the line points are checked for self-intersection; centerPoint is not used.
        return PolygonUtil.isIntersect(point);
    }

    @Override
    public void moveUpdatePoint(Polygon currentPolygon, float xModify, float yModify, int currentPointCheckPosition, int endPointX, int endPointY) {
        currentPolygon.updateLineAndPolygonPoint(xModify, yModify, currentPointCheckPosition, endPointX, endPointY);
    }

    @Override
    public void updateDefaultPoint(List<PointF> drawLineListPoint, List<PointF> drawAreaListPoint) {
        // An empty line list leaves the stored default unchanged, and the area list is ignored.
        if (!drawLineListPoint.isEmpty()) {
            mDefaultLinePoint.clear();
            mDefaultLinePoint.addAll(drawLineListPoint);
        }
    }


}
