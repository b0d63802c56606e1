/*
 * Sets the full-window default stream type to 4 and returns null for both the old database path
 * and the privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class StreamTypeFullWindowConfig extends AppConfigBase {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 4;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return null;
    }
}
