/*
 * Static geometry helpers for shapes given as PointF lists: winding direction, side of a line,
 * strict edge crossings, touch hit tests for points, segments and polygons, all-zero checks and
 * deep copies of Polygon lists. The helpers keep no state between calls.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.PointF;

import com.blankj.utilcode.util.CloneUtils;

import java.util.ArrayList;
import java.util.List;

public class PolygonUtil {

    /**
     * Takes the cross product of each edge with the next, wrapping around; negative adds one and
     * zero or positive subtracts one, so true means most turns are negative. E.g.
     * (0,0),(10,0),(0,10): the first turn is 10*10 - 0 = 100, and every turn is positive, so
     * false; an empty list gives false.
     */
    public static boolean polygonDirection(List<PointF> pointFS) {
        int spinCount = 0;
        for (int i = 0; i < pointFS.size(); i++) {
            int index1, index2;
            int nextIndex = (i + 1) % pointFS.size();
            int nextNextIndex = (i + 2) % pointFS.size();
            index1 = i;
            index2 = nextIndex;
            float dx1 = pointFS.get(index2).x - pointFS.get(index1).x;
            float dy1 = pointFS.get(index2).y - pointFS.get(index1).y;
            index1 = nextIndex;
            index2 = nextNextIndex;
            float dx2 = pointFS.get(index2).x - pointFS.get(index1).x;
            float dy2 = pointFS.get(index2).y - pointFS.get(index1).y;

            if (dx1 * dy2 - dy1 * dx2 < 0) {
                spinCount += 1;
                //判定为逆时针方向...
            } else {
                spinCount -= 1;
                //判定为顺时针方向...
            }
        }

        return spinCount > 0;
    }

    /**
     * Counts points strictly on the positive side of the line from point 0 to point 1 and is false
     * only when that count equals half the size, rounded down; e.g. 2 of 4 gives false, 3 of 4
     * true. Points on the line don't count, and an empty list gives false.
     */
    public static boolean crossProduct(List<PointF> pointFS, List<PointF> linePoints) {
        int left = 0;
        if (pointFS.size() > 0) {
            for (int i = 0; i < pointFS.size(); i++) {
                if ((pointFS.get(i).x - linePoints.get(0).x) * (linePoints.get(1).y - linePoints.get(0).y) -
                        (pointFS.get(i).y - linePoints.get(0).y) * (linePoints.get(1).x - linePoints.get(0).x) > 0) {
                    left++;
                }
            }
        }


        return left != (pointFS.size() / 2);
    }

    /**
     * Same strict crossing test as in Polygon: opposite-side products must both be negative, so
     * shared vertices and collinear touches give false.
     */
    public static boolean isIntersect(List<PointF> pointFS) {
        for (int i = 0; i < pointFS.size(); i++) {
            PointF pointA = pointFS.get(i);
            PointF pointB;
            if (i == pointFS.size() - 1) {
                pointB = pointFS.get(0);
            } else {
                pointB = pointFS.get(i + 1);
            }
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
     * Builds a new list with one CloneUtils.deepClone result per source polygon, in the same
     * order.
     */
    public static List<Polygon> deepCloneList(List<Polygon> sourceList) {
        List<Polygon> cloneList = new ArrayList<>();
        for (Polygon polygon : sourceList) {
            Polygon clonePolygon = CloneUtils.deepClone(polygon, Polygon.class);
            cloneList.add(clonePolygon);
        }
        return cloneList;
    }

    /**
     * 全部为零点
     */
    public static boolean AreAllPointsZero(List<PointF> pointFS) {
        for (PointF point :
                pointFS) {
            if (point.x != 0 || point.y != 0) {
                return false;
            }
        }

        return true;
    }

    public static boolean allZero(List<PointF> list) {
        for (PointF point :
                list) {
            if (point.x != 0 || point.y != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the first index whose point lies strictly within 26 px on both axes, so earlier
     * points win on overlap; null, empty or no hit gives -1. E.g. point (100,100): touch (125,80)
     * hits, (126,100) misses.
     */
    public static int getCurrentPointIndex(List<PointF> pointFS, float x, float y) {
        int result = -1;
        if (null != pointFS && pointFS.size() > 0) {
            for (int i = 0; i < pointFS.size(); i++) {
                PointF pointF = pointFS.get(i);
                if (isPointRange(pointF.x, pointF.y, x, y)) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }


    private static boolean isPointRange(float px, float py, float x, float y) {
        return x > px - 26 && x < px + 26 && y > py - 26 && y < py + 26;
    }

    /**
     * 点是否在区域内
     */
    public static boolean isDragged(List<PointF> pointFS, float x, float y) {
        int num = 0;
        if (null != pointFS && pointFS.size() > 0) {
            int total = pointFS.size();

            if (total == 2) {
                float xStart = pointFS.get(0).x;
                float xEnd = pointFS.get(1).x;
                float yStart = pointFS.get(0).y;
                float yEnd = pointFS.get(1).y;

                if (x < Math.min(xStart, xEnd) || x > Math.max(xStart, xEnd)) {
                    float dX = Math.abs(x - pointFS.get(0).x);
                    // Beyond the x span, x must lie within 20 of the first point and y within 20
                    // of the segment's y range.
                    return dX < 20 && y > Math.min(yStart, yEnd) - 20 && y < Math.max(yStart, yEnd) + 20;
                }

                // A vertical segment needs only y inside its range widened by 20, which keeps the
                // slope below from dividing by zero.
                if (xEnd == xStart) {
                    return y > Math.min(yStart, yEnd) - 20 && y < Math.max(yStart, yEnd) + 20;
                }

                double sA = (yEnd - yStart) / (xEnd - xStart);
                double sB = yStart - sA * xStart;

                double d = Math.abs(y - (sA * x + sB));

                return d < 20;

            } else {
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

}
