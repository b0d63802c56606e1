/*
 * Declares the data-bound holder for an event row from the item_event layout: a LinearLayout named
 * parent and two TextViews, plus the EventItemViewModel in mData that supplies their text. The
 * static inflate and bind methods pass item_event to ViewDataBinding, which creates the concrete
 * subclass. That subclass implements setData and writes the view model's values into tvLeft and
 * tvCenter.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel;

public abstract class ItemEventBinding extends ViewDataBinding {
  /**
   * Also the layout root: the subclass takes it from index 0 of the mapped views, which is the
   * root's slot.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @Bindable
  protected EventItemViewModel mData;

  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView tvCenter, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
  }

  /**
   * The subclass stores the view model and requests a rebind but does not observe it, so later
   * changes inside the view model show only after another setData or invalidateAll.
   */
  public abstract void setData(@Nullable EventItemViewModel data);

  @Nullable
  public EventItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths that take an explicit component end here, using the item_event layout.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R_2.layout.item_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R_2.layout.item_event, null, false, bindingComponent);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated item_event view; the cast relies on that layout mapping to this
    // binding class.
    return (ItemEventBinding)bind(bindingComponent, view, R_2.layout.item_event);
  }
}
