/*
 * Binds the station-device pairing layout (R_2.layout.activity_stationdevice_pair) to a
 * PairStationDeviceViewModel. It exposes the pair button, icon, text, video progress bar and
 * included toolbar binding as final fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). The model is set through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.live.pair.PairStationDeviceViewModel;

public abstract class ActivityStationdevicePairBinding extends ViewDataBinding {
  @NonNull
  public final Button pairButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView pairIcon;

  @NonNull
  public final TextView pairText;

  @NonNull
  public final ProgressBar videoProgress;

  @Bindable
  protected PairStationDeviceViewModel viewModel;

  protected ActivityStationdevicePairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button pairButton, ToolbarLayoutBinding toolbarLayout,
      ImageView pairIcon, TextView pairText, ProgressBar videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairButton = pairButton;
    this.toolbarLayout = toolbarLayout;
    this.pairIcon = pairIcon;
    this.pairText = pairText;
    this.videoProgress = videoProgress;
  }

  public abstract void setViewModel(@Nullable PairStationDeviceViewModel viewModel);

  @Nullable
  public PairStationDeviceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passing a root with attachToRoot false lets the inflater take layout parameters from the root
   * without adding the new view to it.
   */
  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStationdevicePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStationdevicePairBinding>inflateInternal(inflater, R_2.layout.activity_stationdevice_pair, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationdevicePairBinding>inflateInternal(inflater, R_2.layout.activity_stationdevice_pair, null, false, component);
  }

  @Deprecated
  public static ActivityStationdevicePairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the activity_stationdevice_pair
    // layout id, so the view must be the root of that layout.
    return (ActivityStationdevicePairBinding)bind(component, view, R_2.layout.activity_stationdevice_pair);
  }
}
