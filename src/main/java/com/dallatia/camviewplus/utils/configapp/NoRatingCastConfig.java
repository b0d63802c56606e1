package com.dallatia.camviewplus.utils.configapp;

/**
 * Defines a profile over AppConfigBase with an old database path token, a privacy page and a skin
 * token, turns off the app rating prompt, the user plan and card devices, and turns on cast and
 * smart home.
 */
public class NoRatingCastConfig extends AppConfigBase {

    @Override
    public String getOldDbPath() {
        return "xiqcms";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem-p.example/pages/cms-privacy-policy";
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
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
    public boolean isShowUserPlan() {
        return false;
    }

    /**
     * Returns false explicitly, so this profile keeps card devices off whatever AppConfigBase
     * returns.
     */
    @Override
    public boolean isUseCardDevice() {
        return false;
    }
}
