/*
 * Declares the data-binding holder for the deterrence schedule screen: eight final view fields,
 * set by a subclass constructor that receives the views already located, plus static factories
 * that inflate or bind the layout. The non-deprecated factories fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take an explicit component. Those
 * overloads call the ViewDataBinding helpers with this layout's resource ID and cast the result to
 * this type.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public abstract class RemoteSettingActivityDeterrenceScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSchedulesView deterrenceSchedule;

  @NonNull
  public final TextView deterrenceScheduleChannel;

  @NonNull
  public final ConstraintLayout deterrenceScheduleChannelCl;

  @NonNull
  public final RSSpinner deterrenceScheduleChannelSpinner;

  @NonNull
  public final ImageView deterrenceScheduleIvBack;

  @NonNull
  public final FrameLayout guideFragContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and each view argument is stored in
   * the field with the matching name.
   */
  protected RemoteSettingActivityDeterrenceScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollSchedulesView deterrenceSchedule, TextView deterrenceScheduleChannel,
      ConstraintLayout deterrenceScheduleChannelCl, RSSpinner deterrenceScheduleChannelSpinner,
      ImageView deterrenceScheduleIvBack, FrameLayout guideFragContainer, Guideline guideline1,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deterrenceSchedule = deterrenceSchedule;
    this.deterrenceScheduleChannel = deterrenceScheduleChannel;
    this.deterrenceScheduleChannelCl = deterrenceScheduleChannelCl;
    this.deterrenceScheduleChannelSpinner = deterrenceScheduleChannelSpinner;
    this.deterrenceScheduleIvBack = deterrenceScheduleIvBack;
    this.guideFragContainer = guideFragContainer;
    this.guideline1 = guideline1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout through the data-binding library and returns its
    // binding object; the cast requires that object to be of this type, or ClassCastException is
    // thrown.
    return (RemoteSettingActivityDeterrenceScheduleBinding)inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityDeterrenceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return (RemoteSettingActivityDeterrenceScheduleBinding)inflateInternal(inflater, R.layout.remote_setting_activity_deterrence_schedule, null, false, component);
  }

  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view) {
    // Binds an existing view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityDeterrenceScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout, since the library call is given this
    // layout's resource ID, and the result is cast to this type.
    return (RemoteSettingActivityDeterrenceScheduleBinding)ViewDataBinding.bind(component, view, R.layout.remote_setting_activity_deterrence_schedule);
  }
}
