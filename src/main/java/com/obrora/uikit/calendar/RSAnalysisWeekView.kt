/*
 * Wraps a CalendarView in a header of year and month labels with arrows, a this-week shortcut and
 * a dismiss overlay, and works with week ranges that run Monday to Sunday. selectWeekRange
 * computes such a span from today or from the stored start and hands it to the calendar. The range
 * kept in startCalendar and endCalendar, and passed to the callback, is stored only by the
 * two-argument onCalendarRangeSelect. Because selectWeekRange uses startCalendar as its base, week
 * steps move on from the last range the calendar reported.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisWeekView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CalendarView.OnCalendarRangeSelectListener {
    private lateinit var mRootView: View
    private lateinit var mCalendarView: CalendarView
    private lateinit var mYear: TextView
    private lateinit var mMonth: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mMonthLeftImg: ImageView
    private lateinit var mMonthRightImg: ImageView
    private lateinit var mThisWeek: TextView
    private lateinit var mOverlayView: View

    private var mWeekRangeChangeCallback: ((
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ) -> Unit)? = null

    /**
     * year and month follow the calendar's page through the month change listener; day keeps
     * today's day of month and is only the target day when the year arrows jump.
     */
    private var year = Calendar.getInstance()[Calendar.YEAR]
    private var month = Calendar.getInstance()[Calendar.MONTH] + 1
    private var day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    /**
     * 开始日期
     */
    private var startCalendar: CalendarDay? = null
    /**
     * 结束日期
     */
    private var endCalendar: CalendarDay? = null


    // 一周的第一天（不是所有的日历都认为周一是一周的第一天）
    // Calendar 中定义：Calendar.SUNDAY = 1, Calendar.MONDAY = 2, Calendar.TUESDAY = 3, Calendar.WEDNESDAY = 4, Calendar.THURSDAY = 5, Calendar.FRIDAY = 6, Calendar.SATURDAY = 7
    // 设置为 Calendar.MONDAY 时把每周 比如本周三(WEDNESDAY) 前面的日期周天(SUNDAY) 变相推前1周。
    private val firstDayOfWeek = 2
    /**
     * Used in selectWeekRange to split a Calendar back into year, 1-based month and day numbers.
     */
    private val yearDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    private val monthDateFormat = TimeUtils.getSafeDateFormat("MM.dd")

    constructor(context: Context) : this(context, null)

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rs_calendar_week_view, this, true)
        mCalendarView = mRootView.findViewById(R.id.calendar_view)
        mYear = mRootView.findViewById(R.id.year)
        mMonth = mRootView.findViewById(R.id.month)
        mYearLeftImg = mRootView.findViewById(R.id.year_ic_left)
        mYearRightImg = mRootView.findViewById(R.id.year_ic_right)
        mMonthLeftImg = mRootView.findViewById(R.id.month_ic_left)
        mMonthRightImg = mRootView.findViewById(R.id.month_ic_right)
        mThisWeek = mRootView.findViewById(R.id.this_week)
        mOverlayView = mRootView.findViewById(R.id.overlay_view)

        mYear.text = "$year"
        mMonth.text = getMonthString(month)
        mThisWeek.text = StringUtils.getString(R.string.uikit_this_week)

        selectCurWeekRange()

        mCalendarView.setOnMonthChangeListener { newYear, newMonth ->
            year = newYear
            month = newMonth
            mYear.text = "$newYear"
            mMonth.text = getMonthString(newMonth)
        }

        // The year arrows change only year and scroll to the same month and day; the labels are
        // not set here but follow the month change listener.
        mYearLeftImg.setOnClickListener {
            year--
            mCalendarView.scrollToCalendar(year.toInt(), month.toInt(), day)
        }

        mYearRightImg.setOnClickListener {
            year++
            mCalendarView.scrollToCalendar(year.toInt(), month.toInt(), day)
        }

        mMonthLeftImg.setOnClickListener {
            mCalendarView.scrollToPreMonth()
        }

        mMonthRightImg.setOnClickListener {
            mCalendarView.scrollToNextMonth()
        }

        mThisWeek.setOnClickListener {
            selectCurWeekRange()
        }

        // Only hides the view; the selected range is left as it was.
        mOverlayView.setOnClickListener() {
            mRootView.visibility = GONE
        }

        mCalendarView.setOnCalendarRangeSelectListener(this)
    }

    /**
     * Example: with a Wednesday as base and weekOffset 1, adding a week lands on the next
     * Wednesday, the loop steps back two days to Monday, and the end is the following Sunday. A
     * Sunday base steps back six days. CalendarDay months are reduced by one for the zero-based
     * Calendar.
     */
    private fun selectWeekRange(weekOffset: Int) {
        val calendar = Calendar.getInstance()
        if (this.startCalendar != null) {
            val y = startCalendar!!.year
            val m = startCalendar!!.month - 1
            val d = startCalendar!!.day
            calendar[y, m] = d
        }
        calendar.add(Calendar.WEEK_OF_YEAR, weekOffset)
        // Walks back at most six days, independent of the Calendar's own first-day-of-week
        // setting.
        while (calendar[Calendar.DAY_OF_WEEK] != firstDayOfWeek) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        val endCalendar: Calendar = calendar.clone() as Calendar
        endCalendar.add(Calendar.DAY_OF_MONTH, 6) // 一周中已经存在一天，加6天

        // Formatting and splitting yields the 1-based month numbers that setSelectCalendarRange
        // receives here.
        val startYearString = yearDateFormat.format(calendar.time).split("-")
        val sy = startYearString[0].toInt()
        val sm = startYearString[1].toInt()
        val sd = startYearString[2].toInt()

        val endYearString = yearDateFormat.format(endCalendar.time).split("-")
        val ey = endYearString[0].toInt()
        val em = endYearString[1].toInt()
        val ed = endYearString[2].toInt()
        mCalendarView.setSelectCalendarRange(sy, sm, sd, ey, em, ed)
    }

    fun getMonthString(month: Int): String {
        return context.resources.getStringArray(R.array.month_string_array)[month - 1]
    }

    /**
     * Returns the stored range start, or the moment of the call when none has been reported, such
     * as right after selectCurWeekRange cleared it.
     */
    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        if (this.startCalendar != null) {
            val y = startCalendar!!.year
            val m = startCalendar!!.month - 1
            val d = startCalendar!!.day
            calendar[y, m] = d
        }
        return dateFormat.format(calendar.time)
    }

    /**
     * Without a stored start, Monday is made the Calendar's first day and DAY_OF_WEEK is moved to
     * Monday of the current week. Either way the end is six days after the start, joined to it
     * with a hyphen.
     */
    fun getWeekString(dateFormat: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        if (this.startCalendar != null) {
            val y = startCalendar!!.year
            val m = startCalendar!!.month - 1
            val d = startCalendar!!.day
            calendar[y, m] = d
        } else {
            calendar.add(Calendar.WEEK_OF_YEAR, 0)
            calendar.firstDayOfWeek = firstDayOfWeek
            calendar[Calendar.DAY_OF_WEEK] = firstDayOfWeek
        }
        val start = dateFormat.format(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        val end = dateFormat.format(calendar.time)
        return "$start-$end"
    }

    /**
     * Single-endpoint notifications are ignored; state changes only through the overload that
     * carries a complete range.
     */
    override fun onCalendarRangeSelect(calendar: CalendarDay, isEnd: Boolean) {

    }

    /**
     * The stored range is what the week-step methods and getters read. The callback gets
     * CalendarDay months unchanged, which the code elsewhere treats as 1-based.
     */
    override fun onCalendarRangeSelect(startCalendar: CalendarDay, endCalendar: CalendarDay) {
        this.startCalendar = startCalendar
        this.endCalendar = endCalendar
        mWeekRangeChangeCallback?.invoke(
            startCalendar.year, startCalendar.month, startCalendar.day,
            endCalendar.year, endCalendar.month, endCalendar.day
        )
    }

    override fun onCalendarSelectOutOfRange(calendar: CalendarDay?) {}

    override fun onSelectOutOfRange(calendar: CalendarDay?, isOutOfMinRange: Boolean) {}

    fun scrollToNextWeek() {
        selectWeekRange(1)
    }

    fun scrollToPreWeek() {
        selectWeekRange(-1)
    }

    /**
     * Clearing the start first makes selectWeekRange base the week on today instead of on the last
     * range.
     */
    fun selectCurWeekRange() {
        this.startCalendar = null
        selectWeekRange(0)
    }

    fun setWeekRangeChangeCallback(callback: ((
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ) -> Unit)) {
        this.mWeekRangeChangeCallback = callback
    }
}
