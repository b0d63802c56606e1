/*
 * Holds final, typed references to the views of the fragment_ipc_upgrade layout and a bindable
 * IpcUpgradeViewModel slot, and offers static factories that either inflate that layout or bind a
 * view that is already inflated. The inflate and bind overloads without a component argument fill
 * in DataBindingUtil's default component and pass through to the deprecated overloads, which hand
 * the layout id to ViewDataBinding. A concrete subclass such as FragmentIpcUpgradeBindingImpl
 * resolves the views, passes them to the protected constructor and implements setViewModel.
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

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel;

public abstract class FragmentIpcUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbSelectAll;

  @NonNull
  public final ImageView ipcUpgradeIvBack;

  @NonNull
  public final ImageView ipcUpgradeIvRefresh;

  @NonNull
  public final ImageView ipcUpgradeIvSave;

  @NonNull
  public final RecyclerView ipcUpgradeRv;

  @NonNull
  public final TextView ipcUpgradeTvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvDetect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvUpgrade;

  @Bindable
  protected IpcUpgradeViewModel viewModel;

  /**
   * Only stores views the subclass has already resolved; _localFieldCount tells the base class how
   * many observed fields the subclass will track.
   */
  protected FragmentIpcUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbSelectAll, ImageView ipcUpgradeIvBack, ImageView ipcUpgradeIvRefresh,
      ImageView ipcUpgradeIvSave, RecyclerView ipcUpgradeRv, TextView ipcUpgradeTvTitle,
      ConstraintLayout toolbarLayout, TextView tvDetect, TextView tvSelectAll, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ipcUpgradeIvBack = ipcUpgradeIvBack;
    this.ipcUpgradeIvRefresh = ipcUpgradeIvRefresh;
    this.ipcUpgradeIvSave = ipcUpgradeIvSave;
    this.ipcUpgradeRv = ipcUpgradeRv;
    this.ipcUpgradeTvTitle = ipcUpgradeTvTitle;
    this.toolbarLayout = toolbarLayout;
    this.tvDetect = tvDetect;
    this.tvSelectAll = tvSelectAll;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Abstract because marking dirty state and requesting a rebind happen in the subclass; a null
   * view model is accepted.
   */
  public abstract void setViewModel(@Nullable IpcUpgradeViewModel viewModel);

  @Nullable
  public IpcUpgradeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ipc_upgrade; when attachToRoot is false, the root is used only to build
    // layout parameters and the views are not added to it.
    return ViewDataBinding.<FragmentIpcUpgradeBinding>inflateInternal(inflater, R_2.layout.fragment_ipc_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the views are created detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentIpcUpgradeBinding>inflateInternal(inflater, R_2.layout.fragment_ipc_upgrade, null, false, component);
  }

  public static FragmentIpcUpgradeBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpcUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ipc_upgrade, because the lookup is done
    // by that layout id.
    return (FragmentIpcUpgradeBinding)bind(component, view, R_2.layout.fragment_ipc_upgrade);
  }
}
