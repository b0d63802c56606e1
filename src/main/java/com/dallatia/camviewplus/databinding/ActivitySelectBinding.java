/*
 * Holds typed references to seven views of the activity_select layout and declares no bindable
 * variable, so it exposes views only. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on. The overloads that take a component hand the
 * activity_select layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final RecyclerView selectionsRecycler;

  /**
   * Here toolbarLayout is a plain ConstraintLayout within this layout, not an included
   * ToolbarLayoutBinding as on the other screens.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the view ids (iv_back, tv_title and so on), while the fields carry
   * other names; each parameter is copied to exactly one field.
   */
  protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSelection, LinearLayout layoutSelectAll,
      RecyclerView rvSelections, ConstraintLayout toolbarLayout, TextView tvSelection,
      TextView tvTitle) {
    // _localFieldCount is 0 from the concrete subclass, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBack;
    this.selectionIcon = ivSelection;
    this.selectAllLayout = layoutSelectAll;
    this.selectionsRecycler = rvSelections;
    this.toolbarLayout = toolbarLayout;
    this.selectionText = tvSelection;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires that the binding class registered for activity_select extends this type.
    return (ActivitySelectBinding)ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, AppResources.layout.activity_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectBinding)ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, AppResources.layout.activity_select, null, false, component);
  }

  /**
   * Expects a view inflated from activity_select and uses the default binding component.
   */
  public static ActivitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBinding)bind(component, view, AppResources.layout.activity_select);
  }
}
