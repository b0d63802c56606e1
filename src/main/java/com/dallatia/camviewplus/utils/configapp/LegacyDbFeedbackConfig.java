/*
 * Only the feedback address, a non-null old database path and the privacy link differ from the
 * base config.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LegacyDbFeedbackConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor04.example"};
    }

    @Override
    public String getOldDbPath() {
        return "digitusrecorder";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor04.example/en/footer/data-protection/";
    }
}
