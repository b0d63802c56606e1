/*
 * Typed access to the password screen's layout. It exposes the password RecyclerView and the
 * included title binding as final fields, and holds two bindable variables, the title page and the
 * view model, whose setters a subclass supplies. The static inflate and bind methods create or
 * attach an instance for layout remote_setting_fragment_user_password; the short forms pass
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class UserPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPassword;

  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  @Bindable
  protected NatSettingPage title;

  @Bindable
  protected UserPasswordViewModel viewModel;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the two views
   * arrive already looked up.
   */
  protected UserPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPassword, LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPassword = recyclerPassword;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * A subclass stores the page and decides whether setting it schedules a rebind.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return this.title;
  }

  @Nullable
  public UserPasswordViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(@Nullable UserPasswordViewModel viewModel);

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the password layout; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<UserPasswordFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_fragment_user_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<UserPasswordFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_fragment_user_password, null, false, component);
  }

  public static UserPasswordFragmentBinding bind(@NonNull View view) {
    // The view must be the root of the password layout for the returned binding to map its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPasswordFragmentBinding)bind(component, view, AppResources.layout.remote_setting_fragment_user_password);
  }
}
