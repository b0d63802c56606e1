/*
 * Uses the same key for the old database path and the skin, and supplies this build's feedback
 * address and privacy link; other settings come from the base.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SkinLegacyDbConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return "nivianconnect";
    }

    @Override
    public String getSkin() {
        return "nivianconnect";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor14.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor14.example/es/privacy-policy/";
    }
}
