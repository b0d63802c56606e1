package com.dallatia.camviewplus.utils.configapp;

/**
 * Package-private profile over AppConfigBase that gives an empty privacy URL and no old database
 * path.
 */
class NoPolicyConfig extends AppConfigBase {
    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
