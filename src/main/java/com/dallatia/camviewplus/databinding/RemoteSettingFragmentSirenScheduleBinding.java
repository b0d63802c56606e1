/*
 * Abstract data-binding class for the remote_setting_fragment_siren_schedule layout. It exposes
 * typed references to the toolbar, the channel label and spinner, a tab strip, a type switch with
 * its label, a ScrollSchedulesView, and a copy row with text and icon. A bindable slot holds a
 * RemoteSettingSirenScheduleViewModel. Each static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When the caller
 * gives no component, DataBindingUtil's default component is used.
 * RemoteSettingFragmentSirenScheduleBindingImpl supplies setViewModel and the binding pass.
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
import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenScheduleViewModel;

public abstract class RemoteSettingFragmentSirenScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmScheduleChannel;

  /**
   * RSSpinner is a project widget. It is exposed directly so that callers, not binding
   * expressions, populate and observe it.
   */
  @NonNull
  public final RSSpinner alarmScheduleChannelSpinner;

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

  @NonNull
  public final MarqueeTextView alarmScheduleToolbarTextview;

  /**
   * Filled from the view with id guideline1, even though the field is named guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * SwitchCompat is the project's widget from customwidget, not the AppCompat class with the same
   * simple name.
   */
  @NonNull
  public final SwitchCompat selectTypeSwitch;

  @NonNull
  public final TextView selectTypeSwitchTextview;

  /**
   * The ScrollSchedulesView is exposed as a plain reference. Any schedule data must be pushed into
   * it by callers.
   */
  @NonNull
  public final ScrollSchedulesView sirenSchedule;

  @NonNull
  public final ConstraintLayout sirenScheduleChannelCl;

  @NonNull
  public final ConstraintLayout sirenScheduleCopy;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat typeSwitchLayout;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * stays null until a model is set.
   */
  @Bindable
  protected RemoteSettingSirenScheduleViewModel viewModel;

  /**
   * The views are resolved by the subclass and passed in the same order as the fields are
   * declared. _localFieldCount is the number of observables the base class tracks.
   */
  protected RemoteSettingFragmentSirenScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alarmScheduleChannel, RSSpinner alarmScheduleChannelSpinner,
      ImageView alarmScheduleCopyIv, TextView alarmScheduleCopyTv, ImageView alarmScheduleIvBack,
      ImageView alarmScheduleIvRefresh, ImageView alarmScheduleIvSave, TabLayout alarmScheduleTab,
      MarqueeTextView alarmScheduleToolbarTextview, Guideline guideline,
      SwitchCompat selectTypeSwitch, TextView selectTypeSwitchTextview,
      ScrollSchedulesView sirenSchedule, ConstraintLayout sirenScheduleChannelCl,
      ConstraintLayout sirenScheduleCopy, ConstraintLayout toolbarLayout,
      LinearLayoutCompat typeSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmScheduleChannel = alarmScheduleChannel;
    this.alarmScheduleChannelSpinner = alarmScheduleChannelSpinner;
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
    this.sirenSchedule = sirenSchedule;
    this.sirenScheduleChannelCl = sirenScheduleChannelCl;
    this.sirenScheduleCopy = sirenScheduleCopy;
    this.toolbarLayout = toolbarLayout;
    this.typeSwitchLayout = typeSwitchLayout;
  }

  /**
   * The implementation decides whether storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingSirenScheduleViewModel viewModel);

  @Nullable
  public RemoteSettingSirenScheduleViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component. Pass attachToRoot as true only when root should
   * receive the inflated tree.
   */
  @NonNull
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static RemoteSettingFragmentSirenScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingFragmentSirenScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with remote_setting_fragment_siren_schedule. A
    // layout change must keep all of these calls consistent.
    return ViewDataBinding.<RemoteSettingFragmentSirenScheduleBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_siren_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentSirenScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean that no parent layout params are applied to the root.
    return ViewDataBinding.<RemoteSettingFragmentSirenScheduleBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_siren_schedule, null, false, component);
  }

  @Deprecated
  public static RemoteSettingFragmentSirenScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this schedule layout.
    return (RemoteSettingFragmentSirenScheduleBinding)bind(component, view, R_2.layout.remote_setting_fragment_siren_schedule);
  }
}
