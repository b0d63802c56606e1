/*
 * Defines the data-binding base class for remote_event_sub_setting_fragment. It exposes a video
 * frame, three toolbar icons, the toolbar itself and a RecyclerView as public final fields, plus a
 * bindable SubSettingViewModel. A concrete subclass supplies the views and implements
 * setViewModel. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the component-taking versions, which call ViewDataBinding with this
 * layout's resource id.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingViewModel;

public abstract class RemoteEventSubSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout channelVideo;

  @NonNull
  public final ImageView recordSettingIvBack;

  @NonNull
  public final ImageView recordSettingIvRefresh;

  @NonNull
  public final ImageView recordSettingIvSave;

  @NonNull
  public final ConstraintLayout recordSettingToolbar;

  @NonNull
  public final RecyclerView remoteSettingRecordSettingRv;

  @Bindable
  protected SubSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The six views
   * are stored exactly as passed.
   */
  protected RemoteEventSubSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout channelVideo, ImageView recordSettingIvBack,
      ImageView recordSettingIvRefresh, ImageView recordSettingIvSave,
      ConstraintLayout recordSettingToolbar, RecyclerView remoteSettingRecordSettingRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelVideo = channelVideo;
    this.recordSettingIvBack = recordSettingIvBack;
    this.recordSettingIvRefresh = recordSettingIvRefresh;
    this.recordSettingIvSave = recordSettingIvSave;
    this.recordSettingToolbar = recordSettingToolbar;
    this.remoteSettingRecordSettingRv = remoteSettingRecordSettingRv;
  }

  /**
   * Implemented by the concrete binding. getViewModel returns whatever is held in mViewModel, or
   * null if nothing has been stored.
   */
  public abstract void setViewModel(@Nullable SubSettingViewModel viewModel);

  @Nullable
  public SubSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot are passed through to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the resulting binding to this type.
    return ViewDataBinding.<RemoteEventSubSettingFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_event_sub_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteEventSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteEventSubSettingFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_event_sub_setting_fragment, null, false, component);
  }

  public static RemoteEventSubSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RemoteEventSubSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout's resource id and casts the result. The view must
    // come from that layout for the cast to hold.
    return (RemoteEventSubSettingFragmentBinding)bind(component, view, AppResources.layout.remote_event_sub_setting_fragment);
  }
}
