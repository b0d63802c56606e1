/*
 * Switches on smart home and cast for this build and supplies its feedback address and privacy
 * link with a null old database path; every other setting is inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor10.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor10.example/privacy-policy";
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
