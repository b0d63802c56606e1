/*
 * Defines a profile over AppConfigBase whose getters return fixed values: one feedback address, a
 * privacy page, and the same token for both skin and old database path, with cast, smart home and
 * card-device flags all returning true.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CardDeviceSkinConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-c.example"};
    }

    /**
     * Returns the same string as getSkin, so editing one leaves the two different.
     */
    @Override
    public String getOldDbPath() {
        return "kviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.oem-c.example/PrivacyPolicy/privacy_policy.html";
    }

    @Override
    public String getSkin() {
        return "kviewpro";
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
