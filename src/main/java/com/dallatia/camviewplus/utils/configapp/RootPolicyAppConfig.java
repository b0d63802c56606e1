/*
 * Minimal brand configuration with its own feedback address, an old database path of "vantechpro"
 * and a privacy link with no page path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RootPolicyAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@mekongcam.example"};
    }

    @Override
    public String getOldDbPath() {
        return "vantechpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://mekongcam.example";
    }

}
