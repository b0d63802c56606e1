/*
 * Declares the typed view fields for the item_multiple_select layout, a ConstraintLayout holding
 * an ImageView and a TextView, on top of ViewDataBinding. Every static inflate and bind routes
 * through ViewDataBinding, which creates the concrete binding for the layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;

public abstract class ItemMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; itemCl, itemIv and
   * itemTv are stored as itemLayout, itemImage and itemText.
   */
  protected ItemMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCl, ImageView itemIv, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemCl;
    this.itemImage = itemIv;
    this.itemText = itemTv;
  }

  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultipleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the base inflation decides whether root
    // receives the new view.
    return ViewDataBinding.<ItemMultipleSelectBinding>inflateInternal(inflater, R_2.layout.item_multiple_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root wherever it is needed.
    return ViewDataBinding.<ItemMultipleSelectBinding>inflateInternal(inflater, R_2.layout.item_multiple_select, null, false, component);
  }

  @Deprecated
  public static ItemMultipleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an item_multiple_select
    // layout.
    return (ItemMultipleSelectBinding)bind(component, view, R_2.layout.item_multiple_select);
  }
}
