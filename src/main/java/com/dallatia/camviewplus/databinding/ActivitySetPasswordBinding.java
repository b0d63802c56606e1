/*
 * Declares the typed view handles and the view-model slot for the password-change screen, and
 * leaves the binding logic to a concrete subclass. Every static inflate and bind entry point
 * passes the activity_set_password layout id to the data binding library. The library builds the
 * concrete binding and hands the views it found to the protected constructor. Callers then pass a
 * DevicePasswordModifier to setViewModel, which the subclass implements so that the three password
 * fields track that model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView newPasswordView;

  @NonNull
  public final PasswordView originalPasswordView;

  @NonNull
  public final PasswordView verifyPasswordView;

  @NonNull
  public final Button doneLoginDeviceButton;

  @NonNull
  public final TextView setPswTips;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected DevicePasswordModifier viewModel;

  /**
   * The views arrive already located by the library. _localFieldCount goes to the base class,
   * which uses it to size its tracking of observed child objects.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView cardDevNewPassword, PasswordView cardDevOriginalPassword,
      PasswordView cardDevVerifyPassword, Button doneLoginDevice, TextView setPswTips,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordView = cardDevNewPassword;
    this.originalPasswordView = cardDevOriginalPassword;
    this.verifyPasswordView = cardDevVerifyPassword;
    this.doneLoginDeviceButton = doneLoginDevice;
    this.setPswTips = setPswTips;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable DevicePasswordModifier viewModel);

  @Nullable
  public DevicePasswordModifier getViewModel() {
    return viewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. With a null root, the layout's
   * own root layout params are not applied.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, AppResources.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, AppResources.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_set_password, because the library
    // picks the concrete binding class by that layout id.
    return (ActivitySetPasswordBinding)bind(component, view, AppResources.layout.activity_set_password);
  }
}
