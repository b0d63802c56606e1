/*
 * Declares the typed binding for the server_list_frag layout. It exposes a search EditText, a top
 * bar, a SmartRefreshLayout around a RecyclerView, the binding of an included toolbar, and a
 * ViewStubProxy for the empty-state layout. A DeviceSearchViewModel is held as the bindable
 * property, and implementations supply setViewmodel to store it and schedule a rebind. Static bind
 * and inflate overloads all end in the ViewDataBinding helpers for this one layout id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.DeviceSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ServerListFragBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEdit;

  /**
   * This is the binding of the included toolbar layout, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Wraps the empty-state view stub. That layout's views exist only after the stub has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected DeviceSearchViewModel mViewmodel;

  /**
   * The constructor stores etSearch as searchEdit and include as toolbar; all six references are
   * final once set.
   */
  protected ServerListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ToolbarLayoutBinding include, ViewStubProxy layoutEmpty,
      RecyclerView recycler, SmartRefreshLayout refresh, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.toolbar = include;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable DeviceSearchViewModel viewmodel);

  @Nullable
  public DeviceSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ServerListFragBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil.getDefaultComponent(), as do the other overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerListFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServerListFragBinding)bind(component, view, AppResources.layout.server_list_frag);
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that server_list_frag maps to a ServerListFragBinding. Passing a root with
    // attachToRoot true adds the inflated view to that parent.
    return (ServerListFragBinding)inflateInternal(inflater, AppResources.layout.server_list_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return (ServerListFragBinding)inflateInternal(inflater, AppResources.layout.server_list_frag, null, false, component);
  }
}
