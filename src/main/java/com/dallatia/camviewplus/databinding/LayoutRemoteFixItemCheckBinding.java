/*
 * Declares the typed binding for the fix check item row layout. It exposes a check box and a
 * label, plus a bindable FixCheckItem viewmodel whose concrete setter lives in a subclass. The
 * static inflate overloads create the row from the layout resource. The bind overloads attach to a
 * view that is already inflated. The overloads without a component argument delegate to the ones
 * taking DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixCheckItem;

public abstract class LayoutRemoteFixItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final TextView labelView;

  /**
   * Assigned by the subclass's setViewmodel, which also marks it dirty and schedules a rebind.
   * getViewmodel returns it as is, so it is null until set.
   */
  @Bindable
  protected FixCheckItem viewmodel;

  /**
   * The local field count tells the base class how many observable fields to track for this row.
   * The two views come from the subclass's mapped view array.
   */
  protected LayoutRemoteFixItemCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelect, TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = cbSelect;
    this.labelView = labelTv;
  }

  public abstract void setViewmodel(@Nullable FixCheckItem viewmodel);

  @Nullable
  public FixCheckItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteFixItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteFixItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutRemoteFixItemCheckBinding>inflateInternal(inflater, AppResources.layout.layout_remote_fix_item_check, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteFixItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteFixItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LayoutRemoteFixItemCheckBinding>inflateInternal(inflater, AppResources.layout.layout_remote_fix_item_check, null, false, component);
  }

  public static LayoutRemoteFixItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteFixItemCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout; the layout id lets the
    // library pick the matching binding class.
    return (LayoutRemoteFixItemCheckBinding)bind(component, view, AppResources.layout.layout_remote_fix_item_check);
  }
}
