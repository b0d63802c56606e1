/*
 * Abstract data-binding class for the remote_setting_fragment_siren layout. It exposes typed
 * references to the siren list, the back, refresh and save icons and the toolbar container, along
 * with a bindable view model slot. Each static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When the caller
 * gives no component, DataBindingUtil's default component is used.
 * RemoteSettingFragmentSirenBindingImpl fills in setViewModel and does the actual binding work.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.siren.RemoteSettingSirenViewModel;

/**
 * Subclasses must pass every view reference to the constructor, because the fields are final and
 * cannot be set later.
 */
public abstract class RemoteSettingFragmentSirenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView remoteSettingSirenRv;

  @NonNull
  public final ImageView sirenIvBack;

  @NonNull
  public final ImageView sirenIvRefresh;

  @NonNull
  public final ImageView sirenIvSave;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected RemoteSettingSirenViewModel viewModel;

  /**
   * The subclass resolves the views and passes them in here. _localFieldCount is the number of
   * observable fields that the base class tracks for this binding.
   */
  protected RemoteSettingFragmentSirenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView remoteSettingSirenRv, ImageView sirenIvBack,
      ImageView sirenIvRefresh, ImageView sirenIvSave, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteSettingSirenRv = remoteSettingSirenRv;
    this.sirenIvBack = sirenIvBack;
    this.sirenIvRefresh = sirenIvRefresh;
    this.sirenIvSave = sirenIvSave;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model and decide whether a rebind follows, so a null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RemoteSettingSirenViewModel viewModel);

  @Nullable
  public RemoteSettingSirenViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component. Pass attachToRoot as true only when root should
   * receive the inflated tree directly.
   */
  @NonNull
  public static RemoteSettingFragmentSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentSirenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingFragmentSirenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the overload below, so a change of layout resource must
    // be made consistently in all three helper calls.
    return ViewDataBinding.<RemoteSettingFragmentSirenBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_siren, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<RemoteSettingFragmentSirenBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_siren, null, false, component);
  }

  @Deprecated
  public static RemoteSettingFragmentSirenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type. The cast assumes that view was inflated from
    // remote_setting_fragment_siren.
    return (RemoteSettingFragmentSirenBinding)bind(component, view, R_2.layout.remote_setting_fragment_siren);
  }
}
