/*
 * Exposes FileModule.provideFilePath as a Factory of String. get and provideInstance both lead to
 * proxyProvideFilePath, which throws NullPointerException with the given message when the module's
 * path is null.
 */
package com.dallatia.camviewplus.file.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePathFactory implements Factory<String> {
  private final FileModule module;

  public FilePathFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static FilePathFactory create(FileModule module) {
    return new FilePathFactory(module);
  }

  public static String provideInstance(FileModule module) {
    return proxyProvideFilePath(module);
  }

  /**
   * Reads the module's stored path each call; a path built as an empty string passes, only null is
   * rejected.
   */
  public static String proxyProvideFilePath(FileModule instance) {
    return Preconditions.checkNotNull(instance.provideFilePath(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
