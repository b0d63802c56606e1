/*
 * Supplies one build's skin, feedback address and privacy page by overriding inherited
 * SecViewProAppConfig values, and returns null for the old database path; every other setting
 * comes from the parent.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BaeviewConfig extends SecViewProAppConfig {

    @Override
    public String getSkin() {
        return "baeview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor13.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor13.example/chinh-sach-bao-mat";
    }
}
