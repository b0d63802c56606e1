/*
 * Makes the same cast, smart home and card-device choices as CastSmartHomeCardConfig. It returns
 * its own old database name, feedback address and privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeCardOldDbConfig extends AppConfigBase {
    @Override
    public boolean isUseCardDevice() {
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
    public String getOldDbPath() {
        return "gwcamview";
    }

    @Override
    public String[] getFeedbackEmail() {
        // Each call returns a new array, so callers may change it freely.
        return new String[]{"info@vendor-foxtrot.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-foxtrot.example/privacy-policy-cookie-restriction-mode";
    }
}
