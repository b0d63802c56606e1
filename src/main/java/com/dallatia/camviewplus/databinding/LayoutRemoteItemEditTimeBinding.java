/*
 * Abstract binding for the time edit row, holding the container, hour and minute fields, label and
 * separator views, plus the EditTimeItem viewmodel. Every static bind and inflate factory resolves
 * to layout_remote_item_edit_time, and setViewmodel is left to the concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;

public abstract class LayoutRemoteItemEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final EditText hourEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final EditText minuteEditText;

  @NonNull
  public final TextView separatorTextView;

  @Bindable
  protected EditTimeItem viewmodel;

  /**
   * The parameter order differs from the field order: container, hour, minute, label, then
   * separator, and a subclass must pass its views in exactly this order.
   */
  protected LayoutRemoteItemEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editCl, EditText etHour, EditText etMinute, TextView labelTv,
      TextView tvSeparatorColon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editCl;
    this.hourEditText = etHour;
    this.minuteEditText = etMinute;
    this.labelTextView = labelTv;
    this.separatorTextView = tvSeparatorColon;
  }

  /**
   * Delegates to the two-argument overload with the default binding component.
   */
  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever setViewmodel last stored, or null before any call.
   */
  @Nullable
  public EditTimeItem getViewmodel() {
    return viewmodel;
  }

  @Deprecated
  public static LayoutRemoteItemEditTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of layout_remote_item_edit_time.
    return (LayoutRemoteItemEditTimeBinding)bind(component, view, AppResources.layout.layout_remote_item_edit_time);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRemoteItemEditTimeBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_edit_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (LayoutRemoteItemEditTimeBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_edit_time, null, false, component);
  }

  /**
   * The implementation must store the item, mark it dirty and request a rebind.
   */
  public abstract void setViewmodel(@Nullable EditTimeItem viewmodel);
}
