package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout zone_dialog: its root and each view with an id.
 */
public final class ZoneDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView btnNegative;

    public final android.widget.TextView btnPositive;

    public final android.widget.ImageView ivAltIcon;

    public final android.widget.ImageView ivIcon;

    public final android.widget.LinearLayout llButtons;

    public final android.widget.TextView tvAltIconText;

    public final android.widget.TextView tvIconText;

    public final android.widget.TextView tvMessage;

    public final android.widget.TextView tvTitle;

    public final android.view.View viewDivider;

    private ZoneDialogBinding(android.widget.FrameLayout rootView, android.widget.TextView btnNegative, android.widget.TextView btnPositive, android.widget.ImageView ivAltIcon, android.widget.ImageView ivIcon, android.widget.LinearLayout llButtons, android.widget.TextView tvAltIconText, android.widget.TextView tvIconText, android.widget.TextView tvMessage, android.widget.TextView tvTitle, android.view.View viewDivider) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivAltIcon = ivAltIcon;
        this.ivIcon = ivIcon;
        this.llButtons = llButtons;
        this.tvAltIconText = tvAltIconText;
        this.tvIconText = tvIconText;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ZoneDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZoneDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZoneDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.TextView btnNegative = rootView.findViewById(R.id.btn_negative);
        if (btnNegative == null) {
            throw new NullPointerException("Missing required view with ID: btn_negative");
        }
        android.widget.TextView btnPositive = rootView.findViewById(R.id.btn_positive);
        if (btnPositive == null) {
            throw new NullPointerException("Missing required view with ID: btn_positive");
        }
        android.widget.ImageView ivAltIcon = rootView.findViewById(R.id.iv_alt_icon);
        if (ivAltIcon == null) {
            throw new NullPointerException("Missing required view with ID: iv_alt_icon");
        }
        android.widget.ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: iv_icon");
        }
        android.widget.LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
        if (llButtons == null) {
            throw new NullPointerException("Missing required view with ID: ll_buttons");
        }
        android.widget.TextView tvAltIconText = rootView.findViewById(R.id.tv_alt_icon_text);
        if (tvAltIconText == null) {
            throw new NullPointerException("Missing required view with ID: tv_alt_icon_text");
        }
        android.widget.TextView tvIconText = rootView.findViewById(R.id.tv_icon_text);
        if (tvIconText == null) {
            throw new NullPointerException("Missing required view with ID: tv_icon_text");
        }
        android.widget.TextView tvMessage = rootView.findViewById(R.id.tv_message);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: tv_message");
        }
        android.widget.TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        android.view.View viewDivider = rootView.findViewById(R.id.view_divider);
        if (viewDivider == null) {
            throw new NullPointerException("Missing required view with ID: view_divider");
        }
        return new ZoneDialogBinding(rootView, btnNegative, btnPositive, ivAltIcon, ivIcon, llButtons, tvAltIconText, tvIconText, tvMessage, tvTitle, viewDivider);
    }
}
