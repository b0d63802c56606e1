/*
 * Declares the data-binding base for a fling_device_item row: a checkbox, a ConstraintLayout
 * content view and a name text view, plus a bindable FlingDeviceItem. The constructor only stores
 * views that are already found. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and hand the fling_device_item layout id to ViewDataBinding,
 * which creates the concrete binding. setData is abstract, so the subclass decides how a new item
 * triggers rebinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public abstract class FlingDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFlingConnected;

  @NonNull
  public final ConstraintLayout contentview;

  @NonNull
  public final TextView tvFlingName;

  /**
   * Holds the row's item; it is written by the subclass's setData and read back by getData.
   */
  @Bindable
  protected FlingDeviceItem data;

  protected FlingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFlingConnected, ConstraintLayout contentview, TextView tvFlingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFlingConnected = cbFlingConnected;
    this.contentview = contentview;
    this.tvFlingName = tvFlingName;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable FlingDeviceItem data);

  @Nullable
  public FlingDeviceItem getData() {
    return data;
  }

  @NonNull
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with the default component, so the row is inflated
    // without a parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fling_device_item and binds it, returning it as this type.
    return ViewDataBinding.<FlingDeviceItemBinding>inflateInternal(inflater, AppResources.layout.fling_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlingDeviceItemBinding>inflateInternal(inflater, AppResources.layout.fling_device_item, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FlingDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlingDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fling_device_item.
    return (FlingDeviceItemBinding)bind(component, view, AppResources.layout.fling_device_item);
  }
}
