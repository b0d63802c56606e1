/*
 * Holds editable detection shapes (polygons, lines, or both) in view pixels and hands drawing, hit
 * testing and point moves to a PolygonInterface strategy that initData picks from the rule type.
 * Shapes are kept in view coordinates; relativeScaleX/Y map them to and from a reference surface
 * of widthLimit by heightLimit, and getPolygonList converts them back. A touch gesture runs down,
 * move, then up: down finds the hit shape and snapshots the list into mRevokeBuffer, move changes
 * one point or drags the whole shape, and up either commits or restores that snapshot. Committed
 * edits push the prior state into mRevokePolygonList, which revoke(false) restores. initData must
 * run before touches on existing shapes or adds, since those paths call the strategy.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.AppResources;

import java.util.ArrayList;
import java.util.List;

public class PolygonView extends View {
    protected Paint mPolygonPaint, mTrianglePaint, mRuleNumPaint;
    /**
     * Line width in pixels, converted from 2dp once when the instance is created.
     */
    protected float mStrokeWidth = ConvertUtils.dp2px(2.0f);
    public List<Polygon> mPolygonList = new ArrayList<>();
    protected boolean isSelect;
    protected int mSelectedColor, mUnSelectedColor, areaSelectedColor, areaUnSelectedColor;
    private float mLastX, mLastY;
    private final boolean isMovePointToEnd = true;
    protected boolean supportIntersect = false;
    private boolean isDragEvent = false;
    public boolean mShowRuleDirection = true;
    /**
     * Half-width in pixels of the square hit box that isPointRange tests around a point.
     */
    private final float mAllowableOffsets = 26;
    /**
     * Reference surface size, static so every PolygonView shares it; initData overwrites both for
     * all instances.
     */
    public static float widthLimit = 704;
    public static float heightLimit = 576;
    /**
     * Index a strategy's downEvent returns when the whole shape should be dragged rather than one
     * point moved.
     */
    public static final int STATE_DRAG = 100;
    private int mCurrentPointIndex = -1;
    /**
     * Deep copy of the shapes taken before the current gesture or edit; revoke(true) restores it
     * and saveCurrentPolygonList copies it into the undo list.
     */
    protected List<Polygon> mRevokeBuffer = new ArrayList<>();
    /**
     * State before the last committed edit, restored by revoke(false); kept in the same scale as
     * mPolygonList across size changes.
     */
    private List<Polygon> mRevokePolygonList = new ArrayList<>();
    /**
     * Shape index that revoke(false) reselects after restoring.
     */
    protected int mChangeIndex = 0;
    protected int mCurrentPolygonPos = 0;
    /**
     * mRuleNum is the slot addPolygonView fills; mRuleType picks the strategy in initData: 2 line,
     * 3 polygon, 4 Lpd, 5 polygon and line.
     */
    private int mRuleNum, mRuleType = 0;
    /**
     * View pixels per reference unit, 1.0 until the first onSizeChanged.
     */
    protected float relativeScaleX = 1.0f, relativeScaleY = 1.0f;
    /**
     * Default points in reference coordinates; updateDefaultPoint scales them before passing them
     * on.
     */
    private final List<PointF> mDefaultZonePoint = new ArrayList<>();
    private final List<PointF> mDefaultLinePoint = new ArrayList<>();

    /**
     * Set by any MOVE so the UP handler only commits or reverts after real movement.
     */
    private boolean isMoving = false;
    protected float mPointStrokeWidthMultiplier = 4.0f;

    private PolygonInterface currentView;


    public PolygonView(Context context) {
        super(context);
        mPolygonPaint = new Paint();
        mTrianglePaint = new Paint();
        mRuleNumPaint = new Paint();
    }

    /**
     * Only this constructor reads the styled colours and sets up the three paints; the other two
     * leave colours at 0 and paints at their defaults.
     */
    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPolygonPaint = new Paint();
        mTrianglePaint = new Paint();
        mRuleNumPaint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.PolygonView);
        mSelectedColor = typedArray.getColor(AppResources.styleable.PolygonView_frameSelectedColor, ContextCompat.getColor(context, AppResources.color.selected_color));
        mUnSelectedColor = typedArray.getColor(AppResources.styleable.PolygonView_frameUnselectedColor, ContextCompat.getColor(context, AppResources.color.unselected_color));
        areaSelectedColor = typedArray.getColor(AppResources.styleable.PolygonView_areaSelectedColor, ContextCompat.getColor(context, AppResources.color.area_selected_color));
        areaUnSelectedColor = typedArray.getColor(AppResources.styleable.PolygonView_areaUnselectedColor, ContextCompat.getColor(context, AppResources.color.area_unselected_color));
        // The TypedArray must be recycled after its values are read.
        typedArray.recycle();

        mPolygonPaint.setAntiAlias(true);
        mPolygonPaint.setStrokeCap(Paint.Cap.ROUND);
        mPolygonPaint.setStrokeWidth(mStrokeWidth);
        mTrianglePaint.setAntiAlias(true);
        mTrianglePaint.setStrokeCap(Paint.Cap.ROUND);
        mTrianglePaint.setStrokeWidth(mStrokeWidth);

        mRuleNumPaint.setAntiAlias(true);
        mRuleNumPaint.setStrokeCap(Paint.Cap.ROUND);
        mRuleNumPaint.setStrokeWidth(mStrokeWidth);
        mRuleNumPaint.setStyle(Paint.Style.FILL);
        mRuleNumPaint.setTextSize(44);
        mRuleNumPaint.setColor(Color.GREEN);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPolygonPaint = new Paint();
        mTrianglePaint = new Paint();
        mRuleNumPaint = new Paint();
    }

    /**
     * 转换成宽高未修改之前的坐标
     */
    private void convertCoordinate() {
        // Divides by the current scale to return every point to reference coordinates, so it must
        // run before relativeScaleX/Y are replaced.
        for (Polygon mPolygon : mPolygonList) {
            for (PointF point : mPolygon.getPoints()) {
                point.x /= relativeScaleX;
                point.y /= relativeScaleY;

            }
            for (PointF point : mPolygon.getLinePoints()) {
                point.x /= relativeScaleX;
                point.y /= relativeScaleY;

            }


        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until initData has chosen a strategy.
        if (currentView != null) {
            currentView.draw(canvas, mPolygonList, this);
        }

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The old scale is kept so the undo list can be moved from old to new scale after the
        // visible shapes are.
        float lastScaleX = relativeScaleX;
        float lastScaleY = relativeScaleY;
        //宽高缩放比例转换为修改宽高之前的比例
        convertCoordinate();
        // Example: w = 1408 and widthLimit = 704 give 1408.5 / 704 ≈ 2.0007, so a reference x of
        // 100 becomes about 200.07.
        relativeScaleX = ((float) w + 0.5f) / widthLimit;
        relativeScaleY = ((float) h + 0.5f) / heightLimit;
        saveCurrentPolygonList(true, lastScaleX, lastScaleY);
        //将象限宽高之前的坐标转换为修改后的坐标
        for (Polygon mPolygon : mPolygonList) {
            for (PointF point : mPolygon.getPoints()) {
                point.x = point.x * relativeScaleX;
                point.y = point.y * relativeScaleY;
            }
            for (PointF point : mPolygon.getLinePoints()) {
                point.x = point.x * relativeScaleX;
                point.y = point.y * relativeScaleY;
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int id = e.getAction();
        //获取原始数据
        float previousX = e.getX();
        float previousY = e.getY();
        float currentX = e.getX();
        float currentY = e.getY();
        switch (id) {
            case MotionEvent.ACTION_DOWN:
                handleDownEvent(currentX, currentY);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(currentX, currentY);
                break;
            case MotionEvent.ACTION_UP:
                handleUpEvent();
                invalidate();
                break;
        }
        mLastX = previousX;
        mLastY = previousY;
        // Returning true claims the gesture so later MOVE and UP events are delivered here.
        return true;
    }

    /**
     * 处理DOWN事件。
     * 判断当前点是否在某个多边形内，如果是，记录当前多边形与被选中点的位置。
     * 如果当前点不在任何多边形内，取消选中状态。
     */
    private void handleDownEvent(float currentX, float currentY) {
        mLastX = currentX;
        mLastY = currentY;
        isSelect = false;
        // The first shape whose strategy reports a hit wins; shapes with line points up to and
        // including that one have their original angle recorded. If none is hit, isSelect stays
        // false and mCurrentPolygonPos keeps its old value.
        for (int i = 0; i < mPolygonList.size(); i++) {
            mCurrentPointIndex = currentView.downEvent(currentX, currentY, mPolygonList.get(i));
            if (mCurrentPointIndex >= 0) {
                mCurrentPolygonPos = i;
                isSelect = true;
            }
            if (mPolygonList.get(i).getLinePoints().size() > 0) {
                mPolygonList.get(i).setOriginalAngle(mPolygonList.get(i).getLinePoints());
            }
            if (isSelect) {
                // Snapshot taken before any change, so UP can restore it when the strategy rejects
                // the result.
                mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
                return;
            }
        }
    }

    /**
     * 处理MOVE事件。
     * 如果当前有选中的点和多边形，更新该点的坐标并重新绘制。
     * 否则在移动超过阈值时拖动整个多边形。
     */
    private void handleMoveEvent(float currentX, float currentY) {
        isMoving = true;
        if (isSelect) {
            if (mCurrentPolygonPos >= 0) {
                // A real point index moves that single point; since DOWN only selects on an index
                // of 0 or more, the other branch runs for STATE_DRAG and drags the whole shape.
                if (mCurrentPointIndex >= 0 && mCurrentPointIndex != STATE_DRAG) {
                    // Clamps the finger to the view so the point never leaves [0, width] by [0,
                    // height].
                    if (currentX < 0) currentX = 0;
                    if (currentX > getWidth()) currentX = getWidth();
                    if (currentY < 0) currentY = 0;
                    if (currentY > getHeight()) currentY = getHeight();
                    currentView.moveUpdatePoint(mPolygonList.get(mCurrentPolygonPos), currentX, currentY, mCurrentPointIndex, getWidth(), getHeight());
                    invalidate();
                } else if (Math.abs(mLastX - currentX) > 1 || Math.abs(mLastY - currentY) > 1) {
                    updateDragPoints(mPolygonList.get(mCurrentPolygonPos), currentX, currentY);
                }
            }
        }


    }

    /**
     * 处理UP事件。
     * 重置当前选中的点索引并重新绘制。
     */
    private void handleUpEvent() {
        mCurrentPointIndex = -1;
        isDragEvent = false;
        // Taps that never moved, or gestures that selected nothing, skip commit and revert and
        // only refresh the snapshot.
        if (isMoving && isSelect && mPolygonList.size() > 0 && mCurrentPolygonPos >= 0) {
            mChangeIndex = mCurrentPolygonPos;
            if (supportIntersect) {
                // With intersection allowed the result is always kept and the pre-gesture snapshot
                // becomes the undo state.
                saveCurrentPolygonList(false, 0, 0);
            } else {
                List<PointF> mPoints = mPolygonList.get(mCurrentPolygonPos).getPoints();
                List<PointF> mLinePoint = mPolygonList.get(mCurrentPolygonPos).getLinePoints();
                // The strategy decides whether the new shape is invalid; if so the pre-gesture
                // list is restored, otherwise it is committed.
                if (currentView.isRevoke(mPoints, mLinePoint)) {
                    revoke(true);
                } else {
                    saveCurrentPolygonList(false, 0, 0);
                }
            }
            // Runs on the shape now at that index, which after revoke(true) is a freshly rebuilt
            // Polygon.
            mPolygonList.get(mCurrentPolygonPos).resetPosition();
        }
        // The current state becomes the baseline for the next gesture or edit.
        mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
        isMoving = false;
        invalidate();
    }


    /**
     * 保存当前所有的多边形，用于撤销操作。
     */
    private void saveCurrentPolygonList(boolean isChange, float lastScaleX, float lastScaleY) {
        // true: rescale the stored undo list from the old scale to the new one; false: replace it
        // with a deep copy of mRevokeBuffer.
        if (isChange) {
            if (mPolygonList.size() > 0) {
                for (Polygon mPolygon : mRevokePolygonList) {
                    for (PointF point : mPolygon.getPoints()) {
                        // Example: x = 100 at old scale 1.0 and new scale 2.0 becomes 100 / 1.0 *
                        // 2.0 = 200.
                        point.x = point.x / lastScaleX * relativeScaleX;
                        point.y = point.y / lastScaleY * relativeScaleY;
                    }
                    for (PointF point : mPolygon.getLinePoints()) {
                        point.x = point.x / lastScaleX * relativeScaleX;
                        point.y = point.y / lastScaleY * relativeScaleY;
                    }
                }
            }
        } else {
            // If either list is empty the undo list is cleared, so a later revoke(false) empties
            // all shapes.
            if (mRevokeBuffer.size() > 0 && mPolygonList.size() > 0) {
                mRevokePolygonList.clear();
                for (Polygon mPolygon : mRevokeBuffer) {
                    List<PointF> mPoint = new ArrayList<>();
                    List<PointF> mLinePoint = new ArrayList<>();
                    for (PointF point : mPolygon.getPoints()) {
                        // New PointF objects keep later edits to the live list from reaching the
                        // undo copy.
                        mPoint.add(new PointF(point.x, point.y));
                    }
                    for (PointF point : mPolygon.getLinePoints()) {
                        mLinePoint.add(new PointF(point.x, point.y));
                    }
                    mRevokePolygonList.add(new Polygon(mPoint, mLinePoint, mPolygon.getRuleDirection(), mPolygon.getRuleNum()));
                }
            } else {
                mRevokePolygonList.clear();
            }
        }

    }

    /**
     * 更新所有点的坐标以实现拖动效果。
     */
    private void updateDragPoints(Polygon mPolygon, float currentX, float currentY) {
        // Delta from the previous event position, not from the DOWN position.
        float deltaX = currentX - mLastX;
        float deltaY = currentY - mLastY;
        List<PointF> mPoints = mPolygon.getPoints();
        List<PointF> mLinePoint = mPolygon.getLinePoints();
        // In line mode the line points are what gets dragged and bounds-checked.
        if (mRuleType == 2) {
            mPoints = mPolygon.getLinePoints();
        }
        // Moves only if the shape's extreme points all stay inside the view; otherwise this
        // event's delta is dropped. Example: leftmost x = 5 and deltaX = -10 gives -5, so nothing
        // moves.
        if (!mPoints.isEmpty() && mPolygon.getLeftPoint().x + deltaX >= 0 && mPolygon.getRightPoint().x + deltaX <= getWidth() && mPolygon.getTopPoint().y + deltaY >= 0 && mPolygon.getButtonPoint().y + deltaY <= getHeight()) {
            // Polygon-and-line shapes carry their line along with the zone.
            if (mRuleType == 5 && !mLinePoint.isEmpty()) {
                for (int i = 0; i < mLinePoint.size(); i++) {
                    mPolygon.updateLinePoint(mLinePoint.get(i).x + deltaX, mLinePoint.get(i).y + deltaY, i);
                }
            }
            for (int i = 0; i < mPoints.size(); i++) {
                // Each point is clamped again to [0, width] and [0, height] after shifting.
                float newX = mPoints.get(i).x + deltaX < 0 ? 0 : mPoints.get(i).x + deltaX > getWidth() ? getWidth() : mPoints.get(i).x + deltaX;
                float newY = mPoints.get(i).y + deltaY < 0 ? 0 : mPoints.get(i).y + deltaY > getHeight() ? getHeight() : mPoints.get(i).y + deltaY;
                mPoints.get(i).x = newX;
                mPoints.get(i).y = newY;
                // The last argument tells the shape whether these coordinates are line points.
                mPolygon.updatePoint(mPoints.get(i).x, mPoints.get(i).y, i, mRuleType == 2);
            }
            invalidate();
        }
    }

    public void addPolygonView(int sideCount) {
        List<PointF> pointList;
        // With an empty list an empty polygon stands in, so the new polygon is appended below.
        // Otherwise mRuleNum must be a valid index into mPolygonList. A polygon is only created
        // when that slot has no points or only zero points.
        Polygon mPolygon = mPolygonList.isEmpty() ? new Polygon(new ArrayList<>(), "") : mPolygonList.get(mRuleNum);
        if (mRuleType == 2) {
            pointList = mPolygon.getLinePoints();
        } else {
            pointList = mPolygon.getPoints();
        }
        if (pointList.size() <= 0 || PolygonUtil.AreAllPointsZero(pointList)) {
            // The pre-add state becomes the undo state, so revoke(false) removes the new shape.
            mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
            saveCurrentPolygonList(false, 0, 0);
            updateDefaultPoint();
            // The strategy builds the shape in view pixels and labels it with the 1-based number
            // mRuleNum + 1.
            Polygon mNewPolygon = currentView.addPolygonView(sideCount,relativeScaleX, relativeScaleY,mPolygon.getRuleDirection(),String.valueOf(mRuleNum+1));
            if (mPolygonList.size() > 0) {
                // For rule type 4 the existing object is kept: only its direction and points
                // change and its line points stay; other types replace the whole slot.
                if (mRuleType==4){
                    mPolygonList.get(mRuleNum).setRuleDirection(mNewPolygon.getRuleDirection());
                    mPolygonList.get(mRuleNum).getPoints().clear();
                    mPolygonList.get(mRuleNum).getPoints().addAll(mNewPolygon.getPoints());
                }else {
                    mPolygonList.set(mRuleNum, mNewPolygon);
                }
            } else {
                mPolygonList.add(mNewPolygon);
            }
            invalidate();
        }
    }


    /**
     * Uses the same test as addPolygonView, so true means a call to it would create a shape.
     */
    public boolean isCanAdd() {
        if (mPolygonList.isEmpty()) {
            return true;
        }
        Polygon mPolygon = mPolygonList.get(mRuleNum);
        List<PointF> pointList;
        if (mRuleType == 2) {
            pointList = mPolygon.getLinePoints();
        } else {
            pointList = mPolygon.getPoints();
        }
        return pointList.size() <= 0 || PolygonUtil.AreAllPointsZero(pointList);
    }


    public void deletePolygonView() {
        // getPolygonNum counts only shapes that are not cleared, and only for rule types 2 to 5,
        // so nothing is deleted when none remain.
        if (mCurrentPolygonPos >= 0 && getPolygonNum() > 0) {
            mRevokeBuffer = PolygonUtil.deepCloneList(mPolygonList);
            saveCurrentPolygonList(false, 0, 0);
            List<PointF> mPoint = mPolygonList.get(mCurrentPolygonPos).getPoints();
            List<PointF> mLinePoint = mPolygonList.get(mCurrentPolygonPos).getLinePoints();
            for (int i = 0; i < mPoint.size(); i++) {
                // Deleting keeps the slot and its point count but sets each point to (0, 0);
                // allZero treats such a shape as empty.
                mPoint.set(i, new PointF(0, 0));
            }
            // Rule type 4 keeps its line points when its zone is cleared.
            if (mRuleType != 4) {
                for (int i = 0; i < mLinePoint.size(); i++) {
                    mLinePoint.set(i, new PointF(0, 0));
                }
            }
            mPolygonList.set(mCurrentPolygonPos, new Polygon(mPoint, mLinePoint, mPolygonList.get(mCurrentPolygonPos).getRuleDirection(), mPolygonList.get(mCurrentPolygonPos).getRuleNum()));
            invalidate();
            if (mPolygonList.size() > 0) {
                // Selects the last shape that still has non-zero points; if none is left,
                // mCurrentPolygonPos keeps the cleared index.
                for (int i = mPolygonList.size() - 1; i >= 0; i--) {
                    if (!PolygonUtil.allZero(mPolygonList.get(i).getPoints())) {
                        mCurrentPolygonPos = i;
                        break;
                    }
                }
                mChangeIndex = mCurrentPolygonPos;
                isSelect = true;
            }
        }
    }

    /**
     * true restores the snapshot taken before the current gesture; false restores the state before
     * the last committed edit and reselects mChangeIndex, or clears every shape when no undo state
     * exists.
     */
    public void revoke(boolean isRevoke) {
        if (isRevoke) {
            if (mRevokeBuffer.size() > 0) {
                mPolygonList.clear();
                // Shapes are rebuilt with copied points so the buffer stays usable after later
                // edits.
                for (Polygon mPolygon : mRevokeBuffer) {
                    List<PointF> mPoint = new ArrayList<>();
                    List<PointF> mLinePoint = new ArrayList<>();
                    for (PointF point : mPolygon.getPoints()) {
                        mPoint.add(new PointF(point.x, point.y));
                    }
                    for (PointF point : mPolygon.getLinePoints()) {
                        mLinePoint.add(new PointF(point.x, point.y));
                    }
                    mPolygonList.add(new Polygon(mPoint, mLinePoint, mPolygon.getRuleDirection(), mPolygon.getRuleNum()));
                }
            }
        } else {
            if (mRevokePolygonList.size() > 0) {
                mPolygonList.clear();
                for (Polygon mPolygon : mRevokePolygonList) {
                    List<PointF> mPoint = new ArrayList<>();
                    List<PointF> mLinePoint = new ArrayList<>();
                    for (PointF point : mPolygon.getPoints()) {
                        mPoint.add(new PointF(point.x, point.y));
                    }
                    for (PointF point : mPolygon.getLinePoints()) {
                        mLinePoint.add(new PointF(point.x, point.y));
                    }
                    mPolygonList.add(new Polygon(mPoint, mLinePoint, mPolygon.getRuleDirection(), mPolygon.getRuleNum()));
                }
                mCurrentPolygonPos = mChangeIndex;
            } else {
                mPolygonList.clear();
            }
        }
        invalidate();
    }

    private int getPolygonNum() {
        if (mPolygonList != null && mPolygonList.size() > 0) {
            int mPolygonNum = 0;
            // Polygon-like rule types count shapes with non-zero zone points, line mode counts
            // non-zero line points, and any other type yields 0.
            if (mRuleType == 5 || mRuleType == 4 || mRuleType == 3) {
                for (int i = 0; i < mPolygonList.size(); i++) {
                    if (!PolygonUtil.allZero(mPolygonList.get(i).getPoints())) {
                        mPolygonNum++;
                    }
                }
            } else if (mRuleType == 2) {
                for (int i = 0; i < mPolygonList.size(); i++) {
                    if (!PolygonUtil.allZero(mPolygonList.get(i).getLinePoints())) {
                        mPolygonNum++;
                    }
                }
            }
            return mPolygonNum;
        }
        return 0;
    }

    /**
     * Incoming points are scaled in place by the current scale, so the caller's PointF objects
     * change. If no size change has happened yet the scale is 1.0 and onSizeChanged converts them
     * later. Shapes are appended to any already held.
     */
    public void initData(List<Polygon> mPolygons, int surfaceWidth, int surfaceHeight, int ruleType, boolean isAlarmInput) {
        widthLimit = surfaceWidth;
        heightLimit = surfaceHeight;
        List<Polygon> mList = new ArrayList<>();
        mRuleType = ruleType;
        // An unknown rule type leaves the previous strategy, which is null on a first call.
        switch (mRuleType) {
            case 3:
                currentView = new ImplementPolygon();
                break;
            case 4:
                currentView = new ImplementLpd(isAlarmInput);
                break;
            case 5:
                currentView = new ImplementPolygonAndLine();
                break;
            case 2:
                currentView = new ImplementLine();
                break;
        }
        for (Polygon mPolygon : mPolygons) {
            List<PointF> mPoint = mPolygon.getPoints();
            List<PointF> mLinePoint = mPolygon.getLinePoints();
            // mCurrentPolygonPos starts at 0, so this only fires after it was set to -1 elsewhere.
            if (!mPoint.isEmpty() && mCurrentPolygonPos == -1) {
                mCurrentPolygonPos = mPolygons.indexOf(mPolygon);
            }
            if (mLinePoint.size() > 0) {
                for (int i = 0; i < mLinePoint.size(); i++) {
                    PointF point = mLinePoint.get(i);
                    point.x = point.x * relativeScaleX;
                    point.y = point.y * relativeScaleY;
                }
            }
            // An all-zero zone is stored as an empty point list, so isCanAdd reports that slot as
            // free.
            if (PolygonUtil.allZero(mPoint)) {
                List<PointF> noPoint = new ArrayList<>();
                mList.add(new Polygon(noPoint, mLinePoint, mPolygon.getRuleDirection(), mPolygon.getRuleNum()));
            } else {
                for (int i = 0; i < mPoint.size(); i++) {
                    float newX = mPoint.get(i).x * relativeScaleX;
                    float newY = mPoint.get(i).y * relativeScaleY;
                    mPoint.get(i).set(newX, newY);
                }
                // Ends up selecting the last shape that has real points.
                mCurrentPolygonPos = mPolygons.indexOf(mPolygon);
                isSelect = true;
                mList.add(new Polygon(mPoint, mLinePoint, mPolygon.getRuleDirection(), mPolygon.getRuleNum()));
            }
        }
        mPolygonList.addAll(mList);
        invalidate();
    }


    /**
     * Returns new objects in reference coordinates, with the direction set to an empty string.
     * Example: scale 2.0 and x = 200 give 100.
     */
    public List<Polygon> getPolygonList() {
        List<Polygon> mPolygons = new ArrayList<>();
        for (Polygon mPolygon : mPolygonList) {
            List<PointF> mPoint = new ArrayList<>();
            List<PointF> mLinePoint = new ArrayList<>();
            for (PointF point : mPolygon.getPoints()) {
                mPoint.add(new PointF(point.x / relativeScaleX, point.y / relativeScaleY));
            }
            for (PointF point : mPolygon.getLinePoints()) {
                mLinePoint.add(new PointF(point.x / relativeScaleX, point.y / relativeScaleY));
            }
            mPolygons.add(new Polygon(mPoint, mLinePoint, "", mPolygon.getRuleNum()));
        }
        return mPolygons;
    }

    public void setIntersect(boolean intersect) {
        supportIntersect = intersect;
    }

    /**
     * Strict bounds: for a point at (100, 100), a touch at (125, 74) fails because 74 is not above
     * 100 - 26.
     */
    private boolean isPointRange(float rectX, float rectY, float currentX, float currentY) {
        return currentX > rectX - mAllowableOffsets && currentX < rectX + mAllowableOffsets && currentY > rectY - mAllowableOffsets && currentY < rectY + mAllowableOffsets;
    }

    public void setRuleNum(int num) {
        mRuleNum = num;
    }

    /**
     * Returns the first point whose hit box holds the touch, or -1 for a null, empty or missed
     * list.
     */
    private int getCurrentPointIndex(List<PointF> point, float currentX, float currentY) {
        if (point != null && point.size() > 0) {
            for (int i = 0; i < point.size(); i++) {
                if (isPointRange(point.get(i).x, point.get(i).y, currentX, currentY)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setDefaultZonePoint(List<PointF> zonePoint) {
        mDefaultZonePoint.clear();
        // addAll copies the references, so the caller's PointF objects are shared.
        mDefaultZonePoint.addAll(zonePoint);
    }

    public void setDefaultLinePoint(List<PointF> linePoint) {
        mDefaultLinePoint.clear();
        mDefaultLinePoint.addAll(linePoint);
    }


    public void updateDefaultPoint() {
        // Skipped only when line defaults exist and zone defaults do not; in every other case
        // scaled copies go to the strategy, which must already be set.
        if (mDefaultLinePoint.isEmpty() || !mDefaultZonePoint.isEmpty()) {
            List<PointF> linePoint = new ArrayList<>();
            List<PointF> zonePoint = new ArrayList<>();
            for (int i = 0; i < mDefaultLinePoint.size(); i++) {
                linePoint.add(new PointF(mDefaultLinePoint.get(i).x * relativeScaleX, mDefaultLinePoint.get(i).y * relativeScaleY));
            }
            for (int i = 0; i < mDefaultZonePoint.size(); i++) {
                zonePoint.add(new PointF(mDefaultZonePoint.get(i).x * relativeScaleX, mDefaultZonePoint.get(i).y * relativeScaleY));
            }
            currentView.updateDefaultPoint(linePoint, zonePoint);
        }
    }

    /**
     * The direction is also set in the undo list at the same index, so undo keeps the new
     * direction; mCurrentPolygonPos must be valid in both lists.
     */
    public void setRuleDirection(String ruleDirection) {
        mPolygonList.get(mCurrentPolygonPos).setRuleDirection(ruleDirection);
        if (mRevokePolygonList.size() > 0) {
            mRevokePolygonList.get(mCurrentPolygonPos).setRuleDirection(ruleDirection);
        }
        invalidate();
    }
}
