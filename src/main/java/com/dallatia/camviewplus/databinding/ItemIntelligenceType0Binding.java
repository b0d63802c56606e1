/*
 * Declares the binding surface for an intelligence type-0 row: a selection checkbox, a text view
 * and the IntelligenceTypeZeroItem the row shows. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_intelligence_type_0 layout, and both bind
 * overloads go through bind with the same layout id. Unless the caller passes a component, each
 * factory uses DataBindingUtil's default component. setData is abstract so that the concrete
 * subclass can mark its views dirty and schedule a refresh, while getData simply returns the last
 * item given.
 */
package com.dallatia.camviewplus.databinding;

import intelligence.IntelligenceTypeZeroItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class ItemIntelligenceType0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvStreamItem;

  /**
   * Written only through the concrete setData; a null item leaves the row with null text, an
   * unchecked box and no click listener.
   */
  @Bindable
  protected IntelligenceTypeZeroItem mData;

  protected ItemIntelligenceType0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvStreamItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvStreamItem = tvStreamItem;
  }

  public abstract void setData(@Nullable IntelligenceTypeZeroItem data);

  @Nullable
  public IntelligenceTypeZeroItem getData() {
    return mData;
  }

  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the row is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object made for it, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIntelligenceType0Binding>inflateInternal(inflater, AppResources.layout.item_intelligence_type_0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligenceType0Binding>inflateInternal(inflater, AppResources.layout.item_intelligence_type_0, null, false, component);
  }

  public static ItemIntelligenceType0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligenceType0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_intelligence_type_0 producing a binding of this type; passing a view
    // from another layout would break it.
    return (ItemIntelligenceType0Binding)bind(component, view, AppResources.layout.item_intelligence_type_0);
  }
}
