/*
 * Returns a null old database path, one feedback address and a fixed privacy link. Every other
 * setting comes from GpCustomerAppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

public class PrivacyLinkOnlyConfig extends GpCustomerAppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app@vendor-xray.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.privacypolicies.com/live/fa36d8b5-1db6-441b-a758-0c00a3e84a96";
    }
}
