/*
 * Brand configuration built on GpCustomerAppConfig, inheriting the "GP" customer type and P2P
 * server parameters while replacing the inherited null privacy link. Its language pack, skin and
 * old database path share one name. The device pairing, cast and smart home overrides restate base
 * values.
 */
package com.dallatia.camviewplus.utils.configapp;

public class GpBrandedAppConfig extends GpCustomerAppConfig{

    @Override
    public String getLgPack() {
        return "isiwiplus";
    }

    @Override
    public String getSkin() {
        return "isiwiplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.romacam.example/privacy-policy-cloud.html";
    }

    @Override
    public boolean isSupportDevicePair() {
        return false;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Supporto@romacam.example"};
    }

    @Override
    public String getOldDbPath() {
        return "isiwiplus";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
