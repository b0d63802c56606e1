/*
 * Editor view for rectangular cover regions. setRectFList scales each VideoCoverRect from a
 * reference resolution (set by init, 704x576 by default) into view pixels, using factors computed
 * in onSizeChanged. onDraw paints each non-empty rect with corner dots and a translucent fill, and
 * draws the selected rect in yellow. A down touch selects a rect and may pick a corner or edge
 * handle of it, or else claims the first empty rect for drawing; later moves then drag, resize or
 * draw that rect. Edits go straight into the caller's list objects, and empty rects serve as free
 * slots.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoCoverSetView extends View {
    private Paint mPaint = null;
    //本视图显示的矩形列表，携带缩放比例的值
    private List<VideoCoverRect> rectFList = new ArrayList<>();
    //网络传输对应的实际大小
    private static float NET_STD_RES_X = 704;
    private static float NET_STD_RES_Y = 576;
    //对应本控件宽高
    private float relativeScaleX, relativeScaleY;
    //手指按下时的坐标
    private float downX, downY;
    //手指移动时的坐标
    private float moveX, moveY;
    //当前选择矩形正在调整后的坐标
    private RectF selectRectF;
    //拖动圆点半径
    private int RADIUS = ConvertUtils.dp2px(4);
    //边框宽度
    private int STROKE_WIDTH = ConvertUtils.dp2px(2);
    private int OFFSET_LENGTH = ConvertUtils.dp2px(3);
    //最新绘制的矩形
    RectF drawRectF = null;

    private float mDensity;

    /**
     * 控制手指移动的状态
     *
     */
    private int mOperatingStatus = 0;
    //控制手指按下到哪条边
    private int mBorderlineStatus = -1;
    //控制手指按下到哪个顶点
    private int mCornerStatus = -1;

    public VideoCoverSetView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    public VideoCoverSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        //设置画笔的颜色为红色
        mPaint.setColor(Color.RED);
        mDensity = getContext().getResources().getDisplayMetrics().density;
        //设置画笔风格为空心
        mPaint.setStyle(Paint.Style.STROKE);

        //设置画笔的宽度
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    /**
     * 初始化基础网络值
     */
    public void init(float x, float y){
        NET_STD_RES_X = x;
        NET_STD_RES_Y = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF rect :
                rectFList) {
            if (rect.isEmpty()){
                continue;
            }
            // This is negative (2dp minus 3dp, e.g. 4 - 6 = -2px at density 2), so the filled rect
            // drawn below sits inside the outline.
            int offset = STROKE_WIDTH - OFFSET_LENGTH;
            // RectF.equals compares coordinates, so any rect whose coordinates match selectRectF's
            // is drawn in yellow.
            if (rect.equals(selectRectF)) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.YELLOW);
                canvas.drawRect(rect, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(rect.left, rect.top, RADIUS, mPaint);
                canvas.drawCircle(rect.right, rect.top, RADIUS, mPaint);
                canvas.drawCircle(rect.left, rect.bottom, RADIUS, mPaint);
                canvas.drawCircle(rect.right, rect.bottom, RADIUS, mPaint);
                mPaint.setColor(Color.RED);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.RED);
                canvas.drawRect(rect, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(rect.left, rect.top, RADIUS, mPaint);
                canvas.drawCircle(rect.right, rect.top, RADIUS, mPaint);
                canvas.drawCircle(rect.left, rect.bottom, RADIUS, mPaint);
                canvas.drawCircle(rect.right, rect.bottom, RADIUS, mPaint);
            }

            // setColor also resets alpha, so each rect starts opaque. Only this fill, which uses
            // the FILL style left by the branch above, is half transparent.
            mPaint.setAlpha(128);
            canvas.drawRect(rect.left - offset, rect.top - offset, rect.right + offset, rect.bottom + offset, mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Maps reference coordinates to pixels; a 352x288 view with the 704x576 reference gives
        // 0.5 on each axis.
        relativeScaleX = (float) w / NET_STD_RES_X;
        relativeScaleY = (float) h / NET_STD_RES_Y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared unmasked, so only the single-pointer down, move and up actions
        // match. Returning true keeps the whole gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float currentX = event.getX();
                float currentY = event.getY();
                //判断是否选中矩形
                if (touchPointIsInRect(currentX, currentY)) {
                    mOperatingStatus = 1;
                    invalidate();
                } else {
                    mOperatingStatus = 0;
                    drawRectF = getDrawRectF();
                    //画一个空白的框
                    invalidate();
                }
                // Both handle tests use selectRectF, which may come from an earlier gesture.
                // Corners are tested first, so a corner zone wins over the edge bands it overlaps.
                // The right and bottom bands lie outside the rect, so a touch just past them still
                // enters edge mode.
                if (touchPointIsInCorner(currentX, currentY)) {
                    mOperatingStatus = 2;
                } else if (touchPointIsInBorderline(currentX, currentY)) {
                    mOperatingStatus = 3;
                }
                downX = event.getX();
                downY = event.getY();
                lastPressX = downX;
                lastPressY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                float deltaX = moveX - lastPressX;
                float deltaY = moveY - lastPressY;
                if (mOperatingStatus == 0) {
                    if (drawRectF != null) {
                        //最右侧 移动的x变成最右侧
                        if (moveX < 0) {
                            moveX = 0;
                        } else if (moveX > getWidth()) {
                            moveX = getWidth();
                        }

                        if (moveY < 0) {
                            moveY = 0;
                        } else if (moveY > getHeight()) {
                            moveY = getHeight();
                        }

                        // Normalizes the rect so left < right and top < bottom whatever the drag
                        // direction. For example, down (100, 50) and move (40, 120) take the last
                        // branch and give left 40, top 50, right 100, bottom 120. If the point
                        // shares an x or y with the down point, no branch matches and the rect is
                        // unchanged.
                        if (downX < moveX && downY < moveY) {
                            drawRectF.left = downX;
                            drawRectF.top = downY;
                            drawRectF.right = moveX;
                            drawRectF.bottom = moveY;
                        } else if (downX < moveX && downY > moveY) {
                            drawRectF.left = downX;
                            drawRectF.top = moveY;
                            drawRectF.right = moveX;
                            drawRectF.bottom = downY;
                        } else if (downX > moveX && downY > moveY) {
                            drawRectF.left = moveX;
                            drawRectF.top = moveY;
                            drawRectF.right = downX;
                            drawRectF.bottom = downY;
                        } else if (downX > moveX && downY < moveY) {
                            drawRectF.left = moveX;
                            drawRectF.top = downY;
                            drawRectF.right = downX;
                            drawRectF.bottom = moveY;
                        }
                    }
                } else if (mOperatingStatus == 1) {
                    if (selectRectF != null) {
                        // If the moved rect would touch an edge, this event's move is dropped and
                        // only the current position is clamped, so the rect stops at the boundary.
                        if (isViewBoundary(selectRectF.left + deltaX, selectRectF.top + deltaY, selectRectF.right + deltaX, selectRectF.bottom + deltaY)) {
                            changeRectBoundary(selectRectF);
                        } else {
                            selectRectF.left += deltaX;
                            selectRectF.top += deltaY;
                            selectRectF.right += deltaX;
                            selectRectF.bottom += deltaY;
                        }
                    }
                } else if (mOperatingStatus == 2) {
                    // Each corner handle moves its two adjoining edges by the finger's delta.
                    if (mCornerStatus == 0) {
                        selectRectF.left += deltaX;
                        selectRectF.top += deltaY;
                    } else if (mCornerStatus == 1) {
                        selectRectF.left += deltaX;
                        selectRectF.bottom += deltaY;
                    } else if (mCornerStatus == 2) {
                        selectRectF.right += deltaX;
                        selectRectF.top += deltaY;
                    } else if (mCornerStatus == 3) {
                        selectRectF.right += deltaX;
                        selectRectF.bottom += deltaY;
                    }
                } else if (mOperatingStatus == 3) {
                    if (mBorderlineStatus == 0) {
                        selectRectF.left += deltaX;
                    } else if (mBorderlineStatus == 1) {
                        selectRectF.top += deltaY;
                    } else if (mBorderlineStatus == 2) {
                        selectRectF.right += deltaX;
                    } else if (mBorderlineStatus == 3) {
                        selectRectF.bottom += deltaY;
                    }
                }

                // Final clamp for move and resize modes: an edge is pinned to the view bound when
                // that edge plus this event's delta would leave the view.
                if (mOperatingStatus != 0 && selectRectF != null) {
                    if (selectRectF.left + deltaX < 0) {
                        selectRectF.left = 0;
                    }
                    if (selectRectF.top + deltaY < 0) {
                        selectRectF.top = 0;
                    }
                    if (selectRectF.bottom + deltaY > getHeight()) {
                        selectRectF.bottom = getHeight();
                    }
                    if (selectRectF.right + deltaX > getWidth()) {
                        selectRectF.right = getWidth();
                    }
                }
                invalidate();
                lastPressX = moveX;
                lastPressY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    private float lastPressX, lastPressY;



    /**
     * RectF.contains is false for empty rects and includes the left and top edges but not the
     * right and bottom, so free slots are never selected.
     */
    private boolean touchPointIsInRect(float touchX, float touchY) {
        for (RectF rect :
                rectFList) {
            if (rect.contains(touchX,touchY)) {
                selectRectF = rect;
                return true;
            }
        }
        return false;
    }

    private boolean touchPointIsInCorner(float touchX, float touchY) {
        if (selectRectF == null) {
            return false;
        }
        // 左上角
        if (touchX > selectRectF.left && touchX < selectRectF.left + 30 * mDensity && touchY > selectRectF.top && touchY < selectRectF.top + 30 * mDensity) {
            mCornerStatus = 0;
            return true;
        }
        // 左下角
        if (touchX > selectRectF.left && touchX < selectRectF.left + 30 * mDensity && touchY < selectRectF.bottom && touchY > selectRectF.bottom - 30 * mDensity) {
            mCornerStatus = 1;
            return true;
        }
        // 右上角
        if (touchX < selectRectF.right && touchX > selectRectF.right - 30 * mDensity && touchY > selectRectF.top && touchY < selectRectF.top + 30 * mDensity) {
            mCornerStatus = 2;
            return true;
        }
        // 右下角
        if (touchX < selectRectF.right && touchX > selectRectF.right - 30 * mDensity && touchY < selectRectF.bottom && touchY > selectRectF.bottom - 30 * mDensity) {
            mCornerStatus = 3;
            return true;
        }
        return false;
    }

    private boolean touchPointIsInBorderline(float touchX, float touchY) {
        if (selectRectF == null) {
            return false;
        }
        // 左
        if (touchX > selectRectF.left && touchX < selectRectF.left + 10 * mDensity && touchY > selectRectF.top && touchY < selectRectF.bottom) {
            mBorderlineStatus = 0;
            return true;
        }
        // 上
        if (touchX > selectRectF.left && touchX < selectRectF.right && touchY > selectRectF.top && touchY < selectRectF.top + 10 * mDensity) {
            mBorderlineStatus = 1;
            return true;
        }
        // 右
        if (touchX > selectRectF.right && touchX < selectRectF.right + 10 * mDensity && touchY > selectRectF.top && touchY < selectRectF.bottom) {
            mBorderlineStatus = 2;
            return true;
        }
        // 下
        if (touchX > selectRectF.left && touchX < selectRectF.right && touchY > selectRectF.bottom && touchY < selectRectF.bottom + 10 * mDensity) {
            mBorderlineStatus = 3;
            return true;
        }
        return false;
    }

    /**
     * 获取所有矩形中暂时未绘制的矩形
     */
    private RectF getDrawRectF() {
        for (RectF rect :
                rectFList) {
            if (rect.isEmpty()) {
                return rect;
            }
        }
        return null;
    }

    /**
     * 移动后的矩形是否触碰到视图边界
     */
    private boolean isViewBoundary(float left, float top, float right, float bottom) {
        if (left <= 0 || top <= 0 || right >= getWidth() || bottom >= getHeight()) {
            return true;
        }
        return false;
    }

    /**
     * 处理矩形越界
     */
    private void changeRectBoundary(RectF rectF) {
        if (rectF.left <= 0) {
            rectF.left = 0;
        }
        if (rectF.top <= 0) {
            rectF.top = 0;
        }
        if (rectF.right >= getWidth()) {
            rectF.right = getWidth();
        }
        if (rectF.bottom >= getHeight()) {
            rectF.bottom = getHeight();
        }
    }

    /**
     * 设置要显示的矩形集合
     */
    public void setRectFList(List<VideoCoverRect> rectFList) {
        // Keeps the given list and sets each element's pixel bounds from its relative fields; for
        // example, scale 0.5 with relativeX 100 and relativeWidth 200 gives left 50 and right 150.
        // This class never writes the relative fields, so edits exist only in left, top, right and
        // bottom.
        this.rectFList = rectFList;
        for (VideoCoverRect rect :
                rectFList) {
            rect.left = relativeScaleX * rect.relativeX;
            rect.top = relativeScaleY * rect.relativeY;
            rect.right = relativeScaleX * (rect.relativeX + rect.relativeWidth);
            rect.bottom = relativeScaleY * (rect.relativeY + rect.relativeHeight);
        }
        invalidate();
    }

    /**
     * 获取所有矩形
     */
    public List<VideoCoverRect> getRectFList() {
        // Returns the same list that was passed to setRectFList, holding the current pixel bounds
        // of every rect, empty slots included.
        return rectFList;
    }

    /**
     * 删除当前选中的矩形
     */
    public void deleteSelectRect() {
        if (selectRectF != null) {
            // Emptying keeps the rect in the list as a free slot for getDrawRectF. The first
            // remaining non-empty rect becomes selected; if none is left, selectRectF stays on the
            // emptied rect.
            selectRectF.setEmpty();
        }
        for (RectF rect :
                rectFList) {
            if (!rect.isEmpty()) {
                selectRectF = rect;
                break;
            }
        }
        invalidate();
    }

    /**
     * 返回相对于 网络下的基本分辨率下的比例
     */
    public float getRelativeScaleX() {
        // Pixels per reference unit on x; dividing a pixel coordinate by it gives the value at the
        // reference resolution.
        return relativeScaleX;
    }

    public float getRelativeScaleY() {
        return relativeScaleY;
    }
}
