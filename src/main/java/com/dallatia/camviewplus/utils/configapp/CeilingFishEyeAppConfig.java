/*
 * Brand configuration whose distinguishing setting is isFishEyeOnCeil returning true, the reverse
 * of the base. It also sets its skin, language pack, feedback address and privacy page. It returns
 * null for the old database path and restates the base's card device flag.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CeilingFishEyeAppConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"destek@bosphorus.example"};
    }

    @Override
    public String getSkin() {
        return "unitedsecurty";
    }

    @Override
    public String getLgPack() {
        return "unitedsecurity";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://bosphorus.example/download/Dokumanlar/GizlilikPolitikasi.pdf";
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
