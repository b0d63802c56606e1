/*
 * Supplies the Context held by a PtzModule. get calls provideInstance, which calls
 * proxyProvideContext, which calls the module's provideContext and rejects a null result.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtzModule_ProvideContextFactory implements Factory<Context> {
  private final PtzModule module;

  public PtzModule_ProvideContextFactory(PtzModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(PtzModule module) {
    return proxyProvideContext(module);
  }

  public static PtzModule_ProvideContextFactory create(PtzModule module) {
    return new PtzModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(PtzModule instance) {
    // provideContext returns the stored field as is, so a module built with a null Context makes
    // this throw with the given message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
