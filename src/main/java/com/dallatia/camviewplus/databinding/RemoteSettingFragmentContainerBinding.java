/*
 * Holds typed references for the remote_setting_fragment_container layout: a FrameLayout plus the
 * binding of the included title layout. It also declares one bindable variable, title, of type
 * NatSettingPage. Static bind and inflate overloads without a component pass the default component
 * to deprecated overloads, which call the ViewDataBinding helpers for that layout id and cast the
 * result. setTitle is abstract, so the subclass decides how a new title reaches the included
 * toolbar. getTitle returns the value last stored in mTitle, or null before any set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class RemoteSettingFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is the binding object of the included title layout, not a View; the views and variables
   * of that layout are reached through it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  @Bindable
  protected NatSettingPage mTitle;

  /**
   * toolbarLayout must already be the built binding of the include; it is stored without checks.
   */
  protected RemoteSettingFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  public static RemoteSettingFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the container layout.
    return (RemoteSettingFragmentContainerBinding)bind(component, view, AppResources.layout.remote_setting_fragment_container);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the container joins root.
    return (RemoteSettingFragmentContainerBinding)inflateInternal(inflater, AppResources.layout.remote_setting_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return the container detached.
    return (RemoteSettingFragmentContainerBinding)inflateInternal(inflater, AppResources.layout.remote_setting_fragment_container, null, false, component);
  }
}
