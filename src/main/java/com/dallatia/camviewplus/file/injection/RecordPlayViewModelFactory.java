/*
 * Exposes FileModule.provideRecordPlayViewModel as a Factory. get, provideInstance and the proxy
 * method all end in the same module call, so every get returns a new RecordPlayViewModel. A null
 * from the module throws NullPointerException.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordPlayViewModelFactory implements Factory<RecordPlayViewModel> {
  private final FileModule module;

  public RecordPlayViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayViewModelFactory create(FileModule module) {
    return new RecordPlayViewModelFactory(module);
  }

  public static RecordPlayViewModel provideInstance(FileModule module) {
    return proxyProvideRecordPlayViewModel(module);
  }

  /**
   * FileComponentImpl calls this static proxy directly instead of creating a factory instance.
   */
  public static RecordPlayViewModel proxyProvideRecordPlayViewModel(FileModule instance) {
    return Preconditions.checkNotNull(instance.provideRecordPlayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
