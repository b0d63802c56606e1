/*
 * Declares the binding for the live_edit_group layout. It holds a RecyclerView, the binding of an
 * included toolbar layout, and two bindable variables, a ClickHandler and an EditGroupViewModel,
 * whose setters a subclass implements. Every inflate and bind overload reaches ViewDataBinding
 * with the live_edit_group layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class LiveEditGroupBinding extends ViewDataBinding {


  /**
   * toolbarLayout is a nested binding object for the included layout, not a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final GroupchannelToolbarLayoutBinding toolbarLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerGroup;
  @Bindable
  protected ClickHandler mClickListener;
  @Bindable
  protected EditGroupViewModel mViewModel;
  protected LiveEditGroupBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerGroup, GroupchannelToolbarLayoutBinding toolbarLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGroup = recyclerGroup;
    this.toolbarLayout = toolbarLayout;
  }
  /**
   * This is abstract so the subclass can store the handler and schedule a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setClickListener(@Nullable ClickHandler clickListener);
  @Nullable
  public ClickHandler getClickListener() {
    return mClickListener;
  }
  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);
  @Nullable
  public EditGroupViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the live_edit_group layout id; the
    // parent-less version passes null and false.
    return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, AppResources.layout.live_edit_group, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveEditGroupBinding>inflateInternal(inflater, AppResources.layout.live_edit_group, null, false, component);
  }
  /**
   * This attaches to an existing view of the live_edit_group layout using the default component,
   * then casts the result to this type.
   */
  public static LiveEditGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LiveEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveEditGroupBinding)bind(component, view, AppResources.layout.live_edit_group);
  }
}
