/*
 * Declares the views and data variables of the item_ptz_curise layout: a Guideline, start and stop
 * ImageButtons and a TextView, plus a PtzCuriseModel and a CruiseItemViewModel bound into it. The
 * setters are abstract and left to the concrete binding that inflateInternal or bind creates. The
 * getters return whatever was last stored in the protected fields. The static factories without a
 * component argument use DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

public abstract class ItemPtzCuriseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton startButton;

  @NonNull
  public final ImageButton stopButton;

  @NonNull
  public final TextView cruiseText;

  /**
   * Stays null until setModel stores a value, so getModel returns null before then.
   */
  @Bindable
  protected PtzCuriseModel mModel;

  /**
   * Stays null until setViewmodel stores a value, which getViewmodel then returns.
   */
  @Bindable
  protected CruiseItemViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; the four views are
   * stored as given.
   */
  protected ItemPtzCuriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageButton startButton, ImageButton stopButton, TextView cruiseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.cruiseText = cruiseText;
  }

  public abstract void setModel(@Nullable PtzCuriseModel model);

  @Nullable
  public PtzCuriseModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable CruiseItemViewModel viewmodel);

  @Nullable
  public CruiseItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPtzCuriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the base inflation decides whether root
    // receives the new view.
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R_2.layout.item_ptz_curise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R_2.layout.item_ptz_curise, null, false, component);
  }

  @Deprecated
  public static ItemPtzCuriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an item_ptz_curise layout.
    return (ItemPtzCuriseBinding)bind(component, view, R_2.layout.item_ptz_curise);
  }
}
