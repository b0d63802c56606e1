/*
 * Implements FileComponent by copying a FileModule and a UtilComponent from a builder, then
 * writing their provided values into RecordPlayActivity and RecordPlayViewModel through the
 * members-injector helpers. Callers get an instance only through builder, must set both
 * dependencies, then call build, which throws IllegalStateException if either is missing. Nothing
 * is cached in the component: every injection call asks the module again, so each activity
 * injection receives a newly made RecordPlayViewModel.
 */
package com.dallatia.camviewplus.file.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayActivityMembersInjector;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModelMembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class FileComponentImpl implements FileComponent {
  private FileModule fileModule;

  private UtilComponent utilComponent;

  private FileComponentImpl(FileComponentBuilder builder) {
    initialize(builder);

  }

  public static FileComponentBuilder builder() {
    return new FileComponentBuilder();
  }

  private void initialize(final FileComponentBuilder builder) {
    this.fileModule = builder.fileModule;
    this.utilComponent = builder.utilComponent;
  }

  @CanIgnoreReturnValue
  private RecordPlayActivity injectRecordPlayActivityMembers(RecordPlayActivity instance) {
    // The view model made here has no injected fields of its own; they are filled only if that
    // object is later passed to injectRecordPlayViewModel.
    RecordPlayActivityMembersInjector.injectViewModel(instance, RecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(fileModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private RecordPlayViewModel injectRecordPlayViewModelMembers(RecordPlayViewModel instance) {
    // Each provided value passes a null check, so a FileModule built with a null video view model
    // or file path throws NullPointerException here instead of injecting null.
    RecordPlayViewModelMembersInjector.injectVideoViewModel(instance, VideoViewModelFactory.proxyProvideVideoViewModel(fileModule));
    RecordPlayViewModelMembersInjector.injectFilePath(instance, FilePathFactory.proxyProvideFilePath(fileModule));
    // The snapshot utility comes from the parent component, and a null result from it also throws.
    RecordPlayViewModelMembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity) {
    injectRecordPlayActivityMembers(recordPlayActivity);
  }

  @Override
  public void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel) {
    injectRecordPlayViewModelMembers(recordPlayViewModel);
  }

  public static final class FileComponentBuilder {
    private FileModule fileModule;

    private UtilComponent utilComponent;

    private FileComponentBuilder() {
    }

    public FileComponentBuilder fileModule(FileModule fileModule) {
      // Null is rejected at once, so the checks in build only catch a setter that was never
      // called.
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public FileComponentBuilder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }

    /**
     * Both dependencies are required; for example, calling only fileModule then build fails with a
     * message naming UtilComponent.
     */
    public FileComponent build() {
      if (fileModule == null) {
        throw new IllegalStateException(FileModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new FileComponentImpl(this);
    }
  }
}
