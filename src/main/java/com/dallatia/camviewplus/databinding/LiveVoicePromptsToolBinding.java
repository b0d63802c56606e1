/*
 * Declares the abstract binding for the layout AppResources.layout.live_voice_prompts_tool. It
 * holds the four views that the layout exposes and a bindable VoicePromptsViewModel, while a
 * concrete subclass supplies setViewModel and the rebind logic. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. When
 * the caller passes no component, DataBindingUtil's default component is used.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;

public abstract class LiveVoicePromptsToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView voicePromptsList;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getViewModel. Only the subclass's setViewModel should write it, because assigning the
   * field directly skips the dirty flag, the change notification and the rebind request.
   */
  @Bindable
  protected VoicePromptsViewModel viewModel;

  /**
   * The subclass passes the views it found in the inflated layout. They are stored once and never
   * reassigned, so each field points at the same view for the binding's whole life.
   */
  protected LiveVoicePromptsToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvVoicePrompts, ConstraintLayout titleCl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ivClose;
    this.voicePromptsList = rvVoicePrompts;
    this.titleLayout = titleCl;
    this.titleText = tvTitle;
  }

  public abstract void setViewModel(@Nullable VoicePromptsViewModel viewModel);

  @Nullable
  public VoicePromptsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveVoicePromptsToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload. That overload inflates with a null parent and
    // attachToRoot false, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVoicePromptsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVoicePromptsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveVoicePromptsToolBinding>inflateInternal(inflater, AppResources.layout.live_voice_prompts_tool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveVoicePromptsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveVoicePromptsToolBinding>inflateInternal(inflater, AppResources.layout.live_voice_prompts_tool, null, false, component);
  }

  public static LiveVoicePromptsToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVoicePromptsToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveVoicePromptsToolBinding)bind(component, view, AppResources.layout.live_voice_prompts_tool);
  }
}
