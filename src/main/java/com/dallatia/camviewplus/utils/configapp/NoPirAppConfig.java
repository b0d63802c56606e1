/*
 * Brand configuration that turns off both PIR events in playback and intelligence features, which
 * the base enables. It supplies its own feedback address and privacy page, with a null old
 * database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NoPirAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@taigacam.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://intercom.taigacam.example/RKLine_privacy_policy.html";
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }
}
