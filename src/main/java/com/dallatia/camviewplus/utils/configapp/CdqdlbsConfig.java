/*
 * Overrides four AppConfigBase settings for one app: the old database path, a single feedback
 * address, the privacy URL, and 0 as the default stream type in full window.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CdqdlbsConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sales@vendor-e.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-f.example/privacy-policy";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
