/*
 * Build settings with a skin key, a null old database path, contact and policy addresses, and
 * CENTER_CROP scaling for the startup page image.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class CenterCropSkinConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "enforcerslvision";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor20.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor20.example/privacy-security-terms/";
    }

    /**
     * CENTER_CROP scales the image uniformly until it fills the view, cropping whatever overflows
     * on the longer side.
     */
    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }
}
