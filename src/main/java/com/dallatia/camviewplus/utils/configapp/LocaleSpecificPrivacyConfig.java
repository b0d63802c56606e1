/*
 * Extends GpCustomerAppConfig with a fixed feedback address and a privacy link chosen from the app
 * locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class LocaleSpecificPrivacyConfig extends GpCustomerAppConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"pm@vendor-india.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String localeLanguage = AppUtil.getLocaleLanguage();
        // Only an exact match on the whole locale string picks the regional page. Every other
        // value, null included, falls through to the default page.
        if ("de-CN".equals(localeLanguage)) {
            return "https://de.vendor-juliet.example/privacy/";
        }
        return "https://vendor-juliet.example/privacy/";
    }
}
