/*
 * Declares the views of the live_ptz_tool layout as public fields, together with a bindable
 * PtzToolViewModel, and leaves writing that model into the views to a subclass through the
 * abstract setViewModel. The static inflate and bind methods are the way to get an instance: each
 * one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the live_ptz_tool
 * layout id, so the data binding library picks the concrete class and no constructor is called
 * directly. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;

/**
 * Binding for the live_ptz_tool layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by LivePtzToolBindingImpl.
 */
public abstract class LivePtzToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adjustIvContainer;

  @NonNull
  public final FrameLayout autoFocusContainer;

  @NonNull
  public final FrameLayout automaticCalibrationContainer;

  @NonNull
  public final FrameLayout cruiseIvContainer;

  @NonNull
  public final FrameLayout ptzControlIvContainer;

  @NonNull
  public final FrameLayout presetRecyclerIvContainer;

  @NonNull
  public final FrameLayout flSpeedup;

  /**
   * IndicatorSeekBar comes from the project's customwidget.seekbar package, not the platform
   * SeekBar, so its listener and value methods are that class's own.
   */
  @NonNull
  public final IndicatorSeekBar speedupSeekBar;

  /**
   * RepeatImageView, from the project's customwidget.ptz package, is the type of most button
   * fields here; the rest are plain ImageView, except autoCruiseButton, which is a CheckBox.
   */
  @NonNull
  public final RepeatImageView focusNearButton;

  @NonNull
  public final RepeatImageView irisOpenButton;

  @NonNull
  public final RepeatImageView zoomInButton;

  @NonNull
  public final RepeatImageView focusFarButton;

  @NonNull
  public final RepeatImageView irisCloseButton;

  @NonNull
  public final RepeatImageView zoomOutButton;

  @NonNull
  public final ImageView adjustButton;

  @NonNull
  public final ImageView autoFocusButton;

  @NonNull
  public final ImageView automaticCalibrationButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView cruiseButton;

  @NonNull
  public final ImageView directButton;

  @NonNull
  public final RepeatImageView downButton;

  @NonNull
  public final RepeatImageView leftButton;

  @NonNull
  public final RepeatImageView leftDownButton;

  @NonNull
  public final RepeatImageView leftUpButton;

  @NonNull
  public final RepeatImageView focusStartButton;

  @NonNull
  public final RepeatImageView irisStartButton;

  @NonNull
  public final RepeatImageView zoomStartButton;

  @NonNull
  public final RepeatImageView focusEndButton;

  @NonNull
  public final RepeatImageView irisEndButton;

  @NonNull
  public final RepeatImageView zoomEndButton;

  @NonNull
  public final ImageView presetButton;

  /**
   * Being a CheckBox, this view keeps a checked state, unlike the image buttons around it.
   */
  @NonNull
  public final CheckBox autoCruiseButton;

  @NonNull
  public final RepeatImageView rightButton;

  @NonNull
  public final RepeatImageView rightDownButton;

  @NonNull
  public final RepeatImageView rightUpButton;

  @NonNull
  public final ImageView speedupButton;

  @NonNull
  public final RepeatImageView upButton;

  @NonNull
  public final LinearLayout adjustContainer;

  @NonNull
  public final LinearLayout toolContainer;

  /**
   * Typed LinearLayout, unlike the TextView fields, so setText is not available through this
   * field.
   */
  @NonNull
  public final LinearLayout speedupValueText;

  /**
   * This and presetContainer are RecyclerViews, which show no items until they are given an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView cruiseContainer;

  @NonNull
  public final RecyclerView presetContainer;

  @NonNull
  public final RelativeLayout rlDirectAndAdjust;

  @NonNull
  public final RelativeLayout ptzControlContainer;

  @NonNull
  public final TextView txtFocusLabel;

  @NonNull
  public final TextView txtIrisLabel;

  @NonNull
  public final TextView txtZoomLabel;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvIris;

  @NonNull
  public final TextView tvSpeedup;

  @NonNull
  public final TextView speedupText;

  @NonNull
  public final TextView tvZoom;

  /**
   * Typed as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View view;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel reads it back, and it is
   * null until a model has been set.
   */
  @Bindable
  protected PtzToolViewModel mViewModel;

  /**
   * Parameters are positional: swapping two of the same type would still compile but would store
   * each view in the other's field, so the order must match the subclass's call exactly.
   */
  protected LivePtzToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adjustIvContainer,
      FrameLayout autoFocusContainer,
      FrameLayout automaticCalibrationContainer,
      FrameLayout cruiseIvContainer,
      FrameLayout ptzControlIvContainer,
      FrameLayout presetRecyclerIvContainer,
      FrameLayout flSpeedup,
      IndicatorSeekBar speedupSeekBar,
      RepeatImageView focusNearButton,
      RepeatImageView irisOpenButton,
      RepeatImageView zoomInButton,
      RepeatImageView focusFarButton,
      RepeatImageView irisCloseButton,
      RepeatImageView zoomOutButton,
      ImageView adjustButton,
      ImageView autoFocusButton,
      ImageView automaticCalibrationButton,
      ImageView closeButton,
      ImageView cruiseButton,
      ImageView directButton,
      RepeatImageView downButton,
      RepeatImageView leftButton,
      RepeatImageView leftDownButton,
      RepeatImageView leftUpButton,
      RepeatImageView focusStartButton,
      RepeatImageView irisStartButton,
      RepeatImageView zoomStartButton,
      RepeatImageView focusEndButton,
      RepeatImageView irisEndButton,
      RepeatImageView zoomEndButton,
      ImageView presetButton,
      CheckBox autoCruiseButton,
      RepeatImageView rightButton,
      RepeatImageView rightDownButton,
      RepeatImageView rightUpButton,
      ImageView speedupButton,
      RepeatImageView upButton,
      LinearLayout adjustContainer,
      LinearLayout toolContainer,
      LinearLayout speedupValueText,
      RecyclerView cruiseContainer,
      RecyclerView presetContainer,
      RelativeLayout rlDirectAndAdjust,
      RelativeLayout ptzControlContainer,
      TextView txtFocusLabel,
      TextView txtIrisLabel,
      TextView txtZoomLabel,
      TextView tvFocus,
      TextView tvIris,
      TextView tvSpeedup,
      TextView speedupText,
      TextView tvZoom,
      View view) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustIvContainer = adjustIvContainer;
    this.autoFocusContainer = autoFocusContainer;
    this.automaticCalibrationContainer = automaticCalibrationContainer;
    this.cruiseIvContainer = cruiseIvContainer;
    this.ptzControlIvContainer = ptzControlIvContainer;
    this.presetRecyclerIvContainer = presetRecyclerIvContainer;
    this.flSpeedup = flSpeedup;
    this.speedupSeekBar = speedupSeekBar;
    this.focusNearButton = focusNearButton;
    this.irisOpenButton = irisOpenButton;
    this.zoomInButton = zoomInButton;
    this.focusFarButton = focusFarButton;
    this.irisCloseButton = irisCloseButton;
    this.zoomOutButton = zoomOutButton;
    this.adjustButton = adjustButton;
    this.autoFocusButton = autoFocusButton;
    this.automaticCalibrationButton = automaticCalibrationButton;
    this.closeButton = closeButton;
    this.cruiseButton = cruiseButton;
    this.directButton = directButton;
    this.downButton = downButton;
    this.leftButton = leftButton;
    this.leftDownButton = leftDownButton;
    this.leftUpButton = leftUpButton;
    this.focusStartButton = focusStartButton;
    this.irisStartButton = irisStartButton;
    this.zoomStartButton = zoomStartButton;
    this.focusEndButton = focusEndButton;
    this.irisEndButton = irisEndButton;
    this.zoomEndButton = zoomEndButton;
    this.presetButton = presetButton;
    this.autoCruiseButton = autoCruiseButton;
    this.rightButton = rightButton;
    this.rightDownButton = rightDownButton;
    this.rightUpButton = rightUpButton;
    this.speedupButton = speedupButton;
    this.upButton = upButton;
    this.adjustContainer = adjustContainer;
    this.toolContainer = toolContainer;
    this.speedupValueText = speedupValueText;
    this.cruiseContainer = cruiseContainer;
    this.presetContainer = presetContainer;
    this.rlDirectAndAdjust = rlDirectAndAdjust;
    this.ptzControlContainer = ptzControlContainer;
    this.txtFocusLabel = txtFocusLabel;
    this.txtIrisLabel = txtIrisLabel;
    this.txtZoomLabel = txtZoomLabel;
    this.tvFocus = tvFocus;
    this.tvIris = tvIris;
    this.tvSpeedup = tvSpeedup;
    this.speedupText = speedupText;
    this.tvZoom = tvZoom;
    this.view = view;
  }

  /**
   * Abstract, so the subclass decides which views the model reaches; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable PtzToolViewModel viewModel);

  /**
   * Returns the last model stored in mViewModel, or null if none has been set.
   */
  @Nullable
  public PtzToolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is used for layout parameters, and the new view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it, with the live_ptz_tool layout id, to
   * inflateInternal, which builds the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, AppResources.layout.live_ptz_tool, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, AppResources.layout.live_ptz_tool, null, false, component);
  }

  /**
   * Binds a view that was already inflated from live_ptz_tool, using the default component.
   */
  public static LivePtzToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePtzToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is live_ptz_tool, whose binding is a
    // LivePtzToolBinding.
    return (LivePtzToolBinding)bind(component, view, AppResources.layout.live_ptz_tool);
  }
}

