package com.dallatia.camviewplus.customwidget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The date picker's wheel: the picker wheel of customwidget.wheelview that tells its changing
 * listeners the old and the new item each time it comes to rest elsewhere. A cyclic wheel is
 * marked as such; the wheel stops at its first and last item either way.
 */
public class WheelView extends com.dallatia.camviewplus.customwidget.wheelview.WheelView {

    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private boolean mCyclic;
    private int mLastItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemSelectedListener(index -> {
            int old = mLastItem;
            mLastItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(WheelView.this, old, index);
            }
        });
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    @Override
    public void setCurrentItem(int index) {
        super.setCurrentItem(index);
        mLastItem = getCurrentItem();
    }
}
