/*
 * Provides a support address and privacy page, returns false for both smart home and cast, and
 * gives a null old database path; skin and language pack stay as AppConfigBase defines them.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastDisabledConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor12.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor12.example/about/privacy-policy";
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isEnableCast() {
        return false;
    }
}
