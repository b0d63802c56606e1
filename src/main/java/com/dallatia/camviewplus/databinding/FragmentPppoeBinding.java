/*
 * Gives typed access to the views of the fragment_pppoe layout and to its
 * RemoteSettingPppoeViewModel. An instance comes from an inflate overload, or from bind for a view
 * that already exists, and the caller then supplies the model through setViewModel. The
 * constructor stores the toolbar, back, refresh and save controls and the list exactly as the
 * subclass resolved them. FragmentPppoeBindingImpl holds the logic that links the model to the
 * save button.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;

public abstract class FragmentPppoeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView networkNormalIvBack;

  @NonNull
  public final ImageView networkNormalIvRefresh;

  @NonNull
  public final ImageButton networkNormalIvSave;

  @NonNull
  public final RecyclerView normalRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected RemoteSettingPppoeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will use, and the views come
   * already resolved from the inflated layout.
   */
  protected FragmentPppoeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView networkNormalIvBack, ImageView networkNormalIvRefresh,
      ImageButton networkNormalIvSave, RecyclerView normalRv, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkNormalIvBack = networkNormalIvBack;
    this.networkNormalIvRefresh = networkNormalIvRefresh;
    this.networkNormalIvSave = networkNormalIvSave;
    this.normalRv = normalRv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted and leaves the
   * save button disabled.
   */
  public abstract void setViewModel(@Nullable RemoteSettingPppoeViewModel viewModel);

  @Nullable
  public RemoteSettingPppoeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding type returned for it.
    return ViewDataBinding.<FragmentPppoeBinding>inflateInternal(inflater, R_2.layout.fragment_pppoe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPppoeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentPppoeBinding>inflateInternal(inflater, R_2.layout.fragment_pppoe, null, false, component);
  }

  public static FragmentPppoeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPppoeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a fragment_pppoe hierarchy, since the lookup is keyed by that
    // layout id.
    return (FragmentPppoeBinding)bind(component, view, R_2.layout.fragment_pppoe);
  }
}
