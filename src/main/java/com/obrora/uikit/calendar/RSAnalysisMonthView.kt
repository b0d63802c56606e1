/*
 * Shows a four-column grid of the twelve months, with year arrows, a this-month shortcut and a
 * dismiss overlay, and reports the chosen year and month through a callback. The browsed year is
 * kept apart from the committed choice, which lives in selectYear, selectMonth and
 * mSelectPosition. Arrow clicks only change the browsed year and redraw the item flags through
 * changeAdapterData. A month is committed only by setSelectMonth, where positions -1 and 12 cross
 * into the previous or next year.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.MonthAdapter
import com.obrora.uikit.calendar.calendarview.MonthItem
import com.obrora.uikit.calendar.calendarview.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisMonthView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var mRootView: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mYear: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mThisMonth: TextView
    private lateinit var mOverlayView: View

    /**
     * Receives the year and the 1-based month each time setSelectMonth commits a choice; while it
     * is null, selections still apply but nothing is notified.
     */
    private var mMonthChangeCallback: ((year: Int, month: Int) -> Unit)? = null

    private val thisYear = Calendar.getInstance()[Calendar.YEAR]
    private val thisMonth = Calendar.getInstance()[Calendar.MONTH] + 1
    /**
     * The year shown in the header and used to flag items; it can differ from selectYear while the
     * user browses with the arrows.
     */
    private var year = thisYear
    private var selectYear = thisYear
    private var selectMonth = thisMonth

    constructor(context: Context) : this(context, null)

    /**
     * Zero-based grid index of the committed month; the scroll methods step it past 0 or 11 to
     * reach the -1 and 12 cases of setSelectMonth.
     */
    private var mSelectPosition = 0
    private var mDataList: MutableList<MonthItem> = ArrayList()
    private lateinit var mAdapter: MonthAdapter

    init {
        mRootView =
            LayoutInflater.from(context).inflate(R.layout.rs_calendar_month_view, this, true)
        mRecyclerView = mRootView.findViewById(R.id.rv_month)
        mYear = mRootView.findViewById(R.id.year)
        mYearLeftImg = mRootView.findViewById(R.id.year_ic_left)
        mYearRightImg = mRootView.findViewById(R.id.year_ic_right)
        mThisMonth = mRootView.findViewById(R.id.this_month)
        mOverlayView = mRootView.findViewById(R.id.overlay_view)

        // Builds one item per month from the month name array; only the current month's item
        // starts with both flags true, and its index seeds mSelectPosition.
        for (it in 0 until 12) {
            val curItemIsThisMonth: Boolean = (thisMonth == it + 1)
            if (curItemIsThisMonth) {
                mSelectPosition = it
            }
            mDataList.add(
                MonthItem(
                    StringUtils.getStringArray(R.array.month_string_array)[it],
                    it + 1,
                    curItemIsThisMonth,
                    curItemIsThisMonth
                )
            )
        }

        mAdapter = MonthAdapter(R.layout.item_circle, mDataList)
        mYear.text = "$year"
        mThisMonth.text = StringUtils.getString(R.string.uikit_this_month)

        mYearLeftImg.setOnClickListener {
            year--
            changeAdapterData()
            mYear.text = "$year"
        }

        mYearRightImg.setOnClickListener {
            year++
            changeAdapterData()
            mYear.text = "$year"
        }

        mThisMonth.setOnClickListener {
            mYear.text = "$thisYear"
            year = thisYear
            changeAdapterData()
            setSelectMonth(thisMonth - 1)
        }

        mRecyclerView.layoutManager = GridLayoutManager(context, 4)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                setSelectMonth(position)
            }
        })
        mRecyclerView.adapter = mAdapter

        // Closing through the overlay discards browsing: the header snaps back to the committed
        // year, so the selected item shows again.
        mOverlayView.setOnClickListener {
            mRootView.visibility = GONE
            year = selectYear
            mYear.text = "$year"
            changeAdapterData()
        }
    }

    /**
     * An item is marked selected only when the browsed year equals selectYear and its number
     * equals selectMonth, and marked current only in thisYear. Browsing to another year therefore
     * leaves no item selected.
     */
    private fun changeAdapterData() {
        for (it in mAdapter.getData()) {
            it.setSelectedState(false)
            it.setThisMonthFlag(false)
            if (year == selectYear && it.getMonthNumber() == selectMonth) {
                it.setSelectedState(true)
                selectMonth = it.getMonthNumber()
            }
            if (year == thisYear && it.getMonthNumber() == thisMonth) {
                it.setThisMonthFlag(true)
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * For 0 to 11, the item at that index is chosen in the browsed year. For -1, the left arrow
     * first moves back a year and December (index 11) is chosen; for 12, the right arrow moves
     * forward and January (index 0) is chosen. Any other value matches no item, so every selected
     * flag is cleared and no callback fires.
     */
    private fun setSelectMonth(position: Int) {
        when (position) {
            // 上一年
            -1 -> {
                mYearLeftImg.callOnClick()
                for ((index, it) in mAdapter.getData().withIndex()) {
                    if (index == 11) {
                        mSelectPosition = index
                        selectYear = year
                        selectMonth = it.getMonthNumber()
                        it.setSelectedState(true)
                        mMonthChangeCallback?.invoke(
                            year,
                            it.getMonthNumber()
                        )
                    } else {
                        it.setSelectedState(false)
                    }
                }
            }
            // 下一年
            12 -> {
                mYearRightImg.callOnClick()
                for ((index, it) in mAdapter.getData().withIndex()) {
                    if (index == 0) {
                        mSelectPosition = index
                        selectYear = year
                        selectMonth = it.getMonthNumber()
                        it.setSelectedState(true)
                        mMonthChangeCallback?.invoke(
                            year,
                            it.getMonthNumber()
                        )
                    } else {
                        it.setSelectedState(false)
                    }
                }
            }
            else -> {
                for ((index, it) in mAdapter.getData().withIndex()) {
                    if (position == index) {
                        mSelectPosition = index
                        selectYear = year
                        selectMonth = it.getMonthNumber()
                        it.setSelectedState(true)
                        mMonthChangeCallback?.invoke(
                            year,
                            it.getMonthNumber()
                        )
                    } else {
                        it.setSelectedState(false)
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the browsed year, a dot and the unpadded month number, so March ends in ".3". It
     * returns an empty string when no item is selected, as after browsing away from selectYear.
     */
    fun getMonthString(): String {
        var monthString = ""
        for (it in mAdapter.getData()) {
            if (it.isSelectedState()) {
                monthString = "${year}.${it.getMonthNumber()}"
            }
        }
        return monthString
    }

    /**
     * Reads the committed selectYear and selectMonth, not the browsed year. Calendar months are
     * zero-based, hence selectMonth - 1; the time of day stays that of the call.
     */
    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        // 这里为了保证日期找到对应月份，日期选取15号（有些月份不存在31号的情况）
        calendar[selectYear, selectMonth - 1] = 15
        return dateFormat.format(calendar.time)
    }

    fun scrollToCurrent() {
        mThisMonth.callOnClick()
    }

    /**
     * Resyncs the header to the committed year so the index step applies there. From December
     * (index 11) the step reaches 12, and setSelectMonth rolls into January of the next year.
     */
    fun scrollToNextMonth() {
        year = selectYear
        mYear.text = "$year"
        changeAdapterData()
        setSelectMonth(++mSelectPosition)
    }

    /**
     * From January (index 0) the step reaches -1, which selects December of the previous year.
     */
    fun scrollToPreMonth() {
        year = selectYear
        mYear.text = "$year"
        changeAdapterData()
        setSelectMonth(--mSelectPosition)
    }

    fun setMonthChangeCallback(callback: ((year: Int, month: Int) -> Unit)) {
        this.mMonthChangeCallback = callback
    }
}
