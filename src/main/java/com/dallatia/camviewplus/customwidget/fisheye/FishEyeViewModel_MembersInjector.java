/*
 * FishEyeViewModel_Factory.provideInstance builds the view model with its constructor and then
 * calls injectMFishEyeUtil, so the field is still null while the constructor runs. injectMembers
 * does the same for an instance created elsewhere, taking a value from the provider on each call.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mFishEyeUtil directly on an existing FishEyeViewModel. The field must therefore stay
 * non-private and in this package.
 */
public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  public static MembersInjector<FishEyeViewModel> create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    // Calls get() once per injection; whether that returns a shared FishEyeUtil depends on the
    // provider.
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  public static void injectMFishEyeUtil(FishEyeViewModel instance, FishEyeUtil mFishEyeUtil) {
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
