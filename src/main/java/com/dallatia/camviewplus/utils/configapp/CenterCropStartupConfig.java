/*
 * Holds two independent configs that both use CENTER_CROP for the startup image. The outer class
 * also sets a skin key. The nested SupportVariant extends the base config directly, not this
 * class, so it does not pick up that skin key. Each supplies its own feedback address, privacy
 * link and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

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

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    /**
     * The other build of this name: uses the base config except for contact details and the
     * startup image scaling.
     */
    public static class SupportVariant extends AppConfigBase {
        @Override
        public String[] getFeedbackEmail() {
            return new String[]{"support@vendor02.example"};
        }

        @Override
        public String getOldDbPath() {
            return null;
        }

        @Override
        public String getPrivacyPolicyUrl() {
            return "https://vendor02.example/privacy-policy/";
        }

        @Override
        public ImageView.ScaleType getStartUpPageImgScaleType() {
            // Repeated here because SupportVariant does not extend the outer class and so cannot
            // reuse its override.
            return ImageView.ScaleType.CENTER_CROP;
        }
    }
}
