/*
 * Holds typed references to the record setting screen's toolbar ConstraintLayout, three ImageViews
 * and RecyclerView, and offers static factories that turn the
 * remote_setting_fragment_record_setting layout into an instance. Factories without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding for inflating or binding. The view model lives in a
 * protected @Bindable field written only by a subclass through the abstract setViewModel.
 * getViewModel returns the last stored value, or null before any call.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel;

public abstract class RemoteSettingFragmentRecordSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordSettingIvBack;

  @NonNull
  public final ImageView recordSettingIvRefresh;

  @NonNull
  public final ImageView recordSettingIvSave;

  @NonNull
  public final RecyclerView remoteSettingRecordSettingRv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @Bindable
  protected RemoteSettingRecordSettingViewModel viewModel;

  /**
   * Subclasses supply views already found in the inflated tree. Storing them in final fields keeps
   * every reference fixed for as long as the binding lives.
   */
  protected RemoteSettingFragmentRecordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recordSettingIvBack, ImageView recordSettingIvRefresh,
      ImageView recordSettingIvSave, RecyclerView remoteSettingRecordSettingRv,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordSettingIvBack = recordSettingIvBack;
    this.recordSettingIvRefresh = recordSettingIvRefresh;
    this.recordSettingIvSave = recordSettingIvSave;
    this.remoteSettingRecordSettingRv = remoteSettingRecordSettingRv;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentRecordSettingBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_record_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached. LayoutInflater
    // cannot apply the root's layout attributes until a parent adds it.
    return ViewDataBinding.<RemoteSettingFragmentRecordSettingBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_record_setting, null, false, component);
  }

  public static RemoteSettingFragmentRecordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentRecordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view, and this cast
    // depends on that class being a subclass of this type.
    return (RemoteSettingFragmentRecordSettingBinding)bind(component, view, R_2.layout.remote_setting_fragment_record_setting);
  }

  @Nullable
  public RemoteSettingRecordSettingViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable RemoteSettingRecordSettingViewModel viewModel);
}
