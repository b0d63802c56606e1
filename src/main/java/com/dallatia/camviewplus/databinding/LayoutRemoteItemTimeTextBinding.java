/*
 * Typed holder for the time-text row's label and text views, plus the TimeTextItem shown in them.
 * Creation goes through the inflate overloads, which all end in inflateInternal with
 * layout_remote_item_time_text. Alternatively, bind attaches to a view already inflated from that
 * layout. The concrete setViewmodel and the view updates live in a subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;

public abstract class LayoutRemoteItemTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected TimeTextItem viewmodel;

  protected LayoutRemoteItemTimeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.textView = textView;
  }

  /**
   * Expected to store the item and schedule a rebind rather than write to the views directly.
   */
  public abstract void setViewmodel(@Nullable TimeTextItem viewmodel);

  @Nullable
  public TimeTextItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutRemoteItemTimeTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_time_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached.
    return ViewDataBinding.<LayoutRemoteItemTimeTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_time_text, null, false, component);
  }

  public static LayoutRemoteItemTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTimeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_remote_item_time_text for the cast to hold.
    return (LayoutRemoteItemTimeTextBinding)bind(component, view, AppResources.layout.layout_remote_item_time_text);
  }
}
