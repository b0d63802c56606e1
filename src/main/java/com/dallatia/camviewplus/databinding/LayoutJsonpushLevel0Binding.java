/*
 * Declares the typed binding for layout_jsonpush_level_0, holding a CheckBox, a name TextView and
 * a Level0JsonPushItemViewModel variable named data. The constructor fixes the views, setData is
 * left abstract, and getData returns the protected data field. Instances come from the inflate and
 * bind overloads, whose short forms pass the default component on to the calls into the data
 * binding library with this layout's id.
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
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;

/**
 * Binding for the layout_jsonpush_level_0 layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by LayoutJsonpushLevel0BindingImpl.
 */
public abstract class LayoutJsonpushLevel0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected Level0JsonPushItemViewModel data;

  /**
   * The checkBox and nameText arguments become final fields, and the caller passes them in from
   * its mapped views.
   */
  protected LayoutJsonpushLevel0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
  }

  /**
   * Implementations decide how the new model reaches the views, while this class only keeps the
   * field.
   */
  public abstract void setData(@Nullable Level0JsonPushItemViewModel data);

  @Nullable
  public Level0JsonPushItemViewModel getData() {
    return data;
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJsonpushLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_jsonpush_level_0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the root itself.
    return ViewDataBinding.<LayoutJsonpushLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_jsonpush_level_0, null, false, component);
  }

  public static LayoutJsonpushLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJsonpushLevel0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a LayoutJsonpushLevel0Binding for this layout id.
    return (LayoutJsonpushLevel0Binding)bind(component, view, AppResources.layout.layout_jsonpush_level_0);
  }
}
