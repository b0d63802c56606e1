package app.config;

import android.graphics.Point;

import com.dallatia.network.dallatia.bean.remotesetting.ai.event.DrawAddBtnData;

import java.util.ArrayList;
import java.util.List;

public class RuleGeometry {

    /**
     * Collects vertices 1..8 in index order, skipping points with a zero coordinate
     * and points equal to the previously added one.
     */
    public static List<Point> getUniquePoints(DrawAddBtnData.RuleRectBean bean) {
        List<Point> rst = new ArrayList<>();
        Point lastPoint = null;
        for (int i = 1; i <= 8; ++i) {
            int x = bean.getX(i);
            int y = bean.getY(i);
            Point pt = new Point(x, y);
            // Skipped points leave lastPoint unchanged: (5,5), (7,0), (5,5) yields one point.
            // Non-adjacent repeats are kept.
            if (!pt.equals(lastPoint) && x != 0 && y != 0) {
                rst.add(pt);
                lastPoint = pt;
            }
        }
        return rst;
    }
}
