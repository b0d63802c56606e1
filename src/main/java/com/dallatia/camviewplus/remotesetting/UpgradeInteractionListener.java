package com.dallatia.camviewplus.remotesetting;

/**
 * Asks the upgrade screen to upgrade the channels under one list head.
 */
public interface UpgradeInteractionListener {
    void onChannelUpgrade(int channel);
}
