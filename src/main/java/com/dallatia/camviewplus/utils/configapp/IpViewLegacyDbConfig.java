/*
 * Sets the skin key and an old database path that differs from it, plus contact and policy
 * addresses. ViewLegacyDbConfig repeats this with the same skin but a different path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class IpViewLegacyDbConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "espview";
    }

    @Override
    public String getOldDbPath() {
        return "espipview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Technical@vendor08.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor08.example/app_privacy_policy.php";
    }
}
