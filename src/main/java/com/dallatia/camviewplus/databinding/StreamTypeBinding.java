/*
 * Typed view handle for the stream_type layout: it holds final references to its recycler and five
 * text views plus the bound StreamTypeViewModel. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with layout id AppResources.layout.stream_type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.dallatia.camviewplus.databinding;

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
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerStream;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView customStreamText;

  @NonNull
  public final TextView mainStreamText;

  @NonNull
  public final TextView mobileStreamText;

  @NonNull
  public final TextView subStreamText;

  @Bindable
  protected StreamTypeViewModel viewmodel;

  /**
   * The six views arrive already resolved from the inflated layout; _localFieldCount tells the
   * base class how many observable slots the subclass may register.
   */
  protected StreamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStream, TextView tvConfirm, TextView tvCustomStream,
      TextView tvMainStream, TextView tvMobileStream, TextView tvSubStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStream = recyclerStream;
    this.confirmButton = tvConfirm;
    this.customStreamText = tvCustomStream;
    this.mainStreamText = tvMainStream;
    this.mobileStreamText = tvMobileStream;
    this.subStreamText = tvSubStream;
  }

  /**
   * Abstract so the subclass can also mark its bindings dirty and schedule a rebind when the value
   * is stored.
   */
  public abstract void setViewmodel(@Nullable StreamTypeViewModel viewmodel);

  @Nullable
  public StreamTypeViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds globally, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params without the view being
    // added to it.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, AppResources.layout.stream_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<StreamTypeBinding>inflateInternal(inflater, AppResources.layout.stream_type, null, false, component);
  }

  public static StreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a stream_type layout; the base bind looks up the
    // binding by that layout id.
    return (StreamTypeBinding)bind(component, view, AppResources.layout.stream_type);
  }
}
