/*
 * Gives one app a language pack and a skin under the same name, its own contact details and a null
 * old database path, and turns on smart home and cast.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FrahmCftvConfig extends AppConfigBase {

    @Override
    public String getLgPack() {
        return "frahmcftv";
    }

    @Override
    public String getSkin() {
        return "frahmcftv";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-k.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-k.example/politica-de-privacidade/";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
