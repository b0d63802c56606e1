/*
 * Declares the binding surface for the device audio settings screen: a bindable NatSettingPage
 * title, the recycler list and the included remote-title toolbar. Its static bind and inflate
 * helpers all resolve to the device_audio_setting_activity layout through ViewDataBinding, and
 * subclasses implement setTitle.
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

public abstract class DeviceAudioSettingActivityBinding extends ViewDataBinding {

    @Bindable
    protected NatSettingPage mTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutRemoteTitleBinding toolbarLayout;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The two views are
     * assigned once and exposed as final fields.
     */
    protected DeviceAudioSettingActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                                RecyclerView recyclerView, LayoutRemoteTitleBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    public static DeviceAudioSettingActivityBinding bind(@NonNull View view) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTitle(@Nullable NatSettingPage title);

    @Nullable
    public NatSettingPage getTitle() {
        return mTitle;
    }

    @Deprecated
    public static DeviceAudioSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from device_audio_setting_activity.
        return (DeviceAudioSettingActivityBinding) ViewDataBinding.bind(component, view, AppResources.layout.device_audio_setting_activity);
    }

    @Deprecated
    @NonNull
    public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceAudioSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.device_audio_setting_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceAudioSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view comes back unattached.
        return (DeviceAudioSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.device_audio_setting_activity, null, false, component);
    }
}
