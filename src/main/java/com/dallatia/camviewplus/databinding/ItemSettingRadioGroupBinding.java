/*
 * Binds the item_setting_radio_group layout, whose root is a RadioGroup with two radio buttons, to
 * typed fields. The inflate overloads inflate the layout detached, attach it only on request, and
 * pass the root to bind. bind finds radio_all and then radio_except, and exposes the root itself
 * as radioGroup. If a button is missing, it throws a NullPointerException naming that button's id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemSettingRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioExcept;

  /**
   * Refers to the same object as rootView, so a check change or listener set through it is visible
   * through getRoot as well.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ItemSettingRadioGroupBinding(@NonNull RadioGroup rootView, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioExcept, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioAll = radioAll;
    this.radioExcept = radioExcept;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it afterwards when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_setting_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRadioGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = AppResources.id.radio_all;
      // radio_all is checked first, so if both buttons are absent the error names radio_all.
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = AppResources.id.radio_except;
      RadioButton radioExcept = ViewBindings.findChildViewById(rootView, id);
      if (radioExcept == null) {
        break missingId;
      }

      // The group is the root, so no lookup can fail for it. Once both buttons are found, bind
      // always returns unless the root is not a RadioGroup, in which case this cast throws.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new ItemSettingRadioGroupBinding((RadioGroup) rootView, radioAll, radioExcept,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
