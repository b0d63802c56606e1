package com.dallatia.camviewplus.remotesetting;

/**
 * The select-all and clear-all buttons of the area setting page; AreaSetDataHelper does them on
 * the area grid.
 */
public interface AreaSetViewModel {
    void selectAll();

    void clearAll();
}
