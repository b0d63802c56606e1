package com.dallatia.camviewplus.customwidget.popupwindow;

/**
 * Told when a date picker wheel moves from one item to another.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
