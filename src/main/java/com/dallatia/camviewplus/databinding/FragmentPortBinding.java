/*
 * Gives typed access to the views of the fragment_port layout and to the
 * RemoteSettingPortViewModel bound to it. Callers get an instance from one of the inflate
 * overloads, or from bind for a view that is already inflated, and then hand it a model through
 * setViewModel. The fields are filled once in the constructor, from views the subclass has already
 * found in the inflated hierarchy. The subclass FragmentPortBindingImpl decides how the model
 * drives those views.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;

public abstract class FragmentPortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final ImageView networkPortIvBack;

  @NonNull
  public final ImageView networkPortIvRefresh;

  @NonNull
  public final ImageView networkPortIvSave;

  @NonNull
  public final RecyclerView simpleRv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @Bindable
  protected RemoteSettingPortViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and every view
   * argument is already resolved from the inflated layout.
   */
  protected FragmentPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRv, ImageView networkPortIvBack, ImageView networkPortIvRefresh,
      ImageView networkPortIvSave, RecyclerView simpleRv, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRv = detailRv;
    this.networkPortIvBack = networkPortIvBack;
    this.networkPortIvRefresh = networkPortIvRefresh;
    this.networkPortIvSave = networkPortIvSave;
    this.simpleRv = simpleRv;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and asks for a rebind; null is accepted
   * and leaves the views in their default state.
   */
  public abstract void setViewModel(@Nullable RemoteSettingPortViewModel viewModel);

  @Nullable
  public RemoteSettingPortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root still supplies
    // layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R_2.layout.fragment_port, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R_2.layout.fragment_port, null, false, component);
  }

  public static FragmentPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_port hierarchy for the lookup to yield this binding
    // type.
    return (FragmentPortBinding)bind(component, view, R_2.layout.fragment_port);
  }
}
