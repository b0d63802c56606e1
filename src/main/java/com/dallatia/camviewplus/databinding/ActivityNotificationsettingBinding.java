/*
 * Declares the public views and the view-model slot of the notification-setting screen binding,
 * plus the static entry points that inflate or bind that layout. A concrete subclass passes the
 * views in through the constructor and implements setViewModel. Both inflate and bind use the
 * default DataBindingComponent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationViewModel2;

/**
 * Base binding for activity_notificationsetting: the list of device push settings, the empty-state
 * stub and the binding of the included toolbar.
 */
public abstract class ActivityNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmsettingRecycler;

  @NonNull
  public final ViewStubProxy layoutEmpty;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected NotificationViewModel2 mViewModel;

  protected ActivityNotificationsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView alarmsettingRecycler, ViewStubProxy layoutEmpty,
      ToolbarLayoutBinding toolbarLayout) {
    // The local field count tells the base class how many observable objects the subclass may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmsettingRecycler = alarmsettingRecycler;
    this.layoutEmpty = layoutEmpty;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel2 viewModel);

  @Nullable
  public NotificationViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // view is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivityNotificationsettingBinding>inflateInternal(inflater, AppResources.layout.activity_notificationsetting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root view is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationsettingBinding bind(@NonNull View view) {
    // The view must come from this layout; the layout id selects which binding class is created
    // for it.
    return (ActivityNotificationsettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.layout.activity_notificationsetting);
  }
}
