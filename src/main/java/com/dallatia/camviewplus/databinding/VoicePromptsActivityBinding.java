/*
 * Exposes eight views of the voice_prompts_activity layout as final fields: the toolbar and bottom
 * containers, back, save, add and channel images, a title text and the voice recycler. It declares
 * no binding variables, so callers use it only to reach views. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal and every bind overload into the base bind, all keyed to the
 * same layout id. The subclass instance produced there fills the fields through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;

public abstract class VoicePromptsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order here differs from the slot order of the bindings array a subclass unpacks,
   * so each view must be matched by name, not position.
   */
  protected VoicePromptsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView ivAdd, ImageView ivBack, ImageView ivChannel,
      ImageView ivSave, RecyclerView rvVoice, ConstraintLayout toolbarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivChannel = ivChannel;
    this.ivSave = ivSave;
    this.rvVoice = rvVoice;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so this overload and the deprecated one share the
    // single inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoicePromptsActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.voice_prompts_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VoicePromptsActivityBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.voice_prompts_activity, null, false, component);
  }

  public static VoicePromptsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePromptsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated voice_prompts_activity hierarchy; the cast
    // fails if the layout maps to another binding type.
    return (VoicePromptsActivityBinding)bind(component, view, AppResources.layout.voice_prompts_activity);
  }
}
