/*
 * Defines a profile over AppConfigBase with constant getters: a feedback address, an oem type, a
 * privacy link, no old database path, and cast, smart home and card-device flags all returning
 * true.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CustomOemCardDeviceConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-h.example"};
    }

    @Override
    public String getOemType() {
        return "wtw";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.oem-h.example/ccd/privacy.htm";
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

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
