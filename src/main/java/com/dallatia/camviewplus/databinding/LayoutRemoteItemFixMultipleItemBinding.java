/*
 * Declares the view handles and bindable viewmodel for a settings row made of a label above a
 * RecyclerView of checkbox choices. It also provides static entry points that inflate the row
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to its deprecated twin. The concrete subclass
 * implements setViewmodel and the actual view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FixMultipleCheckboxItem;

public abstract class LayoutRemoteItemFixMultipleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * Exposed for callers to configure; the subclass's binding pass sets nothing on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setViewmodel, which also schedules a rebind, and read back with
   * getViewmodel().
   */
  @Bindable
  protected FixMultipleCheckboxItem viewmodel;

  protected LayoutRemoteItemFixMultipleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable FixMultipleCheckboxItem viewmodel);

  @Nullable
  public FixMultipleCheckboxItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemFixMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new row to root; false uses root only to supply layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutRemoteItemFixMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemFixMultipleItemBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_fix_multiple_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemFixMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row's root view gets no parent layout parameters at inflation.
   */
  @Deprecated
  @NonNull
  public static LayoutRemoteItemFixMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemFixMultipleItemBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_fix_multiple_item, null, false, component);
  }

  public static LayoutRemoteItemFixMultipleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing root view of this layout instead of inflating new views; the cast
   * relies on that layout resolving to this binding class.
   */
  @Deprecated
  public static LayoutRemoteItemFixMultipleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemFixMultipleItemBinding)bind(component, view, AppResources.layout.layout_remote_item_fix_multiple_item);
  }
}
