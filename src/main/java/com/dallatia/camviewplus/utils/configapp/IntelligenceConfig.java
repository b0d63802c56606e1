/*
 * Switches on intelligence support and supplies this build's feedback address, a privacy link
 * served on port 8000 and a null old database path; other settings are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class IntelligenceConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"CLService@vendor05.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor05.example:8000/privacy-policy.htm";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
