/*
 * Implements PtzComponent through a nested builder: builder().build() and create() both return a
 * new component, and injectPtzToolViewModel leaves the given view model unchanged because its body
 * is empty.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.internal.Preconditions;

public final class DaggerPtzComponent implements PtzComponent {
  private DaggerPtzComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PtzComponent create() {
    return new Builder().build();
  }

  @Override
  public void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel) {
  }

  public static final class Builder {
    private Builder() {
    }

    public PtzComponent build() {
      return new DaggerPtzComponent(this);
    }

    @Deprecated
    public Builder ptzModule(PtzModule ptzModule) {
      Preconditions.checkNotNull(ptzModule);
      return this;
    }
  }
}
