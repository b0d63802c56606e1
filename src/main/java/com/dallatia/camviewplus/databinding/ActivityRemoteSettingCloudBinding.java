/*
 * Declares the typed views of the activity_remote_setting_cloud layout and a
 * RemoteSettingCloudViewModel variable. Static inflate and bind factories return a concrete
 * binding through DataBindingUtil. A subclass receives the views already found and implements
 * setViewModel, which stores the model in the protected field that getViewModel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel;

public abstract class ActivityRemoteSettingCloudBinding extends ViewDataBinding {

    @NonNull
    public final TextView activateText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView refreshImage;

    @NonNull
    public final ImageView saveImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final MarqueeTextView titleView;

    @Bindable
    protected RemoteSettingCloudViewModel viewModel;

    /**
     * _localFieldCount is how many observables the subclass can register; the view arguments are
     * stored in the order the subclass passes them.
     */
    protected ActivityRemoteSettingCloudBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cloudActivate, ImageView ivBack, ImageView ivRefresh, ImageView ivSave, RecyclerView recyclerView, ConstraintLayout toolbar, MarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateText = cloudActivate;
        this.backImage = ivBack;
        this.refreshImage = ivRefresh;
        this.saveImage = ivSave;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = tvTitle;
    }

    @NonNull
    public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_remote_setting_cloud, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingCloudBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_cloud, root, attachToRoot, component);
    }

    public static ActivityRemoteSettingCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_remote_setting_cloud, without inflating
        // again.
        return (ActivityRemoteSettingCloudBinding)bind(component, view, AppResources.layout.activity_remote_setting_cloud);
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RemoteSettingCloudViewModel viewModel);

    @Nullable
    public RemoteSettingCloudViewModel getViewModel() {
        return viewModel;
    }
}
