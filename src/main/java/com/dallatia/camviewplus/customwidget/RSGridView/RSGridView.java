/*
 * A paged grid of cell views: each page holds mShowView cells arranged by the adapter's row and
 * column counts, and pages sit side by side horizontally so that changing page means scrolling by
 * whole view widths. Cells come from RSGridAdapterInterface through the inner VideoViewManager,
 * which keeps only the current page and its two neighbours loaded and puts released views in a
 * pool for reuse. mViewsMap and each view's tag both record a cell's position, and swaps,
 * selection and adapter callbacks all rely on the two agreeing. Touches arrive either through
 * onTouchEvent and its GestureDetector or as GestureEvent posts on EventBus. Both paths run the
 * same down, move, up, scroll, long-press and double-tap handlers. A long press lifts the selected
 * cell into a floating window, and releasing it either swaps it with the cell underneath or, above
 * the screen top, asks the adapter to close it. An adapter must be set before resetViews runs,
 * because resetViews reads its counts directly.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.customwidget.DeleteChannelBar;
import com.dallatia.camviewplus.customwidget.GestureEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网格显示，可设置显示的行数和列数
 */
public class RSGridView extends FrameLayout implements View.OnDragListener {

    /**
     * Needed by initWindowParams to build the delete bar, so the constructor assigns it before
     * calling init.
     */
    private Context mContext;
    /**
     * Hands out cell views, reusing released ones, and records them in mViewsMap.
     */
    private VideoViewManager mVideoViewManager;

    /**
     * Supplies the grid shape, page counts and cell views, and receives selection, page, swap and
     * close callbacks.
     */
    private RSGridAdapterInterface mRSGridAdapterInterface;

    /**
     * 横向分割的单元
     */
    private int mSplitRowNum = 2;
    /**
     * 竖向分割的单元
     */
    private int mSplitColNum = 2;
    /**
     * 可显示视图的个数
     */
    private int mShowView = 4;

    /**
     * 当前所在的Page页
     */
    private int mCurrPageIndex = 0;

    /**
     * 总共的Page页数
     */
    private int mTotalPageNumber = 1;

    /**
     * Turns the raw touch stream into scroll, long-press and double-tap callbacks through
     * ViewOnTouchListener.
     */
    private GestureDetector mGestureDetector;
    /**
     * Animates the horizontal page offset; computeScroll reads it back on each frame.
     */
    private RSGridViewScroller mScroller;


    /**
     * Hosts both the floating drag view and the delete bar as separate windows above the activity.
     */
    private WindowManager mWindowManager;
    //被拖动的对象到左上角的距离
    private WindowManager.LayoutParams mWindowParams;

    /**
     * Screen coordinate minus view-local coordinate at drag start, so later local touch points can
     * be turned into window positions.
     */
    private int mDragOffsetX;
    private int mDragOffsetY;

    /**
     * Half of the dragged cell's size, subtracted so that the floating copy is centred on the
     * finger.
     */
    private int mHalfItemWidth;
    private int mHalfItemHeight;

    /**
     * 正在被拖动的视图
     */
    View mDragView;

    /**
     * 被选择的视图
     */
    private View mSelectedView;


    /**
     * 已加载视图的位置与视图的映射
     */
    private Map<Integer, View> mViewsMap = new HashMap<Integer, View>();


    /**
     * 是否正在执行拖动事件
     */
    private boolean isDragging;
    /**
     * 是否显示了删除栏
     */
    private boolean isShowDeleteBar;

    /**
     * Touch-down x, compared with the release x in onActionUp to decide whether the gesture was a
     * page swipe.
     */
    private int mFirstDownX;

    /**
     * 删除播放窗口部件
     */
    private DeleteChannelBar mDeleteChannelBar;
    /**
     * Delete bar window: full width, anchored at the top-left corner, 50 pixels down.
     */
    private WindowManager.LayoutParams mDeleteBarParams;

    /**
     * 是否长按状态
     */
    private boolean isLongPress = false;

    /**
     * Layout params of the dragged view before it left the grid, so it can be put back or handed
     * to the cell it swaps with.
     */
    private ViewGroup.LayoutParams mDragViewLayoutParams = null;


    public RSGridView(Context context) {
        super(context);
        mContext = context;
        // Created before init so that data callbacks arriving later always find a manager.
        mVideoViewManager = new VideoViewManager();
        init(context);
    }

    private void init(Context context) {

        mScroller = new RSGridViewScroller(context);

        mGestureDetector = new GestureDetector(context, new ViewOnTouchListener());

        initWindowParams();

        // Platform drag-and-drop events are routed to onDrag, which forwards them to the adapter
        // per cell.
        setOnDragListener(this);
    }

    private void initWindowParams() {
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //高
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;    //宽
        // Because the drag window is not touchable, touches pass through it, and this grid keeps
        // receiving the move and up events that steer and drop it.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mWindowParams.format = PixelFormat.UNKNOWN;
        mWindowParams.windowAnimations = 0;
        // "window" is the value of Context.WINDOW_SERVICE.
        mWindowManager = (WindowManager) getContext().getSystemService("window");
        mWindowParams.alpha = 1f;

        mDeleteBarParams = new WindowManager.LayoutParams();
        mDeleteBarParams.gravity = Gravity.LEFT | Gravity.TOP;
        mDeleteBarParams.x = 0;
        mDeleteBarParams.y = 50;
        mDeleteBarParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        mDeleteBarParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        mDeleteBarParams.format = PixelFormat.RGBA_8888;
        mDeleteBarParams.windowAnimations = 0;

        // A single bar instance is added to and removed from the window manager each time it is
        // shown or hidden.
        mDeleteChannelBar = new DeleteChannelBar(mContext);
    }

    public void setmRSGridAdapterInterface(RSGridAdapterInterface _mRSGridAdapterInterface) {
        mRSGridAdapterInterface = _mRSGridAdapterInterface;
        // Once registered, each onChanged from the adapter rebuilds the grid through resetViews.
        mRSGridAdapterInterface.registerDataSetObserver(mDataSetObserver);
    }

    /**
     * Only onChanged acts; invalidation is ignored.
     */
    protected class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            resetViews();
        }

        @Override
        public void onInvalidated() {

        }
    }

    private final DataSetObserver mDataSetObserver = new MyDataSetObserver();


    /**
     * 根据视图返回在map中的位置
     *
     * @param strView
     * @return 返回位置索引，否则返回-1
     */
    private int getPositionByView(View strView) {
        // Linear search by identity over the loaded cells; with at most three pages loaded, the
        // map stays small.
        Iterator it = mViewsMap.keySet().iterator();
        while (it.hasNext()) {
            int i = (int) it.next();
            if (strView == mViewsMap.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes view-local coordinates of the touch. Example: 200x150 cell, finger at local (300,100)
     * and raw (300,250): offset (0,150), window x = 300+0-100 = 200, y = 100+150-75 = 175. With ev
     * null, the offsets from the previous drag are reused.
     */
    public void startDrag(int x, int y, MotionEvent ev) {
        if (mSelectedView == null)
            return;
        isDragging = true;

        if (ev != null) {
            mDragOffsetX = (int) (ev.getRawX() - x);
            mDragOffsetY = (int) (ev.getRawY() - y);
        }

        mHalfItemWidth = mSelectedView.getWidth() / 2;
        mHalfItemHeight = mSelectedView.getHeight() / 2;

        // Move the selected view itself into a floating window
        mWindowParams.x = x + mDragOffsetX - mHalfItemWidth;
        mWindowParams.y = y + mDragOffsetY - mHalfItemHeight;
        mDragView = mSelectedView;
        mDragViewLayoutParams = mDragView.getLayoutParams();

        // The view must leave the grid before it can be added to a window; adding a view that
        // still has a parent throws, hence the parent check below.
        removeView(mSelectedView);

        if (mDragView != null && mDragView.getParent() == null) {
            mWindowParams.width = mDragView.getWidth();
            mWindowParams.height = mDragView.getHeight();
            mWindowManager.addView(mDragView, mWindowParams);
        }
    }

    private void stopDrag(int x, int y) {
        if (mDragView != null) {
            // Removed immediately, so that it has no parent when it is re-added to the grid in
            // either branch.
            mWindowManager.removeViewImmediate(mDragView);

            View child = getChildByPosition(x, y);

            // A drop counts as a swap only on a different cell and with the window's top below the
            // screen top; a negative y is the delete zone that moveDeleteBar checks.
            if (child != null && child != mSelectedView && mWindowParams.y > 0) {
                swapVideoViewer(mSelectedView, child);
            } else {
                // Returned to its original slot; onLayout places it again from its map position.
                addView(mDragView, mDragViewLayoutParams);
            }

            isDragging = false;
            mDragView = null;
        }


    }

    /**
     * Uses the same formula as startDrag, so the floating view keeps the same offset from the
     * finger; does nothing when no drag is active.
     */
    private void onDragging(int x, int y) {
        if (mDragView != null) {
            WindowManager.LayoutParams layoutParams = mWindowParams;
            layoutParams.x = x + mDragOffsetX - mHalfItemWidth;
            layoutParams.y = y + mDragOffsetY - mHalfItemHeight;

            mWindowManager.updateViewLayout(mDragView, layoutParams);

        }
    }

    /**
     * Example: A at position 1 dragged onto B at 3. Afterwards A has tag 3 and B has tag 1, the
     * map holds 1->B and 3->A, and the adapter is told that 3 is selected.
     */
    private void swapVideoViewer(View dragSrcView, View dragDescView) {

        int dragSrcPos = getPositionByView(dragSrcView);

        int dragDescPos = getPositionByView(dragDescView);

        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.exchangeView(dragSrcPos, dragDescPos);
            mRSGridAdapterInterface.selectedViewChanged(dragDescPos);
        }

        dragSrcView.setTag(dragDescPos);

        dragDescView.setTag(dragSrcPos);

        // Positions and not child order decide placement, since onLayout lays each view out by its
        // map key through getVideoRect.
        mViewsMap.put(dragSrcPos, dragDescView);
        mViewsMap.put(dragDescPos, dragSrcView);

        ViewGroup.LayoutParams layoutParams = dragDescView.getLayoutParams();

        if (dragSrcView.getParent() != null)
            removeView(dragSrcView);

        // Re-adding the dragged view, which stopDrag removed from the window, requests a new
        // layout pass that moves both views.
        addView(dragSrcView, layoutParams);

        dragDescView.setLayoutParams(mDragViewLayoutParams);

    }

    /**
     * 设置数据
     */
    private void setData() {
        // Keeps loaded views limited to the current page and its neighbours. Example: page 2 of 5
        // with 4 cells per page keeps pages 1 to 3, positions 4 to 15, and end 16 is exclusive.
        int startPage = 0;
        int endPage = 0;

        startPage = 0;
        if (mCurrPageIndex > 0) {
            startPage = mCurrPageIndex - 1;
        }
        endPage = mTotalPageNumber;
        if (mCurrPageIndex + 2 < endPage) {
            endPage = mCurrPageIndex + 2;
        }

        startPage *= mShowView;
        endPage *= mShowView;

        // The iterator's remove is what allows map entries to be dropped during this loop;
        // released views go to the pool but stay attached as GONE children.
        Iterator<Map.Entry<Integer, View>> iter = mViewsMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, View> entry = iter.next();
            if (entry.getKey() >= startPage && entry.getKey() < endPage)
                continue;
            //销毁视图
            mVideoViewManager.releaseView(entry.getValue());
            iter.remove();
        }

        // Missing positions inside the window get a new or pooled view; loaded ones are handed
        // back to the adapter to refresh their content, and the grid's own parent is passed as the
        // parent argument.
        for (int i = 0; i < mTotalPageNumber * mShowView; i++) {
            View view = mViewsMap.get(i);
            if (i >= startPage && i < endPage) {
                if (view == null) {
                    mVideoViewManager.getView(i);
                } else {
                    if (mRSGridAdapterInterface != null) {
                        mRSGridAdapterInterface.getView(i, view, getParent());
                    }
                }
            }
        }
    }

    /**
     * 重新布局所有内容
     */
    public void resetViews() {
        // Reads the adapter without a null check, so it must only run after
        // setmRSGridAdapterInterface.
        mSplitRowNum = mRSGridAdapterInterface.getRowCount();
        mSplitColNum = mRSGridAdapterInterface.getColCount();
        mShowView = mRSGridAdapterInterface.getShowView();
        mTotalPageNumber = mRSGridAdapterInterface.getTotalPage();
        mCurrPageIndex = mRSGridAdapterInterface.getCurPageIndex();
        setData();

        // Jumps to the current page with the false flag, as onLayout and scrollToPage do; only the
        // snap-back on release passes true.
        mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * getWidth() - getScrollX(), 0, false);
        // A new layout is required because the row, column or cell counts may have changed the
        // cell sizes.
        requestLayout();
        invalidate();

        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
            //从0开始，所以就直接传了
            int selectedPos = mRSGridAdapterInterface.getSelectedPos();
            setVideoViewSelected(selectedPos);
        }
    }

    /**
     * Only cells of mCurrPageIndex are tested. Hit rects are in content coordinates that include
     * the page offset, so x is shifted by scrollX. Example: width 1080, on page 1 scrolled to
     * 1080, touch x 100 becomes 1180 and matches a cell whose left edge is 1080. Returns null over
     * gaps or hidden cells.
     */
    public View getChildByPosition(int x, int y) {
        Rect r = new Rect();
        int startPos = mCurrPageIndex * mShowView;

        int endPos = startPos + mShowView;
        for (int i = startPos; i < endPos; i++) {
            View view = mViewsMap.get(i);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.getHitRect(r);
                int leftScrollX = x + getScrollX();
                if (r.contains(leftScrollX, y)) {
                    return view;
                }
            }
        }

        return null;
    }

    private boolean onActionUp(MotionEvent ev) {
        isLongPress = false;

		// In single-cell mode, every release is reported as a tap, whether or not a drag took
		// place.
		if(mShowView == 1) {
			mRSGridAdapterInterface.onSingleTap();
		}

        int cursorX = (int) ev.getX();
        int cursorY = (int) ev.getY();
        if (isDragging) {
            // The drop comes before hiding the bar, and the close request comes last, when the
            // view is back in the grid with its tag still naming its position.
            stopDrag(cursorX, cursorY);
            hideDeleteBar();
            if (isCloseVideoView) {
                deleteChannelVideo();
                isCloseVideoView = false;
            }
        } else {
            int targetPageIndex = mCurrPageIndex;
            // The swipe threshold is an eighth of the width. Example: width 800 gives 100 px, so a
            // release 150 px right of the down point targets the previous page.
            if (ev.getX() - mFirstDownX > getWidth() / 8) {
                targetPageIndex -= 1;
            } else if (mFirstDownX - ev.getX() > getWidth() / 8) {
                targetPageIndex += 1;
            }

            if (targetPageIndex >= 0 && targetPageIndex < mTotalPageNumber
                    && targetPageIndex != mCurrPageIndex) {
                moveToSpecifiedPage(targetPageIndex, true);
                // After a page change, the selection moves to that page's first cell.
                int index = targetPageIndex * mShowView;
                setVideoViewSelected(index);
            } else if (getScrollX() % getWidth() != 0) {
                mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * getWidth() - getScrollX(), 0, true);
                invalidate();
            }
        }

        return true;
    }

    /**
     * 移动到指定的页面
     */
    private void moveToSpecifiedPage(int targetPageIndex, boolean bScroll) {
        // setData runs before the scroll so that the target page and its neighbours are loaded.
        // Example: width 1080, scrolled to 1300, target page 2: moveX = 2160 - 1300 = 860.
        mCurrPageIndex = targetPageIndex;
        setData();
        int moveX = mCurrPageIndex * getWidth() - getScrollX();
        mScroller.startScroll(getScrollX(), 0, moveX, 0, bScroll);
        invalidate();

        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
        }
    }

    private boolean onActionDown(MotionEvent ev) {
        int pointx = (int) ev.getX();
        int pointy = (int) ev.getY();
        // Recorded before the hit test, so a swipe can be measured from the down point even if it
        // starts on empty space.
        mFirstDownX = (int) ev.getX();
        View view = null;

        view = getChildByPosition(pointx, pointy);
        // No cell under the finger: onTouchEvent returns false and the selection is left
        // unchanged.
        if (view == null)
            return false;

        setVideoViewSelected(view);
        return true;
    }


    /**
     * 是否显示关闭视频框
     */
    private boolean isCloseVideoView;

    private boolean onActionMove(MotionEvent ev) {
        // Called on every move; both steps do nothing unless a drag is active and the bar is
        // shown.
        onDragging((int) ev.getX(), (int) ev.getY());
        moveDeleteBar();
        return true;
    }

    /**
     * 移动删除bar
     */
    private void moveDeleteBar() {
        if (isShowDeleteBar) {
            // mWindowParams.y is the floating view's top; a value below zero means the view has
            // been dragged past the screen top into the delete zone.
            if (mWindowParams.y < 0) {
                //增加框处于焦点检测状态
                mDeleteChannelBar.setSelected(true);
                mDeleteChannelBar.getTrashView().setSelected(true);
                isCloseVideoView = true;
            } else {
                mDeleteChannelBar.setSelected(false);
                mDeleteChannelBar.getTrashView().setSelected(false);
                isCloseVideoView = false;
            }

            // Pushes the changed selected state of the bar to its window.
            mWindowManager.updateViewLayout(mDeleteChannelBar, mDeleteBarParams);
        }
    }

    /**
     * 隐藏删除栏
     */
    private void hideDeleteBar() {
        if (isShowDeleteBar) {
            // Removed synchronously, so the bar has no parent before the next showDeleteBar checks
            // for one.
            mWindowManager.removeViewImmediate(mDeleteChannelBar);
            isShowDeleteBar = false;
        }
    }

    /**
     * 销毁RSGridAdapterInterface
     */
    public void destroyRSGridAdapterInterface() {

        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.unregisterDataSetObserver(mDataSetObserver);
        }
    }

    /**
     * Pool of released views. Pooled views stay children of the grid as GONE and are reused first,
     * in the order they were released.
     */
    class VideoViewManager {
        private final ArrayList<View> mViewList = new ArrayList<>();

        public View getView(int pos) {
            View view = null;
            ViewParent parent = null;
            if (mViewList.size() > 0) {
                view = mViewList.get(0);
                view.setVisibility(View.VISIBLE);
                mViewList.remove(0);
                parent = view.getParent();
            }
            if (mRSGridAdapterInterface != null) {
                // The adapter may return the pooled view or a new one, and only a view without a
                // parent is added. The adapter must return a view when the pool is empty.
                view = mRSGridAdapterInterface.getView(pos, view, parent);
            }
            if (view.getParent() == null) {
                addView(view);
            }
            mViewsMap.put(pos, view);
            view.setTag(pos);
            return view;
        }

        public ArrayList<View> getViewList() {
            return mViewList;
        }

        /**
         * Marks the view as unplaced with tag -1; the caller removes its map entry.
         */
        public void releaseView(View view) {
            int pos = (int) view.getTag();
            view.setVisibility(View.GONE);
            view.setTag(-1);
            mViewList.add(view);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // FrameLayout's placement is applied first and then overridden for every mapped cell.
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        Iterator it = mViewsMap.keySet().iterator();
        while (it.hasNext()) {
            int i = (int) it.next();
            View view = mViewsMap.get(i);
            getVideoRect(i, mShowView, view);
        }
        // thisWidth starts at 0, so the first layout also aligns the scroll. Example: on page 2, a
        // width change from 1080 to 1920 scrolls to 3840.
        if (width != thisWidth) {
            mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * width - getScrollX(), 0, false);
            thisWidth = width;
        }
    }

    /**
     * 根据不同显示模式分配视图的显示大小及位置
     *
     * @param pos
     * @param numberRowAndCol
     * @param view
     */
    private void getVideoRect(int pos, int numberRowAndCol, View view) {
        int parentWidth = getWidth();
        int parentHeight = getHeight();

        // Integer division, so up to mSplitColNum-1 pixels of width (and mSplitRowNum-1 of height)
        // stay unused.
        int viewWidth = parentWidth / mSplitColNum;
        int viewHeight = parentHeight / mSplitRowNum;
        int slot = 0;
        // Cells are numbered across pages, so page = pos / cells per page and slot is the place on
        // that page; with 4 cells per page, pos 6 is page 1, slot 2. Pages sit side by side, each
        // offset by a full view width.
        int page = pos / numberRowAndCol;
        int row = 0;
        int col = 0;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        slot = pos % numberRowAndCol;
        // Example with 9 cells (3x3): slot 5 gives row 1, col 2.
        row = slot / mSplitRowNum;
        col = slot % mSplitColNum;
        if (mShowView == 1 || mShowView == 4 || mShowView == 9 || mShowView == 16) {
            left = page * getWidth() + col * viewWidth;
            top = row * viewHeight;
            right = left + viewWidth;
            bottom = top + viewHeight;
        } else if (mShowView == 6) {
            // Six-cell layout, traced with a 3x3 grid: slot 0 spans 2x2 cells at the top-left;
            // slots 1 and 2 fill column 2, rows 0 and 1.
            if (slot == 0) {
                left = page * getWidth();
                top = 0;
                right = left + viewWidth * 2;
                bottom = viewHeight * 2;
            } else {
                if (slot >= 3) {
                    // Slots 3 to 5 map to grid indices 6 to 8, the bottom row. Example: slot 3
                    // gives 6, so row 2, col 0.
                    row = (slot + 3) / mSplitRowNum;
                    col = (slot + 3) % mSplitColNum;
                    left = page * getWidth() + col * viewWidth;
                    top = row * viewHeight;
                    right = left + viewWidth;
                    bottom = top + viewHeight;
                } else {
                    left = page * getWidth() + viewWidth * 2;
                    top = (slot - 1) * viewHeight;
                    right = left + viewWidth;
                    bottom = top + viewHeight;
                }
            }
        } else if (mShowView == 8) {
            // Eight-cell layout, traced with a 4x4 grid: slot 0 spans 3x3 cells; slots 1 to 3 fill
            // column 3, rows 0 to 2.
            if (slot == 0) {
                left = page * getWidth();
                top = 0;
                right = left + viewWidth * 3;
                bottom = viewHeight * 3;
            } else {
                if (slot >= 4) {
                    // Slots 4 to 7 map to grid indices 12 to 15, the bottom row. Example: slot 5
                    // gives 13, so row 3, col 1.
                    row = (slot + 8) / mSplitRowNum;
                    col = (slot + 8) % mSplitColNum;
                    left = page * getWidth() + col * viewWidth;
                    top = row * viewHeight;
                    right = left + viewWidth;
                    bottom = top + viewHeight;
                } else {
                    left = page * getWidth() + viewWidth * 3;
                    top = (slot - 1) * viewHeight;
                    right = left + viewWidth;
                    bottom = top + viewHeight;
                }
            }
        } else {
            // Any other cell count gets a zero-size rectangle, so the cell is not shown.
            left = 1;
            top = 1;
            right = 1;
            bottom = 1;
        }

        view.layout(left, top, right, bottom);
    }

    private int thisWidth = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid's own size comes from FrameLayout; children are then measured again to exact
        // cell sizes that match getVideoRect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int myWidth = MeasureSpec.getSize(widthMeasureSpec);
        int myHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (mShowView == 1 || mShowView == 4 || mShowView == 9 || mShowView == 16) {
            int width = myWidth / mSplitColNum;
            int height = myHeight / mSplitRowNum;
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (mShowView == 6) {
            int width = 0;
            int height = 0;
            Iterator it = mViewsMap.keySet().iterator();
            while (it.hasNext()) {
                int i = (int) it.next();
                View view = mViewsMap.get(i);
                // Position 0 of each page is the large cell, twice the cell size in each direction
                // here and three times in the eight-cell branch.
                if (i % mShowView == 0) {
                    width = myWidth / mSplitColNum * 2;
                    height = myHeight / mSplitRowNum * 2;
                    measureChild(view, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                } else {
                    width = myWidth / mSplitColNum;
                    height = myHeight / mSplitRowNum;
                    measureChild(view, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
        } else if (mShowView == 8) {
            int width = 0;
            int height = 0;
            Iterator it = mViewsMap.keySet().iterator();
            while (it.hasNext()) {
                int i = (int) it.next();
                View view = mViewsMap.get(i);
                if (i % mShowView == 0) {
                    width = myWidth / mSplitColNum * 3;
                    height = myHeight / mSplitRowNum * 3;
                    measureChild(view, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                } else {
                    width = myWidth / mSplitColNum;
                    height = myHeight / mSplitRowNum;
                    measureChild(view, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                }
            }
        }
    }

    private void showDeleteBar() {
        // Any window manager exception is dropped; if addView fails, isShowDeleteBar stays false,
        // so later moves and hides leave the bar alone.
        try {
            mDeleteChannelBar.setSelected(false);
            mDeleteChannelBar.getTrashView().setSelected(false);
            if (mDeleteChannelBar.getParent() == null) {
                mWindowManager.addView(mDeleteChannelBar, mDeleteBarParams);
            }
            isShowDeleteBar = true;
            mWindowManager.updateViewLayout(mDeleteChannelBar, mDeleteBarParams);
        } catch (Exception ex) {
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        // The handlers run before the gesture detector sees the event, so on release a drag is
        // dropped before any gesture callback for that event.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!onActionMove(ev))
                    return false;
                break;
            case MotionEvent.ACTION_DOWN:
                if (!onActionDown(ev))
                    return false;
                break;
            case MotionEvent.ACTION_UP:
                if (!onActionUp(ev))
                    return false;
                break;
        }

        mGestureDetector.onTouchEvent(ev);
        // Re-enabled on every event, so a long press can always start a drag.
        mGestureDetector.setIsLongpressEnabled(true);

        return true;
    }



    private boolean onActionScroll(float distanceX) {

        // While a long press or drag is active, scrolling is ignored, so the page stays still
        // under the floating view.
        if (isLongPress) {
            return true;
        }
        // GestureDetector's distance is previous minus current position, so a positive value means
        // the finger moved left and the content moves toward the next page; the last page blocks
        // this, and the first page blocks the reverse.
        if (distanceX > 0) {
            if (mCurrPageIndex >= mTotalPageNumber - 1) {
                return true;
            } else {
                scrollBy((int) (distanceX), 0);
            }
        } else if (distanceX < 0) {
            if (mCurrPageIndex <= 0) {
                return true;
            } else {
                scrollBy((int) (distanceX), 0);
            }
        }

        return true;
    }

    /**
     * Forwards only scroll, long press and double tap; the remaining callbacks do nothing or
     * return false.
     */
    class ViewOnTouchListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            return onActionScroll(distanceX);
        }

        @Override
        public boolean onDown(MotionEvent e) {

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onActionLongPress(e);

            super.onLongPress(e);
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return onActionDoubleClick();
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    private void onActionLongPress(MotionEvent ev) {
        // Lifts the view chosen by the preceding down event; with no selection, startDrag returns
        // early but the delete bar is still shown.
        isLongPress = true;
        startDrag((int) ev.getX(), (int) ev.getY(), ev);
        showDeleteBar();
    }

    /**
     * Returns false with no selection and true with no adapter; otherwise it returns the adapter's
     * answer for the selected position.
     */
    private boolean onActionDoubleClick() {

        if (mSelectedView == null)
            return false;
        if (mRSGridAdapterInterface == null)
            return true;
        return mRSGridAdapterInterface.onDoubleTap((int) mSelectedView.getTag());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame scrolls to the scroller's current x and requests another frame while
        // computeOffset reports true.
        if (mScroller.computeOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The adapter can block all touches; returning false here keeps the event from both this
        // view and its children.
        if (mRSGridAdapterInterface != null && !mRSGridAdapterInterface.canDispatcherTouchEvent()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 检测是否可以关闭播放单元视图
     *
     * @return
     */
    private boolean deleteChannelVideo() {

        if (mSelectedView == null)
            return false;

        if (mRSGridAdapterInterface == null)
            return true;

        // The selected view's tag holds its grid position.
        return mRSGridAdapterInterface.closePlayView((int) mSelectedView.getTag());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In single-cell mode, children handle all touches themselves.
        if (mShowView == 1)
            return false;
        if (mRSGridAdapterInterface != null) {

            View childView = getChildByPosition((int) ev.getX(), (int) ev.getY());
            if (childView == null) {
                return false;
            }

            // Intercepting sends the rest of the gesture to onTouchEvent; the adapter decides per
            // cell position, and with no adapter every event is intercepted.
            if (!mRSGridAdapterInterface.canInterceptTouchEvent((int) childView.getTag())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Drag events outside any cell of the current page are refused.
        View childView = getChildByPosition((int) dragEvent.getX(), (int) dragEvent.getY());
        if (childView == null)
            return false;

        if (mRSGridAdapterInterface != null)
            return mRSGridAdapterInterface.dragEventProcess((int) childView.getTag(), dragEvent);

        return false;
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        // Guarded so that it can be called when not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, since the handlers touch views and windows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GestureEvent event) {
        int eventType = event.getEventType();
        // Each event type's data is cast to MotionEvent; type 4 reads its scroll distance from
        // getObject as a Float instead.
        MotionEvent ev = (MotionEvent) event.getData();
        switch (eventType) {
            case 1:
                onActionDown(ev);
                break;
            case 2:
                onActionUp(ev);
                break;
            case 3:
                onActionMove(ev);
                break;
            case 4:
                onActionScroll((float) event.getObject());
                break;
            case 5:
                onActionDoubleClick();
                break;
            case 6:
                onActionLongPress(ev);
                break;
            default:
                break;
        }
    }

    public void setVideoViewSelected(int pos) {
        // Unloaded positions are ignored; re-selecting the current view still notifies the
        // adapter, unlike the View overload below.
        View view = mViewsMap.get(pos);
        if (view == null)
            return;
        if (mSelectedView != null)
            mSelectedView.setSelected(false);
        mSelectedView = view;
        mSelectedView.setSelected(true);
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.selectedViewChanged((int) mSelectedView.getTag());
        }
    }

    public void setVideoViewSelected(View view) {
        // Selecting the view that is already selected does nothing, so the adapter is not notified
        // again.
        if (mSelectedView == view || view == null)
            return;
        if (mSelectedView != null)
            mSelectedView.setSelected(false);
        mSelectedView = view;
        mSelectedView.setSelected(true);
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.selectedViewChanged((int) mSelectedView.getTag());
        }
    }

    public void scrollToPage(int page) {
        // Unlike moveToSpecifiedPage, this leaves the set of loaded pages unchanged and only
        // changes the index and scroll.
        if (page > mTotalPageNumber || page == mCurrPageIndex) {
            return;
        }
        mCurrPageIndex = page;
        int moveX = mCurrPageIndex * getWidth() - getScrollX();
        mScroller.startScroll(getScrollX(), 0, moveX, 0, false);
        requestLayout();
        invalidate();
        if (mRSGridAdapterInterface != null) {
            mRSGridAdapterInterface.pageIndexChanged(page, mTotalPageNumber);
        }
    }
}
