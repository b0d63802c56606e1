/*
 * Overrides just the old database path (null) and the privacy link; feedback address, skin and
 * every other setting are inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class PrivacyOnlyConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor24.example/privacy-policy";
    }
}
