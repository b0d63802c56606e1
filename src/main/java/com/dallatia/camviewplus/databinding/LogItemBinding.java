/*
 * Declares the abstract binding for AppResources.layout.log_item. It exposes a TextView and a
 * LinearLayout from that layout plus a bindable LogItem. Its inflate and bind overloads pass the
 * log_item id to ViewDataBinding, using DataBindingUtil's default component unless one is
 * supplied.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.about.LogItem;

public abstract class LogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  /**
   * The subclass passes the layout's root view here, so this field and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout logTab;

  /**
   * Returned by getLogItemModel. The subclass's setLogItemModel writes it and schedules the text
   * update.
   */
  @Bindable
  protected LogItem logItemModel;

  /**
   * The subclass supplies the views from the inflated layout. They are assigned once and stay
   * fixed.
   */
  protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, LinearLayout logTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.logTab = logTab;
  }

  /**
   * Abstract, so the subclass decides how a new item reaches aboutText.
   */
  public abstract void setLogItemModel(@Nullable LogItem logItemModel);

  @Nullable
  public LogItem getLogItemModel() {
    return logItemModel;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. This suits list-item creation where the adapter
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent for layout parameters and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, AppResources.layout.log_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, AppResources.layout.log_item, null, false, component);
  }

  public static LogItemBinding bind(@NonNull View view) {
    // For a view already inflated from log_item, for example when a recycled row is re-bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogItemBinding)bind(component, view, AppResources.layout.log_item);
  }
}
