/*
 * Declares the binding for time_picker_dialog: a title, three WheelView columns separated by two
 * divider views, and a Cancel/Confirm button row with its own divider. The layout has no
 * variables, so the class only holds view references for callers to wire up. The inflate and bind
 * factories resolve the layout id through ViewDataBinding, which creates the concrete subclass.
 * The overloads without a component delegate to the deprecated component-taking ones with
 * DataBindingUtil's default.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.wheelview.WheelView;

/**
 * Every field is final and set once in the constructor; callers read them directly after
 * inflating.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View btnDivider;

  /**
   * hourWheel, minuteWheel and secondWheel sit side by side inside pickerCl, split by
   * pickerDivider and pickerDivider2.
   */
  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final LinearLayout pickerCl;

  @NonNull
  public final View pickerDivider;

  @NonNull
  public final View pickerDivider2;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final TextView timePickerTitle;

  /**
   * Arguments are positional and their order matters: the subclass passes the views in this exact
   * sequence, so adding a view means changing both sides.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, View btnDivider, WheelView hourWheel,
      LinearLayout llDialog, WheelView minuteWheel, LinearLayout pickerCl, View pickerDivider,
      View pickerDivider2, WheelView secondWheel, TextView timePickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDivider = btnDivider;
    this.hourWheel = hourWheel;
    this.llDialog = llDialog;
    this.minuteWheel = minuteWheel;
    this.pickerCl = pickerCl;
    this.pickerDivider = pickerDivider;
    this.pickerDivider2 = pickerDivider2;
    this.secondWheel = secondWheel;
    this.timePickerTitle = timePickerTitle;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so any custom binding adapters come from the app-wide setting.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root must be non-null; inflateInternal returns the binding
    // created for this layout.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, AppResources.layout.time_picker_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, AppResources.layout.time_picker_dialog, null, false, component);
  }

  public static TimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from time_picker_dialog; the runtime picks the
    // binding by that layout id.
    return (TimePickerDialogBinding)bind(component, view, AppResources.layout.time_picker_dialog);
  }
}
