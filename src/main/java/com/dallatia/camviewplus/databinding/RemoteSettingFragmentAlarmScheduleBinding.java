/*
 * Declares the abstract binding for the alarm schedule fragment layout. The layout has a toolbar
 * with a marquee title and back, refresh and save icons, a channel row with a spinner, a
 * type-switch row with its label, and a tab strip. It also has the scrolling schedule grid and a
 * copy row with its own icon and text views. The constructor stores views that a subclass has
 * already located, and the static factories inflate or bind the layout through ViewDataBinding.
 * The view model is a bindable field behind an abstract setter.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel;

public abstract class RemoteSettingFragmentAlarmScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ScrollSchedulesView alarmSchedule;
    @NonNull
    public final TextView alarmScheduleChannel;
    @NonNull
    public final ConstraintLayout alarmScheduleChannelCl;
    @NonNull
    public final RSSpinner alarmScheduleChannelSpinner;
    @NonNull
    public final ConstraintLayout alarmScheduleCopy;
    @NonNull
    public final ImageView alarmScheduleCopyIv;
    @NonNull
    public final TextView alarmScheduleCopyTv;
    @NonNull
    public final ImageView alarmScheduleIvBack;
    @NonNull
    public final ImageView alarmScheduleIvRefresh;
    @NonNull
    public final ImageView alarmScheduleIvSave;
    @NonNull
    public final TabLayout alarmScheduleTab;
    /**
     * The toolbar title uses the project's MarqueeTextView rather than a plain TextView.
     */
    @NonNull
    public final MarqueeTextView alarmScheduleToolbarTextview;
    @NonNull
    public final Guideline guideline;
    /**
     * Per the import, this is the project's own SwitchCompat class, not the AndroidX class of the
     * same name.
     */
    @NonNull
    public final SwitchCompat selectTypeSwitch;
    @NonNull
    public final TextView selectTypeSwitchTextview;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final LinearLayoutCompat typeSwitchLayout;
    /**
     * Bindable and protected so that the subclass can store it; within this class, only
     * getViewModel reads it.
     */
    @Bindable
    protected RemoteSettingAlarmScheduleViewModel viewModel;

    /**
     * Seventeen views follow in alphabetical order of field name, so a subclass must pass its
     * located views in exactly this sequence.
     */
    protected RemoteSettingFragmentAlarmScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollSchedulesView alarmSchedule, TextView alarmScheduleChannel, ConstraintLayout alarmScheduleChannelCl,
            RSSpinner alarmScheduleChannelSpinner, ConstraintLayout alarmScheduleCopy, ImageView alarmScheduleCopyIv,
            TextView alarmScheduleCopyTv, ImageView alarmScheduleIvBack, ImageView alarmScheduleIvRefresh,
            ImageView alarmScheduleIvSave, TabLayout alarmScheduleTab,
            MarqueeTextView alarmScheduleToolbarTextview, Guideline guideline, SwitchCompat selectTypeSwitch,
            TextView selectTypeSwitchTextview, ConstraintLayout toolbarLayout,
            LinearLayoutCompat typeSwitchLayout) {
        // The field count goes to ViewDataBinding, which sizes its storage for local field
        // observers from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmSchedule = alarmSchedule;
        this.alarmScheduleChannel = alarmScheduleChannel;
        this.alarmScheduleChannelCl = alarmScheduleChannelCl;
        this.alarmScheduleChannelSpinner = alarmScheduleChannelSpinner;
        this.alarmScheduleCopy = alarmScheduleCopy;
        this.alarmScheduleCopyIv = alarmScheduleCopyIv;
        this.alarmScheduleCopyTv = alarmScheduleCopyTv;
        this.alarmScheduleIvBack = alarmScheduleIvBack;
        this.alarmScheduleIvRefresh = alarmScheduleIvRefresh;
        this.alarmScheduleIvSave = alarmScheduleIvSave;
        this.alarmScheduleTab = alarmScheduleTab;
        this.alarmScheduleToolbarTextview = alarmScheduleToolbarTextview;
        this.guideline = guideline;
        this.selectTypeSwitch = selectTypeSwitch;
        this.selectTypeSwitchTextview = selectTypeSwitchTextview;
        this.toolbarLayout = toolbarLayout;
        this.typeSwitchLayout = typeSwitchLayout;
    }

    public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RemoteSettingAlarmScheduleViewModel getViewModel() {
        // Returns the field as last stored; it starts out null.
        return viewModel;
    }

    /**
     * The subclass supplies the body and decides whether setting the view model marks the binding
     * dirty.
     */
    public abstract void setViewModel(@Nullable RemoteSettingAlarmScheduleViewModel viewModel);

    @Deprecated
    public static RemoteSettingFragmentAlarmScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells data binding which binding class to
        // build.
        return (RemoteSettingFragmentAlarmScheduleBinding) bind(component, view,
                AppResources.layout.remote_setting_fragment_alarm_schedule);
    }

    @Deprecated
    @NonNull
    public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
        return (RemoteSettingFragmentAlarmScheduleBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.remote_setting_fragment_alarm_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteSettingFragmentAlarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached.
        return (RemoteSettingFragmentAlarmScheduleBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.remote_setting_fragment_alarm_schedule, null, false, component);
    }
}
