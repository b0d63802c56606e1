/*
 * ViewBinding holder for a settings row. inflate builds the layout and passes its root to bind.
 * bind looks up four children by id and returns typed references to them, with the root cast to
 * ConstraintLayout. If a child is missing, bind stops at the first missing id and throws
 * NullPointerException naming that resource.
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

import com.dallatia.camviewplus.AppResources;

/**
 * A view Binding object can inflate xml layout_setting_item_text_label.xml file into a LayoutSettingItemTextLabelBinding
 * instance.
 */
public final class LayoutSettingItemTextLabelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemImage;

    @NonNull
    public final ImageView ivItemNext;

    @NonNull
    public final View recycleItemSpace;

    @NonNull
    public final TextView tvSettingItemLabel;

    private LayoutSettingItemTextLabelBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView ivItemImage, @NonNull ImageView ivItemNext,
                                              @NonNull View recycleItemSpace, @NonNull TextView tvSettingItemLabel) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.ivItemNext = ivItemNext;
        this.recycleItemSpace = recycleItemSpace;
        this.tvSettingItemLabel = tvSettingItemLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingItemTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSettingItemTextLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent while the view stays detached. Attaching with a null parent fails at addView.
        View root = inflater.inflate(AppResources.layout.layout_setting_item_text_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingItemTextLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break the id holds the one that failed;
        // for example, a missing iv_item_next yields that resource name in the message.
        missingId: {
            id = AppResources.id.iv_item_image;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = AppResources.id.iv_item_next;
            ImageView ivItemNext = ViewBindings.findChildViewById(rootView, id);
            if (ivItemNext == null) {
                break missingId;
            }

            id = AppResources.id.recycle_item_space;
            View recycleItemSpace = ViewBindings.findChildViewById(rootView, id);
            if (recycleItemSpace == null) {
                break missingId;
            }

            id = AppResources.id.tv_setting_item_label;
            TextView tvSettingItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingItemLabel == null) {
                break missingId;
            }

            // The root is assumed to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new LayoutSettingItemTextLabelBinding((ConstraintLayout) rootView, ivItemImage,
                    ivItemNext, recycleItemSpace, tvSettingItemLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
