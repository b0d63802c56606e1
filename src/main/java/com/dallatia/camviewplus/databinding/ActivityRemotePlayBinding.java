/*
 * Holds the views of the activity_remote_play layout, of which only the FrameLayout contentFrame
 * is exposed, and offers static inflate and bind entry points. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass this
 * layout's id to ViewDataBinding, which builds the binding or attaches it to the views.
 * ActivityRemotePlayBindingImpl in this package is the concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class ActivityRemotePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Subclasses pass the view they found for contentFrame, and _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityRemotePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemotePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from this layout id, so the result matches
    // activity_remote_play.
    return ViewDataBinding.<ActivityRemotePlayBinding>inflateInternal(inflater, AppResources.layout.activity_remote_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemotePlayBinding>inflateInternal(inflater, AppResources.layout.activity_remote_play, null, false, component);
  }

  @Deprecated
  public static ActivityRemotePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemotePlayBinding)bind(component, view, AppResources.layout.activity_remote_play);
  }
}
