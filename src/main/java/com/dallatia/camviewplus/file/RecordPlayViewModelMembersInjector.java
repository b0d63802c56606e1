/*
 * Dagger members injector that fills three fields of a RecordPlayViewModel: the video view model,
 * the file path string and the snapshot utility. The providers are fixed at construction, and
 * create is a static factory for the same constructor. Each field has its own static setter.
 * injectMembers takes one value from each provider per call, in the order video view model, file
 * path, snapshot utility.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayViewModelMembersInjector implements MembersInjector<RecordPlayViewModel> {
  private final Provider<RecordPlayVideoViewViewModel> videoViewModelProvider;

  private final Provider<String> filePathProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public RecordPlayViewModelMembersInjector(
      Provider<RecordPlayVideoViewViewModel> videoViewModelProvider, Provider<String> filePathProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
    this.filePathProvider = filePathProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static MembersInjector<RecordPlayViewModel> create(
      Provider<RecordPlayVideoViewViewModel> videoViewModelProvider, Provider<String> filePathProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RecordPlayViewModelMembersInjector(videoViewModelProvider, filePathProvider, snapShotUtilProvider);
  }

  /**
   * Values are taken from the providers when injection runs, so the instance keeps whatever each
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(RecordPlayViewModel instance) {
    injectVideoViewModel(instance, videoViewModelProvider.get());
    injectFilePath(instance, filePathProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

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
