/*
 * Holds typed references to the eco mode screen's toolbar ConstraintLayout, its three ImageViews
 * and its RecyclerView, and offers static factories that turn the remote_setting_fragment_eco_mode
 * layout into an instance. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated counterpart, which passes the layout id on to
 * ViewDataBinding. The view model sits in a protected field that only a subclass writes, through
 * the abstract setViewModel. getViewModel returns the last stored value, or null before any call.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ecomode.EcoModeViewModel;

public abstract class RemoteSettingFragmentEcoModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ecoModeIvBack;

  @NonNull
  public final ImageView ecoModeIvRefresh;

  @NonNull
  public final ImageView ecoModeIvSave;

  @NonNull
  public final RecyclerView remoteSettingEcoModeRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected EcoModeViewModel viewModel;

  /**
   * Subclasses pass views already located in the inflated tree. Each lands in a final field, so
   * the references never change for the binding's lifetime.
   */
  protected RemoteSettingFragmentEcoModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ecoModeIvBack, ImageView ecoModeIvRefresh,
      ImageView ecoModeIvSave, RecyclerView remoteSettingEcoModeRv, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecoModeIvBack = ecoModeIvBack;
    this.ecoModeIvRefresh = ecoModeIvRefresh;
    this.ecoModeIvSave = ecoModeIvSave;
    this.remoteSettingEcoModeRv = remoteSettingEcoModeRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RemoteSettingFragmentEcoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentEcoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here or in the two-argument variant below, always with the
    // same layout id, so changing the layout means changing these calls and bind together.
    return ViewDataBinding.<RemoteSettingFragmentEcoModeBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_eco_mode, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentEcoModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentEcoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. LayoutInflater then has no
    // parent to build layout parameters from, so the root's layout attributes are dropped until
    // the tree is added somewhere.
    return ViewDataBinding.<RemoteSettingFragmentEcoModeBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_eco_mode, null, false, component);
  }

  public static RemoteSettingFragmentEcoModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentEcoModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view, and the cast
    // relies on that class being a subclass of this type.
    return (RemoteSettingFragmentEcoModeBinding)bind(component, view, R_2.layout.remote_setting_fragment_eco_mode);
  }

  @Nullable
  public EcoModeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EcoModeViewModel viewModel);
}
