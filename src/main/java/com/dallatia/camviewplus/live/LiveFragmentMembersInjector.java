/*
 * Dagger members injector that fills seven view model fields of LiveFragment, one Provider per
 * field. The create factory and the constructor only keep the providers; nothing is fetched until
 * injectMembers, which calls get on each provider and hands the result to the matching static
 * inject method. Those static methods assign the field directly, so each target field must be
 * visible from this package. They can also be called on their own to set a single field.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call asks the providers again;
 * whether that yields a new or shared view model depends on how each provider is bound.
 */
public final class LiveFragmentMembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<PtzToolViewModel> ptzToolViewModelProvider;

  private final Provider<StreamTypeViewModel> streamTypeViewModelProvider;

  private final Provider<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider;

  private final Provider<FishEyeViewModel> fishEyeViewModelProvider;

  private final Provider<TalkViewModel> talkViewModelProvider;

  private final Provider<VoicePromptsViewModel> voicePromptsViewModelProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  /**
   * Stores each provider as is; no provider is called here, so building the injector creates no
   * view model.
   */
  public LiveFragmentMembersInjector(
      Provider<PtzToolViewModel> mPtzToolViewModelProvider,
      Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
      Provider<SetAllStreamTypeViewModel> mSetAllStreamTypeViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<TalkViewModel> mTalkViewModelProvider,
      Provider<VoicePromptsViewModel> mVoicePromptsViewModelProvider,
      Provider<LiveViewModel> mLiveViewModelProvider) {
    this.ptzToolViewModelProvider = mPtzToolViewModelProvider;
    this.streamTypeViewModelProvider = mStreamTypeViewModelProvider;
    this.setAllStreamTypeViewModelProvider = mSetAllStreamTypeViewModelProvider;
    this.fishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.talkViewModelProvider = mTalkViewModelProvider;
    this.voicePromptsViewModelProvider = mVoicePromptsViewModelProvider;
    this.liveViewModelProvider = mLiveViewModelProvider;
  }

  /**
   * Static factory that only wraps the constructor, passing the same seven providers in the same
   * order.
   */
  public static MembersInjector<LiveFragment> create(
      Provider<PtzToolViewModel> mPtzToolViewModelProvider,
      Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
      Provider<SetAllStreamTypeViewModel> mSetAllStreamTypeViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<TalkViewModel> mTalkViewModelProvider,
      Provider<VoicePromptsViewModel> mVoicePromptsViewModelProvider,
      Provider<LiveViewModel> mLiveViewModelProvider) {
    return new LiveFragmentMembersInjector(mPtzToolViewModelProvider, mStreamTypeViewModelProvider, mSetAllStreamTypeViewModelProvider, mFishEyeViewModelProvider, mTalkViewModelProvider, mVoicePromptsViewModelProvider, mLiveViewModelProvider);
  }

  /**
   * Injects in a fixed order, PTZ tool first and live view model last. Each provider's get runs
   * once per call, and if one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(LiveFragment instance) {
    injectMPtzToolViewModel(instance, ptzToolViewModelProvider.get());
    injectMStreamTypeViewModel(instance, streamTypeViewModelProvider.get());
    injectMSetAllStreamTypeViewModel(instance, setAllStreamTypeViewModelProvider.get());
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    injectMTalkViewModel(instance, talkViewModelProvider.get());
    injectMVoicePromptsViewModel(instance, voicePromptsViewModelProvider.get());
    injectMLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null view model is stored as is.
   */
  public static void injectMPtzToolViewModel(LiveFragment instance,
      PtzToolViewModel mPtzToolViewModel) {
    instance.mPtzToolViewModel = mPtzToolViewModel;
  }

  public static void injectMStreamTypeViewModel(LiveFragment instance,
      StreamTypeViewModel mStreamTypeViewModel) {
    instance.mStreamTypeViewModel = mStreamTypeViewModel;
  }

  public static void injectMSetAllStreamTypeViewModel(LiveFragment instance,
      SetAllStreamTypeViewModel mSetAllStreamTypeViewModel) {
    instance.mSetAllStreamTypeViewModel = mSetAllStreamTypeViewModel;
  }

  public static void injectMFishEyeViewModel(LiveFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
    instance.mTalkViewModel = mTalkViewModel;
  }

  public static void injectMVoicePromptsViewModel(LiveFragment instance,
      VoicePromptsViewModel mVoicePromptsViewModel) {
    instance.mVoicePromptsViewModel = mVoicePromptsViewModel;
  }

  public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
    instance.mLiveViewModel = mLiveViewModel;
  }
}
