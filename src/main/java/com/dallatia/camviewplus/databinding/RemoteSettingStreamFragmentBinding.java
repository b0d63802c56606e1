/*
 * Declares the data-binding surface for the stream settings screen. It has six view fields (a
 * list, back, refresh and save icons, a stream type label and a toolbar) and two bindable
 * variables, a NatSettingPage title and a RemoteSettingStreamModel view model. The variable
 * setters are abstract and left to the concrete binding. The static inflate and bind methods pass
 * the stream fragment layout id to ViewDataBinding.inflateInternal or bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamModel;

public abstract class RemoteSettingStreamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView streamType;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Read by getTitle; it is written only through the subclass's setTitle.
   */
  @Bindable
  protected NatSettingPage mTitle;

  /**
   * Read by getViewModel; it is written only through the subclass's setViewModel.
   */
  @Bindable
  protected RemoteSettingStreamModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected RemoteSettingStreamFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView streamIvBack,
      ImageView streamIvRefresh, ImageView streamIvSave, TextView streamType,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivBack = streamIvBack;
    this.ivRefresh = streamIvRefresh;
    this.ivSave = streamIvSave;
    this.streamType = streamType;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable RemoteSettingStreamModel viewModel);

  @Nullable
  public RemoteSettingStreamModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding class to create for the inflated
    // tree.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_stream_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach set to false, so the root is detached.
    return ViewDataBinding.<RemoteSettingStreamFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_stream_fragment, null, false, component);
  }

  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingStreamFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from the stream fragment layout.
    return (RemoteSettingStreamFragmentBinding)bind(component, view, AppResources.layout.remote_setting_stream_fragment);
  }
}
