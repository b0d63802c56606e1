package com.dallatia.camviewplus.customwidget;

/**
 * Told the new value of a speed bar.
 */
public interface IseekBar {
    void onValueChanged(int value);
}
