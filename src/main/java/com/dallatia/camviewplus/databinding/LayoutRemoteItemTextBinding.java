/*
 * Holds the label and text views of the remote-setting text row, plus the TextItem they show. It
 * can create the binding by inflating the layout or by attaching to a view that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding with the one layout resource,
 * layout_remote_item_text. The concrete subclass created for that layout supplies setViewmodel and
 * the view updates.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;

public abstract class LayoutRemoteItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView textView;

  /**
   * Marked bindable so a replacement can be announced through notifyPropertyChanged. It stays null
   * until setViewmodel is called, and getViewmodel returns whatever was last set, null included.
   */
  @Bindable
  protected TextItem viewmodel;

  protected LayoutRemoteItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.textView = textView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind instead of touching the
   * views at once. In LayoutRemoteItemTextBindingImpl a null item leaves both views with null
   * text.
   */
  public abstract void setViewmodel(@Nullable TextItem viewmodel);

  @Nullable
  public TextItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<LayoutRemoteItemTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutRemoteItemTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_text, null, false, component);
  }

  public static LayoutRemoteItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_remote_item_text, since the result is cast
    // to this class.
    return (LayoutRemoteItemTextBinding)bind(component, view, AppResources.layout.layout_remote_item_text);
  }
}
