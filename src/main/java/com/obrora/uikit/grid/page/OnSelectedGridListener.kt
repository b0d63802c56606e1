/*
 * Tracks the one selected cell across pages, acting both as a ViewPager2 page callback and as the
 * adapter's GridPageCallback. Single taps, double taps and long presses (onPageStart,
 * onPageScroll, onPageEnd) all go through select, while press-down is ignored.
 */
package com.obrora.uikit.grid.page

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.obrora.uikit.grid.GridLayout

open class OnSelectedGridListener<Grid : View> : ViewPager2.OnPageChangeCallback(),
    GridPageCallback<Grid> {

    private var pageIndex = 0

    private var selectedGrid: Grid? = null
    private var selectedPosition = -1

    override fun onPageScroll(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {
        select(gridLayout, grid, position, index)
    }

    override fun onPageStart(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {
        select(gridLayout, grid, position, index)
    }

    override fun onPageUpdate(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {
    }

    override fun onPageEnd(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {
        select(gridLayout, grid, position, index)
    }

    /**
     * The first call always returns true, since selectedGrid starts null and selectedPosition
     * starts at -1; the views are compared with equals.
     */
    open fun isSelectionChanged(grid: Grid,position: Int,): Boolean {
        return grid != selectedGrid || selectedPosition != position
    }

    protected open fun getPageIndex(): Int {
        return this.pageIndex
    }

    protected open fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    open fun onSelectionChanged(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {

    }

    fun getSelectedGrid(): Grid? {
        return selectedGrid
    }

    protected fun select(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {
        // Calls with the same grid and position return here, so rebinding or tapping the selected
        // cell does not fire onSelectionChanged again.
        if (!isSelectionChanged(grid, position)) return
        this.selectedGrid = grid
        this.selectedPosition = position
        // pageIndex receives the global position passed in, not a page number.
        setPageIndex(position)
        gridLayout.setSelectPos(index)
        onSelectionChanged(gridLayout, grid, position, index)
    }
}
