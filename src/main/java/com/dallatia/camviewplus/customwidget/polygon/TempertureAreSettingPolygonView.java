/*
 * An Android View for editing a list of shapes by touch. Each entry holds polygon points and may
 * also hold a pair of line points, kept in view pixels that equal reference coordinates
 * (widthLimit × heightLimit) times relativeScaleX/Y. initData loads and scales the shapes, and
 * onSizeChanged rescales them when the view size changes. onDraw fills and outlines each shape and
 * draws enlarged vertex dots. Touches go through handleDownEvent (pick a vertex, a line end or an
 * interior), handleMoveEvent (move it) and handleUpEvent (validate, then keep or roll back). Two
 * deep-copied snapshots back revoke, and getPolygonList returns copies in reference units.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TempertureAreSettingPolygonView extends View {
    /**
     * Reference resolution that stored shapes are expressed in; initData replaces these defaults,
     * and addPolygonView centres new shapes at half of each.
     */
    private float widthLimit = 704, heightLimit = 576;
    /**
     * Multipliers from reference units to view pixels; onSizeChanged sets them to (size + 0.5) /
     * limit. For example, a view width of 1408 with widthLimit 704 gives 1408.5 / 704 ≈ 2.0007.
     */
    private float relativeScaleX = 1F, relativeScaleY = 1F;
    /**
     * Number of entries whose polygon point list is non-empty. initData increments it,
     * getPolygonNum recomputes it after add, delete and revoke, and deletePolygonView does nothing
     * while it is 0.
     */
    private int polygonNum = 0;
    /**
     * Size in reference units for addPolygonView: the side of the square, and the distance from
     * centre to each vertex of a regular polygon.
     */
    private float sideLength = 150F;
    /**
     * Outline width; vertex dots are drawn at mPointStrokeWidthMultiplier times this, so 2dp
     * outlines get 8dp dots.
     */
    private float mStrokeWidth = ConvertUtils.dp2px(2.0F);
    /**
     * One paint shared by fills, outlines and dots of both polygon and line shapes, so every draw
     * pass sets its own colour, style and width before using it.
     */
    private Paint mPolygonPaint = new Paint();
    /**
     * Set by handleDownEvent when a vertex, line end or interior is hit; handleMoveEvent ignores
     * the gesture unless this or isLine is true.
     */
    private boolean isSelect;
    /**
     * True from the first move event until the up event; drawPolygonView only couples rectangle
     * corners while it is set, and handleUpEvent only validates and saves when it is set.
     */
    private boolean isMoving = false;
    // 是否已存在直线的标志
    private boolean isLine = false;
    private final boolean isMovePointToEnd = true;
    // 是否有相交区域
    private boolean isIntersect = false;
    // 是否拖动事件
    private boolean isDragEvent = false;
    // 是否显示规则方向
    private boolean mShowRuleDirection = true;

    // 区域 和 直线 模式
    private boolean isRectAndLine = false;

    /**
     * 是否点击的直线
     */
    private boolean isClickLine;
    /**
     * 点击的直线端点位置
     */
    private int mTouchLinePoint = -1;
    /**
     * 点击点的位置
     */
    private int mCurrentPointIndex = -1;
    /**
     * 点击图形的位置
     */
    private int mCurrentPosition;
    /**
     * Touch position of the previous event, updated after every dispatch in onTouchEvent, so
     * updateDragPoints sees the delta since the last move.
     */
    private float mLastX, mLastY;

    /**
     * Shapes in view pixels. Slots are never removed by delete: deletePolygonView empties a slot's
     * points, and the add methods reuse the first empty slot.
     */
    private List<TemptureAreaSettingPolygon> mPolygonList;
    /**
     * Outline colours for the entry at mCurrentPosition and for all others; the two area colours
     * are the matching fill colours. Each comes from a PolygonView styled attribute, with a
     * resource colour as fallback.
     */
    private int mSelectedColor;
    private int mUnSelectedColor;
    private int areaSelectedColor;
    private int areaUnSelectedColor;

    public TempertureAreSettingPolygonView(Context context) {
        this(context, null);
    }

    public TempertureAreSettingPolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including mTrianglePaint declared near the end of the class, run before
     * this body, so both paints exist here. Round caps make the vertex dots drawn with drawPoints
     * come out round.
     */
    public TempertureAreSettingPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPolygonList = new ArrayList<>();

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.PolygonView, defStyleAttr, 0);
        mSelectedColor = ta.getColor(AppResources.styleable.PolygonView_frameSelectedColor, ContextCompat.getColor(context, AppResources.color.selected_color));
        mUnSelectedColor = ta.getColor(AppResources.styleable.PolygonView_frameUnselectedColor, ContextCompat.getColor(context, AppResources.color.unselected_color));
        areaSelectedColor = ta.getColor(AppResources.styleable.PolygonView_areaSelectedColor, ContextCompat.getColor(context, AppResources.color.area_selected_color));
        areaUnSelectedColor = ta.getColor(AppResources.styleable.PolygonView_areaUnselectedColor, ContextCompat.getColor(context, AppResources.color.area_unselected_color));
        ta.recycle();

        mPolygonPaint.setAntiAlias(true);
        mPolygonPaint.setStrokeCap(Paint.Cap.ROUND);
        mPolygonPaint.setStrokeWidth(mStrokeWidth);
        mTrianglePaint.setAntiAlias(true);
        mTrianglePaint.setStrokeCap(Paint.Cap.ROUND);
        mTrianglePaint.setStrokeWidth(mStrokeWidth);
    }

    /**
     * 判斷 在触摸区间内，偏差值
     */
    private static final float mAllowableOffsets = (float) 26;

    /**
     * Square hit box of ±26 px around the centre, with strict bounds. For a centre of (100,100), a
     * touch at (125,80) hits, but (126,80) or (100,74) misses.
     */
    private boolean isPointRange(float centerX, float centerY, float X, float Y) {
        return (X > centerX - mAllowableOffsets && X < centerX + mAllowableOffsets && Y > centerY - mAllowableOffsets && Y < centerY + mAllowableOffsets);
    }

    /**
     * Appends the given shapes without clearing existing ones. Their PointF objects are scaled in
     * place by the current factors, so the caller's lists change too. If this runs before the
     * first layout the factors are 1, and onSizeChanged later applies the real ones.
     */
    public void initData(List<TemptureAreaSettingPolygon> templist, int width, int height) {
        widthLimit = width;
        heightLimit = height;
        List<TemptureAreaSettingPolygon> polygonList = new ArrayList<>();
        int firstPosition = -1;
        for (TemptureAreaSettingPolygon polygon : templist) {
            List<PointF> points = polygon.getPoints();
            List<PointF> linePoints = polygon.getLinePoints();
            // Rect-and-line mode turns on as soon as any entry has both polygon and line points;
            // nothing here turns it off.
            if (points.size() > 0 && linePoints.size() > 0) isRectAndLine = true;
            if (points.size() > 0) {
                polygonNum++;
                if (firstPosition == -1) {
                    // The first entry with polygon points becomes the selected shape.
                    firstPosition = templist.indexOf(polygon);
                    mCurrentPosition = firstPosition;
                }
            }

            if (linePoints.size() > 0) {
                for (int i = 0; i < linePoints.size(); i++) {
                    PointF polygonPoint = linePoints.get(i);
                    polygonPoint.x = polygonPoint.x * relativeScaleX;
                    polygonPoint.y = polygonPoint.y * relativeScaleY;
                }
            }
            // An entry whose points are all (0,0), or whose list is empty, is stored with an empty
            // point list, which makes it a free slot for addPolygonView.
            if (allZero(points)) {
                List<PointF> pointList = new ArrayList<>();
                polygonList.add(new TemptureAreaSettingPolygon(pointList, linePoints, polygon.getRuleDirection()));
            } else {
                for (int i = 0; i < points.size(); i++) {
                    float eventX = points.get(i).x * relativeScaleX;
                    float eventY = points.get(i).y * relativeScaleY;
                    points.get(i).set(eventX, eventY);
                }
                polygonList.add(new TemptureAreaSettingPolygon(points, linePoints, polygon.getRuleDirection()));
            }
        }
        mPolygonList.addAll(polygonList);
        invalidate();
    }

    /**
     * Returns true for an empty list as well, since the loop never finds a non-zero point.
     */
    private boolean allZero(List<PointF> points) {
        for (PointF point : points) {
            if (point.x != 0 || point.y != 0) return false;
        }
        return true;
    }

    /**
     * 转换坐标到指定分辨率下
     */
    private void convertCoordinate() {
        // Divides every live point by the current factors to return to reference units;
        // onSizeChanged relies on this running before it overwrites the factors.
        for (TemptureAreaSettingPolygon polygon : mPolygonList) {
            List<PointF> points = polygon.getPoints();
            List<PointF> linePoints = polygon.getLinePoints();
            for (PointF point : points) {
                point.x /= relativeScaleX;
                point.y /= relativeScaleY;
            }

            for (PointF linePoint : linePoints) {
                linePoint.x /= relativeScaleX;
                linePoint.y /= relativeScaleY;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The order matters: keep the old factors, convert live points back with them, compute new
        // factors, rescale the undo snapshot from old to new, and then multiply live points by the
        // new factors. Example: x = 352.25 with an old factor of 1.0007 becomes about 352, and
        // with a new factor of 2.0007 becomes about 704.25.
        super.onSizeChanged(w, h, oldw, oldh);
        float preScaleX = this.relativeScaleX;
        float preScaleY = this.relativeScaleY;
        convertCoordinate();
        this.relativeScaleX = (w + 0.5f) / widthLimit;
        this.relativeScaleY = (h + 0.5f) / heightLimit;

        // Only mRevokePolygonList is rescaled here, and only when mPolygonList is not empty.
        saveCurrentPolygonList(true, preScaleX, preScaleY);

        for (TemptureAreaSettingPolygon polygon : mPolygonList) {
            List<PointF> points = polygon.getPoints();
            List<PointF> linePoints = polygon.getLinePoints();

            for (PointF point : points) {
                point.x = this.relativeScaleX * point.x;
                point.y = this.relativeScaleY * point.y;
            }

            for (PointF linePoint : linePoints) {
                linePoint.x = this.relativeScaleX * linePoint.x;
                linePoint.y = this.relativeScaleY * linePoint.y;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In rect-and-line mode the lines are drawn first, so polygon fills and outlines paint
        // over them.
        if (isRectAndLine) {
            drawLine(canvas);
            drawPolygonView(canvas);
        } else {
            drawPolygonView(canvas);
        }
    }

    /**
     * For each entry with line points, builds a closed path through them (two points give a single
     * segment). It fills, then strokes, then draws dots, using selected colours when the index
     * equals mCurrentPosition.
     */
    private void drawLine(Canvas canvas) {
        for (int j = 0; j < mPolygonList.size(); j++) {
            List<PointF> polygonPoints = mPolygonList.get(j).getLinePoints();
            if (polygonPoints == null || polygonPoints.size() <= 0) {
                continue;
            }
            Path path = new Path();
            // Interleaved x,y array of length 2n, the layout Canvas.drawPoints expects.
            float[] pts = new float[polygonPoints.size() << 1];
            path.moveTo(polygonPoints.get(0).x, polygonPoints.get(0).y);
            for (int i = 0; i < polygonPoints.size(); i++) {
                pts[i << 1] = polygonPoints.get(i).x;
                pts[(i << 1) + 1] = polygonPoints.get(i).y;
                if (i > 0) {
                    path.lineTo(polygonPoints.get(i).x, polygonPoints.get(i).y);
                }
            }
            path.close();

            if (j == mCurrentPosition) {
                mPolygonPaint.setColor(areaSelectedColor);
            } else {
                mPolygonPaint.setColor(areaUnSelectedColor);
            }
            mPolygonPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, mPolygonPaint);
            if (j == mCurrentPosition) {
                mPolygonPaint.setColor(mSelectedColor);
            } else {
                mPolygonPaint.setColor(mUnSelectedColor);
            }
            // The width is reset because the dot pass of the previous entry left the paint at the
            // enlarged dot width.
            mPolygonPaint.setStrokeWidth(mStrokeWidth);
            mPolygonPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPolygonPaint);
            float originalSize = mPolygonPaint.getStrokeWidth();
            mPolygonPaint.setStrokeWidth(mStrokeWidth * mPointStrokeWidthMultiplier);
            canvas.drawPoints(pts, mPolygonPaint);
        }
    }

    /**
     * 多边形画板
     *
     * @param canvas 画布
     */
    private void drawPolygonView(Canvas canvas) {
        // Same fill, outline and dot passes as drawLine, applied to polygon points. Entries with
        // empty point lists are free slots and are skipped.
        for (int j = 0; j < mPolygonList.size(); j++) {
            List<PointF> polygonPoints = mPolygonList.get(j).getPoints();
            if (polygonPoints == null || polygonPoints.size() <= 0) {
                continue;
            }
            // Overwritten for every drawn entry, so after a frame it reflects the last non-empty
            // entry; handleMoveEvent reads it.
            isLine = polygonPoints.size() == 2;
            Path path = new Path();
            float[] pts = new float[polygonPoints.size() << 1];
            // While a vertex of a 4-point shape is dragged, its two neighbours take on its
            // coordinates so the shape stays axis-aligned. This assumes the corner order top-left,
            // top-right, bottom-right, bottom-left that addPolygonView creates. Example: dragging
            // index 0 to (50,60) sets point 1's y to 60 and point 3's x to 50. The changes are
            // written into the stored points.
            if (polygonPoints.size() == 4 && isMoving && mCurrentPointIndex != -1) {
                PointF p = polygonPoints.get(mCurrentPointIndex);
                switch (mCurrentPointIndex) {
                    case 0:
                        polygonPoints.get(1).y = p.y;
                        polygonPoints.get(3).x = p.x;
                        break;
                    case 1:
                        polygonPoints.get(0).y = p.y;
                        polygonPoints.get(2).x = p.x;
                        break;
                    case 2:
                        polygonPoints.get(3).y = p.y;
                        polygonPoints.get(1).x = p.x;
                        break;
                    case 3:
                        polygonPoints.get(2).y = p.y;
                        polygonPoints.get(0).x = p.x;
                        break;
                }
            }

            path.moveTo(polygonPoints.get(0).x, polygonPoints.get(0).y);
            for (int i = 0; i < polygonPoints.size(); i++) {
                pts[i << 1] = polygonPoints.get(i).x;
                pts[(i << 1) + 1] = polygonPoints.get(i).y;
                if (i > 0) {
                    path.lineTo(polygonPoints.get(i).x, polygonPoints.get(i).y);
                }
            }
            path.close();

            if (j == mCurrentPosition) {
                mPolygonPaint.setColor(areaSelectedColor);
            } else {
                mPolygonPaint.setColor(areaUnSelectedColor);
            }
            mPolygonPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, mPolygonPaint);
            if (j == mCurrentPosition) {
                mPolygonPaint.setColor(mSelectedColor);
            } else {
                mPolygonPaint.setColor(mUnSelectedColor);
            }
            mPolygonPaint.setStrokeWidth(mStrokeWidth);
            mPolygonPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPolygonPaint);
            float originalSize = mPolygonPaint.getStrokeWidth();
            mPolygonPaint.setStrokeWidth(mStrokeWidth * mPointStrokeWidthMultiplier);
            canvas.drawPoints(pts, mPolygonPaint);
        }
    }

    /**
     * 在最后一条边的中点附近绘制规则方向箭头及 A/B 标记
     */
    private void drawDirection(int position, List<PointF> points, Canvas canvas) {
        // Nothing is drawn without a non-empty rule direction or while mShowRuleDirection is off.
        // At least two points are required, since the last edge runs from index size-2 to size-1.
        if (mPolygonList.get(position).getRuleDirection() == null
                || Objects.equals(mPolygonList.get(position).getRuleDirection(), "") || !mShowRuleDirection) {
            return;
        }
        int last = points.size() - 1;
        int prev = points.size() - 2;
        float diffX = points.get(last).x - points.get(prev).x;
        // Angle of the last edge in degrees, from atan2, in the range -180 to 180.
        double angle = Math.atan2(points.get(last).y - points.get(prev).y, diffX) * 180 / Math.PI;
        Path path = new Path();
        Path reversePath = new Path();
        float midX = Math.min(points.get(prev).x, points.get(last).x) + Math.abs(points.get(prev).x - points.get(last).x) / 2;
        float midY = Math.min(points.get(prev).y, points.get(last).y) + Math.abs(points.get(prev).y - points.get(last).y) / 2;
        float startX;
        float startY;
        // The arrow start is pushed off the edge midpoint by an amount that depends on the angle.
        // At 0° the else branch gives an offset of 0 and a start of (midX, midY+30). At 90° the
        // offset is 30, so the start is (midX-30, midY).
        if (angle > 0) {
            if (angle > 90) {
                double offset = (angle - 90) / 3;
                startY = (float) (midY - offset);
                startX = (float) (midX - 30 + offset);
            } else {
                double offset = angle / 3;
                startX = (float) (midX - offset);
                startY = (float) (midY + 30 - offset);
            }
        } else {
            if (angle < -90) {
                double offset = (90 + angle) / 3;
                startX = (float) (midX + 30 + offset);
                startY = (float) (midY + offset);
            } else {
                double offset = angle / 3;
                startX = (float) (midX - offset);
                startY = (float) (midY + 30 + offset);
            }
        }
        // A 30-wide triangle pointing down to startY+15; reversePath is the same base moved up 60
        // and pointing up to startY-75. Both rotate with the canvas about the start point, so they
        // line up with the edge.
        path.moveTo(startX, startY);
        path.lineTo(startX + 30, startY);
        path.lineTo(startX + 15, startY + 15);
        path.close();
        reversePath.moveTo(startX, startY - 60);
        reversePath.lineTo(startX + 30, startY - 60);
        reversePath.lineTo(startX + 15, startY - 75);
        reversePath.close();
        mTrianglePaint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.rotate((float) angle, startX, startY);
        // Winding is only computed for more than two points; a two-point shape counts as false.
        boolean direction = points.size() > 2 && polygonDirection(points);
        // "A<->B" and "A<-->B" draw both arrows; an unknown string draws none but still draws the
        // labels.
        switch (mPolygonList.get(position).getRuleDirection()) {
            case "A->B":
                if (direction) {
                    canvas.drawPath(path, mTrianglePaint);
                } else {
                    canvas.drawPath(reversePath, mTrianglePaint);
                }
                mShowRuleDirection = true;
                break;
            case "B->A":
                if (direction) {
                    canvas.drawPath(reversePath, mTrianglePaint);
                } else {
                    canvas.drawPath(path, mTrianglePaint);
                }
                break;
            case "A<->B":
            case "A<-->B":
                canvas.drawPath(path, mTrianglePaint);
                canvas.drawPath(reversePath, mTrianglePaint);
                break;
            default:
                break;
        }
        // Each label is counter-rotated by -angle about a pivot near it, so the text stays
        // upright. Two saves pair with two restores: the first restore drops the first label's
        // rotation, and the second returns the canvas to its state before this method. The letters
        // swap places when the winding flips.
        canvas.save();
        mTrianglePaint.setTextSize(44);
        canvas.rotate((float) -angle, startX + 10, startY + 40);
        canvas.drawText(direction ? "B" : "A", startX, startY + 60, mTrianglePaint);
        canvas.restore();
        canvas.rotate((float) -angle, startX + 10, startY - 90);
        canvas.drawText(direction ? "A" : "B", startX, startY - 70, mTrianglePaint);
        canvas.restore();
    }

    /**
     * 根据相邻边叉积的符号统计多边形的环绕方向
     */
    private boolean polygonDirection(List<PointF> points) {
        // For each vertex, takes the z of the cross product of edge (i→next) and edge
        // (next→after), with indices wrapping to 0. A negative z adds one and anything else
        // subtracts one, and the result is count > 0. Example: the square
        // (0,0),(10,0),(10,10),(0,10) gives +100 three times and 0 at the last vertex, so count =
        // -4 and the result is false.
        int count = 0;
        for (int i = 0; i < points.size(); i++) {
            int next = i + 1 >= points.size() ? 0 : i + 1;
            int after = i + 2 >= points.size() ? 0 : i + 2;
            float diffX = points.get(next).x - points.get(i).x;
            float diffY = points.get(next).y - points.get(i).y;
            float nextDiffX = points.get(after).x - points.get(next).x;
            if (diffX * (points.get(after).y - points.get(next).y) - diffY * nextDiffX < 0) {
                count++;
            } else {
                count--;
            }
        }
        return count > 0;
    }

    /**
     * Dot width factor over mStrokeWidth.
     */
    private float mPointStrokeWidthMultiplier = 4F;

    /**
     * When true, handleUpEvent keeps every edit without running the self-intersection or
     * line-split checks.
     */
    public void setIntersect(boolean isIntersect) {
        this.isIntersect = isIntersect;
    }


    @Override
    public boolean onTouchEvent(MotionEvent mEvent) {
        // Returns true for every event so the view keeps receiving the whole gesture. Only DOWN,
        // MOVE and UP are handled, and mLastX/Y are updated after the handler so it still sees the
        // previous position.
        float eventPX = mEvent.getX();
        float eventPY = mEvent.getY();
        float lastX = mEvent.getX();
        float lastY = mEvent.getY();
        switch (mEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDownEvent(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(lastX, lastY);
                break;
            case MotionEvent.ACTION_UP:
                handleUpEvent();
                break;
        }
        mLastY = eventPY;
        mLastX = eventPX;
        return true;
    }

    /**
     * Index of the first point whose hit box contains the touch, or -1 for null, empty or no hit.
     * When boxes overlap, the lower index wins.
     */
    private int getCurrentPointIndex(List<PointF> points, float lastX, float lastY) {
        int position = -1;
        if (points != null && points.size() > 0) {
            for (int i = 0; i < points.size(); i++) {
                if (isPointRange(points.get(i).x, points.get(i).y, lastX, lastY)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Scans entries in list order. For each it tries polygon vertices, then line endpoints, then
     * the shape's interior, and the first entry hit becomes current. Its state is deep-copied into
     * mRevokeBuffer for a later rollback. If nothing is hit, mCurrentPosition keeps its old value
     * and mCurrentPointIndex ends at -1.
     */
    private void handleDownEvent(float x, float y) {
        mLastX = x;
        mLastY = y;
        isSelect = false;
        isClickLine = false;
        for (int j = 0; j < mPolygonList.size(); j++) {
            mCurrentPointIndex = getCurrentPointIndex(mPolygonList.get(j).getPoints(), x, y);

            if (mCurrentPointIndex < 0) {
                // From here the index refers to the line point list, and isClickLine tells
                // handleMoveEvent which list to edit.
                mCurrentPointIndex = getCurrentPointIndex(mPolygonList.get(j).getLinePoints(), x, y);
                mTouchLinePoint = mCurrentPointIndex;
                isClickLine = mCurrentPointIndex >= 0;
            }
            if (mCurrentPointIndex >= 0) {
                mCurrentPosition = j;
                isSelect = true;
            }
            // 点击图形
            if (mCurrentPointIndex < 0) {
                // The interior is only tested when no point of this entry was hit.
                isDragEvent = canDragEvent(mPolygonList.get(j).getPoints(), x, y);
                if (isDragEvent) {
                    mCurrentPosition = j;
                    isSelect = true;
                }
            }
            // setOriginalAngle runs for every scanned entry that has line points, before the hit
            // check below.
            if (mPolygonList.get(j).getLinePoints().size() > 0) {
                mPolygonList.get(j).setOriginalAngle(mPolygonList.get(j).getLinePoints());
            }
            if (isSelect) {
                mRevokeBuffer = deepCloneList(mPolygonList);
                return;
            }
        }
    }

    private void handleMoveEvent(float x, float y) {
        isMoving = true;
        // isMoving is set before this guard, so even an ignored move still makes handleUpEvent
        // validate the entry at mCurrentPosition.
        if (!isSelect && !isLine) return;
        if (mCurrentPosition < 0) return;
        if (mCurrentPointIndex >= 0) {
            // Clamps the point to the view. For example, x = -5 becomes 0, and x = getWidth() + 3
            // becomes getWidth().
            if (x < 0) x = 0;
            else if (x > getWidth()) x = getWidth();
            if (y < 0) y = 0;
            else if (y > getHeight()) y = getHeight();
            if (isClickLine) {
                // Line endpoints go to updateLineAndPolygonPoint with the view size, and polygon
                // vertices go to updatePoint.
                mPolygonList.get(mCurrentPosition).updateLineAndPolygonPoint(x, y, mCurrentPointIndex, getWidth(), getHeight());
            } else {
                mPolygonList.get(mCurrentPosition).updatePoint(x, y, mCurrentPointIndex);
            }
            invalidate();
        } else if (isDragEvent) {
            // A drag step is applied only when the touch moved more than 1 px on either axis since
            // the last event.
            if (Math.abs(mLastX - x) > 1 || Math.abs(mLastY - y) > 1) {
                updateDragPoints(mPolygonList.get(mCurrentPosition), x, y);
            }
        }
    }

    private void handleUpEvent() {
        mCurrentPointIndex = -1;
        isDragEvent = false;
        // Runs only if the gesture moved. The checks must read mRevokeBuffer, taken at touch-down,
        // before the last line overwrites it with the new state.
        if (isMoving && mPolygonList.size() > 0 && mCurrentPosition >= 0) {

            mChangeIndex = mCurrentPosition;
            if (isIntersect) {
                saveCurrentPolygonList(false, 0, 0);
            } else {
                boolean isCrossPoint = false;
                if (isRectAndLine && mPolygonList.get(mCurrentPosition).getLinePoints().size() > 1) {
                    isCrossPoint = crossProduct(mPolygonList.get(mCurrentPosition).getPoints(), mPolygonList.get(mCurrentPosition).getLinePoints());
                }
                // A self-crossing outline or an uneven line split reverts to the touch-down state.
                // Otherwise the touch-down state becomes the undo snapshot for revoke(false).
                if (isIntersect(mPolygonList.get(mCurrentPosition).getPoints()) || isCrossPoint) {
                    revoke(true);
                } else {
                    saveCurrentPolygonList(false, 0, 0);
                }
            }
            // Called on whatever entry sits at mCurrentPosition after any rollback.
            mPolygonList.get(mCurrentPosition).resetPosition();
        }
        mRevokeBuffer = deepCloneList(mPolygonList);
        isMoving = false;
        invalidate();
    }

    /**
     * 判断图形各点是否未被直线平分到两侧，true 表示未平分
     */
    private boolean crossProduct(List<PointF> points, List<PointF> linePoints) {
        // Counts the points strictly on the positive side of the line through the first two line
        // points (points on the line count as not positive). Returns true unless the count is
        // exactly size/2 with integer division. Example: four points with two on each side gives
        // false; with three on one side it gives true.
        int count = 0;
        if (points.size() > 0) {
            for (int i = 0; i < points.size(); i++) {
                if ((points.get(i).x - linePoints.get(0).x) * (linePoints.get(1).y - linePoints.get(0).y)
                        - (points.get(i).y - linePoints.get(0).y) * (linePoints.get(1).x - linePoints.get(0).x) > 0) {
                    count++;
                }
            }
        }
        return count != points.size() / 2;
    }

    /**
     * Tests each edge p1p2 against the edges starting at index 1 and up, wrapping the end index. A
     * hit needs p3 and p4 strictly on opposite sides of p1p2, and p1 and p2 strictly on opposite
     * sides of p3p4. Touching, collinear or shared endpoints give a zero product, so adjacent
     * edges never count. Example: the bow-tie (0,0),(10,10),(10,0),(0,10) crosses at edges 0-1 and
     * 2-3 and returns true.
     */
    private boolean isIntersect(List<PointF> pointList) {
        for (int i = 0; i < pointList.size(); i++) {
            PointF p1 = pointList.get(i);
            PointF p2 = pointList.get((i + 1) % pointList.size());
            for (int j = 1; j < pointList.size(); j++) {
                PointF p3 = pointList.get(j);
                PointF p4 = j == pointList.size() - 1 ? pointList.get(0) : pointList.get(j + 1);
                float s3 = (p2.x - p1.x) * (p3.y - p1.y) - (p3.x - p1.x) * (p2.y - p1.y);
                float s4 = (p2.x - p1.x) * (p4.y - p1.y) - (p4.x - p1.x) * (p2.y - p1.y);
                if (!(s3 != 0 && s4 != 0 && s3 * s4 < 0)) {
                    continue;
                }
                float s1 = (p4.x - p3.x) * (p1.y - p3.y) - (p1.x - p3.x) * (p4.y - p3.y);
                float s2 = (p4.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p4.y - p3.y);
                if ((s1 * s2 < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Two points: within the segment's x-span, the touch counts when its y is within 20 px of the
     * line. Outside the span, it counts when it is within 20 px of the first point's x. More
     * points: casts a ray to the right and counts crossed edges, with an odd count meaning inside.
     * Example: for the square (0,0),(10,0),(10,10),(0,10), the touch (5,5) crosses only the edge
     * at x = 10, so the count is 1 and the result is true.
     */
    private boolean canDragEvent(List<PointF> points, float X, float Y) {
        int count = 0;
        if (points != null && points.size() > 0) {
            if (points.size() == 2) {
                float xPointA = points.get(0).x;
                float xPointB = points.get(1).x;
                float yPointA = points.get(0).y;
                float yPointB = points.get(1).y;
                if (X >= Math.min(xPointA, xPointB) && X <= Math.max(xPointA, xPointB)) {
                    double k = (yPointB - yPointA) / (xPointB - xPointA);
                    double b = yPointA - k * xPointA;
                    if (Math.abs(Y - (k * X + b)) < 20) {
                        return true;
                    }
                } else if (Math.abs(X - xPointA) < 20) {
                    return true;
                }
            } else {
                // j is always i + 1, and the modulo wraps the last edge back to point 0 to close
                // the polygon.
                for (int i = 0, j = i + 1; i < points.size(); j = ++i + 1) {
                    PointF polygonPoint_prev = points.get(i);
                    PointF polygonPoint_next = points.get(j % points.size());
                    // Horizontal edges are skipped, and the half-open y range [min, max) stops a
                    // vertex shared by two edges from being counted twice.
                    if (polygonPoint_prev.y == polygonPoint_next.y) {
                        continue;
                    }
                    if (Y < Math.min(polygonPoint_prev.y, polygonPoint_next.y)) {
                        continue;
                    }
                    if (Y >= Math.max(polygonPoint_prev.y, polygonPoint_next.y)) {
                        continue;
                    }
                    double x = (Y - polygonPoint_prev.y) * (polygonPoint_next.x - polygonPoint_prev.x) / (polygonPoint_next.y - polygonPoint_prev.y) + polygonPoint_prev.x;
                    if (x > X) {
                        count++;
                    }
                }
            }
        }
        return count % 2 == 1;
    }

    /**
     * Moves the whole shape by the delta since the last event. The step is dropped entirely if the
     * extreme points reported by the polygon would leave the view, so the shape stops at the edge
     * instead of deforming.
     */
    private void updateDragPoints(TemptureAreaSettingPolygon mPolygon, float X, float Y) {
        float diffX = X - mLastX;
        float diffY = Y - mLastY;
        List<PointF> polygonPoints = mPolygon.getPoints();
        List<PointF> linePoints = mPolygon.getLinePoints();

        if (polygonPoints.size() > 0) {
            if (mPolygon.getLeftPoint().x + diffX < 0 || mPolygon.getRightPoint().x + diffX > getWidth()) {
                return;
            } else if (mPolygon.getTopPoint().y + diffY < 0 || mPolygon.getButtonPoint().y + diffY > getHeight()) {
                return;
            }

            // 画板及线时
            if (isRectAndLine) {

                // In rect-and-line mode the line points move by the same delta, keeping the line
                // fixed relative to the shape.
                if (linePoints.size() > 0) {
                    for (int j = 0; j < linePoints.size(); j++) {
                        float x = linePoints.get(j).x + diffX;
                        float y = linePoints.get(j).y + diffY;
                        mPolygon.updateLinePoint(x, y, j);
                    }
                }
            }
            for (int i = 0; i < polygonPoints.size(); i++) {
                float x = polygonPoints.get(i).x + diffX;
                float y = polygonPoints.get(i).y + diffY;

                // Per-point clamp to the view; the bounds check above normally keeps values inside
                // already.
                x = x < 0 ? 0 : (x > getWidth() ? getWidth() : x);
                y = y < 0 ? 0 : (y > getHeight() ? getHeight() : y);

                polygonPoints.get(i).x = x;
                polygonPoints.get(i).y = y;
                mPolygon.updatePoint(polygonPoints.get(i).x, polygonPoints.get(i).y, i);
            }
            invalidate();
        }
    }

    /**
     * Copies each entry with CloneUtils.deepClone, so edits to the live list don't reach the
     * snapshot.
     */
    private List<TemptureAreaSettingPolygon> deepCloneList(List<TemptureAreaSettingPolygon> beforeList) {
        List<TemptureAreaSettingPolygon> newList = new ArrayList<>();
        for (TemptureAreaSettingPolygon polygon : beforeList) {
            TemptureAreaSettingPolygon copy = CloneUtils.deepClone(polygon, TemptureAreaSettingPolygon.class);
            newList.add(copy);
        }
        return newList;
    }

    /**
     * State before the last committed change; revoke(false) restores it. mChangeIndex is the
     * selection to restore with it. mRevokeBuffer is the state at the last touch-down or commit.
     */
    private List<TemptureAreaSettingPolygon> mRevokePolygonList = new ArrayList<>();
    private int mChangeIndex;
    private List<TemptureAreaSettingPolygon> mRevokeBuffer = new ArrayList<>();

    /**
     * 保存当前的图像集合
     */
    private void saveCurrentPolygonList(boolean isChange, float preScaleX, float preScaleY) {
        // With isChange true, rescales the undo snapshot from the old factors to the current ones;
        // for example, x = 100 at 1.0 becomes 200 at 2.0. With false, copies mRevokeBuffer into
        // mRevokePolygonList with fresh PointF objects, or clears it when either list is empty.
        // The scale arguments are only read when isChange is true, which is why other callers pass
        // 0.
        if (isChange) {
            if (mPolygonList.size() > 0) {
                for (TemptureAreaSettingPolygon polygon : mRevokePolygonList) {
                    List<PointF> points = polygon.getPoints();
                    List<PointF> linePoints = polygon.getLinePoints();
                    for (PointF point : points) {
                        point.x = (point.x / preScaleX) * relativeScaleX;
                        point.y = (point.y / preScaleY) * relativeScaleY;
                    }
                    for (PointF linePoint : linePoints) {
                        linePoint.x = (linePoint.x / preScaleX) * relativeScaleX;
                        linePoint.y = (linePoint.y / preScaleY) * relativeScaleY;
                    }
                }
            }
        } else {
            if (mRevokeBuffer.size() > 0 && mPolygonList.size() > 0) {
                mRevokePolygonList.clear();
                for (TemptureAreaSettingPolygon polygon : mRevokeBuffer) {
                    List<PointF> pList = new ArrayList<>();
                    List<PointF> linePoints = new ArrayList<>();
                    List<PointF> points = polygon.getPoints();
                    List<PointF> lineList = polygon.getLinePoints();
                    for (PointF point : points) {
                        pList.add(new PointF(point.x, point.y));
                    }

                    for (PointF point : lineList) {
                        linePoints.add(new PointF(point.x, point.y));
                    }
                    mRevokePolygonList.add(new TemptureAreaSettingPolygon(pList, linePoints, polygon.getRuleDirection()));
                }

            } else {
                mRevokePolygonList.clear();
            }
        }
    }

    /**
     * 撤销上次的操作
     */
    public void revoke(boolean isLevel) {
        // With true, rebuilds the list from mRevokeBuffer (the touch-down state) and leaves it
        // unchanged if the buffer is empty. With false, rebuilds from mRevokePolygonList and
        // restores the selection from mChangeIndex, or clears the list if no snapshot exists.
        // Fresh PointF copies keep the snapshots unaffected by later edits.
        if (isLevel) {
            if (mRevokeBuffer.size() > 0) {
                mPolygonList.clear();
                for (TemptureAreaSettingPolygon polygon : mRevokeBuffer) {
                    List<PointF> pList = new ArrayList<>();
                    List<PointF> linePoints = new ArrayList<>();
                    List<PointF> points = polygon.getPoints();
                    List<PointF> lineList = polygon.getLinePoints();
                    for (PointF point : points) {
                        pList.add(new PointF(point.x, point.y));
                    }

                    for (PointF point : lineList) {
                        linePoints.add(new PointF(point.x, point.y));
                    }
                    mPolygonList.add(new TemptureAreaSettingPolygon(pList, linePoints, polygon.getRuleDirection()));
                }

            }
        } else {
            if (mRevokePolygonList.size() > 0) {
                mPolygonList.clear();
                for (TemptureAreaSettingPolygon polygonList : mRevokePolygonList) {
                    List<PointF> points = polygonList.getPoints();
                    List<PointF> linePoints = new ArrayList<>();
                    List<PointF> lineList = polygonList.getLinePoints();
                    List<PointF> plits = new ArrayList<>();
                    for (PointF polygon : points) {
                        plits.add(new PointF(polygon.x, polygon.y));
                    }
                    for (PointF point : lineList) {
                        linePoints.add(new PointF(point.x, point.y));
                    }
                    mPolygonList.add(new TemptureAreaSettingPolygon(plits, linePoints, polygonList.getRuleDirection()));
                }
                mCurrentPosition = mChangeIndex;
            } else {
                mPolygonList.clear();
            }
        }
        polygonNum = getPolygonNum();
        invalidate();
    }

    /**
     * Line-only entries are not counted, since only the polygon point list is checked.
     */
    public int getPolygonNum() {
        int count = 0;
        if (mPolygonList != null && mPolygonList.size() > 0) {
            for (int i = 0; i < mPolygonList.size(); i++) {
                if (mPolygonList.get(i).getPoints().size() > 0) count++;
            }
        }
        return count;
    }

    /**
     * Returns new entries with coordinates divided back to reference units; for example, x =
     * 704.25 at a factor of 2.0007 gives about 352. The rule direction in each copy is set to "".
     */
    public List<TemptureAreaSettingPolygon> getPolygonList() {
        List<TemptureAreaSettingPolygon> list = new ArrayList<>();
        for (TemptureAreaSettingPolygon polygon : mPolygonList) {
            List<PointF> points = new ArrayList<>();
            List<PointF> linePoints = new ArrayList<>();
            for (PointF point : polygon.getPoints()) {
                points.add(new PointF(point.x / relativeScaleX, point.y / relativeScaleY));
            }

            for (PointF point : polygon.getLinePoints()) {
                linePoints.add(new PointF(point.x / relativeScaleX, point.y / relativeScaleY));
            }
            list.add(new TemptureAreaSettingPolygon(points, linePoints, ""));
        }

        return list;
    }

    /**
     * 添加多边形
     *
     * @param side 边数
     */
    public void addPolygonView(int side) {
        // 画布中心位置
        float centerX = widthLimit / 2, centerY = heightLimit / 2;
        // side 1 gives a single centre point, side 2 a 200-unit horizontal line, side 4 a 150-unit
        // axis-aligned square, and any other value a regular polygon with that many vertices. The
        // result fills the first empty slot; if there is none, it is not added.
        List<PointF> pointList = new ArrayList<>();
        List<PointF> linePoints = new ArrayList<>();
        /* 添加形状之前保存上一个图像集合 */
        mRevokeBuffer = deepCloneList(mPolygonList);
        saveCurrentPolygonList(false, 0, 0);

        // 线处理
        if (side == 1) {
            PointF point = new PointF(centerX * relativeScaleX, heightLimit / 2 * relativeScaleY);
            pointList.add(point);
        }

        // In rect-and-line mode the 200-unit line goes into the line points whatever the side.
        if ((side == 2 || isRectAndLine)) {
            if (isRectAndLine) {
                PointF point = new PointF((centerX - 100) * relativeScaleX, heightLimit / 2 * relativeScaleY);
                PointF point1 = new PointF((centerX + 100) * relativeScaleX, heightLimit / 2 * relativeScaleY);
                linePoints.add(point);
                linePoints.add(point1);
            } else {
                PointF point = new PointF((centerX - 100) * relativeScaleX, heightLimit / 2 * relativeScaleY);
                PointF point1 = new PointF((centerX + 100) * relativeScaleX, heightLimit / 2 * relativeScaleY);
                pointList.add(point);
                pointList.add(point1);
            }
        }
        // 四边形的点
        if ((side == 4)) {
            // 左上角
            PointF point = new PointF((centerX - sideLength / 2) * relativeScaleX, (centerY - sideLength / 2) * relativeScaleY);
            // 右上角
            PointF point1 = new PointF((centerX + sideLength / 2) * relativeScaleX, (centerY - sideLength / 2) * relativeScaleY);
            // 右下角
            PointF point2 = new PointF((centerX + sideLength / 2) * relativeScaleX, (centerY + sideLength / 2) * relativeScaleY);
            // 左下角
            PointF point3 = new PointF((centerX - sideLength / 2) * relativeScaleX, (centerY + sideLength / 2) * relativeScaleY);

            // Clockwise on screen from top-left; drawPolygonView's corner coupling depends on this
            // order.
            pointList.add(point);
            pointList.add(point1);
            pointList.add(point2);
            pointList.add(point3);

        } else if (side != 1 && side != 2 || isRectAndLine) {
            // Vertices at angle i·2π/side − π, from i = side down to 1. Example: side 3 around
            // (352,288) gives (202,288), (427,417.9) and (427,158.1) before scaling.
            for (int i = side; i > 0; i--) {
                double x = centerX + sideLength * Math.cos(i * 2 * Math.PI / side - Math.PI);
                double y = centerY + sideLength * Math.sin(i * 2 * Math.PI / side - Math.PI);
                x = x * relativeScaleX;
                y = y * relativeScaleY;
                PointF p = new PointF();
                p.set((float) x, (float) y);
                pointList.add(p);
            }
        }

        // Only an existing entry with empty points is replaced, and it keeps that entry's rule
        // direction.
        if (mPolygonList.size() > 0) {
            for (int i = 0; i < mPolygonList.size(); i++) {
                if (mPolygonList.get(i).getPoints().size() == 0) {
                    TemptureAreaSettingPolygon polygon = new TemptureAreaSettingPolygon(pointList, linePoints, mPolygonList.get(i).getRuleDirection());
                    mPolygonList.set(i, polygon);
                    break;
                }
            }
            polygonNum = getPolygonNum();
        }
        invalidate();
    }

    /**
     * datas are in reference units and are scaled in place, so the caller's points change. They
     * fill the first empty slot with an empty line list, and nothing is added when no slot is
     * empty.
     */
    public void addPolygonViewByParameter(List<PointF> datas) {
        List<PointF> pointList = new ArrayList<>();
        mRevokeBuffer = deepCloneList(mPolygonList);
        saveCurrentPolygonList(false, 0, 0);
        for (PointF point : datas) {
            point.x = point.x * relativeScaleX;
            point.y = point.y * relativeScaleY;
        }
        if (mPolygonList.size() > 0) {
            for (int i = 0; i < mPolygonList.size(); i++) {
                if (mPolygonList.get(i).getPoints().size() == 0) {
                    TemptureAreaSettingPolygon polygon = new TemptureAreaSettingPolygon(datas, pointList, mPolygonList.get(i).getRuleDirection());
                    mPolygonList.set(i, polygon);
                    break;
                }
            }
            polygonNum = getPolygonNum();
        }
        invalidate();
    }

    /**
     * Empties the selected slot instead of removing it, after snapshotting for undo. Selection
     * then moves to the last non-empty entry; if none is left, mCurrentPosition stays where it
     * was.
     */
    public void deletePolygonView() {
        if (mCurrentPosition < 0 || polygonNum <= 0) return;
        mRevokeBuffer = deepCloneList(mPolygonList);
        saveCurrentPolygonList(false, 0, 0);

        List<PointF> pointList = new ArrayList<>();
        mPolygonList.set(mCurrentPosition, new TemptureAreaSettingPolygon(pointList, mPolygonList.get(mCurrentPosition).getRuleDirection()));

        polygonNum = getPolygonNum();
        invalidate();
        if (mPolygonList.size() > 0) {
            for (int i = mPolygonList.size() - 1; i >= 0; i--) {
                if (mPolygonList.get(i).getPoints().size() > 0) {
                    mCurrentPosition = i;
                    break;
                }
            }
            mChangeIndex = mCurrentPosition;
            isSelect = true;

        }
    }

    /**
     * Snapshots and the selection index are left unchanged, and no redraw is requested here.
     */
    public void clearPolygonList() {
        mPolygonList.clear();
        polygonNum = 0;
    }

    /**
     * 规则方向箭头及文字的画笔
     */
    private Paint mTrianglePaint = new Paint();

    /**
     * Also sets the direction at the same index in the undo snapshot, so a later revoke(false)
     * keeps it. mCurrentPosition must be a valid index.
     */
    public void setRuleDirection(String drawGraphic) {
        mPolygonList.get(mCurrentPosition).setRuleDirection(drawGraphic);
        if (mRevokePolygonList.size() > 0) {
            mRevokePolygonList.get(mCurrentPosition).setRuleDirection(drawGraphic);
        }
        invalidate();
    }
}
