/*
 * Declares the typed handle to activity_facegroupmodify_content, whose one named view is a
 * FrameLayout kept in a final field from construction on. The static inflate methods build the
 * view tree from that layout, either under a parent or detached. The bind methods attach to a tree
 * already inflated. Overloads without a component use the default component from DataBindingUtil.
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

/**
 * Binding for the activity_facegroupmodify_content layout: the container the group modify
 * screen puts its fragments in.
 */
public abstract class ActivityFacegroupmodifyContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupmodifyContainer;


  protected ActivityFacegroupmodifyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupmodifyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupmodifyContainer = groupmodifyContainer;
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupmodifyContentBinding>inflateInternal(inflater, AppResources.layout.activity_facegroupmodify_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent's layout params are applied and the tree stays
    // detached.
    return ViewDataBinding.<ActivityFacegroupmodifyContentBinding>inflateInternal(inflater, AppResources.layout.activity_facegroupmodify_content, null, false, component);
  }

  public static ActivityFacegroupmodifyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupmodifyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing tree by layout id; the cast expects a tree inflated from
    // this layout.
    return (ActivityFacegroupmodifyContentBinding)bind(component, view, AppResources.layout.activity_facegroupmodify_content);
  }
}
