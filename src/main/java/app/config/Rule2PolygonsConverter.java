/*
 * Turns a map of detection rules into drawable Polygon objects and writes edited polygons back
 * into those same rules. The constructor first takes the drawing-area size from the first usable
 * range entry. It then builds one Polygon per rule key, holding vertex points, line points, a rule
 * type and a label. getRuleInfoMap later pairs the n-th key of the rule map with the n-th polygon,
 * so it depends on the map iterating in the same order as during construction and on the list
 * keeping that order. Coordinates are read through getX1..getX8/getY1..getY8 and written through
 * the matching setters, both found by reflection.
 */
package app.config;

import android.graphics.PointF;

import com.dallatia.camviewplus.customwidget.polygon.Polygon;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.DrawAddBtnData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.AppLog;

/**
 * Holds the result of one conversion: the drawing-area size, the side count and the polygon list,
 * all filled in by the constructor.
 */
public class Rule2PolygonsConverter {

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Default drawing width, kept when no range entry has a line or rect with x1 and y1 present;
     * the default height of 576 in maxHeight works the same way.
     */
    private int maxWidth = 704;

    public int getSideCount() {
        return sideCount;
    }

    /**
     * Reset to zero for every rule key, so after construction it holds the count computed for
     * whichever key the map iterated last.
     */
    private int sideCount = 0;

    public ArrayList<Polygon> getPolygons() {
        return polygons;
    }

    /**
     * One entry per rule key, in the map's iteration order; getRuleInfoMap relies on that order.
     */
    private ArrayList<Polygon> polygons;
    private int maxHeight = 576;
    /**
     * Static, so a value set through setApiModel is shared by every instance.
     */
    private static String apiModel;

    /**
     * Both maps must be non-null, and every value in ruleInfoRangeMap must be non-null, because
     * getItems is called on it without a check; defaultSide may be null or empty.
     */
    public Rule2PolygonsConverter(Map<String, RuleInfo> ruleInfoMap, Map<String, RuleInfoRange.RuleNumber> ruleInfoRangeMap, List<DrawAddBtnData.RuleRectBean> defaultSide) {
        boolean hasDefaultSide = defaultSide != null && !defaultSide.isEmpty();
        // The first range that carries usable coordinates defines the drawing area size
        for (String key : ruleInfoRangeMap.keySet()) {
            // A range entry whose items are null is skipped, and the search moves on to the next
            // key.
            RuleInfoRange.RuleNumber.RuleNumberItems ruleNumberItems = ruleInfoRangeMap.get(key).getItems();
            if (ruleNumberItems != null) {
                RuleInfoRange.RuleNumber.RuleNumberItems.RuleLine ruleLine = ruleNumberItems.getRuleLine();
                // The line range is tried before the rect range; the rect is consulted only when
                // the line lacks items, x1 or y1.
                if (isValidCoordinateSource(ruleLine)) {
                    // Width comes only from the max of x1 and height only from the max of y1; the
                    // ranges of the other coordinates are ignored.
                    this.maxWidth = ruleLine.getItems().getX1().getMax();
                    this.maxHeight = ruleLine.getItems().getY1().getMax();
                    break;
                }
                RuleInfoRange.RuleNumber.RuleNumberItems.RuleRect ruleItems = ruleNumberItems.getRuleRect();
                if (isValidCoordinateSource(ruleItems)) {
                    this.maxWidth = ruleItems.getItems().getX1().getMax();
                    this.maxHeight = ruleItems.getItems().getY1().getMax();
                    break;
                }
            }
        }
        this.polygons = new ArrayList<>();
        for (String key : ruleInfoMap.keySet()) {
            // Each rule starts its count from zero, so side counts never carry over between keys.
            this.sideCount = 0;
            List<PointF> polygon = new ArrayList<>();
            List<PointF> ruleLine = new ArrayList<>();
            // An absent rule type stays as the empty string and is passed to the Polygon as-is.
            String ruleType = "";
            // Three paths: a rule with ruleKind set is either a line or a polygon; a rule with
            // neither ruleKind nor triggerMode reads both its rect and its line; a rule with
            // triggerMode set is chosen by that mode instead.
            if (ruleInfoMap.get(key).getRuleKind() != null) {
                String ruleKind = ruleInfoMap.get(key).getRuleKind();
                // The comparison is case-sensitive, so any other spelling falls through to the
                // polygon branch.
                if (ruleKind.equals("Line")) {
                    // A point is added only when both of its coordinates are present, so ruleLine
                    // can end up with zero, one or two points.
                    if (ruleInfoMap.get(key).getRuleLine().getX1() != null && ruleInfoMap.get(key).getRuleLine().getY1() != null && ruleInfoMap.get(key).getRuleLine().getX1() != null && ruleInfoMap.get(key).getRuleLine().getY1() != null) {
                        PointF point = new PointF();
                        point.x = ruleInfoMap.get(key).getRuleLine().getX1().intValue();
                        point.y = ruleInfoMap.get(key).getRuleLine().getY1().intValue();
                        ruleLine.add(point);
                    }
                    if (ruleInfoMap.get(key).getRuleLine().getX2() != null && ruleInfoMap.get(key).getRuleLine().getY2() != null) {
                        PointF point = new PointF();
                        point.x = ruleInfoMap.get(key).getRuleLine().getX2().intValue();
                        point.y = ruleInfoMap.get(key).getRuleLine().getY2().intValue();
                        ruleLine.add(point);
                    }
                    // Set to 2 even when fewer than two line points were read.
                    this.sideCount = 2;
                    if (ruleInfoMap.get(key).getRuleType() != null) {
                        ruleType = ruleInfoMap.get(key).getRuleType();
                    }
                } else {
                    // Walks corner pairs 1 to 8 and skips a pair if either coordinate is null.
                    // sideCount counts every non-null pair, including repeats the polygon drops:
                    // corners (10,10),(50,10),(50,10),(50,60) give a sideCount of 4 but a polygon
                    // of 3 points.
                    for (int i = 1; i <= 8; i++) {
                        try {
                            Method getX = RuleInfo.RuleRect.class.getMethod("getX" + i);
                            Method getY = RuleInfo.RuleRect.class.getMethod("getY" + i);
                            // getRuleRect() must be non-null here; invoking an instance method on
                            // a null target throws NullPointerException, which this catch does not
                            // handle.
                            Integer xValue = (Integer) getX.invoke(ruleInfoMap.get(key).getRuleRect());
                            Integer yValue = (Integer) getY.invoke(ruleInfoMap.get(key).getRuleRect());
                            if (!(xValue == null || yValue == null)) {
                                PointF point = new PointF();
                                point.x = xValue.intValue();
                                point.y = yValue.intValue();
                                this.sideCount++;
                                // Skip a point that repeats the previous one
                                if (polygon.size() <= 0 || polygon.get(polygon.size() - 1).x != xValue.intValue() || polygon.get(polygon.size() - 1).y != yValue.intValue()) {
                                    polygon.add(point);
                                }
                            }
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                            // A reflection failure loses only this one corner; the loop goes on
                            // with the next index.
                            e.printStackTrace();
                        }
                    }
                }
            } else if (ruleInfoMap.get(key).getTriggerMode() == null) {
                if (ruleInfoMap.get(key).getRuleRect() != null) {
                    for (int i = 1; i <= 8; i++) {
                        try {
                            Method getX = RuleInfo.RuleRect.class.getMethod("getX" + i);
                            Method getY = RuleInfo.RuleRect.class.getMethod("getY" + i);
                            Integer xValue = (Integer) getX.invoke(ruleInfoMap.get(key).getRuleRect());
                            Integer yValue = (Integer) getY.invoke(ruleInfoMap.get(key).getRuleRect());
                            if (!(xValue == null || yValue == null)) {
                                PointF point = new PointF();
                                point.x = xValue.intValue();
                                point.y = yValue.intValue();
                                this.sideCount++;
                                if (polygon.size() <= 0 || polygon.get(polygon.size() - 1).x != xValue.intValue() || polygon.get(polygon.size() - 1).y != yValue.intValue()) {
                                    polygon.add(point);
                                }
                            }
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The line is read after the rect, so a rule carrying both gets vertex points and
                // line points.
                if (ruleInfoMap.get(key).getRuleLine() != null) {
                    if (ruleInfoMap.get(key).getRuleLine().getX1() != null && ruleInfoMap.get(key).getRuleLine().getY1() != null && ruleInfoMap.get(key).getRuleLine().getX1() != null && ruleInfoMap.get(key).getRuleLine().getY1() != null) {
                        PointF point = new PointF();
                        point.x = ruleInfoMap.get(key).getRuleLine().getX1().intValue();
                        point.y = ruleInfoMap.get(key).getRuleLine().getY1().intValue();
                        ruleLine.add(point);
                    }
                    if (ruleInfoMap.get(key).getRuleLine().getX2() != null && ruleInfoMap.get(key).getRuleLine().getY2() != null) {
                        PointF point = new PointF();
                        point.x = ruleInfoMap.get(key).getRuleLine().getX2().intValue();
                        point.y = ruleInfoMap.get(key).getRuleLine().getY2().intValue();
                        ruleLine.add(point);
                    }
                    // A line counts as two sides only when no rect corner was counted first.
                    if (this.sideCount == 0) {
                        this.sideCount = 2;
                    }
                }
                if (ruleInfoMap.get(key).getRuleType() != null) {
                    ruleType = ruleInfoMap.get(key).getRuleType();
                }
                // When a default side is supplied, its first entry overrides the count with its
                // number of unique points, whatever was read from the rect or the line.
                if (hasDefaultSide && defaultSide.get(0) != null) {
                    List<android.graphics.Point> uniquePoints = RuleGeometry.getUniquePoints(defaultSide.get(0));
                    AppLog.e("Rule2PolygonsConverter", "defaultSide =  " + uniquePoints.size());
                    this.sideCount = uniquePoints.size();
                }
            } else {
                String triggerMode = ruleInfoMap.get(key).getTriggerMode();
                if (triggerMode.equals("Line")) {
                    // Unlike the ruleKind line branch, a null line is checked here; with no line,
                    // ruleLine stays empty and sideCount stays 0.
                    if (ruleInfoMap.get(key).getRuleLine() != null) {
                        if (ruleInfoMap.get(key).getRuleLine().getX1() != null && ruleInfoMap.get(key).getRuleLine().getY1() != null && ruleInfoMap.get(key).getRuleLine().getX1() != null && ruleInfoMap.get(key).getRuleLine().getY1() != null) {
                            PointF point = new PointF();
                            point.x = ruleInfoMap.get(key).getRuleLine().getX1().intValue();
                            point.y = ruleInfoMap.get(key).getRuleLine().getY1().intValue();
                            ruleLine.add(point);
                        }
                        if (ruleInfoMap.get(key).getRuleLine().getX2() != null && ruleInfoMap.get(key).getRuleLine().getY2() != null) {
                            PointF point = new PointF();
                            point.x = ruleInfoMap.get(key).getRuleLine().getX2().intValue();
                            point.y = ruleInfoMap.get(key).getRuleLine().getY2().intValue();
                            ruleLine.add(point);
                        }
                        this.sideCount = 2;
                        if (ruleInfoMap.get(key).getRuleType() != null) {
                            ruleType = ruleInfoMap.get(key).getRuleType();
                        }
                    }
                } else {
                    // Any trigger mode other than "Line" is read as a polygon of up to eight
                    // corners, with the same counting and duplicate skipping as above.
                    for (int i = 1; i <= 8; i++) {
                        try {
                            Method getX = RuleInfo.RuleRect.class.getMethod("getX" + i);
                            Method getY = RuleInfo.RuleRect.class.getMethod("getY" + i);
                            Integer xValue = (Integer) getX.invoke(ruleInfoMap.get(key).getRuleRect());
                            Integer yValue = (Integer) getY.invoke(ruleInfoMap.get(key).getRuleRect());
                            if (!(xValue == null || yValue == null)) {
                                PointF point = new PointF();
                                point.x = xValue.intValue();
                                point.y = yValue.intValue();
                                this.sideCount++;
                                if (polygon.size() <= 0 || polygon.get(polygon.size() - 1).x != xValue.intValue() || polygon.get(polygon.size() - 1).y != yValue.intValue()) {
                                    polygon.add(point);
                                }
                            }
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The label is the key with every "rule_number" removed, so "rule_number3" becomes
            // "3". replaceAll treats the text as a regex, but it holds no special characters.
            this.polygons.add(new Polygon(polygon, ruleLine, ruleType, key.replaceAll("rule_number", "")));
        }
    }

    /**
     * Returns true only for one of the two range types when its items and their x1 and y1 are all
     * present; null or any other type gives false, because instanceof is false for null.
     */
    private boolean isValidCoordinateSource(Object obj) {
        if (obj instanceof RuleInfoRange.RuleNumber.RuleNumberItems.RuleLine) {
            RuleInfoRange.RuleNumber.RuleNumberItems.RuleLine.RuleRectItem items = ((RuleInfoRange.RuleNumber.RuleNumberItems.RuleLine) obj).getItems();
            return items != null && items.getX1() != null && items.getY1() != null;
        }
        if (obj instanceof RuleInfoRange.RuleNumber.RuleNumberItems.RuleRect) {
            RuleInfoRange.RuleNumber.RuleNumberItems.RuleRect.RuleRectItem items = ((RuleInfoRange.RuleNumber.RuleNumberItems.RuleRect) obj).getItems();
            return items != null && items.getX1() != null && items.getY1() != null;
        }
        return false;
    }

    public static void setApiModel(String str) {
        apiModel = str;
    }

    /**
     * Writes the edited polygon coordinates back into the rules through their
     * setX{n}/setY{n} setters, rounding each coordinate to the nearest integer.
     */
    public static Map<String, RuleInfo> getRuleInfoMap(ArrayList<Polygon> newPolygon, Map<String, RuleInfo> ruleInfoMap) {
        // Position in newPolygon that pairs with the current key.
        int index = 0;
        for (String key : ruleInfoMap.keySet()) {
            // newPolygon must hold at least as many entries as ruleInfoMap has keys, or get throws
            // IndexOutOfBoundsException.
            Polygon polygon = newPolygon.get(index);
            String ruleKind = ruleInfoMap.get(key).getRuleKind();
            RuleInfo.RuleRect ruleRect = ruleInfoMap.get(key).getRuleRect();
            RuleInfo.RuleLine ruleLine = ruleInfoMap.get(key).getRuleLine();
            try {
                // The branch depends on whether the rule has a rect, not on the polygon's own
                // contents.
                if (ruleRect != null) {
                    // A line-kind rule that also has a rect gets only its line points written, and
                    // they go to ruleLine, which must be non-null.
                    if (ruleKind != null && ruleKind.equals("Line")) {
                        for (int i = 0; i < polygon.getLinePoints().size(); i++) {
                            // The setter is named from the 1-based position. A point beyond the
                            // last setter raises NoSuchMethodException; because the catch sits
                            // outside every loop, any reflection failure drops the remaining
                            // writes for this key only.
                            Method setX = RuleInfo.RuleLine.class.getMethod("setX" + (i + 1), Integer.class);
                            Method setY = RuleInfo.RuleLine.class.getMethod("setY" + (i + 1), Integer.class);
                            // Adding 0.5 and then truncating rounds non-negative values to the
                            // nearest integer: 12.5 gives 13 and 12.4 gives 12. Truncation goes
                            // toward zero, so -0.7 gives 0.
                            Integer xValue = (int) (((PointF) polygon.getLinePoints().get(i)).x + 0.5F);
                            setX.invoke(ruleLine, xValue);
                            Integer yValue = (int) (((PointF) polygon.getLinePoints().get(i)).y + 0.5F);
                            setY.invoke(ruleLine, yValue);
                        }
                    } else {
                        if (polygon.getPoints().size() > 0) {
                            // Without a point count, only as many corners are written as the
                            // polygon has points, and higher corners keep their old values.
                            if (ruleInfoMap.get(key).getPointNum() == null) {
                                for (int i = 0; i < polygon.getPoints().size(); i++) {
                                    Method setX = RuleInfo.RuleRect.class.getMethod("setX" + (i + 1), Integer.class);
                                    Method setY = RuleInfo.RuleRect.class.getMethod("setY" + (i + 1), Integer.class);
                                    float x = ((PointF) polygon.getPoints().get(i)).x;
                                    float y = ((PointF) polygon.getPoints().get(i)).y;
                                    Integer xValue = (int) (x + 0.5F);
                                    setX.invoke(ruleRect, xValue);
                                    Integer yValue = (int) (y + 0.5F);
                                    setY.invoke(ruleRect, yValue);
                                }
                            } else {
                                // All eight corners are written; missing ones repeat the last point
                                for (int i = 0; i < 8; i++) {
                                    Method setX = RuleInfo.RuleRect.class.getMethod("setX" + (i + 1), Integer.class);
                                    Method setY = RuleInfo.RuleRect.class.getMethod("setY" + (i + 1), Integer.class);
                                    List<PointF> points = polygon.getPoints();
                                    float x;
                                    float y;
                                    // With a point count set, a 4-point polygon writes its fourth
                                    // point into corners 5 to 8 as well.
                                    if (i >= polygon.getPoints().size()) {
                                        x = points.get(points.size() - 1).x;
                                        y = points.get(points.size() - 1).y;
                                    } else {
                                        x = ((PointF) polygon.getPoints().get(i)).x;
                                        y = ((PointF) polygon.getPoints().get(i)).y;
                                    }
                                    Integer xValue = (int) (x + 0.5F);
                                    setX.invoke(ruleRect, xValue);
                                    Integer yValue = (int) (y + 0.5F);
                                    setY.invoke(ruleRect, yValue);
                                }
                            }
                        }
                        // Line points are written after the rect corners, so a rule with both
                        // keeps both in step with the edited polygon.
                        if (polygon.getLinePoints().size() > 0) {
                            for (int i = 0; i < polygon.getLinePoints().size(); i++) {
                                Method setX = RuleInfo.RuleLine.class.getMethod("setX" + (i + 1), Integer.class);
                                Method setY = RuleInfo.RuleLine.class.getMethod("setY" + (i + 1), Integer.class);
                                float x = ((PointF) polygon.getLinePoints().get(i)).x;
                                float y = ((PointF) polygon.getLinePoints().get(i)).y;
                                Integer xValue = (int) (x + 0.5F);
                                setX.invoke(ruleLine, xValue);
                                Integer yValue = (int) (y + 0.5F);
                                setY.invoke(ruleLine, yValue);
                            }
                        }
                    }
                } else {
                    // Without a rect, every write goes to ruleLine, which then must be non-null
                    // whenever there are points to write.
                    if (polygon.getLinePoints().size() > 0) {
                        for (int i = 0; i < polygon.getLinePoints().size(); i++) {
                            Method setX = RuleInfo.RuleLine.class.getMethod("setX" + (i + 1), Integer.class);
                            Method setY = RuleInfo.RuleLine.class.getMethod("setY" + (i + 1), Integer.class);
                            float x = ((PointF) polygon.getLinePoints().get(i)).x;
                            float y = ((PointF) polygon.getLinePoints().get(i)).y;
                            Integer xValue = (int) (x + 0.5F);
                            setX.invoke(ruleLine, xValue);
                            Integer yValue = (int) (y + 0.5F);
                            setY.invoke(ruleLine, yValue);
                        }
                    }
                    if (polygon.getPoints().size() > 0) {
                        // Without a rect the polygon points are also written to the line
                        for (int i = 0; i < polygon.getPoints().size(); i++) {
                            // Writing starts again at setX1, so these polygon points overwrite any
                            // line points written just above at the same positions.
                            Method setX = RuleInfo.RuleLine.class.getMethod("setX" + (i + 1), Integer.class);
                            Method setY = RuleInfo.RuleLine.class.getMethod("setY" + (i + 1), Integer.class);
                            Integer xValue = (int) (((PointF) polygon.getPoints().get(i)).x + 0.5F);
                            setX.invoke(ruleLine, xValue);
                            Integer yValue = (int) (((PointF) polygon.getPoints().get(i)).y + 0.5F);
                            setY.invoke(ruleLine, yValue);
                        }
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
            // The index moves on once per key, but never past newPolygon.size().
            if (index < newPolygon.size()) {
                index++;
            }
        }
        // The same map instance is returned, modified in place; no copy is made.
        return ruleInfoMap;
    }
}
