/*
 * Declares the injection entry points for the live screen: the component draws on the helpers of
 * UtilComponent and the values of LiveModule, and each method takes an already-built object whose
 * members are to be set. LiveComponentImpl implements it and is created through its Builder.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import annotation.Component;

@Component(
        dependencies = UtilComponent.class,
        modules = LiveModule.class
)
public interface LiveComponent {
    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);

    /**
     * Sets the fragment's view model fields; the implementation builds those view models itself.
     */
    void injectLiveFragment(LiveFragment liveFragment);

    void injectLiveViewModel(LiveViewModel liveViewModel);

    void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel setAllStreamTypeViewModel);

    void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel);

    void injectTalkViewModel(TalkViewModel talkViewModel);

    void injectVoicePromptsViewModel(VoicePromptsViewModel voicePromptsViewModel);
}
