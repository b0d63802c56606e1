/*
 * Lays out a flat list of items as pages in a RecyclerView, where each page is a GridLayout with
 * as many cells as the GridLayoutMode chosen for its view type. A global item position is the
 * page's offset, which is the sum of the cell counts of all earlier pages, plus the cell index;
 * getItemOffset, getItemCount and getPageForPosition all walk the pages from zero to work this
 * out. Binding stores the offset on the holder and installs a GridTouchHandler, which turns taps,
 * double taps and long presses into global positions for the GridPageCallback and starts a drag on
 * the shared OnVideoDrag controller on a long press. A drop comes back through dragListener, which
 * finds the target cell, calls moveItem, swaps the two views in place and reports onDragMoved.
 * selectedPosition decides which cell is highlighted at bind time, and onGridSelected uses
 * currentPage to hold the span count to restore.
 */
package com.obrora.uikit.grid.page

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrora.uikit.grid.GridFactory
import com.obrora.uikit.grid.GridLayout
import com.obrora.uikit.grid.GridLayoutMode
import com.obrora.uikit.grid.GridModeFactory
import log.Logger

/**
 * Subclasses supply the data through getMaxPosition, createGrid, bindPage and bindGrid, choose
 * each page's cell layout in getGridMode, and receive drag results through moveItem and the drag
 * hooks.
 */
abstract class AbstractGridPageAdapter<Grid : View> : RecyclerView.Adapter<PageViewHolder>(),
    OnVideoScale.VideoTouchCallback {

    /**
     * Global position of the selected cell; single taps, onGridSelected and setSelectedPosition
     * set it, and onBindViewHolder reads it to highlight the matching cell.
     */
    private var selectedPosition: Int = 0
    /**
     * changeSpanCount stores the previous span count here, and onGridSelected passes it back as
     * the next span.
     */
    private var currentPage: Int = 0
    /**
     * Also used as the view type key when getRowCount picks a mode.
     */
    private var spanCount: Int = 2
    private var layoutHelper: GridModeFactory? = null
    /**
     * Creates the factory on first use and keeps it, so later calls return the same instance.
     */
    protected fun getLayoutHelper(): GridModeFactory {
        val factory = layoutHelper ?: GridModeFactory().also { this.layoutHelper = it }
        layoutHelper = factory
        return layoutHelper!!
    }

    /**
     * Called with getItemViewType of a page index when counting and offsetting pages, with the
     * holder's view type when creating a page, and with the span count in getRowCount.
     */
    abstract fun getGridMode(viewType: Int): GridLayoutMode

    private var selectListener: GridPageCallback<Grid>? = null

    /**
     * One handler per bound page; basePosition is that page's item offset, added to each cell
     * index so callbacks get both the global position and the cell index.
     */
    class GridTouchHandler<Grid : View>(
        private val basePosition: Int,
        private val adapter: AbstractGridPageAdapter<Grid>,
    ) : GridLayout.OnGridClickListener {
        override fun onLongPress(
            gridLayout: GridLayout,
            grid: View,
            position: Int,
            motionEvent: MotionEvent,
        ) {
            // A long press on cell 1 of a page at offset 8 gives selectPos 9.
            val selectPos = position + basePosition
            if (adapter.canDrag(selectPos)) {
                // The listener hears onPageEnd before the parent check below, so it is told even
                // when no drag can start.
                adapter.selectListener?.also {
                    it.onPageEnd(gridLayout, grid as Grid, selectPos, position)
                }
                if (grid.parent == null) {
                    Logger.e(TAG, "onGridLongClick grid parent is null")
                    return
                }
                // The cell's parent is cast to GridLayout and becomes the drag parent that onDrop
                // searches; the global position and the cell index travel with it so the drop can
                // recover the page offset.
                if (!adapter.isDragLocked()) {
                    adapter.dragController.startDrag(
                        adapter.getDragContainer(),
                        grid.width,
                        grid.height,
                        motionEvent,
                        OnVideoDrag.DragInfo(grid, grid.parent as GridLayout, selectPos, position)
                    )
                }
            }
        }

        override fun onDoubleTap(gridLayout: GridLayout, grid: View, position: Int) {
            val selectPos = position + basePosition
            // Double taps are gated by canDrop, not canSelect, and are reported as onPageScroll,
            // which BaseVideoClickListener turns into a span change.
            if (adapter.canDrop(selectPos)) {
                adapter.selectListener?.also {
                    it.onPageScroll(gridLayout, grid as Grid, selectPos, position)
                }
            }
        }

        override fun onSingleTap(gridLayout: GridLayout, grid: View, position: Int) {
            val selectPos = position + basePosition
            // The adapter records the selection before the listener is told, so a later rebind
            // highlights the same cell.
            if (adapter.canSelect(selectPos)) {
                adapter.selectPosition(selectPos)
                adapter.selectListener?.also {
                    it.onPageStart(gridLayout, grid as Grid, selectPos, position)
                }
            }
        }

        /**
         * Every press-down is forwarded without any permission check.
         */
        override fun onDown(gridLayout: GridLayout, grid: View, position: Int) {
            val selectPos = position + basePosition
            adapter.selectListener?.also {
                it.onPageUpdate(gridLayout, grid as Grid, selectPos, position)
            }
        }
    }

    /**
     * BaseVideoClickListener treats a result of zero as the mode in which an idle page is selected
     * by its page number.
     */
    fun getItemsPerRow(): Int {
        return getSpanCount()
    }

    /**
     * Called before the cells are bound, with the page index and that page's item offset.
     */
    abstract fun bindPage(gridLayout: GridLayout, position: Int, pageIndex: Int)

    /**
     * The page at offset 4 with 4 cells ends at 7.
     */
    fun getLastPosition(pageIndex: Int): Int {
        return getItemOffset(pageIndex) + getItemSpan(pageIndex) - 1
    }

    /**
     * Returns the page before the first one that starts after position: with four-cell pages,
     * position 5 stops at page 2 (offset 8) and gives page 1. Positions past the last offset fall
     * on the last page, and a negative position gives -1.
     */
    fun getPageForPosition(position: Int): Int {
        val maxPage = itemCount - 1
        if (maxPage >= 0) {
            for (i in 0..maxPage) {
                if (getItemOffset(i) > position) {
                    return i - 1
                }
                if (i == maxPage) {
                    return maxPage
                }
            }
        }
        return maxPage
    }

    /**
     * Receives the global position and then, in the parameter named pageIndex, the cell index
     * within the page.
     */
    abstract fun bindGrid(grid: Grid, position: Int, pageIndex: Int, gridLayout: GridLayout)

    /**
     * Only position zero counts; the layout argument is not read.
     */
    fun isFirstColumn(gridLayout: GridLayout, position: Int): Boolean {
        return position == 0
    }

    /**
     * Default gates used by GridTouchHandler for single taps, long presses and double taps;
     * subclasses override them to refuse particular items.
     */
    protected open fun canSelect(position: Int): Boolean {
        return position >= 0
    }

    protected open fun canDrag(position: Int): Boolean {
        return position >= 0
    }

    protected open fun canDrop(position: Int): Boolean {
        return position >= 0
    }

    /**
     * When true, a long press still notifies the listener but starts no drag.
     */
    open fun isDragLocked(): Boolean {
        return false
    }

    /**
     * Also answers the factory's isRecyclable check set up in onCreateViewHolder.
     */
    abstract fun canPlaceGrid(grid: Grid): Boolean

    /**
     * Called from the factory's attach callback, and onGridReleased from its detach callback, with
     * the holder's layout position and the cell's global position.
     */
    open fun onGridPressed(layoutPosition: Int, pos: Int, grid: Grid) {}

    open fun onGridReleased(layoutPosition: Int, pos: Int, grid: Grid) {}

    /**
     * Divides the selection by the cell count of the mode keyed by the span count: selected 9 with
     * a four-cell mode gives 2.
     */
    protected fun getRowCount(): Int {
        return this.selectedPosition / (this.getGridMode(this.getSpanCount()).cellCount)
    }

    abstract fun getDragContainer(): ViewGroup

    protected fun selectPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Does not notify the adapter, so the highlight moves only at the next bind.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * These hooks are forwarded from dragListener: onDragDrop for the controller's delete event,
     * onDragStart when a drag begins, and onDragMoved after a drop has moved both the data and the
     * views.
     */
    protected open fun onDragDrop(position: Int, dragView: Grid) {}

    protected open fun onDragStart(position: Int, dragView: Grid) {}

    open fun onDragEnd() {}

    protected open fun onDragMoved(gridLayout: GridLayout, dragView: Grid, from: Int, to: Int) {}

    /**
     * One controller is shared by all pages; every new holder registers dragListener on it again
     * and initialises its window again.
     */
    private val dragController = OnVideoDrag<Grid>()

    /**
     * The same touch listener instance is added to every page layout.
     */
    private val gridTouchListener = GridPageTouchHandler<Grid>()

    private val dragListener = object : OnVideoDrag.DragListener<Grid> {

        override fun onDrop(dragInfo: OnVideoDrag.DragInfo<Grid>, x: Int, y: Int) {
            val gridLayout = dragInfo.dragParent
            // The drop page must already have a layout mode, or the !! throws.
            val gridLayoutMode = gridLayout.gridLayoutMode!!
            val cellCount: Int = gridLayoutMode.cellCount

            // dragInfo.pageIndex is used as the dragged cell's index within its page, so
            // subtracting it from the global position leaves the page offset: position 9 from cell
            // 1 gives 8.
            val itemOffset = dragInfo.position - dragInfo.pageIndex

            var to = dragInfo.position
            var from = dragInfo.pageIndex

            var toGrid: View? = null
            val mRect = Rect()
            // Find the cell under the drop point; without a hit on another grid the slot falls back to "from"
            var swapPos = 0
            // A hit on a different cell ends the scan with to at that cell's global position. A
            // hit on the dragged view itself only updates to and from and the scan goes on.
            // Example: at offset 8, dropping on cell 3 gives to 11 and swapPos 3.
            while (true) {
                if (swapPos >= cellCount) {
                    // After a full scan toGrid still holds the last cell fetched, but swapViews
                    // does not use it when from is still the drag slot.
                    swapPos = from
                    break
                }
                toGrid = gridLayout.getGridByPosition(swapPos)
                if (toGrid != null) {
                    toGrid.getGlobalVisibleRect(mRect)
                    if (mRect.contains(x, y)) {
                        if (dragInfo.dragView != toGrid) {
                            to = swapPos + itemOffset
                            break
                        }
                        to = swapPos + itemOffset
                        from = swapPos
                    }
                }
                swapPos++
            }

            // The data is moved first, even when to equals the original position. The views are
            // then swapped to match, and the hook reports the global from and to.
            moveItem(dragInfo.position, to)
            swapViews(gridLayout, dragInfo.dragView, dragInfo.pageIndex, toGrid, swapPos)
            onDragMoved(gridLayout, dragInfo.dragView, dragInfo.position, to)
        }

        override fun onDragMove() {}

        override fun onDragStart(dragInfo: OnVideoDrag.DragInfo<Grid>) {
            onDragStart(dragInfo.position, dragInfo.dragView)
        }

        override fun onDragDelete(dragInfo: OnVideoDrag.DragInfo<Grid>) {
            onDragDrop(dragInfo.position, dragInfo.dragView)
        }

        override fun onDragEnd() {
            this@AbstractGridPageAdapter.onDragEnd()
        }

    }

    /**
     * Puts the dragged view at swapPos and the target view in the dragged view's old slot dragPos.
     * Both views are detached first, because Android refuses to add a view that still has a
     * parent.
     */
    private fun swapViews(
        gridLayout: GridLayout,
        dragView: Grid,
        dragPos: Int,
        swapView: View?,
        swapPos: Int,
    ) {
        if (dragView.parent != null) {
            (dragView.parent as ViewGroup).removeView(dragView)
        }
        // Dropping on the same slot just puts the dragged view back.
        if (dragPos == swapPos) {
            gridLayout.addGrid(swapPos, dragView)
            Logger.e(TAG, "swapView no change")
            return
        }
        if (swapView != null && swapView.parent != null) {
            (swapView.parent as ViewGroup).removeView(swapView)
        }
        // With no target view, only the dragged view is added again.
        if (swapView != null) {
            gridLayout.addGrid(dragPos, swapView as Grid)
        }
        gridLayout.addGrid(swapPos, dragView)
        Logger.e(TAG, "swapView: dragPos: $dragPos swapPos: $swapPos")
    }

    abstract fun moveItem(from: Int, to: Int)

    /**
     * Each page is a GridLayout that fills the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val gridLayout = GridLayout(
            parent.context,
            null
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // These calls run for every new holder and wire the one shared controller and touch
        // handler again each time.
        dragController.setOnGridDragListener(dragListener)
        dragController.initWindow(parent.context)
        gridTouchListener.bind(this, dragController)
        gridLayout.addOnGridTouchListener(gridTouchListener)

        val holder = PageViewHolder(gridLayout)
        // The factory ties cell creation and reuse to the adapter's abstract methods.
        holder.bindLayoutMode(getGridMode(viewType), object : GridFactory<View>() {
            override fun createGrid(): View {
                return this@AbstractGridPageAdapter.createGrid()
            }

            override fun isRecyclable(grid: View): Boolean {
                return this@AbstractGridPageAdapter.canPlaceGrid(grid as Grid)
            }

            override fun onGridAttached(grid: View, pos: Int) {
                super.onGridAttached(grid, pos)
                val holderPos = holder.layoutPosition
                val holderPage = holder.pageIndex
                // holder.pageIndex holds the page offset set in onBindViewHolder, so adding pos
                // gives the cell's global position. It is read when the callback runs, so it
                // reflects the latest bind.
                val selectPos = holderPage + pos
                this@AbstractGridPageAdapter.onGridPressed(holderPos, selectPos, grid as Grid)
            }

            override fun onGridDetached(grid: View, pos: Int) {
                super.onGridDetached(grid, pos)
                val holderPos = holder.layoutPosition
                val holderPage = holder.pageIndex
                val selectPos = holderPage + pos
                this@AbstractGridPageAdapter.onGridReleased(holderPos, selectPos, grid as Grid)
            }
        })
        return holder
    }

    /**
     * Toggles the span. With spanCount 2 and currentPage 0, changeSpanCount(0) saves 2 in
     * currentPage and sets span 0. The next call sees span 0, skips the reset and calls
     * changeSpanCount(2), which sets currentPage back to 0 and restores span 2. A nonzero
     * currentPage under a nonzero span is first reset to 0, so that case also goes to span 0.
     */
    open fun onGridSelected(gridLayout: GridLayout, position: Int) {
        selectedPosition = position
        if (getCurrentPage() != 0 && getSpanCount() != 0) {
            setCurrentPage(0)
        }
        changeSpanCount(getCurrentPage())
    }

    /**
     * Returns false and changes nothing when the span is unchanged. Otherwise it keeps the old
     * span in currentPage, applies the new one, asks the subclass to lay out again and rebinds
     * every page.
     */
    open fun changeSpanCount(newSpanCount: Int): Boolean {
        if (getSpanCount() == newSpanCount) {
            return false
        }
        setCurrentPage(getSpanCount())
        setSpanCount(newSpanCount)
        // Runs after both setters, so updateLayout and getRowCount see the new span and the saved
        // old one.
        updateLayout(getSpanCount(), getCurrentPage(), getRowCount())
        notifyDataSetChanged()
        return true
    }

    protected fun getSelectedPosition(): Int {
        return this.selectedPosition
    }

    protected open fun getCurrentPage(): Int {
        return this.currentPage
    }

    abstract fun createGrid(): Grid

    protected open fun getSpanCount(): Int {
        return spanCount
    }

    protected open fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    protected open fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun setSelectListener(selectListener: GridPageCallback<Grid>) {
        this.selectListener = selectListener
    }

    abstract fun updateLayout(span: Int, currentPage: Int, rowCount: Int)

    /**
     * Counts pages until their cells cover getMaxPosition() + 1 items: with 10 items and four-cell
     * pages the running totals are 4, 8 and 12, so 3 pages. The page index is passed to
     * getItemViewType here.
     */
    override fun getItemCount(): Int {
        val items = getMaxPosition() + 1
        // A getMaxPosition() of -1 means no items, but one empty page is still shown.
        if (items == 0) {
            return 1
        }
        var maxPage = 0
        var itemCount = 0
        for (i in 0 until items) {
            itemCount += getGridMode(getItemViewType(i)).cellCount
            maxPage++
            if (itemCount >= items) {
                break
            }
        }
        return maxPage
    }

    abstract fun getMaxPosition(): Int

    /**
     * Takes a page index, not an item position.
     */
    fun getItemSpan(position: Int): Int {
        return getGridMode(getItemViewType(position)).cellCount
    }

    /**
     * Sums the cell counts of all earlier pages, so the cost grows with the page index; with
     * four-cell pages, page 2 starts at 8.
     */
    fun getItemOffset(position: Int): Int {
        var offset = 0
        for (i in 0 until position) {
            offset += getGridMode(getItemViewType(i)).cellCount
        }
        return offset
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val itemOffset = getItemOffset(position)
        holder.pageIndex = itemOffset
        // A new handler is set on every bind so that its base offset matches the page now shown.
        holder.gridLayout.setOnGridClickListener(GridTouchHandler(itemOffset, this))
        bindPage(holder.gridLayout, position, itemOffset)
        val gridLayoutMode = holder.gridLayout.gridLayoutMode!!
        val cellCount: Int = gridLayoutMode.cellCount
        // Cells the layout has not created are skipped; every other cell is bound with its global
        // position and its cell index.
        for (i in 0 until cellCount) {
            val grid = holder.gridLayout.getGridByPosition(i)
            if (grid == null) {
                continue
            }
            bindGrid(grid as Grid, itemOffset + i, i, holder.gridLayout)
        }
        // The selection's cell index within this page. For example, selected 9 on a page at
        // offset 8 gives cell 1. Pages that do not hold the selection show no selected cell.
        val page: Int = selectedPosition - itemOffset
        val onPage = page in 0 until cellCount
        holder.gridLayout.setSelectPos(if (onPage) page else -1)
        val grid = if (onPage) holder.gridLayout.getGridByPosition(page) else null
        // Rebinding the page that holds the selection announces it again through onPageStart;
        // OnSelectedGridListener ignores the call when the grid and position are unchanged.
        if (grid != null) {
            selectListener?.onPageStart(holder.gridLayout, grid as Grid, selectedPosition, page)
        }
    }

    companion object {
        private const val TAG = "AbstractGridPageAdapter"
    }


}
