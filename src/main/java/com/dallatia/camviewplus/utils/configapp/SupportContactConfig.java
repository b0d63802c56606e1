package com.dallatia.camviewplus.utils.configapp;

/**
 * Defines a profile over AppConfigBase that changes only the feedback address and the privacy
 * link, and gives no old database path.
 */
public class SupportContactConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-g.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-g.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
