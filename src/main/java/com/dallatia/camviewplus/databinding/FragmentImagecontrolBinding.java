/*
 * Holds data-binding references for the image-control layout, which exposes a single RecyclerView
 * and no bindable variables. The short inflate and bind overloads forward DataBindingUtil's
 * default component to the deprecated overloads. Those hand this layout's id to ViewDataBinding to
 * inflate or bind, and return the result typed as this class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;

public abstract class FragmentImagecontrolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentImagecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, unlike the one-argument overload, which always
    // inflates detached with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImagecontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is forwarded as given to inflateInternal along with the layout
    // id.
    return ViewDataBinding.<FragmentImagecontrolBinding>inflateInternal(inflater, AppResources.layout.fragment_imagecontrol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImagecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagecontrolBinding>inflateInternal(inflater, AppResources.layout.fragment_imagecontrol, null, false, component);
  }

  @Deprecated
  public static FragmentImagecontrolBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base binding type, so the result is cast to this class.
    return (FragmentImagecontrolBinding)bind(component, view, AppResources.layout.fragment_imagecontrol);
  }
}
