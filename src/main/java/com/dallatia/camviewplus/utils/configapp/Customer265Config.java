package com.dallatia.camviewplus.utils.configapp;

/**
 * Sets customer 265 on top of OpRussianAppConfig, with a feedback address, a privacy page, and one
 * token used as language pack, old database path and skin.
 */
public class Customer265Config extends OpRussianAppConfig {

    @Override
    public int getCustomer() {
        return 265;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-a.example"};
    }

    /**
     * The same string is returned by getOldDbPath and getSkin below.
     */
    @Override
    public String getLgPack() {
        return "vestacloudplus";
    }

    @Override
    public String getOldDbPath() {
        return "vestacloudplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-a.example/downloads/PrivacyPolicy.html";
    }

    @Override
    public String getSkin() {
        return "vestacloudplus";
    }

}
