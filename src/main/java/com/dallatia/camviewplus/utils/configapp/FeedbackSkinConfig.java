package com.dallatia.camviewplus.utils.configapp;

/**
 * Builds on SecViewProAppConfig, replacing only the feedback address, privacy link and skin token,
 * and giving no old database path.
 */
public class FeedbackSkinConfig extends SecViewProAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"service@oem-w.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-w.example/privacypolicy/";
    }

    @Override
    public String getSkin() {
        return "matrixcamviewer";
    }

    /**
     * Returns null rather than a path string.
     */
    @Override
    public String getOldDbPath() {
        return null;
    }
}
