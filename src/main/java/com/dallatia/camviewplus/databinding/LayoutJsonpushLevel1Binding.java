/*
 * Gives callers a typed handle on the layout_jsonpush_level_1 row: a check box, a name text and
 * one Level1JsonPushItemViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the object
 * returned is the subclass data binding creates for it. Callers then hand over the model through
 * setData, which only a subclass implements.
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
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;

/**
 * Binding for the layout_jsonpush_level_1 layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by LayoutJsonpushLevel1BindingImpl.
 */
public abstract class LayoutJsonpushLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected Level1JsonPushItemViewModel data;

  protected LayoutJsonpushLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
  }

  public abstract void setData(@Nullable Level1JsonPushItemViewModel data);

  @Nullable
  public Level1JsonPushItemViewModel getData() {
    return data;
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJsonpushLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_jsonpush_level_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJsonpushLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_jsonpush_level_1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_jsonpush_level_1 instead of inflating a new
   * one. The cast relies on data binding producing this layout's binding type for that id.
   */
  public static LayoutJsonpushLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJsonpushLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutJsonpushLevel1Binding)bind(component, view, AppResources.layout.layout_jsonpush_level_1);
  }
}
