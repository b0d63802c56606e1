/*
 * Extends GpCustomerAppConfig, so unset values come from it rather than the base; the feedback
 * address is inherited that way. It sets skin and language pack keys, an old database path and the
 * privacy link, switches intelligence on and the user plan off, and uses launch type 0 and port
 * 8000 for both the default and client port.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LiveViewLaunchConfig extends GpCustomerAppConfig {

    @Override
    public String getSkin() {
        return "vanguard";
    }

    @Override
    public String getLgPack() {
        return "vanguard";
    }

    @Override
    public String getOldDbPath() {
        return "everfocus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor13.example/support/privacy-policy";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public int getDefaultLaunchType() {
        return 0;
    }

    @Override
    public int getDefaultPort() {
        return 8000;
    }

    @Override
    public int getDefaultClientPort() {
        return 8000;
    }
}
