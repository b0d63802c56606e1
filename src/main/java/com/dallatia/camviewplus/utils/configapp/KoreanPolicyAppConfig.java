/*
 * Brand configuration on GpCustomerAppConfig that shares one name for its old database path and
 * language pack, and picks its privacy page by locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class KoreanPolicyAppConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"devteam@intercomhub.example"};
    }

    @Override
    public String getOldDbPath() {
        return "cdmsmobile";
    }

    @Override
    public String getLgPack() {
        return "cdmsmobile";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String url = "https://auth-v2.intercomhub.example/policy/policy.php?language=en";

        // Only the exact string "ko-KR" switches the language parameter to Korean; any other
        // value, including null, keeps English.
        String localeString = AppUtil.getLocaleLanguage();
        if ("ko-KR".equals(localeString)) {
            url = "https://auth-v2.intercomhub.example/policy/policy.php?language=ko";
        }

        return url;
    }
}
