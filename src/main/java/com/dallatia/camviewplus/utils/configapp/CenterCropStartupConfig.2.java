package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

/**
 * Uses the base config except for contact details and the startup image scaling.
 */
public class CenterCropStartupConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor02.example"};
    }

    @Override
    public String getOldDbPath() {
        // Null means this build has no old database path.
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor02.example/privacy-policy/";
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        // CENTER_CROP fills the view while keeping the aspect ratio and trims whatever overflows.
        return ImageView.ScaleType.CENTER_CROP;
    }
}
