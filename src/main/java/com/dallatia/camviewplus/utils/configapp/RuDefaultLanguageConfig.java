/*
 * Makes Russian the default language and limits supported languages to Russian and English, so the
 * default is in the supported list. It also sets a language pack key, an old database path and
 * contact and policy addresses, and switches on card devices, smart home and cast.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RuDefaultLanguageConfig extends AppConfigBase {

    @Override
    public String getLgPack() {
        return "pandamobile";
    }

    @Override
    public String getOldDbPath() {
        return "panda";
    }

    @Override
    public String getDefaultLanguage() {
        return "ru";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@vendor25.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor25.example/privacy-policy.php";
    }

    @Override
    public String[] getSupportLanguage() {
        // Keep getDefaultLanguage's "ru" in this list if the list is edited.
        return new String[]{"ru", "en"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }
}
