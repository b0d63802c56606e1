/*
 * Holds typed references to the first AI setup screen's toolbar buttons, title and settings list,
 * plus its bound AiSetup1ViewModel. The static factories all target the fragment_ai_setup1 layout.
 * They pass either a supplied component or the default binding component to the ViewDataBinding
 * helpers and cast the result. Views are fixed at construction, and the view model is stored
 * through the subclass's setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiSetup1ViewModel;

public abstract class FragmentAiSetup1Binding extends ViewDataBinding {
  /**
   * A RecyclerView, so it shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView remoteSettingSetupRv;

  @NonNull
  public final ImageView setupIvBack;

  @NonNull
  public final ImageView setupIvRefresh;

  /**
   * The concrete class sets this icon from the model's save flag, so a drawable set here by hand
   * may be replaced on the next binding pass.
   */
  @NonNull
  public final ImageView setupIvSave;

  @NonNull
  public final MarqueeTextView setupTvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Written only by setViewModel in the concrete class, which also marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  protected AiSetup1ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive already
   * cast and in field order.
   */
  protected FragmentAiSetup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView remoteSettingSetupRv, ImageView setupIvBack, ImageView setupIvRefresh,
      ImageView setupIvSave, MarqueeTextView setupTvTitle, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteSettingSetupRv = remoteSettingSetupRv;
    this.setupIvBack = setupIvBack;
    this.setupIvRefresh = setupIvRefresh;
    this.setupIvSave = setupIvSave;
    this.setupTvTitle = setupTvTitle;
    this.toolbarLayout = toolbarLayout;
  }

  public static FragmentAiSetup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSetup1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiSetup1Binding)bind(component, view, AppResources.layout.fragment_ai_setup1);
  }

  @NonNull
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiSetup1Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ai_setup1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiSetup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false.
    return (FragmentAiSetup1Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ai_setup1, null, false, component);
  }

  public abstract void setViewModel(@Nullable AiSetup1ViewModel viewModel);

  @Nullable
  public AiSetup1ViewModel getViewModel() {
    return mViewModel;
  }
}
