/*
 * Holds typed references to every view of the panorama_view layout plus a slot for a
 * PanoramaViewModel, and leaves setViewModel to a subclass that pushes model values into those
 * views. All static inflate and bind methods go through the library's ViewDataBinding helpers with
 * the panorama_view layout id. Those helpers return the concrete subclass, whose constructor
 * receives the located views and stores them in the public fields here. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated ones let the caller pass
 * it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PanoramaViewModel;
import com.obrora.uikit.panoramaview.PanoramaImageView;

public abstract class PanoramaViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineInit1;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final LinearLayout layoutFinished;

  @NonNull
  public final ConstraintLayout layoutInit;

  @NonNull
  public final ConstraintLayout layoutProcess;

  @NonNull
  public final ConstraintLayout panoramaView;

  @NonNull
  public final PanoramaImageView pivPanorama;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFailedTips1;

  @NonNull
  public final TextView tvFailedTips2;

  @NonNull
  public final TextView tvFinishedTips;

  @NonNull
  public final TextView tvInitTips;

  @NonNull
  public final TextView tvProcessTips;

  @NonNull
  public final TextView tvProgress;

  /**
   * Written by the subclass's setViewModel and read during each binding pass; it stays null until
   * the first call.
   */
  @Bindable
  protected PanoramaViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register,
   * and each view argument is stored unchanged in the public field of the same name.
   */
  protected PanoramaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReset, MaterialButton btnRetry, MaterialButton btnStart,
      Guideline guideline1, Guideline guidelineInit1, LinearLayout layoutFailed,
      LinearLayout layoutFinished, ConstraintLayout layoutInit, ConstraintLayout layoutProcess,
      ConstraintLayout panoramaView, PanoramaImageView pivPanorama, ProgressBar progressBar,
      TextView tvFailedTips1, TextView tvFailedTips2, TextView tvFinishedTips, TextView tvInitTips,
      TextView tvProcessTips, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnRetry = btnRetry;
    this.btnStart = btnStart;
    this.guideline1 = guideline1;
    this.guidelineInit1 = guidelineInit1;
    this.layoutFailed = layoutFailed;
    this.layoutFinished = layoutFinished;
    this.layoutInit = layoutInit;
    this.layoutProcess = layoutProcess;
    this.panoramaView = panoramaView;
    this.pivPanorama = pivPanorama;
    this.progressBar = progressBar;
    this.tvFailedTips1 = tvFailedTips1;
    this.tvFailedTips2 = tvFailedTips2;
    this.tvFinishedTips = tvFinishedTips;
    this.tvInitTips = tvInitTips;
    this.tvProcessTips = tvProcessTips;
    this.tvProgress = tvProgress;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so the views
   * change on a later binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PanoramaViewModel viewModel);

  @Nullable
  public PanoramaViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static PanoramaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, as does every overload without a component
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanoramaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoramaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<PanoramaViewBinding>inflateInternal(inflater, AppResources.layout.panorama_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PanoramaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root view gets no layout params from any container.
    return ViewDataBinding.<PanoramaViewBinding>inflateInternal(inflater, AppResources.layout.panorama_view, null, false, component);
  }

  public static PanoramaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoramaViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to bind this view as a panorama_view layout; the cast assumes the returned
    // binding is an instance of this class.
    return (PanoramaViewBinding)bind(component, view, AppResources.layout.panorama_view);
  }
}
