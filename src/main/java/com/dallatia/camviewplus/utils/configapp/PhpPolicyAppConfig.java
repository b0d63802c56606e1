/*
 * Minimal brand configuration with its own feedback address and privacy page and a null old
 * database path; everything else comes from the base.
 */
package com.dallatia.camviewplus.utils.configapp;

public class PhpPolicyAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@orbitelec.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.orbitelec.example/privacy/app_privacy.php";
    }
}
