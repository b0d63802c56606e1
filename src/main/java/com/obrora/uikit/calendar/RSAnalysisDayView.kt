/*
 * Wraps a CalendarView in a date picker with year and month arrows, a today button and a
 * dismissing overlay. The selected date lives in year, month (1-based) and day, which the
 * CalendarView's month-change and select callbacks overwrite. Date strings and the day-change
 * callback read those fields, so they reflect the last selection or month change.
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
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.CalendarView

import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisDayView : FrameLayout, CalendarView.OnCalendarSelectListener {
    private lateinit var mRootView: View
    private lateinit var mCalendarView: CalendarView
    private lateinit var mYear: TextView
    private lateinit var mMonth: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mMonthLeftImg: ImageView
    private lateinit var mMonthRightImg: ImageView
    private lateinit var mThisDay: TextView
    private lateinit var mOverlayView: View

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // With attachToRoot true, inflate returns this view itself, so mRootView is this layout.
        mRootView =
            LayoutInflater.from(context).inflate(R.layout.rs_calendar_day_view, this, true)
        mCalendarView = mRootView.findViewById(R.id.calendar_view)
        mYear = mRootView.findViewById(R.id.year)
        mMonth = mRootView.findViewById(R.id.month)
        mYearLeftImg = mRootView.findViewById(R.id.year_ic_left)
        mYearRightImg = mRootView.findViewById(R.id.year_ic_right)
        mMonthLeftImg = mRootView.findViewById(R.id.month_ic_left)
        mMonthRightImg = mRootView.findViewById(R.id.month_ic_right)
        mThisDay = mRootView.findViewById(R.id.this_day)
        mOverlayView = mRootView.findViewById(R.id.overlay_view)

        // year and month already hold today's values here because property initializers run before
        // a secondary constructor body.
        mYear.text = "$year"
        mMonth.text = getMonthString(month)
        mThisDay.text = StringUtils.getString(R.string.uikit_today)
        mCalendarView.scrollToCurrent()

        mCalendarView.setOnMonthChangeListener { newYear, newMonth ->
            year = newYear
            month = newMonth
            mYear.text = "$newYear"
            mMonth.text = getMonthString(newMonth)
        }

        mCalendarView.setOnCalendarSelectListener(this)

        mYearLeftImg.setOnClickListener {
            // The pre-decrement stores the new year at once, then scrolls to the same month and
            // day.
            val newYear = --year
            mCalendarView.scrollToCalendar(newYear, month, day)
        }

        mYearRightImg.setOnClickListener {
            val newYear = ++year
            mCalendarView.scrollToCalendar(newYear, month, day)
        }

        mMonthLeftImg.setOnClickListener {
            mCalendarView.scrollToPreMonth()
        }

        mMonthRightImg.setOnClickListener {
            mCalendarView.scrollToNextMonth()
        }

        mThisDay.setOnClickListener {
            mCalendarView.scrollToCurrent()
        }

        mOverlayView.setOnClickListener {
            // Hides the whole picker, since mRootView is this view; nothing here shows it again.
            mRootView.visibility = View.GONE
        }
    }

    /**
     * Month is 1-based, unlike Calendar.MONTH, so every Calendar.set below subtracts one.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    fun getMonthString(month: Int): String {
        // The array is indexed from 0, so month 1 maps to index 0 and month 12 to index 11; other
        // values throw.
        val arrayString = context.resources.getStringArray(R.array.month_string_array)
        return arrayString[month - 1]
    }

    fun getDayString(dateFormat: SimpleDateFormat): String {
        // When the stored selection equals the CalendarView's current date, the today label
        // replaces the formatted date.
        return if (mCalendarView.getCurYear() == year && mCalendarView.getCurMonth() == month && mCalendarView.getCurDay() == day) {
            StringUtils.getString(R.string.uikit_today)
        } else {
            val calendar = Calendar.getInstance()
            // Only date fields are set; the time of day stays at the moment getInstance ran.
            calendar.set(year, month - 1, day)
            dateFormat.format(calendar.time)
        }
    }

    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        return dateFormat.format(calendar.time)
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?) {
        //如果确实需要在超出日期范围进行处理，可以在这里实现
    }

    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        // Stored first so isToday and the later string getters see the new date.
        year = calendar.year
        month = calendar.month
        day = calendar.day

        val isToday =
            mCalendarView.getCurYear() == year && mCalendarView.getCurMonth() == month && mCalendarView.getCurDay() == day
        mDayChangeCallback?.invoke(calendar.year, calendar.month, calendar.day, isToday)
    }

    fun scrollToCurrent() {
        mCalendarView.scrollToCurrent()
    }

    fun scrollToNextDay() {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        val tempCal = calendar.clone() as Calendar
        // Calendar.add carries over month and year boundaries, so day 31 of month 12 becomes day 1
        // of month 1 next year.
        tempCal.add(Calendar.DAY_OF_MONTH, 1)
        mCalendarView.scrollToCalendar(
            tempCal.get(Calendar.YEAR),
            tempCal.get(Calendar.MONTH) + 1,
            tempCal.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun scrollToPreDay() {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        val tempCal = calendar.clone() as Calendar
        // Going back from day 1 lands on the previous month's last day, such as day 29 of month 2
        // in a leap year.
        tempCal.add(Calendar.DAY_OF_MONTH, -1)
        mCalendarView.scrollToCalendar(
            tempCal.get(Calendar.YEAR),
            tempCal.get(Calendar.MONTH) + 1,
            tempCal.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * While null, selections still update the fields but notify no one.
     */
    private var mDayChangeCallback: ((year: Int, month: Int, day: Int, isToday: Boolean) -> Unit)? =
        null

    fun setDayChangeCallback(callback: (year: Int, month: Int, day: Int, isToday: Boolean) -> Unit) {
        // Replaces any earlier callback; only one is kept.
        mDayChangeCallback = callback
    }
}
