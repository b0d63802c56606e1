/*
 * Extends OpRussianAppConfig for one app. It sets an old database path; turns on card devices,
 * setting all stream types, a customized push vendor, app rating, sharing, smart home and cast;
 * and turns off user accounts. The privacy URL is chosen from the locale tag, and the terms URL is
 * built from the cloud custom id and then rewritten for the language by getLanguageUrl.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;
import com.dallatia.camviewplus.utils.AppUtil;

public class RxCamViewConfig extends OpRussianAppConfig {
    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    /**
     * Rewrites en.html only when the app language contains an entry of getSupportLanguage. The
     * match is by substring, and the loop keeps the last matching entry. For example, if the list
     * held zh, language zh with locale zh-TW gives zh-Hant.html, while a zh locale other than HK,
     * TW or CN gives zh.html. If nothing matches, baseUrl comes back unchanged.
     */
    private String getLanguageUrl(String baseUrl) {
        String locale = AppUtil.getLocaleLanguage();
        String language = LanguageUtils.getAppContextLanguage().getLanguage();
        String notSupportLanguage = "";
        String[] supportLanguage = getSupportLanguage();
        for (String supportLanguageItem : supportLanguage) {
            if (language.contains(supportLanguageItem)) {
                notSupportLanguage = supportLanguageItem;
            }
        }
        if (!TextUtils.isEmpty(notSupportLanguage)) {
            if ("zh-HK".equals(locale) || "zh-TW".equals(locale)) {
                return baseUrl.replace("en.html", "zh-Hant.html");
            } else if ("zh-CN".equals(locale)) {
                return baseUrl.replace("en.html", "zh-Hans.html");
            } else {
                return baseUrl.replace("en.html", notSupportLanguage + ".html");
            }
        }
        return baseUrl;
    }

    @Override
    public String getTermsOfServiceUrl() {
        String cloudCustomId = getCloudCustomId();
        return getLanguageUrl("https://info.vendor-m.example/mobile/" + cloudCustomId + "-1/legal/termsofservice.en.html");
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String local = AppUtil.getLocaleLanguage();
        if ("de-DE".equals(local)) {
            return "http://policy.vendor-l.example/app/DE/privacy_policy.html";
        } else if ("zh-CN".equals(local) || "zh-TW".equals(local)) {
            return "http://privacy-policy.vendor-l.example/app/CN/privacy_policy.html";
        } else {
            return "http://privacy-policy.vendor-l.example/app/EN/privacy_policy.html";
        }
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean enableShareApp() {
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
