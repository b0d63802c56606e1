/*
 * Scales the start-up page image with CENTER_CROP, which enlarges it evenly until it fills the
 * view and then crops what spills over. It also sets the variant's skin, feedback address, privacy
 * link and old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class StartImageCenterCropConfig extends AppConfigBase {
    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getSkin() {
        return "sciview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"appfeedback@vendor-golf.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-golf.example/en/privacy-policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }
}
