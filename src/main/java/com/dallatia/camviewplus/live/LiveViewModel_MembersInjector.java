/*
 * Fills LiveViewModel's context and snapShotUtil fields by direct assignment, so those fields must
 * be reachable from this package. injectMembers reads each provider once per call. The static
 * inject methods are also used by LiveViewModel_Factory right after construction.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewModel_MembersInjector implements MembersInjector<LiveViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModel_MembersInjector(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.contextProvider = mContextProvider;
    this.snapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static MembersInjector<LiveViewModel> create(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new LiveViewModel_MembersInjector(mContextProvider, mSnapShotUtilProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    injectMContext(instance, contextProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  public static void injectMContext(LiveViewModel instance, Context mContext) {
    instance.context = mContext;
  }

  public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.snapShotUtil = mSnapShotUtil;
  }
}
