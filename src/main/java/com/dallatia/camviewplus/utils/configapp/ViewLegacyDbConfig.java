/*
 * Same skin, feedback address and privacy link as IpViewLegacyDbConfig, but the old database path
 * here equals the skin key instead of the longer name.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ViewLegacyDbConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "espview";
    }

    @Override
    public String getOldDbPath() {
        return "espview";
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
