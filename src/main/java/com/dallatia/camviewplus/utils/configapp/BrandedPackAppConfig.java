/*
 * Brand configuration that uses one name, "vcviewpro", for its old database path, language pack
 * and skin. It also sets its own feedback address and privacy page, and restates base values for
 * cast, smart home and intelligence.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BrandedPackAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"technik@rheinview.example"};
    }

    @Override
    public String getOldDbPath() {
        return "vcviewpro";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "vcviewpro";
    }

    @Override
    public String getSkin() {
        return "vcviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.rheinview.example/downloads/SONSTIGES/App/privacy_policy.html";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
