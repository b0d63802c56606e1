/*
 * Brands one build by returning the same string for skin, language pack and old database path,
 * together with its own support address and privacy page; all other settings are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HilocctvConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Support@vendor07.example"};
    }

    @Override
    public String getLgPack() {
        return "hilocctv";
    }

    @Override
    public String getOldDbPath() {
        return "hilocctv";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor08.example/mobilepolicy";
    }

    @Override
    public String getSkin() {
        return "hilocctv";
    }
}
