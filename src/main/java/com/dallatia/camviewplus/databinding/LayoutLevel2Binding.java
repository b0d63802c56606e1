/*
 * Defines the data-binding contract for the layout_level_2 layout: a check box, a name text view
 * and one bindable Level2ItemViewModel whose setter a subclass must supply. Every static inflate
 * or bind helper ends in the ViewDataBinding library's inflateInternal or bind, keyed by
 * AppResources.layout.layout_level_2. The library then returns the concrete binding registered for
 * that layout. Helpers without a component argument pass DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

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
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public abstract class LayoutLevel2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel2Check;

  @NonNull
  public final TextView tvLevel2Name;

  /**
   * Written only by the subclass's setData and read back by getData; it stays null until a model
   * is set.
   */
  @Bindable
  protected Level2ItemViewModel mData;

  protected LayoutLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel2Check, TextView tvLevel2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel2Check = cbLevel2Check;
    this.tvLevel2Name = tvLevel2Name;
  }

  public abstract void setData(@Nullable Level2ItemViewModel data);

  @Nullable
  public Level2ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so every inflate path shares one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, AppResources.layout.layout_level_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new tree gets no layout params from a container; the
    // caller adds the root view itself.
    return ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, AppResources.layout.layout_level_2, null, false, component);
  }

  @Deprecated
  public static LayoutLevel2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_level_2, since the library picks
    // the binding class by that layout id.
    return (LayoutLevel2Binding)bind(component, view, AppResources.layout.layout_level_2);
  }
}
