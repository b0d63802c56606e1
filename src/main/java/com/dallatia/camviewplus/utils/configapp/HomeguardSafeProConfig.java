/*
 * Configures a build on SecViewProAppConfig that shares its feedback address with
 * HomeguardSafeConfig but has its own skin, database folder and privacy page. It hides Wi-Fi
 * connect and the card-and-station entries and turns on device pairing.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HomeguardSafeProConfig extends SecViewProAppConfig {
    @Override
    public String getSkin() {
        return "homeguardsafepro";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor14.example"};
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafepro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor15.example/privacypolicy";
    }

    @Override
    public boolean isHideWifiConnect() {
        return true;
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public boolean isSupportDevicePair() {
        return true;
    }
}
