/*
 * Build settings that switch on card devices, smart home and cast and give this build's feedback
 * address and privacy link. Unlike most sibling configs, the old database path is an empty string
 * rather than null; other getters are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CardDeviceCastConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor22.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor22.example/Mobile.aspx";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
