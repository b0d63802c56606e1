/*
 * An abstract data-binding class for the card password-change layout. It exposes three
 * PasswordView inputs, the included toolbar binding, a save text view and a bindable
 * DevicePasswordModifier view model. The static inflate and bind overloads all pass the
 * activity_card_modify_psw layout id to ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel and do the actual
 * expression binding.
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
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier;

public abstract class ActivityCardModifyPswBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView devNewPassword;

  @NonNull
  public final PasswordView devOriginalPassword;

  @NonNull
  public final PasswordView devVerifyPassword;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvSaveDevice;

  /**
   * Written only through setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected DevicePasswordModifier mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that ViewDataBinding keeps for change
   * callbacks.
   */
  protected ActivityCardModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView devNewPassword, PasswordView devOriginalPassword,
      PasswordView devVerifyPassword, ToolbarLayoutBinding toolbarLayout, TextView tvSaveDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devNewPassword = devNewPassword;
    this.devOriginalPassword = devOriginalPassword;
    this.devVerifyPassword = devVerifyPassword;
    this.toolbarLayout = toolbarLayout;
    this.tvSaveDevice = tvSaveDevice;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, as the Impl class does
   * with dirty bit 0x2.
   */
  public abstract void setViewModel(@Nullable DevicePasswordModifier viewModel);

  @Nullable
  public DevicePasswordModifier getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used whenever the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, and the result is typed as this
    // class.
    return ViewDataBinding.<ActivityCardModifyPswBinding>inflateInternal(inflater, AppResources.layout.activity_card_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment.
    return ViewDataBinding.<ActivityCardModifyPswBinding>inflateInternal(inflater, AppResources.layout.activity_card_modify_psw, null, false, component);
  }

  public static ActivityCardModifyPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast assumes the view was inflated from
    // this layout.
    return (ActivityCardModifyPswBinding)bind(component, view, AppResources.layout.activity_card_modify_psw);
  }
}
