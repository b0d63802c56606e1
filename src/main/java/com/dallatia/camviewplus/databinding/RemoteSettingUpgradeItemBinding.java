/*
 * View-binding holder for a row whose linear root carries a single upgrade-type text view. inflate
 * builds the row and passes it to bind. bind looks up the child by id and either wraps both views
 * or throws, naming the missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the layout file {@code remote_setting_upgrade_item.xml}
 * @see ViewBinding
 */
public final class RemoteSettingUpgradeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvUpgradeType;

    private RemoteSettingUpgradeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvUpgradeType) {
        this.rootView = rootView;
        this.tvUpgradeType = tvUpgradeType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteSettingUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteSettingUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and is added afterwards when attachToParent is
        // true. In that case parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(AppResources.layout.remote_setting_upgrade_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoteSettingUpgradeItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labelled block carries the id that failed to resolve to the throw
        // below. The root must itself be a LinearLayout, or the cast fails.
        missingId: {
            id = AppResources.id.tv_upgrade_type;
            TextView tvUpgradeType = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeType == null) {
                break missingId;
            }

            return new RemoteSettingUpgradeItemBinding((LinearLayout) rootView, tvUpgradeType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
