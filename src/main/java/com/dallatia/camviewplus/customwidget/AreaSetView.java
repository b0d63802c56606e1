/*
 * Draws a grid of xCount by yCount cells, fills the selected ones, and edits the selection by
 * touch. selectRect is the shared state: setSelectRect, selectAll and clearAll replace it,
 * onTouchEvent toggles cells through mark, and onDraw paints it. setXYCount should run before
 * setSelectRect, whose range check uses the current counts. A count of 0 or less turns off both
 * drawing and touch.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashSet;

/**
 * A grid of xCount by yCount cells laid over the video for motion and region areas. Selected cells
 * are filled; a touch toggles the cell it lands on, and a drag carries that new state over every
 * cell it crosses. Cells are Points (column, row).
 */
public class AreaSetView extends View {
    private final Paint gridPaint = new Paint();
    private final Paint selectPaint = new Paint();
    /**
     * Holds cells as (column, row) Points. Point equality is by x and y, so a cell is stored once
     * however often a drag crosses it.
     */
    private final HashSet<Point> selectRect = new HashSet<>();
    private int xCount;
    private int yCount;
    //手指按下时决定的状态：选中或取消
    private boolean dragSelect;

    public AreaSetView(Context context) {
        this(context, null);
    }

    public AreaSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        selectPaint.setColor(0x66FF0000);
        selectPaint.setStyle(Paint.Style.FILL);
    }

    public void setXYCount(int xCount, int yCount) {
        this.xCount = xCount;
        this.yCount = yCount;
        invalidate();
    }

    /**
     * Selects exactly the given cells; cells outside the grid are ignored.
     */
    public void setSelectRect(HashSet<Point> points) {
        selectRect.clear();
        if (points != null) {
            for (Point p : points) {
                if (p.x >= 0 && p.x < xCount && p.y >= 0 && p.y < yCount) {
                    // Each point is copied, so the caller's later changes to its own Points cannot
                    // alter the selection.
                    selectRect.add(new Point(p));
                }
            }
        }
        invalidate();
    }

    /**
     * A copy of the selected cells.
     */
    public HashSet<Point> getSelectRect() {
        return new HashSet<>(selectRect);
    }

    public void selectAll() {
        selectRect.clear();
        for (int y = 0; y < yCount; y++) {
            for (int x = 0; x < xCount; x++) {
                selectRect.add(new Point(x, y));
            }
        }
        invalidate();
    }

    public void clearAll() {
        selectRect.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return selectRect.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xCount <= 0 || yCount <= 0) {
            return;
        }
        // Cells take equal shares of the view; for example, a 440 px width over 22 columns gives
        // 20 px cells.
        float cellW = (float) getWidth() / xCount;
        float cellH = (float) getHeight() / yCount;
        for (Point p : selectRect) {
            canvas.drawRect(p.x * cellW, p.y * cellH, (p.x + 1) * cellW, (p.y + 1) * cellH, selectPaint);
        }
        // The xCount + 1 lines include both outer edges.
        for (int x = 0; x <= xCount; x++) {
            canvas.drawLine(x * cellW, 0, x * cellW, getHeight(), gridPaint);
        }
        for (int y = 0; y <= yCount; y++) {
            canvas.drawLine(0, y * cellH, getWidth(), y * cellH, gridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (xCount <= 0 || yCount <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        // Maps the touch to a cell by scaling. For example, x = 105 px on a 440 px view with 22
        // columns gives 105 * 22 / 440 = 5.25, which truncates to column 5.
        int x = (int) (event.getX() * xCount / getWidth());
        int y = (int) (event.getY() * yCount / getHeight());
        // A drag can leave the view and give cells past the grid, and those are not marked.
        boolean inside = x >= 0 && x < xCount && y >= 0 && y < yCount;
        Point cell = new Point(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The first cell decides the mode for the whole gesture: an unselected cell makes
                // the drag select, and a selected one makes it clear.
                dragSelect = !selectRect.contains(cell);
                if (inside) {
                    mark(cell);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (inside) {
                    mark(cell);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void mark(Point cell) {
        // HashSet add and remove report whether the set changed, so the view is redrawn only when
        // a cell actually flips.
        boolean changed = dragSelect ? selectRect.add(cell) : selectRect.remove(cell);
        if (changed) {
            invalidate();
        }
    }
}
