/*
 * Shows a four-column grid of twelve consecutive years ending at the current year and lets the
 * user pick one. Clicks on a grid item, the "this year" label and the next and previous methods
 * all go through setSelectYear. setSelectYear stores the year, fires the change callback and
 * redraws the adapter with the matching item marked. The selected year can move outside the grid;
 * then no item is marked and getYearString returns an empty string.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.OnItemClickListener
import com.obrora.uikit.calendar.calendarview.YearAdapter
import com.obrora.uikit.calendar.calendarview.YearItem
import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisYearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    private var mRootView: View
    private var mRecyclerView: RecyclerView
    private var mOverlayView: View
    /**年份*/
    private var mYear: TextView
    /**今年*/
    private var mThisYear: TextView
    /**展示的数据*/
    private var mDataList: MutableList<YearItem> = mutableListOf()
    /**适配器*/
    private var mAdapter: YearAdapter
    /**选中的回调*/
    private var mYearChangeCallback: ((Int) -> Unit)? = null
    /**当前年份*/
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    /**选中年份*/
    private var year = thisYear

    /**
     * Only the item equal to year is marked. The range check sends years the grid does not hold to
     * the else branch, where they are still stored and reported but every item is left unselected.
     * first() and last() rely on the adapter holding the 12 items built in init, oldest first.
     */
    private fun setSelectYear(year: Int) {
        val firstYear = mAdapter.getData().first().getYearNumber()
        val lastYear = mAdapter.getData().last().getYearNumber()

        if (year in (firstYear .. lastYear)) {
            mAdapter.getData().forEachIndexed { index, yearItem ->
                if (yearItem.getYearNumber() == year) {
                    yearItem.setSelectedState(true)
                    this.year = year
                    mYearChangeCallback?.invoke(year)
                } else {
                    yearItem.setSelectedState(false)
                }
            }
        } else {
            this.year = year
            mYearChangeCallback?.invoke(year)
            mAdapter.getData().forEach { yearItem ->
                yearItem.setSelectedState(false)
            }
        }
        // Redraws every cell because both the old and the new selection may have changed state.
        mAdapter.notifyDataSetChanged()
    }

    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val instance = Calendar.getInstance()
        // Calendar months are zero-based, so 5 is June: a selected year Y is formatted as the 15th
        // of June of Y.
        instance.set(year, 5, 15)
        return dateFormat.format(instance.time)
    }

    fun getYearString(): String {
        var yearString = ""
        // Set only for the item matching the selected year; it stays "" when the selected year
        // is outside the list.
        mAdapter.getData().forEach {
            if (it.getYearNumber() == year) {
                yearString = it.getYearNumber().toString()
            }
        }
        return yearString
    }

    fun scrollToCurrent() {
        setSelectYear(thisYear)
    }

    fun scrollToNextYear() {
        // Steps from the stored year, not from the grid, so repeated calls can go past the first
        // or last item; setSelectYear then clears the selection.
        year ++
        setSelectYear(year)
    }

    fun scrollToPreYear() {
        year --
        setSelectYear(year)
    }

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rs_calendar_year_view, this, true)
        mRecyclerView = mRootView.findViewById(R.id.rv_year)
        mYear = mRootView.findViewById(R.id.year)
        mThisYear = mRootView.findViewById(R.id.this_year)
        mOverlayView = mRootView.findViewById(R.id.overlay_view)

        // Counts down from 11 so the list runs oldest first: with current year Y it holds Y-11
        // through Y, and only the last item starts selected.
        for (i in 11 downTo 0 ) {
            mDataList.add(YearItem((year - i).toString(), year - i, i == 0, (year - i) == year))
        }
        mAdapter = YearAdapter(R.layout.item_circle, mDataList)
        // The header joins the text of the first and last item with a dash.
        mYear.text = "${mDataList[0].getYearText()}-${mDataList[mDataList.size - 1].getYearText()}"
        mThisYear.text = StringUtils.getString(R.string.uikit_this_year)

        mThisYear.setOnClickListener {
            // Reads the clock again instead of using thisYear, so if the year changes while the
            // view lives, the new year can lie past the grid.
            year = Calendar.getInstance().get(Calendar.YEAR)
            setSelectYear(year)
        }

        mRecyclerView.layoutManager = GridLayoutManager(context, 4)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                val yearNumber = mAdapter.getData()[position].getYearNumber()
                setSelectYear(yearNumber)
            }
        })
        mRecyclerView.adapter = mAdapter

        // inflate with attachToRoot true returns this view itself, so tapping the overlay hides
        // the whole year picker.
        mOverlayView.setOnClickListener {
            mRootView.visibility = GONE
        }
    }

    fun setYearChangeCallback(callback: (Int) -> Unit) {
        mYearChangeCallback = callback
    }
}
