/*
 * Inflates or wraps the guide_page_view layout, whose root is a ConstraintLayout rather than a
 * FrameLayout. bind finds its two ImageViews and two TextViews once, each numbered 1 or 2 after
 * its id.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout guide_page_view: its root and each view with an id.
 */
public final class GuidePageViewBinding {

    /**
     * Typed as ConstraintLayout, so getRoot hands callers the root without a cast.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView ivPic1;

    public final android.widget.ImageView ivPic2;

    public final android.widget.TextView tvGuideTitle1;

    public final android.widget.TextView tvGuideTitle2;

    private GuidePageViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView ivPic1, android.widget.ImageView ivPic2, android.widget.TextView tvGuideTitle1, android.widget.TextView tvGuideTitle2) {
        this.rootView = rootView;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.tvGuideTitle1 = tvGuideTitle1;
        this.tvGuideTitle2 = tvGuideTitle2;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static GuidePageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuidePageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so that inflate returns this root, not the parent. Only then is it
        // attached, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.guide_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuidePageViewBinding bind(View view) {
        // Throws ClassCastException unless the view is a ConstraintLayout, such as the root of
        // this layout.
        androidx.constraintlayout.widget.ConstraintLayout rootView = (androidx.constraintlayout.widget.ConstraintLayout) view;
        // The four ids are checked in field order; the first missing one throws a
        // NullPointerException naming it, and nothing is built.
        android.widget.ImageView ivPic1 = rootView.findViewById(R.id.iv_pic1);
        if (ivPic1 == null) {
            throw new NullPointerException("Missing required view with ID: iv_pic1");
        }
        android.widget.ImageView ivPic2 = rootView.findViewById(R.id.iv_pic2);
        if (ivPic2 == null) {
            throw new NullPointerException("Missing required view with ID: iv_pic2");
        }
        android.widget.TextView tvGuideTitle1 = rootView.findViewById(R.id.tv_guide_title1);
        if (tvGuideTitle1 == null) {
            throw new NullPointerException("Missing required view with ID: tv_guide_title1");
        }
        android.widget.TextView tvGuideTitle2 = rootView.findViewById(R.id.tv_guide_title2);
        if (tvGuideTitle2 == null) {
            throw new NullPointerException("Missing required view with ID: tv_guide_title2");
        }
        // Reached only when all four views exist under the root.
        return new GuidePageViewBinding(rootView, ivPic1, ivPic2, tvGuideTitle1, tvGuideTitle2);
    }
}
