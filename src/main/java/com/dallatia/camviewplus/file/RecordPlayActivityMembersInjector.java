/*
 * Dagger members injector that puts a RecordPlayViewModel into a RecordPlayActivity's viewModel
 * field. injectMembers asks the provider for a value on each call and passes it to the static
 * injectViewModel, which can also assign a view model the caller already holds.
 */
package com.dallatia.camviewplus.file;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayActivityMembersInjector implements MembersInjector<RecordPlayActivity> {
  private final Provider<RecordPlayViewModel> viewModelProvider;

  public RecordPlayActivityMembersInjector(Provider<RecordPlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecordPlayActivity> create(Provider<RecordPlayViewModel> viewModelProvider) {
    return new RecordPlayActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecordPlayActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecordPlayActivity instance, RecordPlayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
