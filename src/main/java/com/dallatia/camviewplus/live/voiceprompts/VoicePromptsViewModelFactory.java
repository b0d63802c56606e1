/*
 * Supplies VoicePromptsViewModel instances for dependency injection. The factory itself is one
 * shared instance, but get, provideInstance and newVoicePromptsViewModel each build a fresh model
 * through the empty constructor, with no device or channel set.
 */
package com.dallatia.camviewplus.live.voiceprompts;

import dagger.internal.Factory;

public final class VoicePromptsViewModelFactory implements Factory<VoicePromptsViewModel> {
  private static final VoicePromptsViewModelFactory INSTANCE = new VoicePromptsViewModelFactory();

  @Override
  public VoicePromptsViewModel get() {
    return provideInstance();
  }

  public static VoicePromptsViewModel provideInstance() {
    return new VoicePromptsViewModel();
  }

  public static VoicePromptsViewModelFactory create() {
    return INSTANCE;
  }

  public static VoicePromptsViewModel newVoicePromptsViewModel() {
    return new VoicePromptsViewModel();
  }
}
