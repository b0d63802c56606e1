/*
 * Header row of weekday labels inflated from rs_week_bar. When the first day of the week changes,
 * each child TextView is relabelled from week_string_array, rotated to match the new start.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.WeekBar

class RSWeekBar(context: Context?) : WeekBar(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.rs_week_bar, this, true)
    }

    /**
     * weekStart 1 uses the array as is. 2 shifts forward by one: index 0 reads element 1, and
     * index 6 wraps to 0. Any other value shifts back, so index 0 wraps to 6.
     */
    private fun getWeekString(index: Int, weekStart: Int): String {
        val res = context.resources
        val weekStringArray = res.getStringArray(R.array.week_string_array)
        return if (weekStart == 1) weekStringArray[index]
        else if (weekStart == 2) weekStringArray[if (index == 6) 0 else index + 1]
        else weekStringArray[if (index == 0) 6 else index - 1]

    }

    override fun onWeekStartChange(weekStart: Int) {
        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            (child as TextView).text = getWeekString(index, weekStart)
        }
    }
}
