/*
 * Wraps the FrameLayout root of the activity_remote_setting_content layout; no child views are
 * exposed, so the binding only holds and returns that root.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallatia.camviewplus.AppResources;

public final class ActivityRemoteSettingContentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ActivityRemoteSettingContentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityRemoteSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemoteSettingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the view itself; attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(AppResources.layout.activity_remote_setting_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemoteSettingContentBinding bind(@NonNull View rootView) {
        // Rejects null even though the parameter is marked @NonNull; the cast below throws
        // ClassCastException if the root is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityRemoteSettingContentBinding((FrameLayout) rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
