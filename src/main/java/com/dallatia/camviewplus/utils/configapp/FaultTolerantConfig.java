/*
 * Build settings that use the same key for skin and language pack, fault-tolerant default 1, user
 * accounts off, a list of 20 supported language codes and CENTER_CROP startup image scaling, plus
 * contact and policy addresses.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class FaultTolerantConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "erocam";
    }

    @Override
    public String getLgPack() {
        return "erocam";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public int getDefaultFaultTolerant() {
        return 1;
    }

    @Override
    public String[] getSupportLanguage() {
        // A fresh array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new String[]{"ar", "de", "en", "el", "es", "fr", "it", "ja", "ko", "nl", "pl", "pt", "ru", "tr", "uk", "vi", "zh", "cs", "fa", "iw"};
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor26.example"};
    }

    @Override
    public boolean enableUserAccount() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://docs.vendor26.example/privacy-policy";
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

}
