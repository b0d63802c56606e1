/*
 * Binding base for the editable row layout: it exposes the label TextView and the first EditText,
 * and holds two bindable variables, an EditTextItem viewmodel and an InputType. bind and every
 * inflate overload reach ViewDataBinding's bind or inflateInternal with the
 * layout_remote_item_edit resource. The overloads without a component pass DataBindingUtil's
 * default one, and both setters are left to the concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.text.InputType;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;

public abstract class LayoutRemoteItemEditBinding extends ViewDataBinding {

  /**
   * Final and non-null: each view is assigned once in the constructor from the mapped views, so
   * callers can use it right after bind or inflate returns.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView labelTextView;

  /**
   * Only stored by setInputType; during binding the EditText takes its input type from the
   * viewmodel's getInputType, not from this field.
   */
  @Bindable
  protected InputType inputType;

  @Bindable
  protected EditTextItem viewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and the view
   * arguments arrive already found by the subclass.
   */
  protected LayoutRemoteItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEditText, TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.labelTextView = labelTextView;
  }

  public static LayoutRemoteItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InputType getInputType() {
    return inputType;
  }

  @Nullable
  public EditTextItem getViewmodel() {
    return viewmodel;
  }

  public abstract void setInputType(@Nullable InputType inputType);

  public abstract void setViewmodel(@Nullable EditTextItem viewmodel);

  @Deprecated
  public static LayoutRemoteItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemEditBinding)bind(component, view, AppResources.layout.layout_remote_item_edit);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRemoteItemEditBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no layout params are applied and the caller adds the
    // returned root to a view hierarchy.
    return (LayoutRemoteItemEditBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_edit, null, false, component);
  }
}
