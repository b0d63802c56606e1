/*
 * Implements RemotePlayBackComponent by wiring objects from a RemotePlayBackModule and a
 * UtilComponent into the playback fragment, its view model and fish-eye view models. The Builder
 * must receive both dependencies before build, or build throws. Each inject call fills fields
 * through the injector helpers. The fragment receives a RemotePlayBackViewModel from the module
 * and a FishEyeViewModel, and a RemotePlayBackViewModel receives its own FishEyeViewModel plus the
 * snapshot utility. Nothing is cached here, so objects are requested again on every injection.
 */
package com.dallatia.camviewplus.playback.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragmentInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModelInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
  private RemotePlayBackModule remotePlayBackModule;

  private UtilComponent utilComponent;

  private DaggerRemotePlayBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.remotePlayBackModule = builder.remotePlayBackModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectRemotePlayBackFragment(RemotePlayBackFragment instance) {
    injectRemotePlayBackFragment2(instance);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel instance) {
    injectFishEyeViewModel2(instance);
  }

  /**
   * Obtains a FishEyeViewModel from its factory and injects its fish-eye utility before returning
   * it, so callers receive an instance whose utility field is already set.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  @Override
  public void injectRemotePlayBackViewModel(RemotePlayBackViewModel instance) {
    injectRemotePlayBackViewModel2(instance);
  }

  /**
   * The fragment's FishEyeViewModel comes from its own getFishEyeViewModel call, not from one
   * shared with a RemotePlayBackViewModel's injection.
   */
  @CanIgnoreReturnValue
  private RemotePlayBackFragment injectRemotePlayBackFragment2(RemotePlayBackFragment instance) {
    RemotePlayBackFragmentInjector.injectMRemotePlayBackViewModel(instance, RemotePlayBackViewModelFactory.proxyProvideRemotePlayBackViewModel(remotePlayBackModule));
    RemotePlayBackFragmentInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    // Results from the utility component are null-checked, so a UtilComponent that returns null
    // makes injection throw with this message.
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RemotePlayBackViewModel injectRemotePlayBackViewModel2(RemotePlayBackViewModel instance) {
    RemotePlayBackViewModelInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    RemotePlayBackViewModelInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required dependencies. Each setter rejects null at once, and build throws an
   * IllegalStateException naming any dependency that was never set.
   */
  public static final class Builder {
    private RemotePlayBackModule remotePlayBackModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
      this.remotePlayBackModule = Preconditions.checkNotNull(remotePlayBackModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }

    public RemotePlayBackComponent build() {
      if (remotePlayBackModule == null) {
        throw new IllegalStateException(RemotePlayBackModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemotePlayBackComponent(this);
    }
  }
}
