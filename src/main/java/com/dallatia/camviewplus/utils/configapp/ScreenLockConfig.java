package com.dallatia.camviewplus.utils.configapp;

/**
 * Supplies the same feedback address, language pack, oem type, old database path, privacy link,
 * full-window stream type and screen-lock flag as BaiduPushScreenLockConfig. Unlike that class, it
 * does not override hideOfflineLiveChannel or the Baidu push vendor option, so those come from
 * AppConfigBase.
 */
public class ScreenLockConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@oem-k.example"};
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        return "default";
    }

    /**
     * Uses the same token as getLgPack.
     */
    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem-k.example/privacy_policy";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }
}
