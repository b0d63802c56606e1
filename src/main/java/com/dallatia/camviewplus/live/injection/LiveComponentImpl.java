/*
 * Implements LiveComponent: Builder collects a LiveModule and a UtilComponent, build checks both
 * and passes itself to the private constructor, and initialize copies them into fields that every
 * later injection reads. The public inject methods forward to private helpers that set fields
 * through the MembersInjector classes, taking the context from LiveModule and the snapshot,
 * stream-type and fish-eye helpers from UtilComponent. Each fragment injection constructs new view
 * model objects, so two fragments do not share them.
 */
package com.dallatia.camviewplus.live.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragmentMembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModel_MembersInjector;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class LiveComponentImpl implements LiveComponent {
  /**
   * Both fields are set once in initialize and never reassigned; Builder.build ensures neither is
   * null.
   */
  private LiveModule liveModule;

  private UtilComponent utilComponent;

  /**
   * Reachable only from Builder.build, after both dependencies are checked.
   */
  private LiveComponentImpl(LiveComponentImpl.Builder builder) {
    this.initialize(builder);

  }

  public static LiveComponentImpl.Builder builder() {
    return new LiveComponentImpl.Builder();
  }

  /**
   * Builds a new fish-eye view model and sets its fish-eye helper before returning it.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  /**
   * Reads the module context on each call; nothing else is set on this view model.
   */
  private SetAllStreamTypeViewModel getSetAllStreamTypeViewModel() {
    return new SetAllStreamTypeViewModel(ContextProvider.proxyProvideContext(liveModule));
  }

  /**
   * Constructs with the module context, then sets the stream-type helper from UtilComponent.
   */
  private StreamTypeViewModel getStreamTypeViewModel() {
    return injectStreamTypeViewModel2(StreamTypeViewModel_Factory.newStreamTypeViewModel(ContextProvider.proxyProvideContext(liveModule)));
  }

  private void initialize(final LiveComponentImpl.Builder builder) {
    this.liveModule = Builder.getLiveModule(builder);
    this.utilComponent = Builder.getUtilComponent(builder);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  @Override
  public void injectLiveFragment(LiveFragment liveFragment) {
    injectLiveFragment2(liveFragment);
  }

  @Override
  public void injectLiveViewModel(LiveViewModel liveViewModel) {
    injectLiveViewModel2(liveViewModel);
  }

  @Override
  public void injectSetAllStreamTypeViewModel(
      SetAllStreamTypeViewModel setAllStreamTypeViewModel) {
  }

  @Override
  public void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
    injectStreamTypeViewModel2(streamTypeViewModel);
  }

  @Override
  public void injectTalkViewModel(TalkViewModel talkViewModel) {
  }

  @Override
  public void injectVoicePromptsViewModel(VoicePromptsViewModel voicePromptsViewModel) {
  }

  @CanIgnoreReturnValue
  private LiveFragment injectLiveFragment2(LiveFragment instance) {
    LiveFragmentMembersInjector.injectMPtzToolViewModel(instance, new PtzToolViewModel());
    LiveFragmentMembersInjector.injectMStreamTypeViewModel(instance, getStreamTypeViewModel());
    LiveFragmentMembersInjector.injectMSetAllStreamTypeViewModel(instance, getSetAllStreamTypeViewModel());
    LiveFragmentMembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    LiveFragmentMembersInjector.injectMTalkViewModel(instance, new TalkViewModel());
    LiveFragmentMembersInjector.injectMVoicePromptsViewModel(instance, new VoicePromptsViewModel());
    LiveFragmentMembersInjector.injectMLiveViewModel(instance, LiveViewModelProvider.proxyProvideLiveViewModel(liveModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
    LiveViewModel_MembersInjector.injectMContext(instance, ContextProvider.proxyProvideContext(liveModule));
    LiveViewModel_MembersInjector.injectMSnapShotUtil(instance,
        Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private StreamTypeViewModel injectStreamTypeViewModel2(StreamTypeViewModel instance) {
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance,
        Preconditions.checkNotNull(utilComponent.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance,
        Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required dependencies; each setter returns the builder for chaining, and a
   * later call replaces the earlier value.
   */
  public static final class Builder {
    private LiveModule liveModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first missing dependency, checked LiveModule
     * first, so when neither is set the message names LiveModule.
     */
    public LiveComponent build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new LiveComponentImpl(this);
    }

    public LiveComponentImpl.Builder liveModule(LiveModule liveModule) {
      // A null argument throws at once rather than at build.
      this.liveModule =  Preconditions.checkNotNull(liveModule);
      return this;
    }

    public LiveComponentImpl.Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent =  Preconditions.checkNotNull(utilComponent);
      return this;
    }
    /**
     * Read by initialize to copy the builder's values into the component.
     */
    static LiveModule getLiveModule(Builder builder) {
      return builder.liveModule;
    }

    static UtilComponent getUtilComponent(Builder builder) {
      return builder.utilComponent;
    }
  }
}
