/*
 * Declares the binding surface for an intelligence type-1 row: a selection checkbox, a text view
 * and the IntelligenceTypeOneItem it displays. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with item_intelligence_type_1, and the bind overloads pass the
 * same layout id to bind. DataBindingUtil's default component fills in when the caller gives none.
 * setData is left abstract so the concrete subclass can flag the affected views and schedule a
 * refresh, and getData returns whatever item was last stored.
 */
package com.dallatia.camviewplus.databinding;

import intelligence.IntelligenceTypeOneItem;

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

public abstract class ItemIntelligenceType1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvStreamItem;

  /**
   * Set only by the concrete setData; while it is null the row shows null text, an unchecked box
   * and no click handler.
   */
  @Bindable
  protected IntelligenceTypeOneItem mData;

  protected ItemIntelligenceType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvStreamItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvStreamItem = tvStreamItem;
  }

  public abstract void setData(@Nullable IntelligenceTypeOneItem data);

  @Nullable
  public IntelligenceTypeOneItem getData() {
    return mData;
  }

  @NonNull
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, adding the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIntelligenceType1Binding>inflateInternal(inflater, AppResources.layout.item_intelligence_type_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntelligenceType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligenceType1Binding>inflateInternal(inflater, AppResources.layout.item_intelligence_type_1, null, false, component);
  }

  public static ItemIntelligenceType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligenceType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_intelligence_type_1; a view from a
    // different layout would not produce this type.
    return (ItemIntelligenceType1Binding)bind(component, view, AppResources.layout.item_intelligence_type_1);
  }
}
