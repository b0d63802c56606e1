/*
 * Declares the typed handle for the password-with-tip row: it holds the label, password field and
 * tips text views, plus the UserPasswordTipItem model they show. Static factories either inflate
 * the layout or attach to a view already inflated from it. Every factory ends in an overload that
 * passes this layout's resource id and a binding component to the data binding library.
 * setViewmodel is left to a subclass, which stores the model and pushes its values into the views.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;

public abstract class LayoutRemoteItemPasswordWithTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tipsTv;

  /**
   * Model that a subclass reads on each rebind and that getViewmodel returns; it stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected UserPasswordTipItem mViewmodel;

  /**
   * Stores the views the subclass located in the inflated layout. _localFieldCount tells the base
   * class how many observable slots the subclass may register.
   */
  protected LayoutRemoteItemPasswordWithTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, PasswordView passwordView, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.passwordView = passwordView;
    this.tipsTv = tipsTv;
  }

  public abstract void setViewmodel(@Nullable UserPasswordTipItem viewmodel);

  @Nullable
  public UserPasswordTipItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutRemoteItemPasswordWithTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordWithTipBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_password_with_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no parent layout
    // parameters and the caller must add it.
    return ViewDataBinding.<LayoutRemoteItemPasswordWithTipBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_password_with_tip, null, false, component);
  }

  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemPasswordWithTipBinding)bind(component, view, AppResources.layout.layout_remote_item_password_with_tip);
  }
}
