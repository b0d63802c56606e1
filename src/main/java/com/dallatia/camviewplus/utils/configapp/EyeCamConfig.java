/*
 * Sets this app's skin and old database path, hides the user plan, and uses 7050 as both the
 * default port and the default client port.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EyeCamConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "eyecam";
    }

    @Override
    public String getOldDbPath() {
        return "eyecam";
    }

    /**
     * The array holds one element, so a length check sees one entry.
     */
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{""};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public int getDefaultPort() {
        return 7050;
    }

    @Override
    public int getDefaultClientPort() {
        return 7050;
    }

}
