/*
 * Connects a ViewPager2 to an AbstractGridPageAdapter so that page changes and double taps drive
 * the selection. bindAdapter makes this object both the adapter's select listener and a page
 * change callback. onPageSelected records the page, and when scrolling goes idle on a new page,
 * that page's first cell is selected inside a post so that the page views exist. A double tap,
 * reported as onPageScroll, selects the cell and then calls the adapter's onGridSelected to switch
 * its span.
 */
package com.obrora.uikit.grid.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrora.uikit.grid.GridLayout

abstract class BaseVideoClickListener<Grid : View> : OnSelectedGridListener<Grid>() {

    private var viewPager: ViewPager2? = null
    private var pageAdapter: AbstractGridPageAdapter<Grid>? = null
    private var currentPage = 0
    /**
     * The last page that got a settle selection, so repeated idle events on the same page do
     * nothing.
     */
    private var settledPage = 0

    override fun onPageScroll(gridLayout: GridLayout, grid: Grid, position: Int, index: Int) {
        super.onPageScroll(gridLayout, grid, position, index)
        pageAdapter?.onGridSelected(gridLayout, position)
    }

    private fun selectGridByPage(position: Int) {
        viewPager?.also {
            val listener = this
            it.post { selectGrid(it, listener, position) }
        }
    }

    private fun selectGrid(
        viewPager: ViewPager2,
        listener: BaseVideoClickListener<Grid>,
        position: Int,
    ) {
        // Goes from the pager's first child, its RecyclerView, to the first page layout and that
        // layout's first cell, and selects it as cell 0.
        val child = viewPager.getChildAt(0)
        if (child is RecyclerView) {
            val gridLayout = child.getChildAt(0)
            if (gridLayout is GridLayout) {
                val actionView = gridLayout.getChildAt(0) as Grid
                listener.select(gridLayout, actionView, position, 0)
            }
        }
    }

    fun bindAdapter(viewPager2: ViewPager2, adapter: AbstractGridPageAdapter<Grid>) {
        viewPager = viewPager2
        pageAdapter = adapter
        adapter.setSelectListener(this)
        viewPager2.registerOnPageChangeCallback(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // With a span of zero, the page number itself is passed as the position.
            pageAdapter?.also { adapter ->
                if (adapter.getItemsPerRow() == 0) {
                    selectGridByPage(currentPage)
                    return@also
                }
                if (settledPage != currentPage) {
                    // Pages of four cells settling on page 2 select item 8.
                    val firstPosition = adapter.getItemOffset(currentPage)
                    settledPage = currentPage
                    selectGridByPage(firstPosition)
                }
            }

        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPage = position
    }

}
