package com.dallatia.camviewplus.utils.configapp;

/**
 * Builds on SecViewProAppConfig with one token for both language pack and skin, a privacy link and
 * no old database path, turns off sync play and the user plan, and turns on cast and smart home.
 */
public class NoSyncPlayConfig extends SecViewProAppConfig {

    @Override
    public String getLgPack() {
        return "concordsecurity";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem-q.example/applications";
    }

    @Override
    public String getSkin() {
        return "concordsecurity";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    /**
     * Returns false explicitly, so sync play stays off whatever SecViewProAppConfig returns.
     */
    @Override
    public boolean isUseSyncPlay() {
        return false;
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
}
