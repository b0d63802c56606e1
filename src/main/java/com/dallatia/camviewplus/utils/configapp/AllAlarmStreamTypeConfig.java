/*
 * Turns on setting all stream types, casting, smart home and all-manual alarm, sets its own skin,
 * and picks stream type 4 as the full-window default. Each override returns a constant, so the
 * values never change while the app runs. Any setting not overridden keeps the AppConfigBase
 * value.
 */
package com.dallatia.camviewplus.utils.configapp;

public class AllAlarmStreamTypeConfig extends AppConfigBase {
    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportAllManualAlarm() {
        return true;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 4;
    }

    @Override
    public String getSkin() {
        return "aicolor";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-romeo.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-romeo.example/privacy";
    }
}
