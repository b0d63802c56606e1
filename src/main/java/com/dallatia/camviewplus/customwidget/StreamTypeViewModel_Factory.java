/*
 * Builds StreamTypeViewModel instances for Dagger in two steps: construct with a Context, then set
 * the mStreamTypeUtil field through StreamTypeViewModel_MembersInjector. get() and provideInstance
 * do both steps on every call, taking fresh values from both providers. newStreamTypeViewModel
 * runs only the constructor, so a caller using it has to set mStreamTypeUtil itself.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamTypeViewModel_Factory implements Factory<StreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_Factory(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.contextProvider = contextProvider;
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  @Override
  public StreamTypeViewModel get() {
    return provideInstance(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_Factory(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel newStreamTypeViewModel(Context context) {
    return new StreamTypeViewModel(context);
  }

  public static StreamTypeViewModel provideInstance(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    StreamTypeViewModel instance = new StreamTypeViewModel(contextProvider.get());
    // Field injection comes after construction, so mStreamTypeUtil is not yet set while the
    // constructor runs.
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
    return instance;
  }
}
