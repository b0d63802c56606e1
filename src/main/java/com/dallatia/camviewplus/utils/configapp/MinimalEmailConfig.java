/*
 * Overrides only the old database path, feedback address and privacy link. All feature flags, the
 * skin and the language pack keep their AppConfigBase values.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MinimalEmailConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-charlie.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-charlie.example/privacy-policy/";
    }
}
