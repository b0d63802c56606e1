/*
 * Brand configuration whose main difference from the base is a non-null old database path,
 * "impulse", along with its own feedback address and privacy page. The cast, card device and smart
 * home overrides return the same true as the base.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LegacyDbAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"ds@brightlens.example"};
    }
    @Override
    public boolean isEnableCast() {
        return true;
    }
    @Override
    public boolean isUseCardDevice() {
        return true;
    }
    @Override
    public String getOldDbPath() {
        return "impulse";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://brightlens.example/privacy-policy/";
    }
}
