/*
 * Sets a skin key, a null old database path, a feedback address and a privacy link, and switches
 * on smart home and cast. Card devices are left at the inherited value.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SkinCastSmartHomeConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "polloconnect";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor27.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor27.example/privacy-policy";
    }

    @Override
    public boolean isEnableSmartHome() {

        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
