/*
 * Extends SecViewProAppConfig and replaces only its feedback address, privacy link and old
 * database path (null); every other setting follows that parent.
 */
package com.dallatia.camviewplus.utils.configapp;

class SecViewProVariantConfig extends SecViewProAppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Info@vendor11.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor11.example/privacy-policy/";
    }

}
