package com.dallatia.camviewplus.customwidget.ptz;

import com.dallatia.camviewplus.model.PtzPresetPointModel;

/**
 * The actions of a PTZ preset row: go to the point, store, clear or rename it.
 */
public interface PresetCallback {
    void callPoint(PtzPresetPointModel model);

    void setPoint(PtzPresetPointModel model);

    void clearPoint(PtzPresetPointModel model);

    void changePresetPointName(PtzPresetPointModel model);
}
