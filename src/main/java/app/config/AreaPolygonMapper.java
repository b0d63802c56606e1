/*
 * The constructor must read the device space before mapping any rule, because point() multiplies
 * by scaleX and scaleY. Each non-null rule then gives exactly one polygon, in the rule map's
 * iteration order, taking its rectangle first, else its line, else its point. getPolygons returns
 * the mapper's own list, not a copy.
 */
package app.config;

import android.graphics.PointF;

import com.dallatia.camviewplus.customwidget.polygon.TemptureAreaSettingPolygon;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the rules of an area page (keyed by rule type: a point, a line or a rectangle) into the
 * shapes the area view draws, in the view's 704 x 576 space. The device's coordinate space is read
 * from the first range that gives a line or rectangle maximum; without one it is 704 x 576 too.
 * A rule without a shape gives an empty one: the view keeps it as the free slot that its Add fills.
 */
public class AreaPolygonMapper {
    /**
     * Device coordinates are multiplied by these sizes over the device maximum: a device maximum
     * of 1920 x 1080 gives scales of 704/1920 ≈ 0.367 and 576/1080 ≈ 0.533.
     */
    private static final int VIEW_WIDTH = 704;
    private static final int VIEW_HEIGHT = 576;

    private final List<TemptureAreaSettingPolygon> polygons = new ArrayList<>();
    /**
     * These stay 1 when no range gives a usable maximum, so rule coordinates are then drawn
     * unchanged.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;

    public AreaPolygonMapper(Map<String, RuleInfo> ruleInfoMap, Map<String, RuleInfoRange.RuleNumber> ruleInfoRangeMap) {
        // This runs first because point() below reads the scales it sets.
        readDeviceSpace(ruleInfoRangeMap);
        if (ruleInfoMap == null) {
            return;
        }
        for (RuleInfo ruleInfo : ruleInfoMap.values()) {
            if (ruleInfo == null) {
                continue;
            }
            List<PointF> points = new ArrayList<>();
            List<PointF> linePoints = new ArrayList<>();
            RuleInfo.RuleRect rect = ruleInfo.getRuleRect();
            RuleInfo.RuleLine line = ruleInfo.getRuleLine();
            RuleInfo.RulePoint point = ruleInfo.getRulePoint();
            // A rectangle needs all four values and a positive width or height; a zero-size
            // rectangle falls through to the line and point checks.
            if (rect != null && rect.getLeft() != null && rect.getTop() != null && rect.getWidth() != null && rect.getHeight() != null
                    && (rect.getWidth() > 0 || rect.getHeight() > 0)) {
                // The corners go clockwise from top-left: left 10, top 20, width 100 and height 50
                // give (10,20), (110,20), (110,70), (10,70) before scaling.
                int right = rect.getLeft() + rect.getWidth();
                int bottom = rect.getTop() + rect.getHeight();
                points.add(point(rect.getLeft(), rect.getTop()));
                points.add(point(right, rect.getTop()));
                points.add(point(right, bottom));
                points.add(point(rect.getLeft(), bottom));
            } else if (line != null && line.getX1() != null && line.getY1() != null && line.getX2() != null && line.getY2() != null) {
                linePoints.add(point(line.getX1(), line.getY1()));
                linePoints.add(point(line.getX2(), line.getY2()));
            } else if (point != null && point.getX() != null && point.getY() != null && point.getX() >= 0 && point.getY() >= 0) {
                points.add(point(point.getX(), point.getY()));
            }
            // This is added even when both lists are empty, so the view still receives one polygon
            // for the rule.
            polygons.add(new TemptureAreaSettingPolygon(points, linePoints, ""));
        }
    }

    public List<TemptureAreaSettingPolygon> getPolygons() {
        return polygons;
    }

    private PointF point(int x, int y) {
        return new PointF(x * scaleX, y * scaleY);
    }

    private void readDeviceSpace(Map<String, RuleInfoRange.RuleNumber> ruleInfoRangeMap) {
        if (ruleInfoRangeMap == null) {
            return;
        }
        // The first range with a usable maximum sets the scales, and the return stops the search,
        // so later ranges are not read.
        for (RuleInfoRange.RuleNumber ruleNumber : ruleInfoRangeMap.values()) {
            if (ruleNumber == null || ruleNumber.getItems() == null) {
                continue;
            }
            Integer maxX = null;
            Integer maxY = null;
            RuleInfoRange.RuleNumber.RuleNumberItems.RuleLine line = ruleNumber.getItems().getRuleLine();
            RuleInfoRange.RuleNumber.RuleNumberItems.RuleRect rect = ruleNumber.getItems().getRuleRect();
            // Within one range, a line's X1/Y1 maxima take priority over a rectangle's.
            if (line != null && line.getItems() != null && line.getItems().getX1() != null && line.getItems().getY1() != null) {
                maxX = line.getItems().getX1().getMax();
                maxY = line.getItems().getY1().getMax();
            } else if (rect != null && rect.getItems() != null && rect.getItems().getX1() != null && rect.getItems().getY1() != null) {
                maxX = rect.getItems().getX1().getMax();
                maxY = rect.getItems().getY1().getMax();
            }
            // A missing, zero or negative maximum skips this range rather than being divided by.
            if (maxX != null && maxY != null && maxX > 0 && maxY > 0) {
                scaleX = (float) VIEW_WIDTH / maxX;
                scaleY = (float) VIEW_HEIGHT / maxY;
                return;
            }
        }
    }
}
