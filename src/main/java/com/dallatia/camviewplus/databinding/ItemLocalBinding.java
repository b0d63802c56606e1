/*
 * Exposes the helpText TextView and a LinearLayout of the item_local layout, along with a
 * LocalItemModel slot, and builds the binding either by inflating that layout or by attaching to
 * an existing view. The overloads that take no component pass DataBindingUtil's default component
 * on. Every path ends in the superclass with the item_local layout id, and setModel is left to a
 * subclass.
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
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Null until setModel stores a model.
   */
  @Bindable
  protected LocalItemModel mModel;

  /**
   * The LinearLayout parameter llTab is stored as tabLayout.
   */
  protected ItemLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText, LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.tabLayout = llTab;
  }

  public abstract void setModel(@Nullable LocalItemModel Model);

  @Nullable
  public LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLocalBinding)inflateInternal(inflater, AppResources.layout.item_local, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // root.
    return (ItemLocalBinding)inflateInternal(inflater, AppResources.layout.item_local, root, attachToRoot, component);
  }

  public static ItemLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_local instead of inflating a new one.
    return (ItemLocalBinding)bind(component, view, AppResources.layout.item_local);
  }
}
