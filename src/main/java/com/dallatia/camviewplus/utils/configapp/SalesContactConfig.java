package com.dallatia.camviewplus.utils.configapp;

/**
 * Defines a profile over AppConfigBase that changes only the feedback address and the privacy
 * link, and gives no old database path.
 */
public class SalesContactConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sales@oem-n.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-n.example/pages/mobile-app-privacy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
