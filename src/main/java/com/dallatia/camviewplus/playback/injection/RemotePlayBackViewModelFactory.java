/*
 * Supplies RemotePlayBackViewModel instances from a RemotePlayBackModule through the Factory
 * interface. get and provideInstance both end in proxyProvideRemotePlayBackViewModel, which calls
 * the module's provider on every request. Each call therefore receives whatever object the module
 * builds, and a null result throws with the given message.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemotePlayBackViewModelFactory implements Factory<RemotePlayBackViewModel> {
  private final RemotePlayBackModule module;

  public RemotePlayBackViewModelFactory(RemotePlayBackModule module) {
    this.module = module;
  }

  @Override
  public RemotePlayBackViewModel get() {
    return provideInstance(module);
  }

  public static RemotePlayBackViewModel provideInstance(RemotePlayBackModule module) {
    return proxyProvideRemotePlayBackViewModel(module);
  }

  public static RemotePlayBackViewModelFactory create(RemotePlayBackModule module) {
    return new RemotePlayBackViewModelFactory(module);
  }

  public static RemotePlayBackViewModel proxyProvideRemotePlayBackViewModel(RemotePlayBackModule instance) {
    return Preconditions.checkNotNull(instance.provideRemotePlayBackViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
