/*
 * Brand configuration that raises the device limit from 100 to 200 and turns off
 * isSupportNotificationIntervalnlV823. Its skin and old database path share one name. The
 * intelligence and stream type overrides restate base values.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LargeDeviceLimitAppConfig extends AppConfigBase {
    @Override
    public String getSkin() {
        return "bolide";
    }

    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }

    @Override
    public String getOldDbPath() {
        return "bolide";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://meteorcam.example/privacy_policy.html";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@meteorcam.example"};
    }

    @Override
    public boolean isSupportNotificationIntervalnlV823() {
        return false;
    }

}
