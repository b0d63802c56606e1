package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Starts and stops the PTZ cruise from a cruise row.
 */
public interface CruiseCallback {
    void startCruise();

    void stopCruise();
}
