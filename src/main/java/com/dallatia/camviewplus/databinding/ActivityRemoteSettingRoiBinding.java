/*
 * Typed holder for the ROI settings layout: a RecyclerView, the included title bar binding, and a
 * bindable title of type NatSettingPage. The getter reads the protected field, while setTitle is
 * left to the concrete subclass, which also pushes the value to the toolbar. The static bind and
 * inflate overloads resolve to the library with this layout's resource id. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

abstract public class ActivityRemoteSettingRoiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Binding of the included title layout; its views are reached through this object.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding toolbarLayout;
    @Bindable
    protected NatSettingPage title;

    protected ActivityRemoteSettingRoiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LayoutRemoteTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    public static ActivityRemoteSettingRoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteSettingRoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NatSettingPage getTitle() {
        // Returns the last value passed to setTitle, or null before any call.
        return title;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setTitle(@Nullable NatSettingPage title);

    @Deprecated
    public static ActivityRemoteSettingRoiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRemoteSettingRoiBinding) bind(component, view, AppResources.layout.activity_remote_setting_roi);
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingRoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRemoteSettingRoiBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_roi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoteSettingRoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingRoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view.
        return (ActivityRemoteSettingRoiBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_roi, null, false, component);
    }
}
