/*
 * Declares the abstract binding for AppResources.layout.livevideoviewer. It holds twenty views
 * from that layout as public final fields (eighteen ImageViews, one LinearLayout and one
 * ProgressBar) plus a bindable LiveVideoViewViewModel. Callers get an instance through inflate or
 * bind, each of which hands the livevideoviewer layout id to ViewDataBinding. They attach the
 * model through the abstract setViewModel, which a concrete subclass implements.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public abstract class LivevideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelCastBtn;

  @NonNull
  public final ImageView channelFlingBtn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final LinearLayout layoutTopFunction;

  @NonNull
  public final ImageView panoramaBtn;

  @NonNull
  public final ImageView privacyClose;

  @NonNull
  public final ImageView privacyProtection;

  @NonNull
  public final ImageView videoAlert;

  @NonNull
  public final ImageView videoSelvaZa;

  @NonNull
  public final ImageView videoFishEye;

  @NonNull
  public final ImageView videoLight;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final ImageView videoPtz;

  @NonNull
  public final ImageView videoRblight;

  @NonNull
  public final ImageView videoRecording;

  @NonNull
  public final ImageView videoResolution;

  @NonNull
  public final ImageView videoStart;

  @NonNull
  public final ImageView videoTalk;

  @NonNull
  public final ImageView videoTalkOn;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel. That setter is where any
   * dirty-flag, notification and rebind handling has to live.
   */
  @Bindable
  protected LiveVideoViewViewModel mViewModel;

  /**
   * Parameters are positional, and eighteen of them share the ImageView type. A subclass that
   * passes two of them in the wrong order still compiles but wires the wrong view to a field.
   */
  protected LivevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelCastBtn, ImageView channelFlingBtn, ImageView ivCover, ImageView ivSleep,
      LinearLayout layoutTopFunction, ImageView panoramaBtn, ImageView privacyClose,
      ImageView privacyProtection, ImageView videoAlert, ImageView videoSelvaZa,
      ImageView videoFishEye, ImageView videoLight, ProgressBar videoProgress,
      ImageView videoPtz, ImageView videoRblight, ImageView videoRecording,
      ImageView videoResolution, ImageView videoStart, ImageView videoTalk,
      ImageView videoTalkOn) {
    // The base class must be set up before the view fields are assigned. _localFieldCount tells it
    // how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCastBtn = channelCastBtn;
    this.channelFlingBtn = channelFlingBtn;
    this.ivCover = ivCover;
    this.ivSleep = ivSleep;
    this.layoutTopFunction = layoutTopFunction;
    this.panoramaBtn = panoramaBtn;
    this.privacyClose = privacyClose;
    this.privacyProtection = privacyProtection;
    this.videoAlert = videoAlert;
    this.videoSelvaZa = videoSelvaZa;
    this.videoFishEye = videoFishEye;
    this.videoLight = videoLight;
    this.videoProgress = videoProgress;
    this.videoPtz = videoPtz;
    this.videoRblight = videoRblight;
    this.videoRecording = videoRecording;
    this.videoResolution = videoResolution;
    this.videoStart = videoStart;
    this.videoTalk = videoTalk;
    this.videoTalkOn = videoTalkOn;
  }

  /**
   * Abstract, so this class alone never changes mViewModel or requests a rebind when a model is
   * supplied.
   */
  public abstract void setViewModel(@Nullable LiveVideoViewViewModel viewModel);

  @Nullable
  public LiveVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, using whatever component DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and when attachToRoot is true the root is also
    // added to it.
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, AppResources.layout.livevideoviewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, AppResources.layout.livevideoviewer, null, false, component);
  }

  /**
   * Use this for a view already inflated from livevideoviewer, for example one found inside a
   * larger layout.
   */
  public static LivevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivevideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps the livevideoviewer layout id to this binding type.
    return (LivevideoviewerBinding)bind(component, view, AppResources.layout.livevideoviewer);
  }
}
