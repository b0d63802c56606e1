package com.dallatia.camviewplus.customwidget.popupwindow;

import com.dallatia.camviewplus.customwidget.wheelview.ArrayWheelAdapter;

import java.util.List;

/**
 * The text items of a date picker wheel.
 */
public class StrericWheelAdapter extends ArrayWheelAdapter<String> {

    public StrericWheelAdapter(List<String> items) {
        super(items);
    }
}
