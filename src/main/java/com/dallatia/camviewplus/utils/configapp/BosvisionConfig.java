/*
 * Sets one build's skin, language pack, support address and privacy page over AppConfigBase, and
 * switches on smart home, cast and card-device support. The old database path is null, so no
 * earlier database location is given.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BosvisionConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor10.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "bosvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.iubenda.com/privacy-policy/00000000";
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
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getSkin() {
        return "bosvision";
    }
}
