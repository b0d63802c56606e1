/*
 * Declares the data-binding base for fling_device_view: a close icon, a RecyclerView for devices
 * and a title, plus a bindable FlingDeviceViewModel. The constructor only stores views that are
 * already found. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and hand the fling_device_view layout id to ViewDataBinding, which creates the
 * concrete binding. setViewModel is abstract, so the subclass decides what storing a model
 * triggers.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.fling.FlingDeviceViewModel;

public abstract class FlingDeviceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerFlingDevice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected FlingDeviceViewModel viewModel;

  protected FlingDeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerFlingDevice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerFlingDevice = recyclerFlingDevice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model. Null is allowed.
   */
  public abstract void setViewModel(@Nullable FlingDeviceViewModel viewModel);

  @Nullable
  public FlingDeviceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with the default component, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fling_device_view and binds it, returning it as this type.
    return ViewDataBinding.<FlingDeviceViewBinding>inflateInternal(inflater, AppResources.layout.fling_device_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlingDeviceViewBinding>inflateInternal(inflater, AppResources.layout.fling_device_view, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FlingDeviceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlingDeviceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fling_device_view.
    return (FlingDeviceViewBinding)bind(component, view, AppResources.layout.fling_device_view);
  }
}
