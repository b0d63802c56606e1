/*
 * Configures one app with its own skin, contact details and a null old database path, and cuts
 * features back: smart home, manual alarm, disarming, device export and import, USB backup and
 * playback PIR are turned off, while card and station are hidden and setting all stream types is
 * allowed.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FiveStarConnectConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "fivestarconnect";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-i.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-j.example/privacypolicy.htm";
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean enableDisarming() {
        return false;
    }

    /**
     * Gives a fixed cap of 200 devices in place of the inherited value.
     */
    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }

    @Override
    public boolean isSupportExportImportDevice() {
        return false;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir(){
        return false;
    }
}
