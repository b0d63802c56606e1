/*
 * Declares the view handles and the SpinnerItem variable for the spinner-row layout: a label, a
 * tip text, a unit text and an RSSpinner. Static inflate and bind overloads route to
 * ViewDataBinding with layout_remote_item_spinner, and substitute the default binding component
 * when none is passed. The item is held in mViewmodel, which getViewmodel returns and only
 * subclasses write, through the abstract setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;

public abstract class LayoutRemoteItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView labelTvTip;

  @NonNull
  public final TextView labelTvUnit;

  @NonNull
  public final RSSpinner multiSpinner;

  /**
   * Holds the bound item; it is null until a subclass stores one.
   */
  @Bindable
  protected SpinnerItem mViewmodel;

  /**
   * The four views arrive already found and cast; this class only keeps them, and _localFieldCount
   * tells the superclass how many observable slots to reserve.
   */
  protected LayoutRemoteItemSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, TextView labelTvTip, TextView labelTvUnit,
      RSSpinner multiSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.labelTvTip = labelTvTip;
    this.labelTvUnit = labelTvUnit;
    this.multiSpinner = multiSpinner;
  }

  public abstract void setViewmodel(@Nullable SpinnerItem viewmodel);

  @Nullable
  public SpinnerItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<LayoutRemoteItemSpinnerBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_spinner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always carries the spinner-row views.
    return ViewDataBinding.<LayoutRemoteItemSpinnerBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_spinner, root, attachToRoot, component);
  }

  public static LayoutRemoteItemSpinnerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the spinner-row layout.
    return (LayoutRemoteItemSpinnerBinding)bind(component, view, AppResources.layout.layout_remote_item_spinner);
  }
}
