/*
 * Declares the view holder for the device upgrade screen. It keeps typed references to eleven
 * views of one layout plus a bindable FtpUpgradeViewModel, and leaves setViewmodel abstract for
 * the concrete binding that writes view state. Callers get an instance in one of two ways: by
 * inflating the layout through the inflate overloads, which all end in inflateInternal with the
 * same layout id, or by wrapping an already inflated view with bind. The overloads without a
 * component fill in DataBindingUtil's default one, so only the deprecated variants name the layout
 * resource.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.FtpUpgradeViewModel;

public abstract class ActivityRemoteSettingDeviceUpgradBinding extends ViewDataBinding {
    @NonNull
    public final TextView btUpgrads;

    @NonNull
    public final RelativeLayout channelRv;

    @NonNull
    public final RelativeLayout deviceRv;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvUpgradeChannel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final MarqueeTextView tvTitle;

    @NonNull
    public final TextView tvUpgradeProgress;

    @NonNull
    public final TextView tvUpgradeStatues;

    @Bindable
    protected FtpUpgradeViewModel viewmodel;

    /**
     * Receives views that the subclass has already located in the inflated tree and stores them as
     * given; _localFieldCount tells the base class how many observable slots the subclass will
     * register.
     */
    protected ActivityRemoteSettingDeviceUpgradBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btUpgrads, RelativeLayout channelRv,
        RelativeLayout deviceRv, View divider, ImageView ivBack, RecyclerView rvUpgradeChannel,
        Toolbar toolbar, TextView tvDeviceName, MarqueeTextView tvTitle,
        TextView tvUpgradeProgress, TextView tvUpgradeStatues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUpgrads = btUpgrads;
        this.channelRv = channelRv;
        this.deviceRv = deviceRv;
        this.divider = divider;
        this.ivBack = ivBack;
        this.rvUpgradeChannel = rvUpgradeChannel;
        this.toolbar = toolbar;
        this.tvDeviceName = tvDeviceName;
        this.tvTitle = tvTitle;
        this.tvUpgradeProgress = tvUpgradeProgress;
        this.tvUpgradeStatues = tvUpgradeStatues;
    }

    public abstract void setViewmodel(@Nullable FtpUpgradeViewModel viewmodel);

    @Nullable
    public FtpUpgradeViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Lets the caller choose the parent and whether the new hierarchy is added to it right away;
     * with attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityRemoteSettingDeviceUpgradBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingDeviceUpgradBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_device_upgrad, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingDeviceUpgradBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_device_upgrad, root, attachToRoot, component);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one,
     * using the default binding component.
     */
    public static ActivityRemoteSettingDeviceUpgradBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingDeviceUpgradBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityRemoteSettingDeviceUpgradBinding)bind(component, view, AppResources.layout.activity_remote_setting_device_upgrad);
    }
}
