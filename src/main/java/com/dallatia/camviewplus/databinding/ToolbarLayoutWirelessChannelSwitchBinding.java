/*
 * An abstract holder for the toolbar_layout_wireless_channel_switch layout that exposes nine views
 * as final fields and an AlarmInfoRepostiory view model, which subclasses set. Each static bind
 * and inflate overload falls back to DataBindingUtil's default binding component. It passes this
 * layout's resource id to the base class's bind or inflateInternal and casts the result to this
 * type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutWirelessChannelSwitchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTitleMenu;
    @NonNull
    public final FrameLayout flTitleNext;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivTitleMenu;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRefresh;
    @NonNull
    public final TextView tvTitleSave;
    /**
     * Null until a subclass stores a view model in setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected AlarmInfoRepostiory mViewModel;

    /**
     * The base class receives the component, root and local field count; the nine views arrive
     * already found and are only stored.
     */
    protected ToolbarLayoutWirelessChannelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle, ImageView ivTitleMenu,
            LinearLayout llTitle, Toolbar toolbar, TextView tvTitle, TextView tvTitleRefresh, TextView tvTitleSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitleMenu = flTitleMenu;
        this.flTitleNext = flTitleNext;
        this.ivTitle = ivTitle;
        this.ivTitleMenu = ivTitleMenu;
        this.llTitle = llTitle;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTitleRefresh = tvTitleRefresh;
        this.tvTitleSave = tvTitleSave;
    }

    public static ToolbarLayoutWirelessChannelSwitchBinding bind(@NonNull View view) {
        // Delegates with the default component, so it behaves like the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarLayoutWirelessChannelSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the binding class chosen for this layout id extends this type.
        return (ToolbarLayoutWirelessChannelSwitchBinding)bind(bindingComponent, view, R_2.layout.toolbar_layout_wireless_channel_switch);
    }

    @NonNull
    public static ToolbarLayoutWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarLayoutWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false yields a detached root.
        return (ToolbarLayoutWirelessChannelSwitchBinding)inflateInternal(inflater, R_2.layout.toolbar_layout_wireless_channel_switch, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolbarLayoutWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root, so root must then be
        // non-null.
        return (ToolbarLayoutWirelessChannelSwitchBinding)inflateInternal(inflater, R_2.layout.toolbar_layout_wireless_channel_switch, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public AlarmInfoRepostiory getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass decides whether storing a view model also marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AlarmInfoRepostiory ViewModel);
}
