/*
 * Exposes the item_local_type2 layout's help TextView, a LinearLayout and a SwitchCompat, together
 * with a LocalItemModel slot, and builds the binding by inflating that layout or by attaching to
 * an existing view. Overloads without a component pass DataBindingUtil's default component on.
 * Every path ends in the superclass with the item_local_type2 layout id, and setModel is left to a
 * subclass to implement.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalType2Binding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout localLayout;

  /**
   * Exposed for callers to read or to attach listeners to; nothing here binds its checked state.
   */
  @NonNull
  public final SwitchCompat localSwitch;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected LocalItemModel mModel;

  /**
   * The llTabType2 view is stored under the name localLayout.
   */
  protected ItemLocalType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText, LinearLayout llTabType2, SwitchCompat localSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.localLayout = llTabType2;
    this.localSwitch = localSwitch;
  }

  public abstract void setModel(@Nullable LocalItemModel Model);

  @Nullable
  public LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLocalType2Binding)inflateInternal(inflater, AppResources.layout.item_local_type2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // root.
    return (ItemLocalType2Binding)inflateInternal(inflater, AppResources.layout.item_local_type2, root, attachToRoot, component);
  }

  public static ItemLocalType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalType2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_local_type2 instead of inflating a new one.
    return (ItemLocalType2Binding)bind(component, view, AppResources.layout.item_local_type2);
  }
}
