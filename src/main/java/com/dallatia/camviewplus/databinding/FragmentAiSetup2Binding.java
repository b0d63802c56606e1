/*
 * Holds typed references to the second AI setup screen's toolbar, copy controls, settings list and
 * overlay view, plus its bound AiSetup2ViewModel. Each static factory targets the
 * fragment_ai_setup2 layout. It passes either a supplied component or the default binding
 * component to the ViewDataBinding helpers and casts the result to this type. Views are set once
 * in the constructor, and how the model is applied is left to the concrete subclass's
 * setViewModel.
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
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup2ViewModel;

public abstract class FragmentAiSetup2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiChannelCopy;

  @NonNull
  public final ImageView aiChannelCopyIv;

  @NonNull
  public final TextView aiChannelCopyTv;

  @NonNull
  public final ImageView aiSetupIvBack;

  @NonNull
  public final ImageView aiSetupIvRefresh;

  @NonNull
  public final ImageView aiSetupIvSave;

  /**
   * A RecyclerView, so it needs an adapter and a layout manager from the caller before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView aiSetupRv;

  @NonNull
  public final MarqueeTextView aiSetupTvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewMask;

  @Bindable
  protected AiSetup2ViewModel mViewModel;

  /**
   * The views arrive in field order, and _localFieldCount is passed straight through to the base
   * class.
   */
  protected FragmentAiSetup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiChannelCopy, ImageView aiChannelCopyIv, TextView aiChannelCopyTv,
      ImageView aiSetupIvBack, ImageView aiSetupIvRefresh, ImageView aiSetupIvSave,
      RecyclerView aiSetupRv, MarqueeTextView aiSetupTvTitle, ConstraintLayout toolbarLayout,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiChannelCopy = aiChannelCopy;
    this.aiChannelCopyIv = aiChannelCopyIv;
    this.aiChannelCopyTv = aiChannelCopyTv;
    this.aiSetupIvBack = aiSetupIvBack;
    this.aiSetupIvRefresh = aiSetupIvRefresh;
    this.aiSetupIvSave = aiSetupIvSave;
    this.aiSetupRv = aiSetupRv;
    this.aiSetupTvTitle = aiSetupTvTitle;
    this.toolbarLayout = toolbarLayout;
    this.viewMask = viewMask;
  }

  public static FragmentAiSetup2Binding bind(@NonNull View view) {
    // Binds an existing root view of fragment_ai_setup2 using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSetup2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiSetup2Binding)bind(component, view, AppResources.layout.fragment_ai_setup2);
  }

  @NonNull
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; when false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiSetup2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ai_setup2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiSetup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return (FragmentAiSetup2Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ai_setup2, null, false, component);
  }

  public abstract void setViewModel(@Nullable AiSetup2ViewModel viewModel);

  @Nullable
  public AiSetup2ViewModel getViewModel() {
    return mViewModel;
  }
}
