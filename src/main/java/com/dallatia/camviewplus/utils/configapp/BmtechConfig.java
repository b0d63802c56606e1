/*
 * Gives one build its own skin, feedback address and privacy page over SecViewProAppConfig, with a
 * null old database path; all other settings are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BmtechConfig extends SecViewProAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor05.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor06.example/privacy.html";
    }

    @Override
    public String getSkin() {
        return "bmtech";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
