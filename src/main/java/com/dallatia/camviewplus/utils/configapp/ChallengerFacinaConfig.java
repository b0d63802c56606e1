/*
 * Builds on GpCustomerAppConfig and replaces only the contact details and the old database path,
 * which is null; all other settings come from the parent.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ChallengerFacinaConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"enquiries@vendor-b.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-b.example/privacy_policy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
