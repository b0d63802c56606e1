/*
 * Declares the binding for the activity_searchbyname layout. It holds public final fields for the
 * search view, recycler, group row, text views, divider and the included toolbar's own binding,
 * plus a bindable SearchByNameViewModel slot. The static bind and inflate methods resolve the
 * layout id and cast the result, and the overloads without a component delegate using
 * DataBindingUtil's default component. Subclasses set the view model through the abstract
 * setViewModel, and getViewModel returns the stored reference.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel;

public abstract class ActivitySearchbynameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView close;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView optionalText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  /**
   * This is the binding of the included toolbar layout, not a view; its own fields give access to
   * the toolbar's views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final View line1;

  @Bindable
  protected SearchByNameViewModel mViewModel;

  /**
   * Fields are assigned in this argument order; the subclass decides which bindings-array slot
   * fills each one.
   */
  protected ActivitySearchbynameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, TextView close, RelativeLayout group, LinearLayout linearLayout,
      TextView optionalText, RecyclerView recycler, SearchView searchView,
      ToolbarLayoutBinding toolbarLayout, View line1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.close = close;
    this.group = group;
    this.linearLayout = linearLayout;
    this.optionalText = optionalText;
    this.recycler = recycler;
    this.searchView = searchView;
    this.toolbarLayout = toolbarLayout;
    this.line1 = line1;
  }

  public static ActivitySearchbynameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchByNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind, so getViewModel
   * reads back the same value.
   */
  public abstract void setViewModel(@Nullable SearchByNameViewModel viewModel);

  @Deprecated
  public static ActivitySearchbynameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the activity_searchbyname layout id and cast to this type.
    return (ActivitySearchbynameBinding)bind(component, view, AppResources.layout.activity_searchbyname);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchbynameBinding)inflateInternal(inflater, AppResources.layout.activity_searchbyname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and not attached.
    return (ActivitySearchbynameBinding)inflateInternal(inflater, AppResources.layout.activity_searchbyname, null, false, component);
  }
}
