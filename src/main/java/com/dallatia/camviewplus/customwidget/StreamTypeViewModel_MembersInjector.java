/*
 * Sets the mStreamTypeUtil field on an existing StreamTypeViewModel. injectMembers takes a value
 * from the provider on each call, while the static injectMStreamTypeUtil assigns a given value and
 * is the same step StreamTypeViewModel_Factory runs after construction.
 */
package com.dallatia.camviewplus.customwidget;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamTypeViewModel_MembersInjector implements MembersInjector<StreamTypeViewModel> {
  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_MembersInjector(Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  public static MembersInjector<StreamTypeViewModel> create(
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_MembersInjector(mStreamTypeUtilProvider);
  }

  @Override
  public void injectMembers(StreamTypeViewModel instance) {
    injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
  }

  public static void injectMStreamTypeUtil(StreamTypeViewModel instance,
      StreamTypeUtil mStreamTypeUtil) {
    // Writes the field directly, so it has to stay visible to this package.
    instance.mStreamTypeUtil = mStreamTypeUtil;
  }
}
