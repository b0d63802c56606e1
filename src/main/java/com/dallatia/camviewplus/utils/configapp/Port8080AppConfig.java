/*
 * Brand configuration whose web and client ports are both 8080 instead of the base's 80 and 9000,
 * with sync on by default and the app-score prompt off. It also sets a feedback address, language
 * pack and privacy page. The card device and intelligence overrides restate base values.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * 端口不同
 */
public class Port8080AppConfig extends AppConfigBase {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@alpenvid.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "ismartvideo2";
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.alpenvid.example/app/ismartvideo/privacy_policy.html";
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
