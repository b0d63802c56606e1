/*
 * Turns on casting and smart home, turns off user accounts, and gives the skin and language pack
 * the same name. Each value overrides AppConfigBase as a constant, and the old database path is
 * null.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LgPackSkinCastSmartHomeConfig extends AppConfigBase {
    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public String getSkin() {
        return "gvss";
    }

    @Override
    public String getLgPack() {
        return "gvss";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }


    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-echo.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-echo.example/privacy-policy.html";
    }
}
