/*
 * Declares the typed binding for the button setting row. Unlike the other row bindings above, it
 * keeps no view fields, only a bindable ButtonSettingItem viewmodel whose setter a subclass
 * supplies. Rows are created with inflate from the layout resource or attached to an existing view
 * with bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;

public abstract class LayoutRemoteItemButtonBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewmodel, so it is null until a setViewmodel implementation assigns it.
   */
  @Bindable
  protected ButtonSettingItem mViewmodel;

  /**
   * Passes only the local field count; there are no view references to hand up.
   */
  protected LayoutRemoteItemButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable ButtonSettingItem viewmodel);

  @Nullable
  public ButtonSettingItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and adding the row is left
    // to the caller.
    return ViewDataBinding.<LayoutRemoteItemButtonBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutRemoteItemButtonBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_button, null, false, component);
  }

  public static LayoutRemoteItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout; the layout id selects the matching binding.
    return (LayoutRemoteItemButtonBinding)bind(component, view, AppResources.layout.layout_remote_item_button);
  }
}
