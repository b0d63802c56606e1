/*
 * Over AppConfigBase, sets skin and old database path to the same string, gives a support address
 * and privacy page, and enables smart home and cast. The pro variant shares the feedback address
 * but extends a different parent.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HomeguardSafeConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor14.example"};
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafe";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor16.example/privacypolicy";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getSkin() {
        return "homeguardsafe";
    }
}
