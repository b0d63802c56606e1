/*
 * Declares view handles for the channel motion settings layout: back, refresh and save icons, a
 * toolbar container and a list, plus the view model slot. It also provides inflate and bind
 * factories that resolve to that single layout resource. Overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass fills the fields and implements
 * setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionViewModel;

public abstract class RemoteSettingFragmentChannelMotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout channelMotionToolbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected RemoteSettingChannelMotionViewModel mViewModel;

  /**
   * The subclass passes views cast from its slot array. Argument order here, not slot order,
   * decides which view lands in which field.
   */
  protected RemoteSettingFragmentChannelMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView refreshButton,
      ImageView saveButton, RecyclerView recyclerView,
      ConstraintLayout channelMotionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.channelMotionToolbar = channelMotionToolbar;
  }

  @Nullable
  public RemoteSettingChannelMotionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RemoteSettingChannelMotionViewModel viewModel);

  @NonNull
  public static RemoteSettingFragmentChannelMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentChannelMotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentChannelMotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, without parent layout
    // parameters.
    return ViewDataBinding.<RemoteSettingFragmentChannelMotionBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_channel_motion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentChannelMotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentChannelMotionBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_channel_motion, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view that already shows this layout.
   */
  public static RemoteSettingFragmentChannelMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentChannelMotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast here to this type.
    return (RemoteSettingFragmentChannelMotionBinding)bind(component, view, R_2.layout.remote_setting_fragment_channel_motion);
  }
}
