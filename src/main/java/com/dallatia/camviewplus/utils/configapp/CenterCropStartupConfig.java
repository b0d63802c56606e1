package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

/**
 * Elderpro build with no legacy database path.
 */
public class CenterCropStartupConfig extends AppConfigBase {

    @Override
    public String getSkin() {
        return "elderpro";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor15.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor15.example/policies/privacy-policy";
    }

    /**
     * CENTER_CROP fills the start-up view, keeps the aspect ratio and trims whatever overflows.
     */
    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }
}
