/*
 * Exposes typed references to the remote-setting title bar's views and the bindable NatSettingPage
 * that drives them. The views are the back, refresh and save icons, the toolbar and its container,
 * the marquee title and a badge view. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind on the layout_remote_title resource, filling in
 * DataBindingUtil's default component when none is passed. setTitleVm is left abstract for the
 * concrete subclass, which applies the page's values to these views and routes clicks to it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class LayoutRemoteTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final View badgeView;
    /**
     * Changed only through the subclass's setTitleVm, which also marks the page dirty and
     * schedules a rebind.
     */
    @Bindable
    protected NatSettingPage titleVm;

    /**
     * The mapping is positional: the three ImageView arguments share a type, so swapping two of
     * them would still compile but wire the wrong icon.
     */
    protected LayoutRemoteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRefresh, ImageView ivSave, ConstraintLayout remoteSettingToolbar, Toolbar toolbar, MarqueeTextView tvTitle, View badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.refreshIcon = ivRefresh;
        this.saveIcon = ivSave;
        this.toolbarLayout = remoteSettingToolbar;
        this.toolbar = toolbar;
        this.titleView = tvTitle;
        this.badgeView = badgeView;
    }

    /**
     * Null is accepted; with no page set, the subclass's click handler does nothing.
     */
    public abstract void setTitleVm(@Nullable NatSettingPage titleVm);

    @Nullable
    public NatSettingPage getTitleVm() {
        return titleVm;
    }

    @NonNull
    public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRemoteTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutRemoteTitleBinding)ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is detached.
        return (LayoutRemoteTitleBinding)ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_title, null, false, component);
    }

    @Deprecated
    public static LayoutRemoteTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing layout_remote_title view tree instead of inflating a new one.
        return (LayoutRemoteTitleBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_remote_title);
    }
}
