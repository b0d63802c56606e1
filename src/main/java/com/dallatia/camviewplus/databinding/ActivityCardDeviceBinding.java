/*
 * Holds typed references to the card-device layout: a RelativeLayout root, a check box, a next
 * button, the included toolbar's binding and a warning text. inflate always inflates without
 * attaching, adds the root to the parent only when asked, then hands it to bind. bind looks up
 * each required child by id in a fixed order and wraps the included toolbar with
 * ToolbarLayoutBinding.bind. The first child that is not found ends the lookups, and its resource
 * name goes into a NullPointerException.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ActivityCardDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox cubeCheck;

    @NonNull
    public final Button cubeNext;

    /**
     * This is the binding of the included toolbar layout, not a view; its views are reached
     * through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final TextView tvWarning;

    /**
     * The constructor is private, so instances come only from bind.
     */
    private ActivityCardDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox cubeCheck, @NonNull Button cubeNext,
            @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.cubeCheck = cubeCheck;
        this.cubeNext = cubeNext;
        this.toolbarLayout = toolbarLayout;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no parent supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root, not the parent, so bind
        // gets the right view. If attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View root = inflater.inflate(AppResources.layout.activity_card_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. When a lookup breaks out of the block, id
        // therefore still names the missing view.
        missingId: {
            id = AppResources.id.cube_check;
            AppCompatCheckBox cubeCheck = ViewBindings.findChildViewById(rootView, id);
            if (cubeCheck == null) {
                break missingId;
            }

            id = AppResources.id.cube_next;
            Button cubeNext = ViewBindings.findChildViewById(rootView, id);
            if (cubeNext == null) {
                break missingId;
            }

            id = AppResources.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The found view is the root of the included layout, and it is bound as a separate
            // binding object.
            ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

            id = AppResources.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout.
            return new ActivityCardDeviceBinding((RelativeLayout) rootView, cubeCheck, cubeNext,
                    binding_toolbarLayout, tvWarning);
        }
        // The resource name is the package:type/name form of the id that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
