/*
 * Typed holder for the RTMP settings activity layout, exposing its frame_layout container as
 * frameLayout. Each bind or inflate overload ends in the library's bind or inflateInternal with
 * this layout's resource id. The overloads without a component argument pass DataBindingUtil's
 * default component. Field assignment and binding passes are left to a concrete subclass.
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

public abstract class ActivityRemoteSettingRtmpactivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected ActivityRemoteSettingRtmpactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        // Only stores the view; the caller supplies the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    public static ActivityRemoteSettingRtmpactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteSettingRtmpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingRtmpactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view tree already inflated from this layout.
        return (ActivityRemoteSettingRtmpactivityBinding) bind(component, view, AppResources.layout.activity_remote_setting_rtmpactivity);
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingRtmpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new views are added to root, and root may be null.
        return (ActivityRemoteSettingRtmpactivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_rtmpactivity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoteSettingRtmpactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingRtmpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view.
        return (ActivityRemoteSettingRtmpactivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_rtmpactivity, null, false, component);
    }
}
