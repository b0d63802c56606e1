/*
 * Dagger-generated component that gives the activity's view model field a new OnlineSearchModel
 * each time injectOnlinSearchActivity is called. The builder keeps nothing, because
 * onlineSearchModule only null-checks its argument, so build() and create() produce equivalent
 * components with no shared state. An inject call goes through the private helper to
 * OnlineDeviceActivityMembersInjector.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivityMembersInjector;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

import dagger.internal.Preconditions;

public final class DaggerOnlineSearchComponent implements OnlineSearchComponent {

  private DaggerOnlineSearchComponent(Builder builder) {
  }

  @Override
  public void injectOnlinSearchActivity(OnlineDeviceActivity onlineDeviceActivity) {
    injectOnlineDeviceActivity(onlineDeviceActivity);
  }

  @CanIgnoreReturnValue
  private OnlineDeviceActivity injectOnlineDeviceActivity(OnlineDeviceActivity instance) {
    OnlineDeviceActivityMembersInjector.injectViewModel(instance, new OnlineSearchModel());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static OnlineSearchComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder onlineSearchModule(OnlineSearchModule module) {
      // A null module throws here. A non-null one is dropped, since the module supplies no
      // bindings.
      Preconditions.checkNotNull(module);
      return this;
    }

    public OnlineSearchComponent build() {
      return new DaggerOnlineSearchComponent(this);
    }
  }
}
