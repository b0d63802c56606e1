/*
 * Produces a PtzToolViewModel from a PtzModule, passing each get call through provideInstance and
 * proxyProvidePtzToolViewModel to the module's provider. That provider constructs a new object
 * each time, so every get returns a distinct instance.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtzModule_ProvidePtzToolViewModelFactory implements Factory<PtzToolViewModel> {
  private final PtzModule module;

  public PtzModule_ProvidePtzToolViewModelFactory(PtzModule module) {
    this.module = module;
  }

  @Override
  public PtzToolViewModel get() {
    return provideInstance(module);
  }

  public static PtzToolViewModel provideInstance(PtzModule module) {
    return proxyProvidePtzToolViewModel(module);
  }

  public static PtzModule_ProvidePtzToolViewModelFactory create(PtzModule module) {
    return new PtzModule_ProvidePtzToolViewModelFactory(module);
  }

  public static PtzToolViewModel proxyProvidePtzToolViewModel(PtzModule instance) {
    // This check cannot fail here, since the provider returns the result of new.
    return Preconditions.checkNotNull(instance.providePtzToolViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
