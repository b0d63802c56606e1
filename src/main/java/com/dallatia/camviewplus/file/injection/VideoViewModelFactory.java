/*
 * Exposes FileModule.provideVideoViewModel as a Factory. Each path returns the one video view
 * model the module was constructed with, so repeated get calls hand out the same object. A module
 * built with null throws NullPointerException here.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewModelFactory implements Factory<RecordPlayVideoViewViewModel> {
  private final FileModule module;

  public VideoViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayVideoViewViewModel get() {
    return provideInstance(module);
  }

  public static VideoViewModelFactory create(FileModule module) {
    return new VideoViewModelFactory(module);
  }

  public static RecordPlayVideoViewViewModel provideInstance(FileModule module) {
    return proxyProvideVideoViewModel(module);
  }

  /**
   * FileComponentImpl calls this static proxy directly when filling the record-play view model.
   */
  public static RecordPlayVideoViewViewModel proxyProvideVideoViewModel(FileModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
