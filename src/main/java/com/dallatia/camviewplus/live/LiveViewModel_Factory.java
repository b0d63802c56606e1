/*
 * Dagger factory for LiveViewModel. It builds each instance with the no-argument constructor, then
 * sets the context and snapshot utility through LiveViewModel_MembersInjector's static methods.
 * Every get() call makes a new instance and reads both providers again.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModel_Factory(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.contextProvider = mContextProvider;
    this.snapShotUtilProvider = mSnapShotUtilProvider;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(contextProvider, snapShotUtilProvider);
  }

  public static LiveViewModel_Factory create(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new LiveViewModel_Factory(mContextProvider, mSnapShotUtilProvider);
  }

  public static LiveViewModel provideInstance(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    // Both fields stay unset until the two inject calls below run.
    LiveViewModel instance = newLiveViewModel();
    LiveViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    LiveViewModel_MembersInjector.injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
    return instance;
  }

  public static LiveViewModel newLiveViewModel() {
    return new LiveViewModel();
  }
}
