/*
 * Overrides the skin, old database path, one feedback address and the privacy URL for one app;
 * every other setting is inherited from AppConfigBase.
 */
package com.dallatia.camviewplus.utils.configapp;

public class Fires2SeeConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "fires2see";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor-c.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-d.example/privacy-policy/";
    }
}
