/*
 * Places child views on a grid of equal cells, with each child covering a block of columns and
 * rows that a GridLayoutMode gives for its position. build stores the mode and factory, then
 * setupGrid fills every position: it reuses views cached by position in mGridCache and asks the
 * factory for the rest, and addGrid stamps each view's LayoutParams with its cell. onMeasure and
 * onLayout divide this view's measured size by the mode's columns and rows to size and place each
 * child. Touches go first to registered OnGridTouchListeners, which may claim a gesture; otherwise
 * a GestureDetector turns them into tap, double-tap and long-press callbacks.
 */
package com.obrora.uikit.grid

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class GridLayout constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * Views keyed by grid position; removeAllViews in setupGrid does not clear it, so a rebuild
     * reuses the view previously at each position.
     */
    private val mGridCache = SparseArray<View>()

    private var mLayoutMode: GridLayoutMode? = null
    private var mFactory: GridFactory<View>? = null

    /**
     * downGrid and downPos hold the cell hit by the last down, so a confirmed single tap, or the
     * second tap of a double tap, is reported against that cell.
     */
    private val simpleGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        private var downGrid: View? = null
        private var downPos: Int = -1
        // The detector calls onDoubleTap on the second down before it calls onDown for that same
        // event, so onDown sees this flag already set.
        private var doubleTaped: Boolean = false

        private fun reset() {
            downGrid = null
            downPos = -1
            doubleTaped = false
        }

        override fun onDown(e: MotionEvent): Boolean {
            // A down outside every child gives no callback and leaves earlier tap state as it was.
            val grid = findGridByEvent(e) ?: return false
            val pos = getPositionByGrid(grid)
            mOnGridClickListener?.onDown(this@GridLayout, grid, pos)
            // onDown was already reported even for a view without grid params (position -1); the
            // state is then cleared and the gesture declined.
            if (pos == -1) {
                reset()
                return false
            }
            var handle = false
            // Example: the first tap on cell 3 stores downGrid and downPos; a second tap on cell 3
            // arrives with the flag set, matches both and fires onDoubleTap; a second tap on cell
            // 5 only clears the flag and records cell 5.
            if (doubleTaped) {
                // Keeps the parent from taking over the rest of the second tap's gesture.
                parent.requestDisallowInterceptTouchEvent(true)
                if (downGrid == grid && downPos == pos) {
                    mOnGridClickListener?.onDoubleTap(this@GridLayout, grid, pos)
                    handle = true
                }
                doubleTaped = false
            }
            downGrid = grid
            downPos = pos
            return !handle
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Uses the cell stored by the most recent onDown instead of hit-testing this event
            // again.
            mOnGridClickListener?.onSingleTap(this@GridLayout, downGrid!!, downPos)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Only raises the flag; the following onDown decides whether a double tap is reported.
            doubleTaped = true
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            // Hit-tests again, and clears tap state afterwards so a later down does not pair with
            // this press as a double tap.
            val grid = findGridByEvent(e) ?: return
            val pos = getPositionByGrid(grid)
            if (pos != -1) {
                mOnGridClickListener?.onLongPress(this@GridLayout, grid, pos, e)
            }
            reset()
        }
    }
    private val mGestureDetector = GestureDetectorCompat(context, simpleGestureListener)
    private val mOnGridTouchListeners = mutableListOf<OnGridTouchListener>()
    /**
     * Listener that claimed the current gesture; it receives that gesture's later events until an
     * up or cancel clears it.
     */
    private var mActiveGridTouchListener: OnGridTouchListener? = null

    private var mOnGridClickListener: OnGridClickListener? = null


    /**
     * Drops children whose params are not GridLayout.LayoutParams, because onMeasure and onLayout
     * cast every child's params to that type.
     */
    private fun clearDirtyView() {
        // Iterate backwards so removing a child does not shift the ones still to visit
        for (index in childCount - 1 downTo 0) {
            val view = getChildAt(index)
            if (getPositionByGrid(view) == -1) {
                removeView(view)
            }
        }
    }

    private fun dispatchGridAttached(grid: View) {
        val pos = getPositionByGrid(grid)
        if (pos != -1) {
            mFactory?.onGridAttached(grid, pos)
        }
    }

    private fun dispatchGridDetached(grid: View) {
        val pos = getPositionByGrid(grid)
        if (pos != -1) {
            mFactory?.onGridDetached(grid, pos)
        }
    }

    /**
     * Called from onTouchEvent. An owning listener gets every non-down event and is released on up
     * or cancel. Without an owner, each non-down event lets the listeners intercept again, and the
     * event that makes a listener owner is not passed to its onTouch. Down events always return
     * false here, which leaves them to the gesture detector.
     */
    private fun dispatchOnGridTouch(ev: MotionEvent): Boolean {
        val action = ev.action
        // Short-circuit the loop if we have a touch target.
        val target = mActiveGridTouchListener
        if (target != null && action != MotionEvent.ACTION_DOWN) {
            target.onTouch(this, ev)
            if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL
            ) {
                mActiveGridTouchListener = null
            }
            return true
        } else if (action != MotionEvent.ACTION_DOWN) {
            for (i in 0 until mOnGridTouchListeners.size) {
                val listener = mOnGridTouchListeners[i]
                if (listener.onInterceptTouch(this, ev)) {
                    mActiveGridTouchListener = listener
                    return true
                }
            }
        }
        return false
    }

    /**
     * Down and cancel clear any previous owner, so each gesture starts unclaimed; a listener that
     * intercepts a cancel is not made owner. Returning true sends the rest of the gesture to this
     * view's onTouchEvent.
     */
    private fun dispatchOnGridTouchIntercept(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        if (MotionEvent.ACTION_CANCEL == action || action == MotionEvent.ACTION_DOWN) {
            mActiveGridTouchListener = null
        }
        for (i in 0 until mOnGridTouchListeners.size) {
            val listener = mOnGridTouchListeners[i]
            if (listener.onInterceptTouch(this, ev) && action != MotionEvent.ACTION_CANCEL) {
                mActiveGridTouchListener = listener
                return true
            }
        }
        return false
    }

    /**
     * Removes each child whose params carry this position, along with its cache entry, so addGrid
     * never leaves two views in one cell.
     */
    private fun removeGrid(position: Int) {
        // Iterate backwards so removing a child does not shift the ones still to visit
        for (index in childCount - 1 downTo 0) {
            val view = getChildAt(index)
            val params = view.layoutParams as LayoutParams
            if (params.mPosition == position) {
                mGridCache.remove(position)
                removeView(view)
            }
        }
    }

    /**
     * Throws unless build has supplied both a mode and a factory.
     */
    private fun setupGrid() {
        removeAllViews()
        val layoutHelper = mLayoutMode
        val factory = mFactory
        if (layoutHelper == null || factory == null) {
            throw NullPointerException("mLayoutHelper and mFactory can't be null")
        }
        val cellCount = layoutHelper.getCellCount()
        for (position in 0 until cellCount) {
            val grid = mGridCache[position] ?: factory.createGrid()
            addGrid(position, grid)
        }
        // When keys run from 0 without gaps, size minus cellCount counts the stale ones: shrinking
        // from 9 cells to 4 removes 9 - 4 = 5 keys, 4 through 8.
        repeat(mGridCache.size() - cellCount) {
            mGridCache.remove((cellCount + it))
        }
    }

    /**
     * Replaces whatever view sits at the position, gives the new view fresh params holding the
     * cell's start and span from the mode, then caches it and adds it as a child. Throws if no
     * mode is set or the position is negative or above the cell count.
     */
    fun addGrid(position: Int, grid: View) {
        val layoutHelper = mLayoutMode ?: throw NullPointerException("mLayoutHelper can't be null")
        if (position < 0 || position > layoutHelper.getCellCount()) {
            throw IllegalArgumentException("illegal position: $position ")
        }
        removeGrid(position)
        val params = generateDefaultLayoutParams()
        params.mPosition = position
        params.mStartColumn = layoutHelper.getStartColumn(position)
        params.mStartRow = layoutHelper.getStartRow(position)
        params.mColumnSpan = layoutHelper.getColumnSpan(position)
        params.mRowSpan = layoutHelper.getRowSpan(position)
        grid.layoutParams = params
        mGridCache.put(position, grid)
        addView(grid)
    }

    fun addOnGridTouchListener(listener: OnGridTouchListener) {
        mOnGridTouchListeners.add(listener)
    }

    /**
     * Must run before any cells show; calling it again rebuilds every cell and reuses cached views
     * for positions that still exist.
     */
    fun build(helper: GridLayoutMode, adapter: GridFactory<View>) {
        mLayoutMode = helper
        mFactory = adapter

        setupGrid()
    }

    /**
     * Compares the touch point with each child's hit rect in this view's coordinates, in child
     * order, so where spans overlap the earliest-added child wins; returns null on a miss.
     */
    fun findGridByEvent(ev: MotionEvent): View? {
        val rect = Rect()
        for (index in 0 until childCount) {
            val grid = getChildAt(index)
            grid.getHitRect(rect)
            if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                return grid
            }
        }
        return null
    }

    fun getGridByPosition(position: Int): View? {
        return mGridCache[position]
    }

    fun getGridLayoutMode(): GridLayoutMode? {
        return mLayoutMode
    }

    /**
     * Returns -1 for a view without GridLayout.LayoutParams; every caller here treats -1 as not a
     * grid cell.
     */
    fun getPositionByGrid(grid: View): Int {
        val layoutParams = grid.layoutParams
        if (layoutParams !is LayoutParams) {
            return -1
        }
        return layoutParams.mPosition
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (index in 0 until childCount) {
            val grid = getChildAt(index)
            dispatchGridAttached(grid)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (index in 0 until childCount) {
            val grid = getChildAt(index)
            dispatchGridDetached(grid)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dispatchOnGridTouchIntercept(ev)) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * super places the children FrameLayout-style first, then the loop moves each to its cell.
     * Integer division drops remainders: 1000 px over 3 columns gives 333-px cells, so a child
     * starting at column 2 sits at x = 666.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clearDirtyView()
        val helper = mLayoutMode ?: return

        val gridWidth = measuredWidth / helper.getColumns()
        val gridHeight = measuredHeight / helper.getRows()
        for (index in 0 until childCount) {
            val grid = getChildAt(index)
            val params = grid.layoutParams as LayoutParams
            val gridLeft = params.mStartColumn * gridWidth
            val gridTop = params.mStartRow * gridHeight
            grid.layout(
                gridLeft,
                gridTop,
                gridLeft + grid.measuredWidth,
                gridTop + grid.measuredHeight
            )
        }
    }

    /**
     * super sets this view's own measured size first, then each child is measured exactly to its
     * span; for example, a 2x2 span in 333x250 cells becomes 666x500.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        clearDirtyView()
        val helper = mLayoutMode ?: return

        val gridWidth = measuredWidth / helper.getColumns()
        val gridHeight = measuredHeight / helper.getRows()
        for (index in 0 until childCount) {
            val grid = getChildAt(index)
            val params = grid.layoutParams as LayoutParams
            val width = gridWidth * params.mColumnSpan
            val height = gridHeight * params.mRowSpan
            grid.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees a claimed event as a cancel, which ends any pending tap, double tap or
        // long press; the original action is restored before returning.
        if (dispatchOnGridTouch(event)) {
            // A touch listener took the event: let the gesture detector see it as a cancel
            val action = event.action
            event.action = MotionEvent.ACTION_CANCEL
            mGestureDetector.onTouchEvent(event)
            event.action = action
            return true
        }

        // A false result, such as onDown declining a down, passes the event to FrameLayout's
        // default handling.
        if (mGestureDetector.onTouchEvent(event)) {
            return true
        }

        return super.onTouchEvent(event)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
    }

    /**
     * Also clears the gesture owner if it is the removed listener, so no more events reach it.
     */
    fun removeOnGridTouchListener(listener: OnGridTouchListener) {
        mOnGridTouchListeners.remove(listener)
        if (mActiveGridTouchListener == listener) {
            mActiveGridTouchListener = null
        }
    }

    fun setOnGridClickListener(listener: OnGridClickListener) {
        mOnGridClickListener = listener
    }

    /**
     * Walks keys 0 until the cache size: with 4 cells, setSelectPos(2) selects cell 2 and clears
     * cells 0, 1 and 3, while a pos outside that range clears every cell.
     */
    fun setSelectPos(pos: Int) {
        val size = mGridCache.size()
        for (n in 0 until size) {
            val grid = mGridCache[n]
            grid.isSelected = pos == n
        }
    }

    /**
     * addGrid uses this, so every grid child carries the params type that clearDirtyView,
     * onMeasure and onLayout depend on.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Cell placement in grid units, filled by addGrid from the mode; onLayout multiplies the start
     * column and row by the cell size, and onMeasure multiplies the spans by it.
     */
    class LayoutParams(width: Int, height: Int) : FrameLayout.LayoutParams(width, height) {
        var mPosition = 0
        var mStartColumn = 1
        var mStartRow = 1
        var mColumnSpan = 1
        var mRowSpan = 1
    }

    /**
     * position comes from the view's LayoutParams; onDown can receive -1 for a hit view that lacks
     * them.
     */
    interface OnGridClickListener {
        fun onSingleTap(rvLayout: GridLayout, grid: View, position: Int)
        fun onDoubleTap(rvLayout: GridLayout, grid: View, position: Int)
        fun onDown(rvLayout: GridLayout, grid: View, position: Int)
        fun onLongPress(rvLayout: GridLayout, grid: View, position: Int, ev: MotionEvent)
    }

    /**
     * onInterceptTouch is asked on intercepts, and on non-down touch events, until one listener
     * returns true; that listener then gets onTouch for the rest of the gesture.
     */
    interface OnGridTouchListener {
        fun onInterceptTouch(rvLayout: GridLayout, ev: MotionEvent): Boolean
        fun onTouch(rvLayout: GridLayout, ev: MotionEvent)
    }
}
