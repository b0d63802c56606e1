/*
 * Binds the reset-device layout without data binding. It holds the ConstraintLayout root, the
 * negative and positive buttons, the reset icon and the tips text. inflate always inflates
 * detached and then adds the root to the parent itself when asked. Both paths end in bind, which
 * looks up each required child by id and builds an instance only when all four are found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class LayoutResetDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final ImageView resetIcon;
    @NonNull
    public final TextView resetTips;

    private LayoutResetDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNeg,
                                     @NonNull MaterialButton btnPos, @NonNull ImageView ivReset,
                                     @NonNull TextView tvResetTips) {
        this.rootView = rootView;
        this.negativeButton = btnNeg;
        this.positiveButton = btnPos;
        this.resetIcon = ivReset;
        this.resetTips = tvResetTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResetDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching. The view is added
        // below only when attachToParent is true, and in that case a null parent makes addView
        // throw.
        View root = inflater.inflate(AppResources.layout.layout_reset_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResetDeviceBinding bind(@NonNull View rootView) {
        // id holds the view currently being searched for, so after a break it names the first one
        // missing.
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            id = AppResources.id.btn_neg;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = AppResources.id.btn_pos;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = AppResources.id.iv_reset;
            ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
            if (resetIcon == null) {
                break missingId;
            }

            id = AppResources.id.tv_reset_tips;
            TextView resetTips = ViewBindings.findChildViewById(rootView, id);
            if (resetTips == null) {
                break missingId;
            }

            // The cast succeeds only when rootView is the layout's ConstraintLayout root; binding
            // any other view type throws ClassCastException.
            return new LayoutResetDeviceBinding((ConstraintLayout) rootView, negativeButton,
                    positiveButton, resetIcon, resetTips);
        }
        // Example: if iv_reset is absent, the block breaks with id set to iv_reset and the message
        // carries that resource's name. tv_reset_tips is then never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
