package com.dallatia.camviewplus.base;

/**
 * The toolbar's handler, bound by its layout: told of a tap on the left (back) button.
 */
public interface ClickHandler {
    void onClickLeft();
}
