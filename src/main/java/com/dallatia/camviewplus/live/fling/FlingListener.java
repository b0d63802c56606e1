/*
 * Callbacks from FlingManager for discovery changes, discovery failure and player status changes;
 * none of them carries arguments.
 */
package com.dallatia.camviewplus.live.fling;

public interface FlingListener {

    void onDiscovered();

    void onLost();

    void onDiscoverFailed();

    void onStatusChange();
}
