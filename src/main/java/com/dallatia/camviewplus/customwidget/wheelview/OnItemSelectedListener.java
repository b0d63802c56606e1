package com.dallatia.camviewplus.customwidget.wheelview;

/**
 * Told the index of the item a WheelView has come to rest on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
