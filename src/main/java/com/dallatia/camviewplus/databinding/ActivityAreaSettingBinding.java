/*
 * Declares the views of activity_area_setting and provides static inflate and bind factories for
 * it. The views are an ImageView, a Toolbar, two TextViews, a VideoCoverSetView and a
 * RemoteSettingVideoView, plus a bindable AreaSettingViewModel. The factories resolve a missing
 * binding component through DataBindingUtil's default and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * implements setViewmodel and decides what the model drives.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.AreaSettingViewModel;

public abstract class ActivityAreaSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VideoCoverSetView videoCoverView;
    @NonNull
    public final RemoteSettingVideoView vvPreview;

    /**
     * Observable property written by the subclass's setViewmodel and read by getViewmodel. The
     * accessors keep the lower-case spelling of this field's name.
     */
    @Bindable
    protected AreaSettingViewModel mViewmodel;

    /**
     * Takes the views already located in the inflated tree and keeps them in final fields.
     * _localFieldCount is forwarded so the base knows how many observed fields the subclass
     * registers.
     */
    protected ActivityAreaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivBack, Toolbar toolbar, TextView tvSelectAll, TextView tvTitle, VideoCoverSetView videoCoverView, RemoteSettingVideoView vvPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
        this.videoCoverView = videoCoverView;
        this.vvPreview = vvPreview;
    }

    public abstract void setViewmodel(@Nullable AreaSettingViewModel viewmodel);

    @Nullable
    public AreaSettingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach leave the returned root view detached.
        return ViewDataBinding.<ActivityAreaSettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_area_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null; in that case the inflated tree is
        // added to root.
        return ViewDataBinding.<ActivityAreaSettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_area_setting, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAreaSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_area_setting.
        return (ActivityAreaSettingBinding) ViewDataBinding.bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_area_setting);
    }

    public static ActivityAreaSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
