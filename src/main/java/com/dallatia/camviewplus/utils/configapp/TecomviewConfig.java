/*
 * Configures a build over AppConfigBase with its own skin, language pack, support address and
 * privacy page. It enables smart home, cast and the time picker, disables USB backup, and gives no
 * old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class TecomviewConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor17.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "tecomview";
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
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor17.example/tw/privacy-policy/";
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public boolean isSupportTimePicker() {
        return true;
    }

    @Override
    public String getSkin() {
        return "tecomview";
    }
}
