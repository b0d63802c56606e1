/*
 * Paints a month view straight onto the canvas, with no child views. onDraw rebuilds the grid from
 * the device clock on every pass, so the month follows the current date while the marked days stay
 * the same sample set. init prepares two paints once, one for centred text and one for the filled
 * marks, and onDraw only reads them.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The sample month calendar of the playback help page: the current month's days under the week
 * day names, the days with recordings marked by a dot, as the playback calendar shows them.
 */
public class HelpCalendarView extends View {

    /**
     * Sample days that show a recording mark.
     */
    private static final int[] recordDays = {3, 8, 12, 16, 21, 25};

    private Paint textPaint;
    private Paint markPaint;

    public HelpCalendarView(Context context) {
        this(context, null);
    }

    public HelpCalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(12.0f));
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setColor(ContextCompat.getColor(getContext(), R.color.timebar_time_color_normal));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar calendar = Calendar.getInstance();
        // Day 1 fixes the first column: Calendar.SUNDAY is 1, so Sunday lands in column 0 and
        // Saturday in column 6, whatever the locale's first day of the week.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks: a 31-day month starting on a Saturday (column 6) needs (6 + 31
        // + 6) / 7 = 6 rows.
        int rows = (firstColumn + days + 6) / 7;

        // One header row of week day names, then one row per week.
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) (rows + 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so the text's box is centred on the given y instead of sitting on
        // it.
        float textOffset = (fm.bottom - fm.top) / 2 - fm.bottom;

        String[] weekDays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekDays[Calendar.SUNDAY + i], cellWidth * (i + 0.5f), cellHeight * 0.5f + textOffset, textPaint);
        }
        float markRadius = SizeUtils.dp2px(2.0f);
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            float x = cellWidth * (cell % 7 + 0.5f);
            // The extra 1.5 skips the header row and centres in the week's row: cell 9 is in week
            // row 1, so its centre is at 2.5 cell heights.
            float y = cellHeight * (cell / 7 + 1.5f);
            canvas.drawText(String.valueOf(day), x, y + textOffset, textPaint);
            for (int recordDay : recordDays) {
                if (recordDay == day) {
                    // The dot sits 0.35 of a cell below the number's centre, still inside the same
                    // cell.
                    canvas.drawCircle(x, y + cellHeight * 0.35f, markRadius, markPaint);
                }
            }
        }
    }
}
