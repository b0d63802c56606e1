/*
 * Declares the typed views and the view-model slot for a data-bound screen with back and refresh
 * icons, a toolbar and a RecyclerView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static ViewDataBinding bind with the fragment_information
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, and getViewModel reads the protected field that subclass writes.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel.InformationViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView informationIvBack;

  @NonNull
  public final ImageView informationIvRefresh;

  @NonNull
  public final RecyclerView remoteSettingInformationRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected InformationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 0.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView informationIvBack, ImageView informationIvRefresh,
      RecyclerView remoteSettingInformationRv, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationIvBack = informationIvBack;
    this.informationIvRefresh = informationIvRefresh;
    this.remoteSettingInformationRv = remoteSettingInformationRv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal, which attaches the view itself when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, AppResources.layout.fragment_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view is returned detached, and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, AppResources.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout id, and the result is cast down
    // to this type.
    return (FragmentInformationBinding)bind(component, view, AppResources.layout.fragment_information);
  }
}
