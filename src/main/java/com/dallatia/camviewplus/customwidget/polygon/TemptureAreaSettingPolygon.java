/*
 * Models an editable polygon (mPoints) plus a two-point rule line (mLinePoints) on a bounded
 * canvas, and keeps the two from overlapping. Dragging a polygon vertex goes through updatePoint.
 * That method rejects a position that lies past either end of the line, lies within 120 of the
 * line's midpoint frame, or encloses a line point. Dragging a line endpoint goes through
 * updateLineAndPolygonPoint, which moves the endpoint, rotates and shifts the whole polygon about
 * the opposite endpoint, and rolls back on any violation. Both paths rebuild the four
 * extreme-point references. changePosition, isFirst and isAcuteAngle carry state across successive
 * drag calls, and mOriginalAngle is read on the first line drag; left at 0 it makes
 * isInSameInterval return false at once.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import AppLog.Logger;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TemptureAreaSettingPolygon implements Parcelable {
    private static String TAG = "Polygon";
    /**
     * Polygon vertices, edited in place; the boundary fields and callers of getPoints hold
     * references to these same PointF objects.
     */
    private List<PointF> mPoints = new ArrayList<>();
    /**
     * Rule line endpoints; updatePoint and updateLineAndPolygonPoint read indices 0 and 1, so a
     * non-empty list needs at least two points.
     */
    private List<PointF> mLinePoints = new ArrayList<>();
    private String mRuleDirection;
    /**
     * Extreme points hold references, not copies: smallest x, largest x, smallest y (mTopPoint)
     * and largest y (mButtonPoint), taken over both lists.
     */
    private PointF mLeftPoint;
    private PointF mRightPoint;
    private PointF mTopPoint;
    private PointF mButtonPoint;
    /**
     * Line endpoint index locked for the current drag, or -1 when no drag is active; once set it
     * overrides the position passed to updateLineAndPolygonPoint.
     */
    private int changePosition = -1;
    /**
     * Line angle in degrees from setOriginalAngle, in (-180, 180].
     */
    private double mOriginalAngle;
    /**
     * Stays true only while the line angle stays in the same quadrant band as mOriginalAngle; once
     * false, nothing in this class sets it back to true.
     */
    private boolean isFirst = true;
    private boolean isAcuteAngle = false;

    public TemptureAreaSettingPolygon(List<PointF> points, List<PointF> linePoints, String ruleDirection) {
        mPoints = points;
        mLinePoints = linePoints;
        mRuleDirection = ruleDirection;
        updateBoundaryPoints();
    }

    public TemptureAreaSettingPolygon(List<PointF> points, String ruleDirection) {
        mPoints = points;
        mRuleDirection = ruleDirection;
        updateBoundaryPoints();
    }

    private double getMidPoint(float p1, float p2) {
        // Min plus half the span, which equals (p1 + p2) / 2; for 2 and 10 it gives 4 + 2 = 6.
        return (Math.max(p1, p2) - Math.min(p1, p2)) / 2 + Math.min(p1, p2);
    }

    /**
     * With two points the list is treated as a segment with a 20-unit tolerance; otherwise it is
     * treated as a closed polygon. An empty list or a single point gives n = 0, so the result is
     * false.
     */
    private boolean inRect(List<PointF> points, float x, float y) {
        int n = 0;
        if (!points.isEmpty()) {
            final int size = points.size();

            if (size == 2) {
                float xPointA = points.get(0).x;
                float xPointB = points.get(1).x;
                float yPointA = points.get(0).y;
                float yPointB = points.get(1).y;
                // Outside the segment's x span only the distance to the first point's x is
                // checked; inside the span the distance is measured vertically from the line y =
                // kx + cb.
                if (x < Math.min(xPointA, xPointB) || x > Math.max(xPointA, xPointB)) {
                    if (Math.abs(x - xPointA) < 20f) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    float k = (yPointB - yPointA) / (xPointB - xPointA);
                    float cb = yPointA - xPointA * k;
                    if (Math.abs((k * x + cb) - y) < 20) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            // Ray casting: count edge crossings to the right of the point
            PointF p1;
            PointF p2;
            for (int i = 0; i < size; i++) {
                p1 = points.get(i);
                p2 = points.get((i + 1) % size);
                // Horizontal edges are skipped, and the half-open y range [min, max) keeps a
                // vertex shared by two edges from being counted twice.
                if (p1.y == p2.y || y < Math.min(p1.y, p2.y) || y >= Math.max(p1.y, p2.y)) {
                    continue;
                }
                float xt = (y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x;
                if (xt > x) {
                    n++;
                }
            }
        }
        return n % 2 == 1;
    }

    /**
     * Returns true when C lies beyond A on the side away from B, that is when the dot product of
     * (A - B) and (C - A) is positive. For A = (0,0), B = (-10,0) and C = (5,3) the dot product is
     * 50, the angle is about 31 degrees, and the result is true. If C equals A the cosine is NaN,
     * and the result is false.
     */
    private boolean isCrossed(PointF pointA, PointF pointB, PointF pointC) {
        double dist1 = (pointA.x - pointB.x);
        double dist2 = (pointA.y - pointB.y);
        double dist3 = (pointC.x - pointA.x);
        double dist4 = (pointC.y - pointA.y);
        double theoB = (dist1 * dist3) + (dist2 * dist4);
        double Lab = Math.sqrt(Math.pow(dist1, 2) + Math.pow(dist2, 2));
        double Lbc = Math.sqrt(Math.pow(dist3, 2) + Math.pow(dist4, 2));
        double cosB = theoB / (Lab * Lbc);
        double angleAbc = Math.toDegrees(Math.acos(cosB));
        Logger.debug(TAG, "isCrossed: angle : " + angleAbc);
        return angleAbc < 90;
    }

    /**
     * Matches by absolute value, so 45 and -30 match but 45 and 120 do not; an angle of exactly 0,
     * 90 or 180 never matches.
     */
    private boolean isInSameInterval(double angle1, double angle2) {
        if (Math.abs(angle1) > 0 && Math.abs(angle1) < 90) {
            return Math.abs(angle2) > 0 && Math.abs(angle2) < 90;
        } else if (Math.abs(angle1) > 90 && Math.abs(angle1) < 180) {
            return Math.abs(angle2) > 90 && Math.abs(angle2) < 180;
        } else {
            return false;
        }
    }

    /**
     * Each edge AB is tested against each edge CD starting at index 1 or later. The test needs C
     * and D strictly on opposite sides of AB, and A and B strictly on opposite sides of CD.
     * Adjacent edges share a vertex and give a zero product, so they never count.
     */
    private boolean isIntersect(List<PointF> mPoints) {
        int size = mPoints.size();
        for (int i = 0; i < size; i++) {
            PointF A = mPoints.get(i);
            PointF B = mPoints.get((i + 1) % size);
            for (int j = 1; j < size; j++) {
                PointF C;
                PointF D;
                if (j == mPoints.size() - 1) {
                    C = mPoints.get(j);
                    D = mPoints.get(0);
                } else {
                    C = mPoints.get(j);
                    D = mPoints.get(j + 1);
                }

                if ((((B.x - A.x) * (C.y - A.y) - (C.x - A.x) * (B.y - A.y)) * ((B.x - A.x) * (D.y - A.y) - (D.x - A.x) * (B.y - A.y)) < 0) &&
                        (((D.x - C.x) * (A.y - C.y) - (A.x - C.x) * (D.y - C.y)) * ((D.x - C.x) * (B.y - C.y) - (B.x - C.x) * (D.y - C.y)) < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the point shifted by the delta leaves [0, width] x [0, height]; lying exactly on
     * an edge is allowed.
     */
    private boolean isNotWithinBounds(PointF point, float distanceX, float distanceY, int width, int height) {
        return point.x + distanceX < 0 || point.x + distanceX > width
                || point.y + distanceY < 0 || point.y + distanceY > height;
    }

    private void setPoints() {
        updateBoundaryPoints();
    }

    /**
     * Returns mPoint in a frame centred on the segment's midpoint, with x along the segment and y
     * across it. For (0,0) to (200,0), alpha is 0 and the midpoint is (100,0), so (100,150) maps
     * to (0,150). atan keeps alpha in (-pi/2, pi/2), and a vertical segment uses pi/2.
     */
    private PointF toMidLineCoordinate(PointF points1, PointF points2, PointF mPoint) {
        PointF points = new PointF();
        PointF points_mid = new PointF();
        PointF points_newCo = new PointF();
        points.x = (points1.x + points2.x) / 2;
        points.y = (points1.y + points2.y) / 2;
        double alpha = 0.0;
        if (points1.x != points2.x) {
            if (points1.y != points2.y) {
                alpha = Math.atan((points1.y - points2.y) / (points1.x - points2.x));
            }
        } else {
            alpha = Math.PI / 2;
        }
        points_mid.x = (float) (points.x * Math.cos(-alpha) - points.y * Math.sin(-alpha));
        points_mid.y = (float) (points.x * Math.sin(-alpha) + points.y * Math.cos(-alpha));

        points_newCo.x = (float) (mPoint.x * Math.cos(-alpha) - mPoint.y * Math.sin(-alpha) - points_mid.x);
        points_newCo.y = (float) (mPoint.x * Math.sin(-alpha) + mPoint.y * Math.cos(-alpha) - points_mid.y);
        Logger.debug(TAG, "toMidLineCoordinate: x : " + points_newCo + " y : " + points_newCo.y);
        return points_newCo;
    }

    /**
     * Requires the four boundary fields to be non-null already. The comparisons are strict, so on
     * a tie the earlier point is kept.
     */
    public void updateBoundaryPoints(PointF point, int index) {
        if (mLeftPoint.x > point.x) {
            mLeftPoint = point;
        }
        if (mRightPoint.x < point.x) {
            mRightPoint = point;
        }
        if (mTopPoint.y > point.y) {
            mTopPoint = point;
        }
        if (mButtonPoint.y < point.y) {
            mButtonPoint = point;
        }
    }

    /**
     * Resets all four extremes to the first vertex, then widens them over both lists. With no
     * vertices, the line points are ignored and the fields keep their previous values.
     */
    private void updateBoundaryPoints() {
        if (mPoints.size() > 0) {
            //init
            PointF oriPoint = mPoints.get(0);
            mRightPoint = oriPoint;
            mLeftPoint = oriPoint;
            mTopPoint = oriPoint;
            mButtonPoint = oriPoint;
            for (int i = 0; i < mPoints.size(); i++) {
                updateBoundaryPoints(mPoints.get(i), i);
            }

            for (int i = 0; i < mLinePoints.size(); i++) {
                updateBoundaryPoints(mLinePoints.get(i), i);
            }
        }
    }

    public PointF getButtonPoint() {
        return mButtonPoint;
    }

    public PointF getLeftPoint() {
        return mLeftPoint;
    }

    /**
     * Returns the live list, so changes a caller makes bypass every check here.
     */
    public List<PointF> getLinePoints() {
        return mLinePoints;
    }

    public List<PointF> getPoints() {
        return mPoints;
    }

    public PointF getRightPoint() {
        return mRightPoint;
    }

    public String getRuleDirection() {
        return mRuleDirection;
    }

    public PointF getTopPoint() {
        return mTopPoint;
    }

    /**
     * Ends the endpoint lock, so the next line drag uses the position it is given.
     */
    public void resetPosition() {
        changePosition = -1;
    }

    public void setOriginalAngle(List<PointF> linePoints) {
        float line1lengthX = linePoints.get(0).x - linePoints.get(1).x;
        float line1lengthY = linePoints.get(0).y - linePoints.get(1).y;
        // Angle of the vector from point 1 to point 0; for (0,0) and (10,10) this is
        // atan2(-10,-10), which is -135.
        mOriginalAngle = Math.atan2(line1lengthY, line1lengthX) * 180 / Math.PI;
    }

    public void setRuleDirection(String ruleDirection) {
        mRuleDirection = ruleDirection;
    }

    public void updateLineAndPolygonPoint(float newX, float newY, int position, int maxWidth, int maxHeight) {
        // Once a drag has locked an endpoint, later calls keep moving that slot even if the caller
        // passes the other index.
        if (changePosition != -1 && position != changePosition) {
            position = changePosition;
        }
        PointF start;
        if (position == 0) {
            // The pivot is the opposite endpoint: the last point when dragging index 0, otherwise
            // the first.
            start = mLinePoints.get(mLinePoints.size() - 1);
        } else {
            start = mLinePoints.get(0);
        }

        // These copies keep the pre-move coordinates for the pivot and for rollback, because the
        // endpoint swap below rewrites the shared PointF objects.
        PointF start_copy = new PointF(start.x, start.y);
        PointF point = mLinePoints.get(position);
        PointF point_copy = new PointF(mLinePoints.get(position).x, mLinePoints.get(position).y);
        double x0 = getMidPoint(point.x, start.x);
        double y0 = getMidPoint(point.y, start.y);

        float x1 = point.x - start.x;
        float y1 = point.y - start.y;

        float x3 = newX - start.x;
        float y3 = newY - start.y;

        float dx = newX - point.x;
        float dy = newY - point.y;

        float line1lengthX = mLinePoints.get(0).x - mLinePoints.get(1).x;
        float line1lengthY = mLinePoints.get(0).y - mLinePoints.get(1).y;

        double value2 = Math.atan2(line1lengthY, line1lengthX) * 180 / Math.PI;

        // A jump larger than 50 on either axis is dropped before any state changes.
        if (Math.abs(dx) > 50 || Math.abs(dy) > 50) {
            return;
        }

        // While the angle stays in the original band, isAcuteAngle tracks whether the original
        // angle is below 90 degrees in absolute value.
        if (isFirst) {
            isFirst = isInSameInterval(mOriginalAngle, value2);
            isAcuteAngle = Math.abs(mOriginalAngle) < 90;
        }

        // Angle in [0, pi] between pivot-to-old and pivot-to-new. With pivot (0,0), old (100,0)
        // and new (100,10), cos is about 0.995, giving roughly 0.0997 rad. It is NaN if either
        // vector has zero length.
        double theoB = x1 * x3 + y1 * y3;
        double cosB = theoB / Math.sqrt((Math.abs(x1 * x1) + Math.abs(y1 * y1)) * (Math.abs(x3 * x3) + Math.abs(y3 * y3)));
        double angleAbc = Math.acos(cosB);

        //Confirm position
        float translationX = point.x - start_copy.x;
        float translationY = point.y - start_copy.y;
        // Sign of the cross product of pivot-to-old with the drag delta. In the example above this
        // is 100*10 - 0 = 1000, which is positive, so the angle is not negated.
        boolean isClockwise = (translationX * (newY - point.y) - translationY * (newX - point.x)) < 0;
        // The new endpoint may not land inside the polygon, the endpoint may not leave the canvas,
        // and no vertex may leave the canvas when shifted by the same delta.
        if (inRect(mPoints, newX, newY)) {
            return;
        }
        if (isNotWithinBounds(mLinePoints.get(position), dx, dy, maxWidth, maxHeight)) {
            return;
        }

        for (int i = 0; i < mPoints.size(); i++) {
            if (isNotWithinBounds(mPoints.get(i), dx, dy, maxWidth, maxHeight)) {
                return;
            }
        }

        // The endpoint is committed here; every later rejection must restore it from point_copy.
        mLinePoints.get(position).x = newX;
        mLinePoints.get(position).y = newY;

        if (!isFirst) {
            // The endpoint coordinates are swapped and pi is added to the rotation. The dragged
            // coordinates now sit in the other slot, so changePosition follows them, and
            // isAcuteAngle is cleared so that further calls take the else branch unless value2 is
            // acute.
            if ((Math.abs(value2) < 90 || isAcuteAngle)) {
                isAcuteAngle = false;
                isFirst = false;
                angleAbc += Math.PI;
                // Swap the two line end points
                PointF temp = new PointF(mLinePoints.get(1).x, mLinePoints.get(1).y);
                mLinePoints.get(1).x = mLinePoints.get(0).x;
                mLinePoints.get(1).y = mLinePoints.get(0).y;
                mLinePoints.get(0).x = temp.x;
                mLinePoints.get(0).y = temp.y;
                changePosition = position == 0 ? 1 : 0;
            } else {
                changePosition = position;
            }
        } else {
            changePosition = position;
        }

        if (isClockwise) {
            angleAbc = -angleAbc;
        }

        // The new point is rotated back about the pivot by the signed angle. The midpoint of the
        // result and the pivot, minus the old line midpoint (x0, y0), gives the translation
        // applied to every vertex before it is rotated by angleAbc about the pivot.
        double x = (newX - start_copy.x) * Math.cos(-angleAbc) - (newY - start_copy.y) * Math.sin(-angleAbc) + start_copy.x;
        double y = (newX - start_copy.x) * Math.sin(-angleAbc) + (newY - start_copy.y) * Math.cos(-angleAbc) + start_copy.y;
        //new point
        double midPointX = (Math.max(x, start_copy.x) - Math.min(x, start_copy.x)) / 2 + Math.min(x, start_copy.x);
        double midPointY = (Math.max(y, start_copy.y) - Math.min(y, start_copy.y)) / 2 + Math.min(y, start_copy.y);

        double x_y_change_midX = midPointX - x0;
        double x_y_change_midY = midPointY - y0;
        // Snapshot used to undo vertices already moved in this call.
        List<PointF> originalPoints = new ArrayList<>();
        for (PointF p : mPoints) {
            originalPoints.add(new PointF(p.x, p.y));
        }
        for (int i = 0; i < mPoints.size(); i++) {
            PointF pointss = mPoints.get(i);
            // With a NaN angle the polygon is left as it is, but the endpoint move and the lock
            // stay in place.
            if (!Double.isNaN(angleAbc)) {
                PointF pointFCopy = new PointF(mPoints.get(i).x, mPoints.get(i).y);
                // Runs only when i is 0: every vertex is transformed up front, and if any would
                // project beyond either end of the line, the endpoint is restored and the call
                // returns before any vertex has changed.
                for (int j = 0; i == 0 && j < mPoints.size(); j++) {
                    PointF pointCopy1 = new PointF();
                    pointCopy1.x = (float) ((mPoints.get(j).x + x_y_change_midX - start_copy.x) * Math.cos(angleAbc) - (mPoints.get(j).y + x_y_change_midY - start_copy.y) * Math.sin(angleAbc) + start_copy.x);
                    pointCopy1.y = (float) ((mPoints.get(j).x + x_y_change_midX - start_copy.x) * Math.sin(angleAbc) + (mPoints.get(j).y + x_y_change_midY - start_copy.y) * Math.cos(angleAbc) + start_copy.y);
                    if (isCrossed(this.mLinePoints.get(0), this.mLinePoints.get(1), pointCopy1)
                            || isCrossed(this.mLinePoints.get(1), this.mLinePoints.get(0), pointCopy1)) {
                        mLinePoints.get(changePosition).x = point_copy.x;
                        mLinePoints.get(changePosition).y = point_copy.y;
                        return;
                    }
                }
                PointF pointCopy = new PointF();
                pointCopy.x = (float) ((pointss.x + x_y_change_midX - start_copy.x) * Math.cos(angleAbc) - (pointss.y + x_y_change_midY - start_copy.y) * Math.sin(angleAbc) + start_copy.x);
                pointCopy.y = (float) ((pointss.x + x_y_change_midX - start_copy.x) * Math.sin(angleAbc) + (pointss.y + x_y_change_midY - start_copy.y) * Math.cos(angleAbc) + start_copy.y);
                // Vertices are moved one at a time, so the inside test below runs on a partly
                // moved polygon.
                mPoints.get(i).x = pointCopy.x;
                mPoints.get(i).y = pointCopy.y;
                for (int j = 0; j < mLinePoints.size(); j++) {
                    if (inRect(mPoints, mLinePoints.get(j).x, mLinePoints.get(j).y)) {
                        mPoints.get(i).x = pointFCopy.x;
                        mPoints.get(i).y = pointFCopy.y;
                        // Vertices after i have not been touched yet, so restoring indices 0 to i
                        // returns the polygon to its snapshot.
                        for (int k = 0; k < i; k++) {
                            mPoints.get(k).x = originalPoints.get(k).x;
                            mPoints.get(k).y = originalPoints.get(k).y;
                        }

                        mLinePoints.get(changePosition).x = point_copy.x;
                        mLinePoints.get(changePosition).y = point_copy.y;
                        return;
                    }
                }
                // Extremes are rebuilt after each vertex, because the moved points may no longer
                // be the extremes.
                setPoints();
            }
        }
    }

    /**
     * Sets the coordinates with no bounds, crossing or inside checks and no boundary rebuild; an
     * extreme that is not the moved point stays stale until the next rebuild.
     */
    public void updateLinePoint(float newX, float newY, int position) {
        mLinePoints.get(position).x = newX;
        mLinePoints.get(position).y = newY;
    }

    void updatePoint(float x, float y, int position) {
        /*点 和线 关系*/
        if (mLinePoints.size() > 0) {
            // With two line points this checks the pairs (0,1) and (1,0), so the vertex must
            // project onto the segment between the endpoints.
            for (int i = 0; i < mLinePoints.size(); i++) {
                PointF pointA = mLinePoints.get(i);
                PointF pointB = mLinePoints.get((i + 1) % mLinePoints.size());
                PointF pointC = new PointF(x, y);
                if (isCrossed(pointA, pointB, pointC)) {
                    return;
                }
            }
        }

        float originalX = mPoints.get(position).x;
        float originalY = mPoints.get(position).y;

        mPoints.get(position).x = x;
        mPoints.get(position).y = y;

        if (mLinePoints.size() > 0) {
            PointF newPoint = toMidLineCoordinate(mLinePoints.get(0), mLinePoints.get(1), mPoints.get(position));
            // The vertex is rejected unless it is at least 120 from the midpoint along the line
            // and also at least 120 from the line itself.
            if (Math.abs(newPoint.x) < 120 || Math.abs(newPoint.y) < 120) {
                mPoints.get(position).x = originalX;
                mPoints.get(position).y = originalY;
                return;
            }

            for (int i = 0; i < mLinePoints.size(); i++) {
                // Moving a vertex can make the polygon enclose a line point; that reverts the
                // vertex, but the boundaries are still rebuilt below.
                if (inRect(mPoints, mLinePoints.get(i).x, mLinePoints.get(i).y)) {
                    mPoints.get(position).x = originalX;
                    mPoints.get(position).y = originalY;
                    break;
                }
            }
        }
        // Runs after every path that does not return early, including the case with no line
        // points, where the vertex moves with no checks.
        updateBoundaryPoints();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor. The drag state
        // (changePosition, mOriginalAngle, isFirst, isAcuteAngle) is not written, so a restored
        // object starts from the field initializers.
        dest.writeTypedList(mPoints);
        dest.writeTypedList(mLinePoints);
        dest.writeString(mRuleDirection);
        dest.writeParcelable(mLeftPoint, flags);
        dest.writeParcelable(mRightPoint, flags);
        dest.writeParcelable(mTopPoint, flags);
        dest.writeParcelable(mButtonPoint, flags);
    }

    public static final Creator<TemptureAreaSettingPolygon> CREATOR = new Creator<TemptureAreaSettingPolygon>() {
        @Override
        public TemptureAreaSettingPolygon createFromParcel(Parcel in) {
            return new TemptureAreaSettingPolygon(in);
        }

        @Override
        public TemptureAreaSettingPolygon[] newArray(int size) {
            return new TemptureAreaSettingPolygon[size];
        }
    };

    /**
     * The boundary points are read as separate PointF instances, so they no longer share identity
     * with list entries until updateBoundaryPoints runs again.
     */
    protected TemptureAreaSettingPolygon(Parcel in) {
        mPoints = in.createTypedArrayList(PointF.CREATOR);
        mLinePoints = in.createTypedArrayList(PointF.CREATOR);
        mRuleDirection = in.readString();
        mLeftPoint = in.readParcelable(PointF.class.getClassLoader());
        mRightPoint = in.readParcelable(PointF.class.getClassLoader());
        mTopPoint = in.readParcelable(PointF.class.getClassLoader());
        mButtonPoint = in.readParcelable(PointF.class.getClassLoader());
    }
}
