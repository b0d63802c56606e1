/*
 * Uses card devices, intelligence configuration and manual alarm arming, turns user accounts off,
 * and returns different names for skin and language pack. All getters return constants. Cast and
 * smart home are not overridden, so the AppConfigBase values apply.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ManualAlarmIntelligenceConfig extends AppConfigBase {
    @Override
    public String getSkin() {
        return "vipaks";
    }

    @Override
    public String getLgPack() {
        return "rcammonitor";
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-bravo.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-bravo.example/m_policy/";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        // 需要支持智能识别配置
        return true;
    }


    @Override
    public boolean enableManualAlarm() {
        // 支持报警布防
        return true;
    }
}
