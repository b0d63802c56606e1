/*
 * View-binding holder for a settings row with a relative-layout root, a red point view, an arrow
 * container and a value text view. bind resolves the three children in a fixed order. If one is
 * absent, it throws with that id's resource name. inflate only creates the view and then defers to
 * bind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the layout file {@code remote_setting_value_item.xml}
 * @see ViewBinding
 */
public final class RemoteSettingValueItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View redPoint;

    @NonNull
    public final RelativeLayout rlArrow;

    @NonNull
    public final TextView tvRemoteSettingValue;

    private RemoteSettingValueItemBinding(@NonNull RelativeLayout rootView,
            @NonNull View redPoint, @NonNull RelativeLayout rlArrow,
            @NonNull TextView tvRemoteSettingValue) {
        this.rootView = rootView;
        this.redPoint = redPoint;
        this.rlArrow = rlArrow;
        this.tvRemoteSettingValue = tvRemoteSettingValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteSettingValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteSettingValueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout parameters, since attachment is done by hand below.
        // That requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.layout.remote_setting_value_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoteSettingValueItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the first missing id. For
        // example, if red_point resolves but rl_arrow does not, the exception names rl_arrow, and
        // tv_remote_setting_value is never looked up.
        missingId: {
            id = AppResources.id.red_point;
            View redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = AppResources.id.rl_arrow;
            RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
            if (rlArrow == null) {
                break missingId;
            }

            id = AppResources.id.tv_remote_setting_value;
            TextView tvRemoteSettingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoteSettingValue == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout.
            return new RemoteSettingValueItemBinding((RelativeLayout) rootView, redPoint, rlArrow,
                    tvRemoteSettingValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
