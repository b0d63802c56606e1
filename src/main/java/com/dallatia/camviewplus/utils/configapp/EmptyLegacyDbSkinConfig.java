/*
 * Sets a skin key, feedback address and privacy link, and returns an empty string rather than null
 * for the old database path; everything else is inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EmptyLegacyDbSkinConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "maxron";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"techsupport@vendor01.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor01.example/privacy-policy.html";
    }
}
