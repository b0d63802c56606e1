/*
 * Returns the same name for the old database path, skin and language pack, and hides the user
 * plan. No feedback email is overridden, so the AppConfigBase address applies.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HdvisionSkinConfig extends AppConfigBase {


    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "hdvision";
    }

    @Override
    public String getSkin() {
        return "hdvision";
    }

    @Override
    public String getLgPack() {
        return "hdvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-sierra.example/privacy-policy/";
    }
}
