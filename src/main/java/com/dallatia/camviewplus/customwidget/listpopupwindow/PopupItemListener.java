package com.dallatia.camviewplus.customwidget.listpopupwindow;

/**
 * Told which popup menu entry was picked, by the entry's text resource id.
 */
public interface PopupItemListener {
    void itemClick(int resId);
}
