/*
 * Declares the typed binding for fragment_base, which has no view fields or variables, so it
 * carries only the static ways to obtain one. The short overloads supply the default component,
 * and the long ones call inflateInternal or bind with this layout's id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the fragment_base layout.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; ViewDataBinding uses it to size the slots for
   * watched observables.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, AppResources.layout.fragment_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view stands alone and the caller must add
    // it.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, AppResources.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id given here, and the cast assumes the
    // result is a FragmentBaseBinding.
    return (FragmentBaseBinding)bind(component, view, AppResources.layout.fragment_base);
  }
}
