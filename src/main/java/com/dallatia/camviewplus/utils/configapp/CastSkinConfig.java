/*
 * Defines a profile over AppConfigBase with constant getters: a feedback address, a privacy link,
 * one token used as both language pack and skin, no old database path, and cast and smart home
 * switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSkinConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-i.example"};
    }

    @Override
    public String getLgPack() {
        return "camiusview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-i.example/privacy-statement/";
    }

    @Override
    public String getSkin() {
        return "camiusview";
    }

    /**
     * Returns null rather than a path string.
     */
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
