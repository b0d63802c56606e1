/*
 * Brand configuration built on RpCustomerAppConfig, so it keeps the "RP" customer type and that
 * class's P2P server parameters. It replaces the inherited null privacy link with a real page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ConnectHelpAppConfig extends RpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@southwatch.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://southwatch.example/terms-and-conditions/";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    /**
     * Turned on together with getConnectFailedHelpLink below, replacing the base pair of false and
     * an empty link.
     */
    @Override
    public boolean isShowConnectFailedHelp() {
        return true;
    }

    @Override
    public String getConnectFailedHelpLink() {
        return "https://southwatch.example/smartphone-troubleshooting/";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportAlarmManualPushSetting() {
        return true;
    }
}
