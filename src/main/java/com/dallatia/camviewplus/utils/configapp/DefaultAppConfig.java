package com.dallatia.camviewplus.utils.configapp;

/**
 * The config of the app's own package and of any package ProductConfigs does not name: every
 * setting as AppConfigBase has it, no legacy database to migrate and no privacy policy page.
 */
public class DefaultAppConfig extends AppConfigBase {

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
