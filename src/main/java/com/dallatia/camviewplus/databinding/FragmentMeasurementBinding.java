/*
 * Declares the typed view fields and the bindable MeasurementViewModel for the measurement layout,
 * and leaves setViewModel to a subclass. The inflate and bind overloads without a component
 * substitute DataBindingUtil's default component. They then delegate to inflateInternal or the
 * library bind, both keyed to fragment_measurement.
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
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.MeasurementViewModel;

public abstract class FragmentMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MarqueeTextView titleView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * supplied.
   */
  @Bindable
  protected MeasurementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are passed in
   * already resolved from the layout.
   */
  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRefresh, ImageView ivSave, RecyclerView rv,
      MarqueeTextView titleView, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.rv = rv;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  /**
   * A subclass must store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable MeasurementViewModel viewModel);

  @Nullable
  public MeasurementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R_2.layout.fragment_measurement, null, false, component);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_measurement into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R_2.layout.fragment_measurement, root, attachToRoot, component);
  }

  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from the layout id fragment_measurement, so view should be that layout's root for the
    // cast to succeed.
    return (FragmentMeasurementBinding)bind(component, view, R_2.layout.fragment_measurement);
  }
}
