/*
 * Supplies only a skin name; the privacy URL is empty, and feedback addresses and the old database
 * path are null, so callers must handle missing values.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HyicamConfig extends AppConfigBase {
    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getSkin() {
        return "hyicam";
    }

    @Override
    public String[] getFeedbackEmail() {
        return null;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
