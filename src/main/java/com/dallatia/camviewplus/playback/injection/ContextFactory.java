/*
 * Supplies the Context held by a RemotePlayBackModule through the Factory interface. get and
 * provideInstance both go through proxyProvideContext, which calls provideContext on every request
 * and throws with the given message if the result is null.
 */
package com.dallatia.camviewplus.playback.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final RemotePlayBackModule module;

  public ContextFactory(RemotePlayBackModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(RemotePlayBackModule module) {
    return proxyProvideContext(module);
  }

  public static ContextFactory create(RemotePlayBackModule module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(RemotePlayBackModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
