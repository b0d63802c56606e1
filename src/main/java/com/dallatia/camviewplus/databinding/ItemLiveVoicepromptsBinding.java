/*
 * Exposes the views of the item_live_voiceprompts layout and a VoicePromptItem slot to callers,
 * and creates the binding either by inflating that layout or by attaching to a view that already
 * exists. Every inflate overload ends in inflateInternal with the same layout id, and both bind
 * overloads end in the superclass bind. The abstract setData is left to a subclass, while getData
 * returns whatever mData holds.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptItem;

public abstract class ItemLiveVoicepromptsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvVoice;

  @NonNull
  public final ConstraintLayout itemVoiceCl;

  /**
   * Null until a subclass's setData stores an item; getData returns it unchanged.
   */
  @Bindable
  protected VoicePromptItem mData;

  /**
   * Receives views that have already been located; _localFieldCount is passed to the superclass to
   * size its table of observed fields.
   */
  protected ItemLiveVoicepromptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvVoice, ConstraintLayout itemVoiceCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvVoice = itemTvVoice;
    this.itemVoiceCl = itemVoiceCl;
  }

  public abstract void setData(@Nullable VoicePromptItem Data);

  @Nullable
  public VoicePromptItem getData() {
    return mData;
  }

  @NonNull
  public static ItemLiveVoicepromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveVoicepromptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveVoicepromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveVoicepromptsBinding)inflateInternal(inflater, AppResources.layout.item_live_voiceprompts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveVoicepromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use its layout params, and attachToRoot decides whether the
    // new view is also added to it.
    return (ItemLiveVoicepromptsBinding)inflateInternal(inflater, AppResources.layout.item_live_voiceprompts, root, attachToRoot, component);
  }

  public static ItemLiveVoicepromptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveVoicepromptsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_live_voiceprompts instead of inflating a new
    // one.
    return (ItemLiveVoicepromptsBinding)bind(component, view, AppResources.layout.item_live_voiceprompts);
  }
}
