/*
 * Turns on casting and smart home and sets its own skin. It returns null for the old database
 * path. Card devices are not overridden, so the AppConfigBase value applies.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeSkinConfig extends AppConfigBase {

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getSkin() {
        return "advisionwise";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-oscar.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-oscar.example/en/privacy-policy/";
    }
}
