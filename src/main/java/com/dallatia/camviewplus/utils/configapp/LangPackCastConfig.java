/*
 * Sets distinct skin and language pack keys and switches on smart home and cast. It explicitly
 * switches card devices off, and supplies a null old database path plus feedback and policy
 * addresses.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LangPackCastConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "3smobileconnect";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cs@vendor09.example"};
    }

    @Override
    public String getLgPack() {
        return "mobileconnect";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor09.example/PrivacyPolicy.html";
    }

    @Override
    public boolean isEnableSmartHome() {

        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        // Returns false regardless of the inherited value, so card devices stay off for this
        // build.
        return false;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
