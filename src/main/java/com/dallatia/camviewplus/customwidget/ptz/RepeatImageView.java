/*
 * Reports presses and releases to a listener: touch down fires onRepeat with up false, and lift
 * fires it with up true. Other actions are not reported, and normal ImageView touch handling still
 * runs afterwards.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class RepeatImageView extends ImageView {
	private static final String TAG = "RepeatImageView";
	private RepeatListener mListener;
    public RepeatImageView(Context context) {
        super(context);
    }

    /**
     * Only this layout-inflation constructor makes the view focusable and long-clickable.
     */
    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setLongClickable(true);
    }

    public RepeatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void doRepeat(boolean up) {
        if (null != mListener) {
            mListener.onRepeat(this, up);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          doRepeat(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            doRepeat(false);
        }
        // Passing the event to the superclass keeps ordinary click and long-click handling working
        // alongside the listener.
        return super.onTouchEvent(event);
    }

    public void setRepeatListener(RepeatListener listener) {
        mListener = listener;
    }

    public interface RepeatListener {
        void onRepeat(ImageView view, boolean up);
    }
}
