/*
 * Brand configuration that changes only the feedback address, privacy page and skin, and returns
 * null for the old database path; every other setting comes from the base.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CloudSkinAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@homenest.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://homenest.example/privacy-policy";
    }

    @Override
    public String getSkin() {
        return "vaiotikcloud";
    }
}
