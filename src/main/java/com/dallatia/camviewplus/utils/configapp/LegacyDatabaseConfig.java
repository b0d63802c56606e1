package com.dallatia.camviewplus.utils.configapp;

/**
 * Package-private profile over AppConfigBase with a feedback address, a privacy link and a fixed
 * old database path token.
 */
class LegacyDatabaseConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-l.example"};
    }

    @Override
    public String getOldDbPath() {
        return "livezon";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.oem-m.example/privacy";
    }
}
