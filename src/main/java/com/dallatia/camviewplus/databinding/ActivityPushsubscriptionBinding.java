/*
 * Declares the data-binding holder for the push-subscription layout. It exposes the interval-time
 * spinner, switch and labels, a divider view, the recycler, the included toolbar's binding and a
 * bindable view model, and leaves the view-model setter to a concrete subclass. The inflate
 * overloads call ViewDataBinding.inflateInternal with the activity_pushsubscription resource, and
 * the bind overloads call ViewDataBinding.bind with it. They use DataBindingUtil's default
 * component when none is given and cast the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

public abstract class ActivityPushsubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RSSpinner intervalTimeSpinner;

  @NonNull
  public final SwitchCompat intervalTimeSwitch;

  @NonNull
  public final TextView intervalTimeSwitchTv;

  @NonNull
  public final TextView intervalTimeTv;

  /**
   * A plain View, so only generic View behavior is available through this handle.
   */
  @NonNull
  public final View notificationLine;

  @NonNull
  public final RecyclerView pushsubscriptionRecycer;

  /**
   * The binding object of the included toolbar layout, not a view; the subclass nests it so its
   * bindings run together with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected PushSubscriptionViewModel viewModel;

  protected ActivityPushsubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RSSpinner intervalTimeSpinner, SwitchCompat intervalTimeSwitch,
      TextView intervalTimeSwitchTv, TextView intervalTimeTv, View notificationLine,
      RecyclerView pushsubscriptionRecycer, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTimeSpinner = intervalTimeSpinner;
    this.intervalTimeSwitch = intervalTimeSwitch;
    this.intervalTimeSwitchTv = intervalTimeSwitchTv;
    this.intervalTimeTv = intervalTimeTv;
    this.notificationLine = notificationLine;
    this.pushsubscriptionRecycer = pushsubscriptionRecycer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass decides how storing a model marks bindings dirty and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PushSubscriptionViewModel viewModel);

  @Nullable
  public PushSubscriptionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; parent and attach flag
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushsubscriptionBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_pushsubscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated standalone.
    return ViewDataBinding.<ActivityPushsubscriptionBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_pushsubscription, null, false, component);
  }

  public static ActivityPushsubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushsubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's resource id and casts the result to
    // this type.
    return (ActivityPushsubscriptionBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_pushsubscription);
  }
}
