/*
 * Shows a time of day by joining the three given parts with colons, each shown exactly as passed
 * with no padding added.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a time of day as "hh:mm:ss".
 */
public class TimeView extends TextView {

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: ("9", "05", "00") shows "9:05:00".
     */
    public void setTime(String hour, String minute, String second) {
        setText(hour + ":" + minute + ":" + second);
    }
}
