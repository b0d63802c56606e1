/*
 * Turns on setting all stream types, hiding cards and stations, sync by default, adjusting the
 * playback channel mode and removing unauthorized channels. The old database path and skin return
 * the same name, and every getter returns a constant.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SyncPlaybackChannelConfig extends AppConfigBase {
    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean shouldAdjustPlaybackChannelMode() {
        return true;
    }

    @Override
    public boolean shouldRemoveUnauthorizedChannel() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "spxmobile";
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-november.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-november.example/page/privacy";
    }
}
