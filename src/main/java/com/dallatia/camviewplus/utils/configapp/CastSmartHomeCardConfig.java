/*
 * Declares a variant that uses card devices, casting and smart home. Each AppConfigBase override
 * returns a constant.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CastSmartHomeCardConfig extends AppConfigBase {
    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        // A non-null name that contains spaces is returned as is, so any code that builds a path
        // from it must accept spaces.
        return "GTC Smart View";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@vendor-alpha.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-alpha.example/product/security-cameras/ip-camera/support/";
    }
}
