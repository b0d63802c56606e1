/*
 * Supplies a language pack key, an old database path whose name contains spaces, contact and
 * policy addresses, and switches card devices on; the skin and all other settings are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LangPackCardDeviceConfig extends AppConfigBase {


    @Override
    public String getLgPack() {
        return "optiva";
    }

    @Override
    public String getOldDbPath() {
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@vendor23.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor23.example/privacy-policy/51/st/";
    }


    @Override
    public boolean isUseCardDevice() {
        return true;
    }

}
