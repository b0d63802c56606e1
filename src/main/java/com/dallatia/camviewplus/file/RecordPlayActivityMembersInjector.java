package com.dallatia.camviewplus.file;

/**
 * Writes the provider's value into the activity's viewModel field on each injectMembers call. The
 * field must not be private for this direct assignment.
 */
public final class RecordPlayActivityMembersInjector implements e2.g_2<RecordPlayActivity> {
  private final n2.c_2<RecordPlayViewModel> viewModelProvider;

  public RecordPlayActivityMembersInjector(n2.c_2<RecordPlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static e2.g_2<RecordPlayActivity> create(n2.c_2<RecordPlayViewModel> viewModelProvider) {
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
