/*
 * Declares the data-binding contract for the fragment_wireless layout. It exposes public fields
 * for the toolbar, back and refresh images, save button and recycler list, plus a bindable
 * RemoteSettingWirelessViewModel variable. The class is abstract, so what setViewModel triggers is
 * left to a subclass. The static inflate and bind methods route through ViewDataBinding with this
 * layout id and, unless one is given, the default binding component from DataBindingUtil.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingWirelessViewModel;

public abstract class FragmentWirelessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView wirelessIvBack;

  @NonNull
  public final ImageView wirelessIvRefresh;

  @NonNull
  public final ImageButton wirelessIvSave;

  @NonNull
  public final RecyclerView wirelessRv;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected RemoteSettingWirelessViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the view references arrive already resolved from the layout.
   */
  protected FragmentWirelessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar, ImageView wirelessIvBack, ImageView wirelessIvRefresh,
      ImageButton wirelessIvSave, RecyclerView wirelessRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.wirelessIvBack = wirelessIvBack;
    this.wirelessIvRefresh = wirelessIvRefresh;
    this.wirelessIvSave = wirelessIvSave;
    this.wirelessRv = wirelessRv;
  }

  public abstract void setViewModel(@Nullable RemoteSettingWirelessViewModel viewModel);

  @Nullable
  public RemoteSettingWirelessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWirelessBinding>inflateInternal(inflater, AppResources.layout.fragment_wireless, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWirelessBinding>inflateInternal(inflater, AppResources.layout.fragment_wireless, null, false, component);
  }

  public static FragmentWirelessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWirelessBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding takes the component first, then the view and
    // the layout id; its result is cast to this abstract type.
    return (FragmentWirelessBinding)bind(component, view, AppResources.layout.fragment_wireless);
  }
}
