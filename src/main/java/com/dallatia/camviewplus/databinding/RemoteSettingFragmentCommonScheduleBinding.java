/*
 * Holds typed references to the views of the remote_setting_fragment_common_schedule layout and
 * provides static factories that inflate that layout or bind an existing view to it. Each bind or
 * inflate overload without a component argument fetches DataBindingUtil's default component. It
 * then forwards to the deprecated overload that takes one, which calls the ViewDataBinding base
 * helper for this layout id and casts the result to this type. The fields are final and set once
 * by the protected constructor, which a concrete subclass calls with views it has already looked
 * up. The class declares no bindable variables, so it only gives access to views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

/**
 * Abstract so that a subclass supplies the view lookup and the binding pass; callers work with
 * this type and its public view fields.
 */
public abstract class RemoteSettingFragmentCommonScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmScheduleCopyIv;

  @NonNull
  public final TextView alarmScheduleCopyTv;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ImageView ivUnselectType;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final TextView scheduleChannel;

  @NonNull
  public final ConstraintLayout scheduleChannelCl;

  @NonNull
  public final RSSpinner scheduleChannelSpinner;

  @NonNull
  public final ScrollSchedulesView scheduleView;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnselectType;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * fields. Each view argument is stored into the field of the same name without checks, so the
   * caller must pass the views in exactly this order.
   */
  protected RemoteSettingFragmentCommonScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmScheduleCopyIv, TextView alarmScheduleCopyTv,
      ConstraintLayout clType, Guideline guideline1, ImageView ivSelectType,
      ImageView ivUnselectType, ConstraintLayout layoutCopy, TextView scheduleChannel,
      ConstraintLayout scheduleChannelCl, RSSpinner scheduleChannelSpinner,
      ScrollSchedulesView scheduleView, TextView tvSelectType, TextView tvType,
      TextView tvUnselectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmScheduleCopyIv = alarmScheduleCopyIv;
    this.alarmScheduleCopyTv = alarmScheduleCopyTv;
    this.clType = clType;
    this.guideline1 = guideline1;
    this.ivSelectType = ivSelectType;
    this.ivUnselectType = ivUnselectType;
    this.layoutCopy = layoutCopy;
    this.scheduleChannel = scheduleChannel;
    this.scheduleChannelCl = scheduleChannelCl;
    this.scheduleChannelSpinner = scheduleChannelSpinner;
    this.scheduleView = scheduleView;
    this.tvSelectType = tvSelectType;
    this.tvType = tvType;
    this.tvUnselectType = tvUnselectType;
  }

  /**
   * Binds a view with the default component; the view is expected to come from the schedule
   * layout, since the result is cast to this type.
   */
  public static RemoteSettingFragmentCommonScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentCommonScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind helper resolves the binding for the given layout id, and the cast assumes that
    // id maps to this binding type.
    return (RemoteSettingFragmentCommonScheduleBinding)bind(component, view, AppResources.layout.remote_setting_fragment_common_schedule);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Does the actual inflation for the root-aware overloads, using this layout id and the
    // caller's component.
    return (RemoteSettingFragmentCommonScheduleBinding)inflateInternal(inflater, AppResources.layout.remote_setting_fragment_common_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers with no parent view; the next overload fixes root to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is returned detached, and its root
    // layout params are not resolved against any parent.
    return (RemoteSettingFragmentCommonScheduleBinding)inflateInternal(inflater, AppResources.layout.remote_setting_fragment_common_schedule, null, false, component);
  }
}
