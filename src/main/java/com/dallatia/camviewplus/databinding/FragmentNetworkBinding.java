/*
 * An abstract data binding for the network settings layout. It holds the back, refresh and save
 * buttons, the list, the toolbar and the title as final fields, plus the bindable view model.
 * setViewModel is left to a subclass that handles observation and rebinding. Every static inflate
 * and bind overload goes through ViewDataBinding with this layout's id. They use the default
 * binding component unless one is passed in.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;

public abstract class FragmentNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView normalRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected RemoteSettingNetWorkViewModel mViewModel;

  /**
   * The parameter names differ from the field names, and the order decides which view each field
   * gets. A subclass must pass back, refresh, save, list, toolbar and then title.
   */
  protected FragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView networkNormalIvBack, ImageView networkNormalIvRefresh, ImageButton networkNormalIvSave,
      RecyclerView normalRv, ConstraintLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = networkNormalIvBack;
    this.ivRefresh = networkNormalIvRefresh;
    this.btnSave = networkNormalIvSave;
    this.normalRv = normalRv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable RemoteSettingNetWorkViewModel viewModel);

  @Nullable
  public RemoteSettingNetWorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding type registered for this layout
    // id.
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R_2.layout.fragment_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so XML layout params on the root
    // are not applied.
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R_2.layout.fragment_network, null, false, component);
  }

  public static FragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the view using this layout id, and the result is
    // cast to this type.
    return (FragmentNetworkBinding)bind(component, view, R_2.layout.fragment_network);
  }
}
