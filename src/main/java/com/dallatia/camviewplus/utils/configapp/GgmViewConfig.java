/*
 * Builds on GpCustomerAppConfig for one app and sets its skin, old database path and language pack
 * to the same name. It turns on smart home, cast, setting all stream types, push schedule
 * settings, the live view setting and card devices, and picks its privacy URL from the locale on
 * each call.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class GgmViewConfig extends GpCustomerAppConfig {

    @Override
    public String getSkin() {
        return "ggmview";
    }

    @Override
    public String getOldDbPath() {
        return "ggmview";
    }

    @Override
    public String getLgPack() {
        return "ggmview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // The full locale tag is compared, so only fr-FR gets the first URL; fr-CA or a bare fr
        // gets the second.
        if ("fr-FR".equals(AppUtil.getLocaleLanguage())) {
            return "http://www.vendor-o.example/privacy_policy_FR.php";
        } else {
            return "http://www.vendor-o.example/privacy_policy_EN.php";
        }
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isShowPushScheduleSetting() {
        return true;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-n.example"};
    }
}
