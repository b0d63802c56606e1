/*
 * Binding base for the two-field row layout: it exposes the label, two EditTexts and a tips
 * TextView, and holds a DoubleEditTipsItem as its single bindable variable. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with layout_remote_item_edit_double.
 * The shorter overloads supply DataBindingUtil's default component, and a concrete subclass
 * implements setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleEditTipsItem;

public abstract class LayoutRemoteItemEditDoubleBinding extends ViewDataBinding {

  /**
   * The four view fields are final and set once by the constructor from views the subclass has
   * already mapped, so they stay non-null for the binding's whole life.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextView tipsTextView;

  @Bindable
  protected DoubleEditTipsItem viewmodel;

  /**
   * The views are taken in the order first field, label, second field, tips, and a subclass must
   * pass them in that order for each field to hold the matching view.
   */
  protected LayoutRemoteItemEditDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText firstEditText, TextView labelTextView, EditText secondEditText,
      TextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.labelTextView = labelTextView;
    this.secondEditText = secondEditText;
    this.tipsTextView = tipsTextView;
  }

  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DoubleEditTipsItem getViewmodel() {
    return viewmodel;
  }

  public abstract void setViewmodel(@Nullable DoubleEditTipsItem viewmodel);

  @Deprecated
  public static LayoutRemoteItemEditDoubleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemEditDoubleBinding)bind(component, view, AppResources.layout.layout_remote_item_edit_double);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return (LayoutRemoteItemEditDoubleBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_edit_double, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params are applied and the caller must add the returned
    // root view itself.
    return (LayoutRemoteItemEditDoubleBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_edit_double, null, false, component);
  }
}
