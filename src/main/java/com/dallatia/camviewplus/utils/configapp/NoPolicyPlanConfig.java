package com.dallatia.camviewplus.utils.configapp;

/**
 * Defines a profile over AppConfigBase with an empty privacy URL, no old database path, and the
 * user plan hidden.
 */
public class NoPolicyPlanConfig extends AppConfigBase {
    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }
}
