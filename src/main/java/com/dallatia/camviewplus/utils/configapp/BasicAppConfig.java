/*
 * Minimal brand configuration that supplies only a feedback address and privacy page, and returns
 * null as its old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BasicAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech.support@lumacam.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://lumacam.example/ViewCam/PrivacyPolicy.html";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
