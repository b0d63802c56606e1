/*
 * Turns on casting, smart home and setting all stream types, and turns off favorite groups. Its
 * skin and old database path return the same name. Every getter returns a constant.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HiviewCastSmartHomeConfig extends AppConfigBase {

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isUseFavoriteGroup() {
        // 不使用"我的收藏"功能
        return false;
    }

    @Override
    public String getSkin() {
        return "hiviewhd";
    }

    @Override
    public String getOldDbPath() {
        return "hiviewhd";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor-whiskey.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-whiskey.example/hd-privacy-policy/";
    }
}
