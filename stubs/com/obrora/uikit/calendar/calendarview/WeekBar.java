/*
 * Stand-in for the week-title bar of the calendar library (not on Maven Central): a horizontal row
 * above the month page; subclasses fill it and relabel it when the first day of the week changes.
 */
package com.obrora.uikit.calendar.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday. */
    protected void onWeekStartChange(int weekStart) {
    }
}
