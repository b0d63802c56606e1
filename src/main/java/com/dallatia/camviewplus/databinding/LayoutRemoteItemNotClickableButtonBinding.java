/*
 * Declares the typed holder for the not-clickable button row. It exposes a Button and a label
 * TextView, keeps the NotClickableButtonItem last set in mViewmodel, and provides inflate and bind
 * entry points tied to the layout_remote_item_not_clickable_button layout. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, and writing
 * values to the views is left to a subclass through setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;

public abstract class LayoutRemoteItemNotClickableButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView labelTv;

  /**
   * Stays null until a subclass stores an item in setViewmodel; getViewmodel returns it unchanged.
   */
  @Bindable
  protected NotClickableButtonItem mViewmodel;

  /**
   * The two views come from the bindings the subclass maps, and _localFieldCount sets how many
   * observable slots it may register.
   */
  protected LayoutRemoteItemNotClickableButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.labelTv = labelTv;
  }

  @NonNull
  public static LayoutRemoteItemNotClickableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LayoutRemoteItemNotClickableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutRemoteItemNotClickableButtonBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_item_not_clickable_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemNotClickableButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LayoutRemoteItemNotClickableButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view tree without a parent container.
    return ViewDataBinding.<LayoutRemoteItemNotClickableButtonBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_item_not_clickable_button, null, false, component);
  }

  public static LayoutRemoteItemNotClickableButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static LayoutRemoteItemNotClickableButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return (LayoutRemoteItemNotClickableButtonBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_remote_item_not_clickable_button);
  }

  public abstract void setViewmodel(@Nullable NotClickableButtonItem viewmodel);

  @Nullable
  public NotClickableButtonItem getViewmodel() {
    return mViewmodel;
  }
}
