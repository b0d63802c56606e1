/*
 * Defines the data-binding base class for remote_event_sub_detection_fragment. It holds public
 * final fields for six views, a bindable DetectionSubSettingViewModel, and static inflate and bind
 * entry points. A concrete subclass passes the views in from its bindings array and implements
 * setViewModel. The overloads without a component pass DataBindingUtil's default component to the
 * ones that take one, and those call the ViewDataBinding helpers with this layout's id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype.DetectionSubSettingViewModel;

public abstract class RemoteEventSubDetectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout channelVideo;

  @NonNull
  public final RecyclerView detectionRv;

  @NonNull
  public final ConstraintLayout detectionSettingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @Bindable
  protected DetectionSubSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored unchanged.
   */
  protected RemoteEventSubDetectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout channelVideo, RecyclerView detectionRv,
      ConstraintLayout detectionSettingToolbar, ImageView ivBack, ImageView ivRefresh,
      ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelVideo = channelVideo;
    this.detectionRv = detectionRv;
    this.detectionSettingToolbar = detectionSettingToolbar;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind. getViewModel
   * therefore returns the last model set, or null before any is set.
   */
  public abstract void setViewModel(@Nullable DetectionSubSettingViewModel viewModel);

  @Nullable
  public DetectionSubSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteEventSubDetectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteEventSubDetectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteEventSubDetectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and casts the result to this type. root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<RemoteEventSubDetectionFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_event_sub_detection_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteEventSubDetectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteEventSubDetectionFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_event_sub_detection_fragment, null, false, component);
  }

  public static RemoteEventSubDetectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RemoteEventSubDetectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, identifying it by this layout's resource id before
    // the cast.
    return (RemoteEventSubDetectionFragmentBinding)bind(component, view, AppResources.layout.remote_event_sub_detection_fragment);
  }
}
