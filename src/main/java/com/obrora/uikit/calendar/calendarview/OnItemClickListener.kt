package com.obrora.uikit.calendar.calendarview

import android.view.View

/**
 * Click on one item of MonthAdapter or YearAdapter: the clicked view and its position.
 */
interface OnItemClickListener {
    fun onItemClick(itemView: View, position: Int)
}
