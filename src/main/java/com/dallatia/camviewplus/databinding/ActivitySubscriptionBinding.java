/*
 * Abstract binding for the activity_subscription layout: it keeps the interval spinner, switch and
 * labels, a divider view, the notification type list and the included toolbar's binding, plus a
 * bindable view model the subclass sets. The static factories pass the default binding component
 * and this layout's id to ViewDataBinding, which returns the binding created for that layout.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel;

/**
 * Base binding for activity_subscription: the push interval controls, the notification type list
 * and the binding of the included toolbar.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RSSpinner intervalTimeSpinner;

  @NonNull
  public final SwitchCompat intervalTimeSwitch;

  @NonNull
  public final TextView intervalTimeSwitchTv;

  @NonNull
  public final TextView intervalTimeTv;

  @NonNull
  public final View notificationLine;

  @NonNull
  public final RecyclerView notificationTypeSettingRecycler;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Null until setViewModel runs; the subclass reads it to bind the interval switch's state and
   * listener.
   */
  @Bindable
  protected NotificationSubscriptionViewModel mViewModel;

  /**
   * Called by the subclass with views from the mapBindings array; the subclass passes 2 for
   * _localFieldCount.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RSSpinner intervalTimeSpinner, SwitchCompat intervalTimeSwitch,
      TextView intervalTimeSwitchTv, TextView intervalTimeTv, View notificationLine,
      RecyclerView notificationTypeSettingRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalTimeSpinner = intervalTimeSpinner;
    this.intervalTimeSwitch = intervalTimeSwitch;
    this.intervalTimeSwitchTv = intervalTimeSwitchTv;
    this.intervalTimeTv = intervalTimeTv;
    this.notificationLine = notificationLine;
    this.notificationTypeSettingRecycler = notificationTypeSettingRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x4 and requests a rebind, so both the switch
   * state and its listener are bound again.
   */
  public abstract void setViewModel(@Nullable NotificationSubscriptionViewModel viewModel);

  @Nullable
  public NotificationSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller attach the inflated root to a parent during inflation.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, AppResources.layout.activity_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the root view to its window or container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding to create for the given view.
    return (ActivitySubscriptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.layout.activity_subscription);
  }
}
