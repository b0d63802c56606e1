/*
 * Configures a build over AppConfigBase with matching skin and database-folder strings, and
 * enables smart home, cast and card devices. It also removes one key from the registration JSON
 * that the parent builds.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONObject;

public class SpecoGrayConfig extends AppConfigBase {
    @Override
    public String getDDNSServerAddress() {
        // Delegates to the parent unchanged, so the address is whatever AppConfigBase returns.
        return super.getDDNSServerAddress();
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor09.example"};
    }

    @Override
    public String getOldDbPath() {
        return "specogray";
    }

    @Override
    public void getP2PServerParam(JSONObject deviceRegSupplement) {
        super.getP2PServerParam(deviceRegSupplement);
        // The removal must follow the super call, because the parent is what may add this key.
        // Calling remove on an absent key returns null without error.
        deviceRegSupplement.remove("rs iot router");
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor09.example/app-for-android/";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getSkin() {
        return "specogray";
    }
}
