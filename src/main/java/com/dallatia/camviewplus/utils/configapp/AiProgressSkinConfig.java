/*
 * Gives one app variant its skin, feedback address, privacy link and a null old database path as
 * constants. All other settings come from AppConfigBase unchanged.
 */
package com.dallatia.camviewplus.utils.configapp;

public class AiProgressSkinConfig extends AppConfigBase {
    @Override
    public String getSkin() {
        return "aiprogress";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor-victor.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-victor.example/index.php/privacy-app-progress";
    }
}
