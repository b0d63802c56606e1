package com.dallatia.camviewplus.customwidget.schedulesview;

import java.util.List;

/**
 * Told the schedule grid's data after each edit, so the owner can see whether it changed.
 */
public interface OnDataChangeListener {
    void checkDataChanged(List<List<Integer>> subTypeData);
}
