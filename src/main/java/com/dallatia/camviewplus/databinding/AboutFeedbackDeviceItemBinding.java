/*
 * Declares the typed view handles for a feedback-list row, namely a selection icon, an address
 * text and a device-name text, together with static factories that inflate or attach the
 * about_feedback_device_item layout. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * hand the layout id to the ViewDataBinding runtime. A concrete subclass passes the three views in
 * through the protected constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the about_feedback_device_item layout.
 */
public abstract class AboutFeedbackDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks for change listeners;
   * the feedback row's subclass passes 0.
   */
  protected AboutFeedbackDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvAddress,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated row and
    // the row is not added to it.
    return ViewDataBinding.<AboutFeedbackDeviceItemBinding>inflateInternal(inflater, AppResources.layout.about_feedback_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutFeedbackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<AboutFeedbackDeviceItemBinding>inflateInternal(inflater, AppResources.layout.about_feedback_device_item, null, false, component);
  }

  public static AboutFeedbackDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFeedbackDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from about_feedback_device_item, since the runtime
    // picks the binding class by that layout id.
    return (AboutFeedbackDeviceItemBinding)bind(component, view, AppResources.layout.about_feedback_device_item);
  }
}
