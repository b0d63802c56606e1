/*
 * Declares the views of the talk_view layout that a bound view model drives, and the static ways
 * to get an instance. Each inflate overload ends in inflateInternal with the talk_view layout, and
 * the shorter ones fill in the default binding component when none is given. bind wraps a view
 * already inflated from that layout. A subclass must supply setViewModel, which stores the model
 * in mViewModel and schedules a rebind; the view fields are final and set once in the constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

public abstract class TalkViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout halfTalkLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView talkDevEndCall;

  @NonNull
  public final ImageView talkDevSpeaker;

  @NonNull
  public final Chronometer talkDevTime;

  @NonNull
  public final TextView talkName;

  @NonNull
  public final TextView tvTalkFullDuplexTip;

  /**
   * Kept for the subclass. getViewModel returns it as is, so it stays null until setViewModel is
   * called, and the click handlers read it at click time.
   */
  @Bindable
  protected TalkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners on. The
   * view arguments arrive already located in the inflated layout.
   */
  protected TalkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout halfTalkLayout, ImageView ivClose, ImageView ivTalk,
      ImageView talkDevEndCall, ImageView talkDevSpeaker, Chronometer talkDevTime,
      TextView talkName, TextView tvTalkFullDuplexTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfTalkLayout = halfTalkLayout;
    this.ivClose = ivClose;
    this.ivTalk = ivTalk;
    this.talkDevEndCall = talkDevEndCall;
    this.talkDevSpeaker = talkDevSpeaker;
    this.talkDevTime = talkDevTime;
    this.talkName = talkName;
    this.tvTalkFullDuplexTip = tvTalkFullDuplexTip;
  }

  @Nullable
  public TalkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TalkViewModel viewModel);

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.talk_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkViewBinding>inflateInternal(inflater, AppResources.layout.talk_view, root, attachToRoot, component);
  }

  public static TalkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from the talk_view layout.
    return (TalkViewBinding)bind(component, view, AppResources.layout.talk_view);
  }
}
