/*
 * Declares the view holder for the disk group settings screen. It keeps typed references to eight
 * views of one layout and a bindable RemoteSettingDiskGroupViewModel, with setViewModel left
 * abstract for the concrete binding. Instances come from the inflate overloads, which all end in
 * inflateInternal with this layout's id, or from bind on a view that already holds the layout.
 * Overloads without a component use DataBindingUtil's default one, so only the deprecated variants
 * name the layout resource.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingDiskGroupViewModel;

public abstract class ActivityRemoteSettingDiskGraoupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final MarqueeTextView tvTitle;

    @Bindable
    protected RemoteSettingDiskGroupViewModel viewModel;

    /**
     * Stores views that the subclass has already located in the inflated tree; _localFieldCount
     * sizes the base class's table of observable slots.
     */
    protected ActivityRemoteSettingDiskGraoupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivRefresh, ImageView ivSave,
        RecyclerView recyclerView, ConstraintLayout rootView, TextView tipTv,
        ConstraintLayout toolbar, MarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.ivSave = ivSave;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tipTv = tipTv;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable RemoteSettingDiskGroupViewModel viewModel);

    @Nullable
    public RemoteSettingDiskGroupViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Lets the caller pick the parent and whether the hierarchy is attached to it at once; with
     * attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityRemoteSettingDiskGraoupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityRemoteSettingDiskGraoupBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteSettingDiskGraoupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingDiskGraoupBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_disk_graoup, null, false, component);
    }

    /**
     * Every inflate path ends here or in the overload above, both passing the same layout id to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityRemoteSettingDiskGraoupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRemoteSettingDiskGraoupBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_disk_graoup, root, attachToRoot, component);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one,
     * using the default binding component.
     */
    public static ActivityRemoteSettingDiskGraoupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteSettingDiskGraoupBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityRemoteSettingDiskGraoupBinding)bind(component, view, AppResources.layout.activity_remote_setting_disk_graoup);
    }
}
