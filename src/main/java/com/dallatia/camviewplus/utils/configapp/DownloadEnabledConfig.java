/*
 * Extends GpCustomerAppConfig rather than AppConfigBase, so any setting not overridden here comes
 * from that parent. It supplies contact and privacy strings, turns user accounts off, hides the
 * Wi-Fi connect and card-and-station entries, and enables file download.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DownloadEnabledConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor21.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor22.example/us/en/privacy-statement";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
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
    public boolean isSupportDownloadFile() {
        return true;
    }
}
