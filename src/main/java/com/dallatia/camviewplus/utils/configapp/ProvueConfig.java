/*
 * Replaces only the feedback address, the privacy URL and the old database path, which is null, of
 * GpCustomerAppConfig; everything else is inherited unchanged.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ProvueConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-a.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-a.example/privacy-policy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
