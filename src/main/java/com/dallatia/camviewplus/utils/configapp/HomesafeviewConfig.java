/*
 * Customizes one build over AppConfigBase. Skin, language pack and database folder share one
 * string, and the build also sets default port 9000, a center-cropped start-up image and PTZ speed
 * values. It gives no feedback address, turns off the user plan and card devices, and enables
 * intelligence.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class HomesafeviewConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        // Returns null rather than an empty array, so any caller that reads its length or elements
        // must check for null first.
        return null;
    }

    @Override
    public String getOldDbPath() {
        return "homesafeview";
    }

    @Override
    public String getSkin() {
        return "homesafeview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor11.example/privacy";
    }

    @Override
    public int getDefaultPort() {
        return 9000;
    }

    @Override
    public String getLgPack() {
        return "homesafeview";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public int getCustomer() {
        return 7;
    }

    @Override
    public int getPtzMaxSpeed() {
        // Together with getPtzMinSpeed, this gives a minimum speed of 1 and a maximum of 100.
        return 100;
    }

    @Override
    public int getPtzMinSpeed() {
        return 1;
    }

    @Override
    public int getPtzSpeedMultiple() {
        return 1;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }
}
