/*
 * Brand configuration on GpCustomerAppConfig that enables voice control and local custom device
 * names. It uses its own DDNS server address and customer number, and crops rather than stretches
 * the start-up image. Its language pack, old database path and skin share one name.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

import com.dallatia.camviewplus.utils.AppUtil;

public class VoiceControlAppConfig extends GpCustomerAppConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cloud@alpihome.example"};
    }

    @Override
    public String getLgPack() {
        return "iuvspro";
    }

    @Override
    public String getOldDbPath() {
        return "iuvspro";
    }

    @Override
    public String getSkin() {
        return "iuvspro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        String url = "https://www.alpihome.example/en-us/Cookies-and-Privacy-policy";
        // Exact match only: "it-IT" gets the Italian page, while "it-CH", plain "it" or null keep
        // the English one.
        String localeString = AppUtil.getLocaleLanguage();
        if ("it-IT".equals(localeString)) {
            url = "https://www.alpihome.example/it-it/Informativa-privacy-e-cookie";
        }

        return url;
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        // CENTER_CROP scales the image to fill the view while keeping its aspect ratio, and cuts
        // off whatever overflows, unlike the base's FIT_XY.
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public boolean isSupportVoiceControl() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getDDNSServerAddress() {
        return "www.alpiddns.example";
    }

    @Override
    public int getCustomer() {
        return 266;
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
    public boolean isUseLocalCustomDeviceName() {
        return true;
    }

}
