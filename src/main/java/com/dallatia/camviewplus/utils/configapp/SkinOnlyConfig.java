/*
 * Sets a skin key, a null old database path and a privacy link; the feedback address and all other
 * settings are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SkinOnlyConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "nazerview";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor12.example/privacy-policy.html";
    }

}
