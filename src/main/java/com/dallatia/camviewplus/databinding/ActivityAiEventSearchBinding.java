/*
 * Declares the data-binding view of the activity_ai_event_search layout, exposing one FrameLayout
 * and no bindable variables. The concrete binding is produced by ViewDataBinding from this
 * layout's ID. The inflate and bind overloads without a component add the default data binding
 * component and delegate to the overloads that take one.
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

public abstract class ActivityAiEventSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is passed on to the base class, which uses it to size its list of watched
   * observables.
   */
  protected ActivityAiEventSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload it calls is deprecated for direct
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns the binding that matches it, typed here as this
    // class.
    return ViewDataBinding.<ActivityAiEventSearchBinding>inflateInternal(inflater, AppResources.layout.activity_ai_event_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is involved, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityAiEventSearchBinding>inflateInternal(inflater, AppResources.layout.activity_ai_event_search, null, false, component);
  }

  public static ActivityAiEventSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiEventSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the library returns a binding made
    // for this layout's ID.
    return (ActivityAiEventSearchBinding)bind(component, view, AppResources.layout.activity_ai_event_search);
  }
}
