/*
 * Typed holder for the PPPoE settings layout, exposing its frame_layout container as frameLayout.
 * Every bind and inflate overload ends in the library's bind or inflateInternal with this layout's
 * resource id. The overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass fills the field and does the binding work.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class ActivityRemoteSettingPppoeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected ActivityRemoteSettingPppoeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    public static ActivityRemoteSettingPppoeBinding bind(@NonNull View view) {
        // Binds to a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root is used only to size the new views and the
        // caller adds them itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingPppoeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRemoteSettingPppoeBinding) bind(component, view, AppResources.layout.activity_remote_setting_pppoe);
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRemoteSettingPppoeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_pppoe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRemoteSettingPppoeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_pppoe, null, false, component);
    }
}
