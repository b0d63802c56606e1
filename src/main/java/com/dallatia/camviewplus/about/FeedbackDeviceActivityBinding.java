/*
 * Declares the data binding for the feedback device picker screen. It holds final references to
 * the layout's recycler view, toolbar, description text and next button, plus a bindable
 * view-model slot. Every inflate and bind helper resolves to the activity_about_feedback_device
 * layout: inflate goes through inflateInternal, and bind wraps an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component. setViewModel is
 * abstract, so the concrete binding decides how a new model is tracked and rebound.
 */
package com.dallatia.camviewplus.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FeedbackDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final RSToolbar toolbar;

  @NonNull
  public final TextView tvFeedbackDeviceText;

  @NonNull
  public final TextView tvNext;

  /**
   * Read back by getViewModel. Only a subclass's setViewModel assigns it, so it stays null until a
   * model is set.
   */
  @Bindable
  protected FeedbackDeviceModel viewModel;

  protected FeedbackDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedbackRecyclerview, RSToolbar toolbar, TextView tvFeedbackDeviceText,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.toolbar = toolbar;
    this.tvFeedbackDeviceText = tvFeedbackDeviceText;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable FeedbackDeviceModel viewModel);

  @Nullable
  public FeedbackDeviceModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, AppResources.layout.activity_about_feedback_device, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller has to place it in a window or parent.
    return ViewDataBinding.<FeedbackDeviceActivityBinding>inflateInternal(inflater, AppResources.layout.activity_about_feedback_device, null, false, component);
  }

  public static FeedbackDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDeviceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the activity_about_feedback_device layout id and casts the result to
    // this binding type.
    return (FeedbackDeviceActivityBinding)bind(component, view, AppResources.layout.activity_about_feedback_device);
  }
}
