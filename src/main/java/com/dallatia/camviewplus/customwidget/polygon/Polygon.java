/*
 * Holds one editable shape for a drawing widget: a list of vertices, an optional two-point line,
 * two rule strings and the four extreme points, and it passes between Android components as a
 * Parcelable. Touch handlers call updatePoint to move one vertex or line endpoint, or
 * updateLineAndPolygonPoint to drag a line endpoint and carry the vertices along by shifting and
 * rotating them about the other endpoint. Both refuse or undo moves that break the layout rules
 * below, and accepted moves end by refreshing the extremes. setOriginalAngle belongs before the
 * first line drag and resetPosition between drags, because the orientation state and the sticky
 * endpoint index persist across calls.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import AppLog.Logger;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Polygon implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. The extremes come back as
     * separate PointF objects, not references into the lists, and the drag state (isFirst,
     * changePosition, the original angle) starts again at its defaults.
     */
    protected Polygon(Parcel in) {
        mPoints = in.createTypedArrayList(PointF.CREATOR);
        mLinePoints = in.createTypedArrayList(PointF.CREATOR);
        mRuleDirection = in.readString();
        mRuleNum = in.readString();
        mLeftPoint = in.readParcelable(PointF.class.getClassLoader());
        mRightPoint = in.readParcelable(PointF.class.getClassLoader());
        mTopPoint = in.readParcelable(PointF.class.getClassLoader());
        mButtonPoint = in.readParcelable(PointF.class.getClassLoader());
    }


    private static String TAG = Polygon.class.getSimpleName();
    private List<PointF> mPoints = new ArrayList<>();
    /**
     * The reference line; the drag, angle and midline code reads indices 0 and 1, so it needs two
     * points whenever it is non-empty.
     */
    private List<PointF> mLinePoints = new ArrayList<>();
    private String mRuleDirection;
    private String mRuleNum = "";

    /**
     * 只需要存储
     * 最左点
     * 最右点
     * 最顶点
     * 最底点
     */
    private PointF mLeftPoint;
    /**
     * After updateBoundaryPoints the extremes point at the very objects in mPoints or mLinePoints,
     * so editing a list point in place also moves its extreme until the next refresh; mButtonPoint
     * holds the largest y.
     */
    private PointF mRightPoint;
    private PointF mTopPoint;
    private PointF mButtonPoint;

    /**
     * Keeps the caller's list itself, not a copy; the line and mRuleNum stay empty, so the
     * extremes come from the vertices only.
     */
    public Polygon(List<PointF> points, String ruleDirection) {
        mPoints = points;
        mRuleDirection = ruleDirection;
        updateBoundaryPoints();
    }

    public Polygon(List<PointF> points, List<PointF> linePoints, String ruleDirection, String ruleNum) {
        mPoints = points;
        mLinePoints = linePoints;
        mRuleDirection = ruleDirection;
        mRuleNum = ruleNum;
        updateBoundaryPoints();
    }

    /**
     * isFirst stays true only while each call finds the line in the same interval as
     * mOriginalAngle, and once it turns false nothing sets it true again. isOriginalAcute records
     * whether the starting angle was under 90 degrees in absolute value and then forces one
     * endpoint swap.
     */
    private boolean isFirst = true;
    private boolean isOriginalAcute = false;
    private double mOriginalAngle;

    /**
     * Stores the direction from line point 1 to point 0 in degrees (-180 to 180) via atan2, e.g.
     * (10,0) and (0,0) give 0, and (0,10) and (0,0) give 90; the list needs two points.
     */
    public void setOriginalAngle(List<PointF> mLinePoints){
        double angle = Math.atan2(mLinePoints.get(0).y - mLinePoints.get(1).y,
                mLinePoints.get(0).x - mLinePoints.get(1).x) * 180/ Math.PI;
        mOriginalAngle = angle;
    }

    /**
     * Compares only absolute values, so 45 and -45 fall together; exactly 0, 90 or 180 returns
     * false, as does any a0 outside that range.
     */
    private boolean isInSameInterval(double a0, double a1) {
        //原始线段象限
        //第一象限
        if (Math.abs(a0) > 0 && Math.abs(a0) < 90) {
            return Math.abs(a1) > 0 && Math.abs(a1) < 90;
        }

        //第二象限
        if (Math.abs(a0) > 90 && Math.abs(a0) < 180 ) {
            return Math.abs(a1) > 90 && Math.abs(a1) < 180;
        }

        return false;
    }

    /**
     * Smaller value plus half the gap, e.g. m 30 and n 10 give 10 + 10 = 20.
     */
    private double getMidPoint(float m, float n) {
        return (Math.max(m, n) - Math.min(m, n)) / 2.0F + Math.min(m, n);
    }

    // 平移矫正点度数
    public void updateLineAndPolygonPoint(float x, float y, final int position,
                                          final int width, final int height) {
        // A set changePosition overrides the passed position, so after an endpoint swap the same
        // drag keeps steering the point it grabbed at its new index; -1 or a matching position
        // falls back to position.
        int cPosition = changePosition;
        if (cPosition == -1 || position == changePosition) {
            cPosition = position;
        }

        // The pivot is the opposite endpoint (index 0, or the last point when index 0 is dragged);
        // def and change are copies kept for rollback because the list entries are edited in
        // place.
        PointF defPoint = mLinePoints.get((cPosition == 0) ? (mLinePoints.size() - 1) :
                0);

        PointF def = new PointF(defPoint.x, defPoint.y);
        PointF changePoint = mLinePoints.get(cPosition);
        PointF change = new PointF(mLinePoints.get(cPosition).x, mLinePoints.get(cPosition).y);

        //中点 默认矫正点为基准
        double centerPointX = getMidPoint(changePoint.x, defPoint.x);
        double centerPointY = getMidPoint(changePoint.y, defPoint.y);

        //变化点dx dy
        float changeX = x;
        float changeY = y;
        // Step since the last accepted position; dX, dY is the old pivot-to-point vector and rdX,
        // rdY the new one.
        float chaX = changeX - changePoint.x;
        float chaY = changeY - changePoint.y;

        float dX = changePoint.x - defPoint.x;
        float dY = changePoint.y - defPoint.y;

        //默认矫正点rect对角线dx dy
        float rdX = changeX - defPoint.x;
        float rdY = changeY - defPoint.y;

        float moveX = chaX;
        float moveY = chaY;

        double angle = 0;

        //变化量大于50 拒绝响应
        if (Math.abs(moveX) > 50 || Math.abs(moveY) > 50) {
            return;
        }

        // Current direction from point 1 to point 0 in degrees, taken before the move is
        // committed.
        double originVel = Math.atan2(mLinePoints.get(0).y - mLinePoints.get(1).y,
                mLinePoints.get(0).x - mLinePoints.get(1).x) * 180 / Math.PI;

        // Reruns on each call while isFirst holds; if setOriginalAngle was never called,
        // mOriginalAngle is 0 and this turns false at once.
        if (isFirst) {
            isFirst = isInSameInterval(mOriginalAngle, originVel);
            isOriginalAcute = Math.abs(mOriginalAngle) < 90;
        }

        //求夹角余弦值c=(a*b)/(|a|*|b|)
        double fz = dX * rdX + dY * rdY;
        double fm = Math.sqrt((Math.abs(dX * dX) + Math.abs(dY * dY)) * (Math.abs(rdX * rdX) + Math.abs(rdY * rdY)));

        // Unsigned turn in radians between the old and new vectors, 0 to π; a zero-length vector
        // gives 0/0 and so NaN, which the vertex loop checks before rotating. E.g. old (10,0), new
        // (0,10): dot 0, angle π/2.
        angle = Math.acos(fz / fm);
        //矩形中点
        double rectCenterX = centerPointX;
        double rectCenterY = centerPointY;

        //判断点在线的哪一边
        int result = (change.x - def.x) * (y - change.y) - (change.y - def.y) * (x - change.x) < 0 ? 1 : 0;

        // Checks before any edit: the target lies inside the polygon, the dragged endpoint would
        // leave 0..width by 0..height, or any vertex shifted by the same step would.
        if (inRect(mPoints, x, y)) {
            return;
        }

        if (isNotWithinBounds(mLinePoints.get(cPosition), moveX, moveY, width, height)) {
            return;
        }

        for (int i = 0; i < mPoints.size(); i++) {
            if (isNotWithinBounds(mPoints.get(i), moveX, moveY, width, height)) {
                return;
            }
        }
        // From here the endpoint has moved, so each later bail-out must put change back.
        mLinePoints.get(cPosition).x = x;
        mLinePoints.get(cPosition).y = y;


        // Once the interval check has failed, a line whose point-1-to-point-0 direction is under
        // 90 degrees (or a pending isOriginalAcute) has its endpoints swapped, which reverses that
        // direction; the extra half turn and the flipped changePosition go with the swap.
        if (!isFirst) {
            if (Math.abs(originVel) < 90 || isOriginalAcute){
                isOriginalAcute = false;
                isFirst = false;
                angle += Math.PI;
                PointF tempDef = new PointF(mLinePoints.get(1).x, mLinePoints.get(1).y);

                mLinePoints.get(1).x = mLinePoints.get(0).x;
                mLinePoints.get(1).y = mLinePoints.get(0).y;
                mLinePoints.get(0).x = tempDef.x;
                mLinePoints.get(0).y = tempDef.y;

                changePosition = (cPosition == 0 ? 1 : 0);
            }else {
                changePosition = cPosition;
            }
        } else {
            changePosition = cPosition;
        }



        // result 1 turns the rotation the other way, making angle signed.
        if (result != 0) {
            angle = -angle;
        }

        //向量dx dy 绕某点旋转 得到新的向量dx dy
        double rotateX = (x - def.x) * Math.cos(-angle) - (y - def.y) * Math.sin(-angle) + def.x;
        double rotateY = (x - def.x) * Math.sin(-angle) + (y - def.y) * Math.cos(-angle) + def.y;
        //再计算出变换后的矩形中点 矩形中点再经过平移 计算出平移dx dy
        centerPointX = (Math.max(rotateX, def.x) - Math.min(rotateX, def.x)) / 2.0 + Math.min(rotateX, def.x);
        centerPointY = (Math.max(rotateY, def.y) - Math.min(rotateY, def.y)) / 2.0 + Math.min(rotateY, def.y);

        // The midpoint's shift once the rotation is undone carries only the change in length along
        // the old direction; e.g. pivot (0,0), old end (10,0), new end (20,0): angle 0, midpoint 5
        // to 10, offset (5,0).
        double offsetX = centerPointX - rectCenterX;
        double offsetY = centerPointY - rectCenterY;

        //dx dy 加上平移dx dy 再构造新的矩形 确保构造矩形四点 任一点都在区域内
        List<PointF> originalPoints = new ArrayList<>();
        for (PointF p : mPoints) {
            originalPoints.add(new PointF(p.x, p.y));
        }
        for (int i = 0; i < mPoints.size(); i++) {
            PointF rotatePoint = mPoints.get(i);

            // A NaN angle leaves every vertex in place while the endpoint move stays.
            if (!Double.isNaN(angle)) {
                PointF temp = new PointF(mPoints.get(i).x, mPoints.get(i).y);


                // Runs only for i equal to 0, before any vertex moves: if any vertex's target
                // would project past either end of the line, only the endpoint is put back and no
                // vertex changes.
                for (int j = 0; i == 0 && j < mPoints.size(); j++) {
                    double offRotateX = (mPoints.get(j).x + offsetX - def.x) * Math.cos(angle) - (mPoints.get(j).y + offsetY - def.y) * Math.sin(angle) + def.x;
                    double offRotateY = (mPoints.get(j).x + offsetX - def.x) * Math.sin(angle) + (mPoints.get(j).y + offsetY - def.y) * Math.cos(angle) + def.y;
                    PointF pointRotate = new PointF((float) offRotateX, (float) offRotateY);


                    if (isCrossed(mLinePoints.get(0), mLinePoints.get(1), pointRotate) || isCrossed(mLinePoints.get(1), mLinePoints.get(0), pointRotate)) {
                        mLinePoints.get(changePosition).x = change.x;
                        mLinePoints.get(changePosition).y = change.y;
                        return;
                    }
                }

                // Each vertex is shifted by the offset, then rotated by angle about the pivot copy
                // def.
                double newX = (mPoints.get(i).x + offsetX - def.x) * Math.cos(angle) - (mPoints.get(i).y + offsetY - def.y) * Math.sin(angle) + def.x;
                double newY = (mPoints.get(i).x + offsetX - def.x) * Math.sin(angle) + (mPoints.get(i).y + offsetY - def.y) * Math.cos(angle) + def.y;
                rotatePoint.x = (float) newX;
                rotatePoint.y = (float) newY;

                //判断线段点是否在区域内 在 则取原来值
                for (int j = 0; j < mLinePoints.size(); j++) {
                    if (inRect(mPoints, mLinePoints.get(j).x, mLinePoints.get(j).y)) {
                        mPoints.get(i).x = temp.x;
                        mPoints.get(i).y = temp.y;
                        // Vertices before i were already moved, so they return to the snapshot
                        // along with vertex i and the endpoint.
                        for (int k = 0; k < i; k++) {
                            mPoints.get(k).x = originalPoints.get(k).x;
                            mPoints.get(k).y = originalPoints.get(k).y;
                        }
                        mLinePoints.get(changePosition).x = change.x;
                        mLinePoints.get(changePosition).y = change.y;
                        return;
                    }
                }
                // Runs once per moved vertex, so the extremes end up referring to the moved
                // objects.
                updateBoundaryPoints();
            }
        }


    }

    /**
     * Clears the sticky index so the next updateLineAndPolygonPoint call uses the position it is
     * given.
     */
    public void resetPosition(){
        changePosition = -1;
    }

    /**
     * True only for a strict crossing: A and B must lie on opposite sides of CD and C and D on
     * opposite sides of AB; shared vertices, touching or collinear edges give a zero product and
     * don't count.
     */
    private boolean isIntersect(List<PointF> pointFS) {
        for (int i = 0; i < pointFS.size(); i++) {
            PointF pointA = pointFS.get(i);
            PointF pointB = pointFS.get((i + 1) % pointFS.size());
            for (int j = 1; j < pointFS.size(); j++) {
                PointF pointC = pointFS.get(j);
                PointF pointD;
                if (j == (pointFS.size() - 1)) {
                    pointD = pointFS.get(0);
                } else {
                    pointD = pointFS.get(j + 1);
                }
                if (((pointB.x - pointA.x) * (pointC.y - pointA.y) - (pointC.x - pointA.x) * (pointB.y - pointA.y))
                        * ((pointB.x - pointA.x) * (pointD.y - pointA.y) - (pointD.x - pointA.x) * (pointB.y - pointA.y)) < 0
                        &&
                        ((pointD.x - pointC.x) * (pointA.y - pointC.y) - (pointA.x - pointC.x) * (pointD.y - pointC.y))
                                * ((pointD.x - pointC.x) * (pointB.y - pointC.y) - (pointB.x - pointC.x) * (pointD.y - pointC.y)) < 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The edges count as inside: a shifted x of exactly 0 or width passes.
     */
    private boolean isNotWithinBounds(PointF pointF, float moveX, float moveY, int width, int height) {
        if (pointF.x + moveX < 0 || pointF.x + moveX > width) {
            return true;
        }

        if (pointF.y + moveY < 0 || pointF.y + moveY > height) {
            return true;
        }
        return false;
    }

    /**
     * 点是否在区域内
     */
    private boolean inRect(List<PointF> pointFS, float x, float y) {
        // Two points are treated as a segment with a 20 px tolerance; three or more use a ray cast
        // to the right, where an odd crossing count means inside; an empty list gives false.
        int num = 0;
        if (!pointFS.isEmpty()) {
            int total = pointFS.size();

            if (total == 2) {
                float xStart = pointFS.get(0).x;
                float xEnd = pointFS.get(1).x;
                float yStart = pointFS.get(0).y;
                float yEnd = pointFS.get(1).y;

                // Beyond the segment's x span only the x gap to the first point is measured, not
                // y.
                if (x < Math.min(xStart, xEnd) || x > Math.max(xStart, xEnd)) {
                    float dX = Math.abs(x - pointFS.get(0).x);
                    return dX < 20;
                }

                // Within the span the vertical gap to the line through both points decides.
                float sA = (yEnd - yStart) / (xEnd - xStart);
                float sB = yStart - sA * xStart;

                float d = Math.abs(y - (sA * x + sB));

                return d < 20;

            } else {
                // Example: square (0,0),(10,0),(10,10),(0,10) and point (5,5): only the edge at x
                // 10 gives x0 10 > 5, so num is 1 and the point is inside; the half-open y test
                // keeps a shared vertex from counting twice.
                for (int i = 0; i < total; i++) {
                    PointF pointA = pointFS.get(i);
                    PointF pointB = pointFS.get((i + 1) % total);
                    if (pointA.y == pointB.y) {//平行-跳过
                        continue;
                    }
                    if (y < Math.min(pointA.y, pointB.y)) {//点的纵坐标小于两点的纵坐标-跳过
                        continue;
                    }
                    if (y >= Math.max(pointA.y, pointB.y)) {//点的纵坐标不小于两点中较大的纵坐标-跳过
                        continue;
                    }
                    //得到两点一点的横坐标 (x0,y)
                    float x0 = (y - pointA.y) * (pointB.x - pointA.x) / (pointB.y - pointA.y) + pointA.x;

                    if (x0 > x) {
                        //如果x0>x则由射线与边的交点(x0,y)-分X方向-由(x,y)向(x0,y)有：向右的射线
                        num++;
                    }
                }
            }

        }

        return num % 2 == 1;
    }

    /**
     * Angle at pointFS between the direction away from interPoint and the direction to pointF;
     * under 90 degrees means pointF lies past pointFS, beyond that end of the segment. E.g.
     * interPoint (0,0), pointFS (10,0), pointF (15,3): dot 50 > 0, so true. A zero-length vector
     * gives NaN and so false.
     */
    private boolean isCrossed(PointF pointFS, PointF interPoint, PointF pointF) {
        double a1 = pointFS.x - interPoint.x;
        double a2 = pointFS.y - interPoint.y;
        double b1 = pointF.x - pointFS.x;
        double b2 = pointF.y - pointFS.y;

        double a = a1 * b1 + a2 * b2;
        double b = Math.sqrt(Math.pow(a1, 2) + Math.pow(a2, 2)) * Math.sqrt(Math.pow(b1, 2) + Math.pow(b2, 2));
        double anl = Math.acos(a / b);

        double angle = Math.toDegrees(anl);

        Logger.log(TAG, "isCrossed: angle : " + angle);

        return angle < 90;
    }

    /**
     * Rotates the midpoint and target by minus the segment angle and subtracts, giving target in a
     * frame centred on the midpoint with x along the segment; atan keeps that angle within
     * -π/2..π/2. E.g. start (0,0), end (10,0), target (5,7) gives (0,7).
     */
    private PointF toMidLineCoordinate(PointF start, PointF end, PointF target) {
        PointF midPoint = new PointF();
        PointF vector = new PointF();
        PointF dynamicVector = new PointF();
        midPoint.x = (start.x + end.x) / 2;
        midPoint.y = (start.y + end.y) / 2;

        double rota = 0;
        //中线角度
        if (start.x != end.x) {
            if (start.y == end.y) {
                rota = 0;
            } else {
                rota = Math.atan((start.y - end.y) / (start.x - end.x));
            }
        } else {
            rota = Math.PI / 2;
        }

        //中线 原点 到end dx dy向量
        vector.x = (float) (midPoint.x * Math.cos(-rota) - midPoint.y * Math.sin(-rota));
        vector.y = (float) (midPoint.x * Math.sin(-rota) + midPoint.y * Math.cos(-rota));

        dynamicVector.x = (float) (target.x * Math.cos(-rota) - target.y * Math.sin(-rota) - vector.x);
        dynamicVector.y = (float) (target.x * Math.sin(-rota) + target.y * Math.cos(-rota) - vector.y);

        Logger.log(TAG, "toMidLineCoordinate: x : " + dynamicVector
                + " y : " + dynamicVector.y);

        return dynamicVector;
    }

    private void setPoints() {
        updateBoundaryPoints();
    }

    /**
     * Index of the line endpoint being dragged across calls, -1 for none; set by
     * updateLineAndPolygonPoint and cleared by resetPosition.
     */
    private int changePosition = -1;

    /**
     * Moves one vertex or line endpoint in place; with no line present the move is taken without
     * checks.
     */
    void updatePoint(float x, float y, final int position, boolean isLinePoint) {
        List<PointF> pointFS;
        if (isLinePoint) {
            pointFS = mLinePoints;
        } else {
            pointFS = mPoints;
        }
        // Refuses a target that projects past either end of the line, tested from each endpoint
        // toward the next.
        if (mLinePoints.size() > 0) {
            for (int i = 0; i < mLinePoints.size(); i++) {
                if (!isCrossed(mLinePoints.get(i), mLinePoints.get((i + 1) % mLinePoints.size()), new PointF(x, y))) {
                    continue;
                }

                return;
            }
        }


        float preX = pointFS.get(position).x;
        float preY = pointFS.get(position).y;

        pointFS.get(position).x = x;
        pointFS.get(position).y = y;

        if (mLinePoints.size() > 0) {
            PointF midDynamic = toMidLineCoordinate(mLinePoints.get(0), mLinePoints.get(1), pointFS.get(position));
            // A polygon point within 120 px of either midline axis is put back.
            if (!isLinePoint && (Math.abs(midDynamic.x) < 120
                    || Math.abs(midDynamic.y) < 120)) {
                pointFS.get(position).x = preX;
                pointFS.get(position).y = preY;
                return;
            }

            // Any move that would leave a line endpoint inside the polygon is put back.
            for (int i = 0; i < mLinePoints.size(); i++) {
                if (inRect(mPoints, mLinePoints.get(i).x, mLinePoints.get(i).y)) {
                    pointFS.get(position).x = preX;
                    pointFS.get(position).y = preY;
                    break;
                }
            }
        }

        // Runs after that revert too, unlike the early returns.
        updateBoundaryPoints();
    }

    /**
     * Sets an endpoint with no checks and no refresh of the extremes.
     */
    public void updateLinePoint(float x, float y, int pos){
        mLinePoints.get(pos).x = x;
        mLinePoints.get(pos).y = y;
    }


    /**
     * Replaces each extreme by pointF itself when it lies further out; smaller y counts as top and
     * larger y goes to mButtonPoint. All four extremes must already be non-null.
     */
    public void updateBoundaryPoints(PointF pointF, int index) {
        if (mLeftPoint.x > pointF.x) {
            mLeftPoint = pointF;
        }

        if (mRightPoint.x < pointF.x) {
            mRightPoint = pointF;
        }

        if (mTopPoint.y > pointF.y) {
            mTopPoint = pointF;
        }

        if (mButtonPoint.y < pointF.y) {
            mButtonPoint = pointF;
        }
    }

    /**
     * Seeds all four extremes with the first vertex, or the first line point when there are no
     * vertices, then widens them over both lists; with both lists empty the previous extremes
     * stay.
     */
    private void updateBoundaryPoints() {
        if (mPoints.size() > 0) {
            mLeftPoint = mPoints.get(0);
            mRightPoint = mPoints.get(0);
            mTopPoint = mPoints.get(0);
            mButtonPoint = mPoints.get(0);
        } else if (mLinePoints.size() > 0) {
            mLeftPoint = mLinePoints.get(0);
            mRightPoint = mLinePoints.get(0);
            mTopPoint = mLinePoints.get(0);
            mButtonPoint = mLinePoints.get(0);
        }

        for (int i = 0; i < mPoints.size(); i++) {
            updateBoundaryPoints(mPoints.get(i), i);
        }

        for (int i = 0; i < mLinePoints.size(); i++) {
            updateBoundaryPoints(mLinePoints.get(i), i);
        }
    }


    /**
     * Returns the live list, so edits through it change this polygon without refreshing the
     * extremes.
     */
    public List<PointF> getPoints() {
        return mPoints;
    }

    public List<PointF> getLinePoints() {
        return mLinePoints;
    }

    public PointF getLeftPoint() {
        return mLeftPoint;
    }

    public void setRuleDirection(String mRuleDirection) {
        this.mRuleDirection = mRuleDirection;
    }

    public PointF getRightPoint() {
        return mRightPoint;
    }

    public PointF getTopPoint() {
        return mTopPoint;
    }

    public PointF getButtonPoint() {
        return mButtonPoint;
    }

    public String getRuleDirection() {
        return mRuleDirection;
    }

    public String getRuleNum() {
        return mRuleNum;
    }

    public static final Creator<Polygon> CREATOR = new Creator<Polygon>() {
        @Override
        public Polygon createFromParcel(Parcel in) {
            return new Polygon(in);
        }

        @Override
        public Polygon[] newArray(int size) {
            return new Polygon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order must match Polygon(Parcel); the drag state fields are not written.
        dest.writeTypedList(mPoints);
        dest.writeTypedList(mLinePoints);
        dest.writeString(mRuleDirection);
        dest.writeString(mRuleNum);
        dest.writeParcelable(mLeftPoint, flags);
        dest.writeParcelable(mRightPoint, flags);
        dest.writeParcelable(mTopPoint, flags);
        dest.writeParcelable(mButtonPoint, flags);
    }
}
