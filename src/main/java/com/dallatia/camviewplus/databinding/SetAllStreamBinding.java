/*
 * Declares the binding type for the set_all_stream layout: it exposes the main, mobile and sub
 * stream text views and holds the SetAllStreamTypeViewModel variable, leaving setViewmodel to a
 * concrete subclass. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.set_all_stream, and the default binding component is used when none is given. bind
 * attaches the binding to a view that was already inflated from that layout.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;

public abstract class SetAllStreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainStreamText;

  @NonNull
  public final TextView mobileStreamText;

  @NonNull
  public final TextView subStreamText;

  @Bindable
  protected SetAllStreamTypeViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are stored in
   * the order main, mobile, sub.
   */
  protected SetAllStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainStream, TextView tvMobileStream, TextView tvSubStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainStreamText = tvMainStream;
    this.mobileStreamText = tvMobileStream;
    this.subStreamText = tvSubStream;
  }

  public abstract void setViewmodel(@Nullable SetAllStreamTypeViewModel viewmodel);

  @Nullable
  public SetAllStreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetAllStreamBinding>inflateInternal(inflater, R.layout.set_all_stream, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and no attach.
    return ViewDataBinding.<SetAllStreamBinding>inflateInternal(inflater, R.layout.set_all_stream, null, false, component);
  }

  public static SetAllStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetAllStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetAllStreamBinding)bind(component, view, R.layout.set_all_stream);
  }
}
