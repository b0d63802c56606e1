/*
 * Builds on GpCustomerAppConfig to give customer 116 its own oem type and skin token, a privacy
 * page read from the app's bundled assets, fixed network ports, fixed PTZ speed limits and several
 * feature flags. Only the overridden getters change; all other behaviour comes from
 * GpCustomerAppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class Customer116Config extends GpCustomerAppConfig {

    @Override
    public String getOemType() {
        return "zip";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "file:///android_asset/privacy/zipvision/ZipVision-Privacy-Policy.html";
    }

    @Override
    public String getSkin() {
        return "zip";
    }

    @Override
    public int getCustomer() {
        return 116;
    }

    /**
     * The client port and the device port both return 8240; change them together if they must
     * match.
     */
    @Override
    public int getDefaultClientPort() {
        return 8240;
    }

    @Override
    public int getDefaultPort() {
        return 8240;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    /**
     * The three PTZ getters give a speed range of 1 to 10 with a multiple of 1.
     */
    @Override
    public int getPtzMaxSpeed() {
        return 10;
    }

    @Override
    public int getPtzMinSpeed() {
        return 1;
    }

    @Override
    public int getPtzSpeedMultiple() {
        return 1;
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
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isOnlineSearchUseIpLogin() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
