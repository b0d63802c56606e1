/*
 * Declares the typed binding for the rv_item_saveswitch row layout. It exposes the row's
 * SwitchCompat and holds a SaveSwitchItemViewModel as a bindable property. Its static bind and
 * inflate entry points all end in the ViewDataBinding helpers keyed on that one layout id.
 * Implementations must supply setData so that assigning a model schedules a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;

public abstract class RvItemSaveswitchBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat switchCompat;

  @Bindable
  protected SaveSwitchItemViewModel data;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * switch reference is stored once and stays final.
   */
  protected RvItemSaveswitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCompat = switchCompat;
  }

  public abstract void setData(@Nullable SaveSwitchItemViewModel data);

  @Nullable
  public SaveSwitchItemViewModel getData() {
    return data;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
   * every entry point ends in the deprecated form that takes one.
   */
  public static RvItemSaveswitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSaveswitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_saveswitch; a view from another layout
    // carries a different binding type.
    return (RvItemSaveswitchBinding)bind(component, view, AppResources.layout.rv_item_saveswitch);
  }

  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemSaveswitchBinding)inflateInternal(inflater, AppResources.layout.rv_item_saveswitch, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a parent itself.
    return (RvItemSaveswitchBinding)inflateInternal(inflater, AppResources.layout.rv_item_saveswitch, null, false, component);
  }
}
