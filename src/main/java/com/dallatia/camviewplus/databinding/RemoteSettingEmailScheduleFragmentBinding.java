/*
 * Declares the abstract binding for the email schedule fragment layout. The layout has a toolbar
 * with back, refresh and save icons, a channel row with a spinner, a tab strip, the scrolling
 * schedule grid and a parameter-copy row. The constructor only stores views that a subclass has
 * already located. The static factories inflate or bind the layout through ViewDataBinding. The
 * view model is a bindable field behind an abstract setter, so storing it and any rebinding are
 * left to the concrete subclass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel;

public abstract class RemoteSettingEmailScheduleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ScrollSchedulesView emailSchedule;
    @NonNull
    public final TextView emailScheduleChannel;
    @NonNull
    public final ConstraintLayout emailScheduleChannelCl;
    @NonNull
    public final RSSpinner emailScheduleChannelSpinner;
    @NonNull
    public final ImageView emailScheduleIvBack;
    @NonNull
    public final ImageView emailScheduleIvRefresh;
    @NonNull
    public final ImageView emailScheduleIvSave;
    @NonNull
    public final TabLayout emailScheduleTab;
    /**
     * This field is named guideline here, while the subclass looks the view up by the id
     * guideline1.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivItemNext;
    @NonNull
    public final ConstraintLayout parameterCopy;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView tvSettingItemLabel;
    /**
     * Protected so that the subclass can assign it in setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected RemoteSettingEmailScheduleViewModel viewModel;

    /**
     * The view arguments come in alphabetical order of field name, not layout order, so a subclass
     * must pass its located views in exactly this sequence.
     */
    protected RemoteSettingEmailScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollSchedulesView emailSchedule, TextView emailScheduleChannel, ConstraintLayout emailScheduleChannelCl,
            RSSpinner emailScheduleChannelSpinner, ImageView emailScheduleIvBack, ImageView emailScheduleIvRefresh,
            ImageView emailScheduleIvSave, TabLayout emailScheduleTab, Guideline guideline, ImageView ivItemNext,
            ConstraintLayout parameterCopy, ConstraintLayout toolbarLayout, TextView tvSettingItemLabel) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailSchedule = emailSchedule;
        this.emailScheduleChannel = emailScheduleChannel;
        this.emailScheduleChannelCl = emailScheduleChannelCl;
        this.emailScheduleChannelSpinner = emailScheduleChannelSpinner;
        this.emailScheduleIvBack = emailScheduleIvBack;
        this.emailScheduleIvRefresh = emailScheduleIvRefresh;
        this.emailScheduleIvSave = emailScheduleIvSave;
        this.emailScheduleTab = emailScheduleTab;
        this.guideline = guideline;
        this.ivItemNext = ivItemNext;
        this.parameterCopy = parameterCopy;
        this.toolbarLayout = toolbarLayout;
        this.tvSettingItemLabel = tvSettingItemLabel;
    }

    public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last stored, or null if nothing has been set.
     */
    @Nullable
    public RemoteSettingEmailScheduleViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass supplies the body and decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable RemoteSettingEmailScheduleViewModel viewModel);

    @Deprecated
    public static RemoteSettingEmailScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets data binding pick the binding class for an already inflated view.
        return (RemoteSettingEmailScheduleFragmentBinding) bind(component, view,
                AppResources.layout.remote_setting_email_schedule_fragment);
    }

    @Deprecated
    @NonNull
    public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RemoteSettingEmailScheduleFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.remote_setting_email_schedule_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteSettingEmailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached; the caller adds the returned root view
        // itself.
        return (RemoteSettingEmailScheduleFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.remote_setting_email_schedule_fragment, null, false, component);
    }
}
