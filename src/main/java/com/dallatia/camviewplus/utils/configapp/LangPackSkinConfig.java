/*
 * Uses the same key for skin and language pack, a different old database path, and this build's
 * privacy link and feedback address; other getters come from the base.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LangPackSkinConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "novicam";
    }

    @Override
    public String getLgPack() {
        return "novicam";
    }

    @Override
    public String getOldDbPath() {
        return "novicamsmart";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor16.example/terms-of-use";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tp@vendor16.example"};
    }
}
