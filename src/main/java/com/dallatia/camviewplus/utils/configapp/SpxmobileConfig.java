/*
 * Configures a build over AppConfigBase with a support address, privacy page, skin, center-cropped
 * start-up image and its own OEM type. It turns on default sync, setting all stream types and
 * playback channel-mode adjustment, and hides the card-and-station entries.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

public class SpxmobileConfig extends AppConfigBase {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor23.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor24.example/privacy-policy/";
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        // CENTER_CROP scales the image to fill the view while keeping its aspect ratio, cropping
        // whatever overflows.
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getOemType() {
        return "B06";
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean shouldAdjustPlaybackChannelMode() {
        return true;
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }
}
