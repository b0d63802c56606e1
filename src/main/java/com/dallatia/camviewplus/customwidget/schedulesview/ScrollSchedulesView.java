/*
 * Adapts the week schedule grid's span-size callback to this subclass. setSpanSize wraps a
 * caller's SpanSize in the parent's SpanSize type, so whenever the parent asks for a span width or
 * height, the caller's callback gets this view and the same column or row count.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The week schedule grid without mutually exclusive types: ScrollMutexTypeSchedulesView whose
 * mutex data is never set. Its SpanSize is told this view.
 */
public class ScrollSchedulesView extends ScrollMutexTypeSchedulesView {

    public interface SpanSize {
        float getSpanWidth(ScrollSchedulesView scheduleView, int columnCount);

        float getSpanHeight(ScrollSchedulesView scheduleView, int rowCount);
    }

    public ScrollSchedulesView(Context context) {
        super(context);
    }

    public ScrollSchedulesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollSchedulesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The wrapper drops the scheduleView argument the parent passes and hands
     * ScrollSchedulesView.this instead, so a caller's SpanSize never needs a cast; each count
     * passes through unchanged.
     */
    public void setSpanSize(final SpanSize spanSize) {
        super.setSpanSize(new ScrollMutexTypeSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollMutexTypeSchedulesView scheduleView, int columnCount) {
                return spanSize.getSpanWidth(ScrollSchedulesView.this, columnCount);
            }

            @Override
            public float getSpanHeight(ScrollMutexTypeSchedulesView scheduleView, int rowCount) {
                return spanSize.getSpanHeight(ScrollSchedulesView.this, rowCount);
            }
        });
    }
}
