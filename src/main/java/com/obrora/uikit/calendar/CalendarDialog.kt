/*
 * Wraps a CalendarView in a Dialog with year and month arrow buttons, and forwards month changes
 * and day selections to lambdas supplied by the caller. build() inflates the layout and assigns
 * every lateinit view and the dialog, so it must run before show(), dismiss() or any setter that
 * touches a view. The two callbacks are lateinit as well, so they must be set before the calendar
 * reports a month change or a selection, or an uninitialized-property exception is thrown. Most
 * setters return the instance for chaining.
 */
package com.obrora.uikit.calendar

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarView
import com.obrora.uikit.calendar.calendarview.CalendarDay

import java.util.Calendar

class CalendarDialog(private val context: Context) {

    private lateinit var calendarView: CalendarView

    private lateinit var yearLeftImg: ImageView
    private lateinit var yearRightImg: ImageView
    private lateinit var monthLeftImg: ImageView
    private lateinit var monthRightImg: ImageView

    private lateinit var yearView: TextView
    private lateinit var monthView: TextView

    private lateinit var selectCallBack: (Int, Int, Int, Boolean) -> Unit

    private lateinit var monthChangeCallback: (Int, Int) -> Unit

    /**
     * Only the year is mutable. Month and day stay at the date read when the object was created,
     * so the year arrows always land on that month and day in the chosen year, e.g. today's March
     * 5 becomes March 5 of the previous year.
     */
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private val currentDay = Calendar.getInstance().get(Calendar.DATE)

    private lateinit var dialog: Dialog

    fun setMonthChangeCallback(callback: (Int, Int) -> Unit): CalendarDialog {
        this.monthChangeCallback = callback
        return this
    }

    fun setYearTextFromRes(resId: Int) = apply {
        setYearText(context.resources.getString(resId))
    }

    /**
     * Null or empty strings are ignored and the numeric year stays. Any text set here is replaced
     * by the numeric year on the next month change, because the month listener rewrites yearView.
     */
    fun setYearText(str: String?) = apply {
        if (!TextUtils.isEmpty(str)) {
            yearView.text = str
        }
    }


    fun show() {
        dialog.show()
    }

    fun build(): CalendarDialog {
        // Inflated with a null parent, so the root's layout params come from the Dialog once
        // setContentView attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.calendar_dialog, null)
        yearView = view.findViewById(R.id.year)
        monthView = view.findViewById(R.id.month)
        yearView.text = "$currentYear"
        monthView.text = getMonthName(currentMonth)

        calendarView = view.findViewById(R.id.calendar_view)
        // This initial scroll happens before the month-change listener is registered below, so it
        // does not invoke monthChangeCallback.
        calendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        dialog = Dialog(context, R.style.calendarDialog)
        dialog.setContentView(view)

        yearLeftImg = view.findViewById(R.id.year_ic_left)
        yearRightImg = view.findViewById(R.id.year_ic_right)
        monthLeftImg = view.findViewById(R.id.month_ic_left)
        monthRightImg = view.findViewById(R.id.month_ic_right)

        yearLeftImg.setOnClickListener {
            currentYear--
            calendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        }

        yearRightImg.setOnClickListener {
            currentYear++
            calendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        }

        monthLeftImg.setOnClickListener {
            // The month arrows only move the calendar. The labels are updated by the month-change
            // listener.
            calendarView.scrollToPreMonth()
        }

        monthRightImg.setOnClickListener {
            calendarView.scrollToNextMonth()
        }

        // This single listener refreshes both labels for arrow scrolls and any other month change,
        // then notifies the caller.
        calendarView.setOnMonthChangeListener { year, month ->
            yearView.text = "$year"
            monthView.text = getMonthName(month)
            monthChangeCallback.invoke(year, month)
        }

        // Touches on the dialog content are consumed so they do not reach the outer view
        view.findViewById<ConstraintLayout>(R.id.calendar_dialog).setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // Touching outside the content dismisses the dialog
        view.setOnTouchListener { _, _ ->
            dismiss()
            // Returning false leaves the touch event unconsumed after the dialog has been
            // dismissed.
            return@setOnTouchListener false
        }

        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDay) {
            }

            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
                selectCallBack.invoke(calendar.year, calendar.month, calendar.day, isClick)
                // The selection is always reported, but the dialog closes only when the selected
                // day reports isCurrentDay. Any other pick keeps the dialog open.
                if (calendarView.selectedCalendar.isCurrentDay) {
                    dismiss()
                }
            }
        })

        return this
    }

    fun dismiss() {
        // Calling dismiss while the dialog is not showing does nothing, so repeated dismiss calls
        // are harmless.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    val getCalendarView: CalendarView
        get() = calendarView

    val getContext: Context
        get() = context

    fun getMonthName(month: Int): String {
        val mMonthStringArray = context.resources.getStringArray(R.array.month_string_array)
        // The month number is 1-based, so month 1 reads index 0. A value below 1 or beyond the
        // array size throws.
        return mMonthStringArray[month - 1]
    }

    fun setCanceledOnTouchOutside(can: Boolean): CalendarDialog {
        // Requires build() first, because dialog is lateinit.
        dialog.setCanceledOnTouchOutside(can)
        return this
    }

    fun setSelectCallBack(callBack: (Int, Int, Int, Boolean) -> Unit): CalendarDialog {
        this.selectCallBack = callBack
        return this
    }

    fun setSchemeDates(hasRecordDateMap: Map<String, CalendarDay>): CalendarDialog {
        // The map is handed to CalendarView unchanged, so its key format is whatever setSchemeDate
        // expects.
        calendarView.setSchemeDate(hasRecordDateMap)
        return this
    }

    fun setYearResText(resId: Int): CalendarDialog {
        setYearTextValue(context.resources.getString(resId))
        return this
    }

    fun setYearTextValue(str: String?): CalendarDialog {
        if (!TextUtils.isEmpty(str)) {
            yearView.text = str
        }
        return this
    }

}
