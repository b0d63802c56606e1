/*
 * Sets a skin key, a null old database path and a privacy link. Its feedback getter is the only
 * one in these configs that returns two addresses.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MultiFeedbackConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "eurovmsplus";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        // Two entries, in this order; any consumer must read the whole array, not just the first
        // element.
        return new String[]{"owner@vendor28.example", "apps@vendor28.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor28.example/viewer_privacy_policy.html";
    }
}
