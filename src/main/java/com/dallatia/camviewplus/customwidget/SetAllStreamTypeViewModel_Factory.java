/*
 * Creates SetAllStreamTypeViewModel instances for Dagger. get() and provideInstance take a Context
 * from the provider on each call and build a new view model, while newSetAllStreamTypeViewModel
 * builds one from a Context passed in directly.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllStreamTypeViewModel_Factory implements Factory<SetAllStreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  public SetAllStreamTypeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetAllStreamTypeViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SetAllStreamTypeViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel_Factory(contextProvider);
  }

  public static SetAllStreamTypeViewModel newSetAllStreamTypeViewModel(Context context) {
    return new SetAllStreamTypeViewModel(context);
  }

  public static SetAllStreamTypeViewModel provideInstance(Provider<Context> contextProvider) {
    // A new view model on every call; the factory keeps no instance.
    return new SetAllStreamTypeViewModel(contextProvider.get());
  }
}
