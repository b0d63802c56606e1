/*
 * Abstract data-binding class for the remote_setting_layout layout. It exposes a nested
 * ToolbarLayoutBinding for the toolbar, a ViewStubProxy for an empty-state view that is inflated
 * only on demand, and the main RecyclerView. It also holds a bindable RemoteSettingDeviceViewModel
 * in mViewModel. Each static inflate or bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;

public abstract class RemoteSettingLayoutBinding extends ViewDataBinding {
  /**
   * This is a full binding of its own rather than a plain view, so the toolbar's views are reached
   * through toolbarLayout's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Wraps a ViewStub. The empty-state view is available through this proxy only after the stub has
   * been inflated.
   */
  @NonNull
  public final ViewStubProxy layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Here the field is named mViewModel, unlike the sibling bindings, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RemoteSettingDeviceViewModel mViewModel;

  protected RemoteSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout, ViewStubProxy layoutEmpty, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
  }

  /**
   * Subclasses implement this, and they decide whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes remote_setting_layout to inflateInternal. A layout change must
    // keep these three calls consistent.
    return ViewDataBinding.<RemoteSettingLayoutBinding>inflateInternal(inflater, R_2.layout.remote_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingLayoutBinding>inflateInternal(inflater, R_2.layout.remote_setting_layout, null, false, component);
  }

  @Deprecated
  public static RemoteSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from remote_setting_layout.
    return (RemoteSettingLayoutBinding)bind(component, view, R_2.layout.remote_setting_layout);
  }
}
