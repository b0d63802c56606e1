/*
 * Abstract binding for the activity_target_type layout: it keeps the list, search box, select-all
 * check box and the title bar include's binding, with no bindable variables. Its static inflate
 * and bind overloads fill in the default binding component where none is given and hand this
 * layout's id to ViewDataBinding, which returns the binding created for it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the activity_target_type layout.
 */
public abstract class ActivityTargetTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CheckBox selectAllCheck;

  /**
   * The subclass passes null here when mapBindings found no view for the title bar.
   */
  @NonNull
  public final LayoutTargetTypeTitleBinding titleBar;

  /**
   * Takes views already found by the subclass; with nothing observed, the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityTargetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SearchView searchView,
      CheckBox selectAllCheck,
      LayoutTargetTypeTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.selectAllCheck = selectAllCheck;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTargetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTargetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root right away.
    return ViewDataBinding.<ActivityTargetTypeBinding>inflateInternal(inflater, AppResources.layout.activity_target_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTargetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityTargetTypeBinding>inflateInternal(inflater, AppResources.layout.activity_target_type, null, false, component);
  }

  public static ActivityTargetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for the given view.
    return (ActivityTargetTypeBinding)bind(component, view, AppResources.layout.activity_target_type);
  }
}
