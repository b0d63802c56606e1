/*
 * Defines a profile over AppConfigBase with a feedback address, a language pack token, a privacy
 * link and no old database path, and turns on cast and smart home.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastLanguagePackConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oem-o.example"};
    }

    @Override
    public String getLgPack() {
        return "lupa";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem-o.example/policy";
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
