/*
 * Declares the binding for the date and time row layout: it exposes labelView, dateView and
 * timeView and holds the DateTimeTextItem variable. Its static inflate and bind helpers all
 * resolve to the same layout resource and, unless a component is given, the default binding
 * component.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DateTimeTextItem;

public abstract class LayoutRemoteItemDateTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView timeView;

  /**
   * Set only through setViewmodel in the subclass, which also schedules the rebind; getViewmodel
   * returns it as set, possibly null.
   */
  @Bindable
  protected DateTimeTextItem viewmodel;

  /**
   * Receives the views already mapped by the subclass and the count of observed fields it needs.
   */
  protected LayoutRemoteItemDateTimeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateView, TextView labelView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.labelView = labelView;
    this.timeView = timeView;
  }

  public abstract void setViewmodel(@Nullable DateTimeTextItem viewmodel);

  @Nullable
  public DateTimeTextItem getViewmodel() {
    return viewmodel;
  }

  /**
   * These overloads pass the default component; root and attachToRoot behave as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDateTimeTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_date_time_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemDateTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDateTimeTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_date_time_text, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout; the cast assumes the view came from it.
   */
  @Deprecated
  public static LayoutRemoteItemDateTimeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemDateTimeTextBinding)bind(component, view, AppResources.layout.layout_remote_item_date_time_text);
  }

  public static LayoutRemoteItemDateTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
