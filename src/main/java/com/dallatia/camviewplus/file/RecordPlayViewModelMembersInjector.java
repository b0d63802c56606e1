package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

public final class RecordPlayViewModelMembersInjector implements e2.g_2<RecordPlayViewModel> {
  private final n2.c_2<RecordPlayVideoViewViewModel> videoViewModelProvider;

  private final n2.c_2<String> filePathProvider;

  private final n2.c_2<SnapShotUtil> snapShotUtilProvider;

  public RecordPlayViewModelMembersInjector(
      n2.c_2<RecordPlayVideoViewViewModel> videoViewModelProvider, n2.c_2<String> filePathProvider,
      n2.c_2<SnapShotUtil> snapShotUtilProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
    this.filePathProvider = filePathProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static e2.g_2<RecordPlayViewModel> create(
      n2.c_2<RecordPlayVideoViewViewModel> videoViewModelProvider, n2.c_2<String> filePathProvider,
      n2.c_2<SnapShotUtil> snapShotUtilProvider) {
    return new RecordPlayViewModelMembersInjector(videoViewModelProvider, filePathProvider, snapShotUtilProvider);
  }

  @Override
  public void injectMembers(RecordPlayViewModel instance) {
    // Fields are set in a fixed order: video view model, file path, then the snapshot helper, each
    // from its own provider.
    injectVideoViewModel(instance, videoViewModelProvider.get());
    injectFilePath(instance, filePathProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  /**
   * These static setters allow a field to be set directly without going through the provider. They
   * assign directly, so the target fields must not be private.
   */
  public static void injectVideoViewModel(RecordPlayViewModel instance,
      RecordPlayVideoViewViewModel videoViewModel) {
    instance.videoViewModel = videoViewModel;
  }

  public static void injectFilePath(RecordPlayViewModel instance, String filePath) {
    instance.filePath = filePath;
  }

  public static void injectMSnapShotUtil(RecordPlayViewModel instance, SnapShotUtil snapShotUtil) {
    instance.snapShotUtil = snapShotUtil;
  }
}
