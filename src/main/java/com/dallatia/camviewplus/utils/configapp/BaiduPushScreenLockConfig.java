/*
 * Supplies one branding profile by overriding AppConfigBase getters with constants: a feedback
 * address, a privacy link, one token used as both language pack and old database path, an oem
 * type, full-window stream type 0, and flags that hide offline live channels, lock the screen and
 * turn on the Baidu push vendor option. Every getter returns a literal, so results never depend on
 * state or call order.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BaiduPushScreenLockConfig extends AppConfigBase {
    /**
     * A new one-element array is built on each call, so a caller that edits it cannot change what
     * later calls return.
     */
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
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }
}
