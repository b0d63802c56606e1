/*
 * Overrides the skin key, the feedback address and the privacy link, and returns null for the old
 * database path; everything else comes from the base config.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SkinFeedbackConfig extends AppConfigBase {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "defenderhd";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor02.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor02.example/pages/mobile-app-policy";
    }
}
