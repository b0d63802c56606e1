/*
 * Uses one key for both skin and old database path, stream type 0 in full window and its own
 * privacy link; the feedback address is inherited from the base.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MainStreamSkinConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "maxxone";
    }

    @Override
    public String getOldDbPath() {
        return "maxxone";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor03.example/privacy-policy";
    }
}
