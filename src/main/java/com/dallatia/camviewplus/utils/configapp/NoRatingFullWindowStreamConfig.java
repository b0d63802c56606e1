package com.dallatia.camviewplus.utils.configapp;

/**
 * Builds on GpCustomerAppConfig with the same skin token and flags as NoRatingCastConfig, but a
 * different privacy page, full-window stream type 2 and an empty old database path.
 */
public class NoRatingFullWindowStreamConfig extends GpCustomerAppConfig {

    @Override
    public String getOldDbPath() {
        // Returns an empty string, not null, unlike most profiles here.
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-p.example/pages/ipcctv-app-privacy-policy";
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    /**
     * Stream type 2 replaces the value from GpCustomerAppConfig.
     */
    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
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
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }
}
