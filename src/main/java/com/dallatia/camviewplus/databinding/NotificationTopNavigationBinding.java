/*
 * Declares the binding for the notification_top_navigation layout, exposing its TabLayout and a
 * bindable NotificationViewModel variable. Every inflate and bind overload passes this layout's
 * resource id to ViewDataBinding. The overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass implements setViewModel.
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

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationTopNavigationBinding extends ViewDataBinding {
    /**
     * Model last passed to setViewModel. It is null until then and is returned unchanged by
     * getViewModel.
     */
    @Bindable
    protected NotificationViewModel viewModel;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The subclass locates the TabLayout before this runs. _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected NotificationTopNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @Deprecated
    @NonNull
    public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root when attachToRoot is true. Otherwise root only supplies layout
        // parameters, and the returned view stays detached.
        return ViewDataBinding.<NotificationTopNavigationBinding>inflateInternal(inflater, AppResources.layout.notification_top_navigation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationTopNavigationBinding>inflateInternal(inflater, AppResources.layout.notification_top_navigation, null, false, component);
    }

    @NonNull
    public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationTopNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (NotificationTopNavigationBinding)bind(component, view, AppResources.layout.notification_top_navigation);
    }

    public static NotificationTopNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable NotificationViewModel ViewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return viewModel;
    }
}
