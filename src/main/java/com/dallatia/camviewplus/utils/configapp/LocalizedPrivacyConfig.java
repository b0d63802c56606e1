/*
 * Extends GpCustomerAppConfig and switches on smart home, cast, card devices, voice prompts,
 * four-eye, online-only channels, manual alarm and holidays. It switches user accounts off and
 * uses default port 80. The privacy link is the only value computed at call time.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LocalizedPrivacyConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor17.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // German-language policy when the app language is German
        if ("de".equals(com.blankj.utilcode.util.LanguageUtils.getSystemLanguage().getLanguage())) {
            return "https://docs.vendor17.example/mobile_privacy_information_de.html";
        } else {
            return "https://docs.vendor17.example/mobile_data_privacy_information.html";
        }
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 80;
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
    public boolean isSupportVoicePrompts() {
        return true;
    }

    @Override
    public boolean isSupportFourEye() {
        return true;
    }

    @Override
    public boolean onlyShowOnlineChannel() {
        return true;
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public boolean isUseHoliday() {
        return true;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }
}
