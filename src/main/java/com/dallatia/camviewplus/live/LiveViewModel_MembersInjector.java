package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import annotation.g_2;

/**
 * Writes fields directly, so LiveViewModel's context and snapShotUtil must stay non-private and in
 * this package.
 */
public final class LiveViewModel_MembersInjector implements g_2<LiveViewModel> {
  private final n2.c_2<Context> contextProvider;

  private final n2.c_2<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModel_MembersInjector(n2.c_2<Context> mContextProvider,
      n2.c_2<SnapShotUtil> mSnapShotUtilProvider) {
    this.contextProvider = mContextProvider;
    this.snapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static g_2<LiveViewModel> create(n2.c_2<Context> mContextProvider,
      n2.c_2<SnapShotUtil> mSnapShotUtilProvider) {
    return new LiveViewModel_MembersInjector(mContextProvider, mSnapShotUtilProvider);
  }

  /**
   * Asks both providers again on every call and overwrites whatever the fields already hold.
   */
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
