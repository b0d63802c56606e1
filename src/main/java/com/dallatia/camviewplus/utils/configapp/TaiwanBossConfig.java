/*
 * Configures a build over AppConfigBase with its own skin, support address and privacy page. It
 * turns user accounts off, and turns on cast, hiding of offline live channels and the video
 * proportion setting.
 */
package com.dallatia.camviewplus.utils.configapp;

public class TaiwanBossConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor19.example"};
    }

    @Override
    public String getLgPack() {
        // Skin and language pack share one string while the old database path uses a different
        // one, so a rename must update each separately.
        return "taiwanbossview";
    }

    @Override
    public String getOldDbPath() {
        return "taiwanboss";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor19.example/privacy_policy.html";
    }

    @Override
    public String getSkin() {
        return "taiwanbossview";
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isSupportSetVideoProportion() {
        return true;
    }
}
