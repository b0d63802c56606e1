/*
 * Overrides only the skin key, the old database path (null), the feedback address and the privacy
 * policy link; all other settings come unchanged from the base config.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BasicSkinConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "optierpro";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor21.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://policies.vendor21.example/privacy-policy";
    }

}
