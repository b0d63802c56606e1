/*
 * Turns on manual alarm arming, all-manual alarm, casting, smart home and card devices, and sets
 * its own language pack, feedback address and privacy link. No skin override is given, so the
 * AppConfigBase skin applies.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ManualAlarmAllCastConfig extends AppConfigBase {
    @Override
    public boolean enableManualAlarm() {
        // 支持报警布防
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
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportAllManualAlarm() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "smartguardian";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-kilo.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-kilo.example/en/content/23-privacy-policy";
    }

}
