package com.dallatia.camviewplus.utils.configapp;

/**
 * Builds on GpCustomerAppConfig with a feedback address and privacy link, no old database path,
 * cast and smart home turned off, and playback switched to single-channel mode with channel-mode
 * adjustment on.
 */
public class SinglePlaybackChannelConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@oem-f.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-f.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isEnableCast() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    /**
     * This flag and singlePlaybackChannelMode below both return true for this profile.
     */
    @Override
    public boolean shouldAdjustPlaybackChannelMode() {
        return true;
    }

    @Override
    public boolean singlePlaybackChannelMode() {
        return true;
    }
}
