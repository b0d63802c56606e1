/*
 * Declares the data-binding type for the disk-process dialog, which holds one progress widget and
 * no bindable values. Callers create instances through the static bind and inflate methods. The
 * undeprecated ones supply the library's default binding component and forward to the deprecated
 * overloads. Those hand this layout's id to the data-binding library and cast the result to this
 * type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.CompletedView;

public abstract class DialogHddProcessBinding extends ViewDataBinding {
  @NonNull
  public final CompletedView completedView;

  /**
   * The component, root and field count go to the base class; the widget reference is final and
   * set only here.
   */
  protected DialogHddProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompletedView completedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedView = completedView;
  }

  public static DialogHddProcessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHddProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the view came from, so the library can pick the binding to
    // build for it.
    return (DialogHddProcessBinding)bind(component, view, AppResources.layout.dialog_hdd_process);
  }

  @Deprecated
  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHddProcessBinding)inflateInternal(inflater, AppResources.layout.dialog_hdd_process, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached.
    return (DialogHddProcessBinding)inflateInternal(inflater, AppResources.layout.dialog_hdd_process, null, false, component);
  }
}
