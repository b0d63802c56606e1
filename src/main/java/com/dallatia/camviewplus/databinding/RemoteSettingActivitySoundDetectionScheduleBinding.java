/*
 * Declares the data binding holder for the sound detection schedule layout, exposing nine views as
 * public final fields. These are a fragment container, a guideline, a schedule view, a channel
 * label with its container and spinner, a back icon, a TabLayout and a toolbar container.
 * Instances are built through ViewDataBinding from the layout id by the static inflate and bind
 * methods. The protected constructor stores each view in its field. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * accept one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public abstract class RemoteSettingActivitySoundDetectionScheduleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideFragContainer;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ScrollSchedulesView soundDetectionSchedule;

  @NonNull
  public final TextView soundDetectionScheduleChannel;

  /**
   * Holds the channel text view and spinner in the layout, so this field gives access to that
   * group as a whole.
   */
  @NonNull
  public final ConstraintLayout soundDetectionScheduleChannelCl;

  @NonNull
  public final RSSpinner soundDetectionScheduleChannelSpinner;

  @NonNull
  public final ImageView soundDetectionScheduleIvBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. Each
   * view argument is assigned to the field of the same name without checks, so parameter order
   * must match the subclass call.
   */
  protected RemoteSettingActivitySoundDetectionScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout guideFragContainer, Guideline guideline1,
      ScrollSchedulesView soundDetectionSchedule, TextView soundDetectionScheduleChannel,
      ConstraintLayout soundDetectionScheduleChannelCl, RSSpinner soundDetectionScheduleChannelSpinner,
      ImageView soundDetectionScheduleIvBack, TabLayout tabLayout, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideFragContainer = guideFragContainer;
    this.guideline1 = guideline1;
    this.soundDetectionSchedule = soundDetectionSchedule;
    this.soundDetectionScheduleChannel = soundDetectionScheduleChannel;
    this.soundDetectionScheduleChannelCl = soundDetectionScheduleChannelCl;
    this.soundDetectionScheduleChannelSpinner = soundDetectionScheduleChannelSpinner;
    this.soundDetectionScheduleIvBack = soundDetectionScheduleIvBack;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static RemoteSettingActivitySoundDetectionScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySoundDetectionScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot to its own container.
    return ViewDataBinding.<RemoteSettingActivitySoundDetectionScheduleBinding>inflateInternal(inflater, AppResources.layout.remote_setting_activity_sound_detection_schedule, null, false, component);
  }

  @NonNull
  public static RemoteSettingActivitySoundDetectionScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot but substitutes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySoundDetectionScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot true with a root adds the inflated view to it during inflation.
    return ViewDataBinding.<RemoteSettingActivitySoundDetectionScheduleBinding>inflateInternal(inflater, AppResources.layout.remote_setting_activity_sound_detection_schedule, root, attachToRoot, component);
  }

  public static RemoteSettingActivitySoundDetectionScheduleBinding bind(@NonNull View view) {
    // Same default-component lookup as inflate, applied to a view already created from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivitySoundDetectionScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; ViewDataBinding.bind finds the
    // binding class through the layout id.
    return (RemoteSettingActivitySoundDetectionScheduleBinding)bind(component, view, AppResources.layout.remote_setting_activity_sound_detection_schedule);
  }
}
