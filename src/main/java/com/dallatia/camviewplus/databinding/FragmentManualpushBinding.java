/*
 * Declares the typed view fields and the bindable view model for the manual-push layout, while
 * FragmentManualpushBindingImpl supplies setViewModel and the binding pass. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * inflateInternal or the library bind, both keyed to fragment_manualpush.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel;

public abstract class FragmentManualpushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageButton ivSave;

  @NonNull
  public final RecyclerView normalRv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Written by setViewModel in the subclass and read by getViewModel and the binding pass; it
   * stays null until a model is set.
   */
  @Bindable
  protected RemoteSettingManualPushViewModel viewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already resolved from the layout.
   */
  protected FragmentManualpushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRefresh, ImageButton ivSave, RecyclerView normalRv,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.normalRv = normalRv;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingManualPushViewModel viewModel);

  @Nullable
  public RemoteSettingManualPushViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // container.
    return ViewDataBinding.<FragmentManualpushBinding>inflateInternal(inflater, R_2.layout.fragment_manualpush, null, false, component);
  }

  @NonNull
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualpushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_manualpush and builds its binding through the given component.
    return ViewDataBinding.<FragmentManualpushBinding>inflateInternal(inflater, R_2.layout.fragment_manualpush, root, attachToRoot, component);
  }

  public static FragmentManualpushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualpushBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from the layout id fragment_manualpush, so view should be that layout's root for the
    // cast to hold.
    return (FragmentManualpushBinding)bind(component, view, R_2.layout.fragment_manualpush);
  }
}
