package com.dallatia.camviewplus.utils.configapp;

/**
 * Builds on GpCustomerAppConfig with a feedback address, privacy link and skin token, and turns on
 * adding files to local storage, the alarm icon, closing all live channels and card devices.
 */
public class LocalFileAlarmConfig extends GpCustomerAppConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oem-v.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-v.example/sayfa/privacy-mobile";
    }

    @Override
    public String getSkin() {
        return "dayzip";
    }

    @Override
    public boolean enableAddFileToLocal() {
        return true;
    }

    /**
     * Launch type 0 replaces whatever GpCustomerAppConfig returns.
     */
    @Override
    public int getDefaultLaunchType() {
        return 0;
    }

    /**
     * Returns null rather than a path string.
     */
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isAlarmIcon() {
        return true;
    }

    @Override
    public boolean isCloseAllLiveChannel() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
