/*
 * One page of a guide: inflates guide_page_view with two images and two captions, then fills them
 * from a GuideData passed to setGuideData. GuideData holds only resource ids, so the page can be
 * built from a static table of pages.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.dallatia.camviewplus.AppResources;

public class GuidePageView extends FrameLayout {

    private ImageView ivPic1;
    private ImageView ivPic2;
    private TextView tvGuide1;
    private TextView tvGuide2;

    public GuidePageView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), AppResources.layout.guide_page_view, this);
        ivPic1 = findViewById(AppResources.id.iv_pic1);
        ivPic2 = findViewById(AppResources.id.iv_pic2);
        tvGuide1 = findViewById(AppResources.id.tv_guide_title1);
        tvGuide2 = findViewById(AppResources.id.tv_guide_title2);
    }

    /**
     * data must be non-null; each field is applied directly as an image or string resource id.
     */
    public void setGuideData(GuideData data) {
        ivPic1.setImageResource(data.iv1);
        ivPic2.setImageResource(data.iv2);
        tvGuide1.setText(data.text1);
        tvGuide2.setText(data.text2);
    }

    public static class GuideData {
        @DrawableRes
        public int iv1;
        @DrawableRes
        public int iv2;

        @StringRes
        public int text1;
        @StringRes
        public int text2;

        /**
         * The constructor pairs each image with its caption (iv1, text1, iv2, text2), an order
         * that differs from the field declarations, so check arguments when adding pages.
         */
        public GuideData(int iv1, int text1, int iv2, int text2) {
            this.iv1 = iv1;
            this.iv2 = iv2;
            this.text1 = text1;
            this.text2 = text2;
        }
    }

}
