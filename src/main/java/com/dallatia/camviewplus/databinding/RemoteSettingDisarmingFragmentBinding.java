/*
 * Declares the abstract binding for the disarming fragment layout. It exposes the layout's
 * RecyclerView and offers static factories that either inflate the layout or bind an existing
 * view. Each convenience overload supplies DataBindingUtil's default component and delegates to
 * the overload that takes an explicit component, which goes through ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;

public abstract class RemoteSettingDisarmingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the view they located, plus the count of observed fields, which goes to
     * the base class.
     */
    protected RemoteSettingDisarmingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RemoteSettingDisarmingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteSettingDisarmingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteSettingDisarmingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build for the given view.
        return (RemoteSettingDisarmingFragmentBinding) bind(component, view, AppResources.layout.remote_setting_disarming_fragment);
    }

    @Deprecated
    @NonNull
    public static RemoteSettingDisarmingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RemoteSettingDisarmingFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.remote_setting_disarming_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteSettingDisarmingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Use this form when the caller will attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteSettingDisarmingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (RemoteSettingDisarmingFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.remote_setting_disarming_fragment, null, false, component);
    }
}
