/*
 * Builds on GpCustomerAppConfig rather than AppConfigBase. It turns on card devices, casting and
 * smart home and sets its own skin, feedback address and privacy link. No old database name is
 * given, so null is returned.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SkinCastSmartHomeCardConfig extends GpCustomerAppConfig {
    @Override
    public boolean isUseCardDevice() {
        return true;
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
    public String getSkin() {
        return "golmarview";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app_support@vendor-hotel.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-hotel.example/aviso-legal";
    }
}
