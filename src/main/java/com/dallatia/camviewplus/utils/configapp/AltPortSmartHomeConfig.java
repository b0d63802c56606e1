/*
 * Supplies one build's settings by overriding base-config getters with constants. It gives contact
 * and policy addresses and a null old database path, switches on smart home, intelligence, card
 * devices and cast, and uses port 7000 as both the default port and the default client port.
 */
package com.dallatia.camviewplus.utils.configapp;

class AltPortSmartHomeConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor07.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor07.example/mobile/app/terms";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 7000;
    }

    @Override
    public int getDefaultClientPort() {
        return 7000;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
