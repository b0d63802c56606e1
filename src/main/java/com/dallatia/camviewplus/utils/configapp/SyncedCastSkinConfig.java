package com.dallatia.camviewplus.utils.configapp;

/**
 * Builds on GpCustomerAppConfig with a feedback address, privacy link and one token for both
 * language pack and skin, gives no old database path, and turns on default sync, cast and smart
 * home.
 */
public class SyncedCastSkinConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oem-b.example"};
    }

    @Override
    public String getLgPack() {
        return "cortexiq";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem-b.example/privacy/";
    }

    @Override
    public String getSkin() {
        return "cortexiq";
    }

    @Override
    public String getOldDbPath() {
        // Returns null rather than a path string.
        return null;
    }

    /**
     * Returns true explicitly, so default sync stays on whatever GpCustomerAppConfig returns.
     */
    @Override
    public boolean isDefaultSync() {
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
}
