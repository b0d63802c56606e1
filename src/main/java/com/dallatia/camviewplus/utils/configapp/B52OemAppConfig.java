/*
 * Brand configuration that turns off the app-score and sharing prompts, reports "B52" as its OEM
 * type, gives an empty old database path and picks a privacy page by locale. The card device,
 * cast, smart home and push vendor overrides restate base values.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class B52OemAppConfig extends AppConfigBase {

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean enableShareApp() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getOemType() {
        return "B52";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String url = "http://privacy-policy.docshost.example/RXCamView/EN/privacy_policy.html";

        // The locale string is compared exactly. "de-DE" gets the German page, and "zh-CN" and
        // "zh-TW" share one Chinese page. Anything else, such as "de-AT" or null, keeps the
        // English default.
        String localeString = AppUtil.getLocaleLanguage();
        if ("de-DE".equals(localeString)) {
            url = "http://policy.docshost.example/RXCamView/DE/privacy_policy.html";
        } else if ("zh-CN".equals(localeString) || "zh-TW".equals(localeString)) {
            url = "http://privacy-policy.docshost.example/RXCamView/CN/privacy_policy.html";
        }

        return url;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }
}
