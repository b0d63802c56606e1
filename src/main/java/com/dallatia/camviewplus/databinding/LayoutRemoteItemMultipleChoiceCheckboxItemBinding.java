/*
 * Declares the typed view holder for the multiple-choice checkbox row. It exposes the label
 * TextView and the RecyclerView, keeps the MultipleChoiceCheckboxItem that was last set, and
 * offers static inflate and bind entry points that all resolve to the
 * layout_remote_item_multiple_choice_checkbox_item layout. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. A subclass supplies
 * setViewmodel and the actual writing of values to views.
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

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceCheckboxItem;

public abstract class LayoutRemoteItemMultipleChoiceCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView rvMultipleChoice;

  /**
   * Holds the item last passed to setViewmodel and stays null until one is set; getViewmodel only
   * reads it.
   */
  @Bindable
  protected MultipleChoiceCheckboxItem viewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the two view
   * references come from the bindings array the subclass maps.
   */
  protected LayoutRemoteItemMultipleChoiceCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, RecyclerView rvMultipleChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.rvMultipleChoice = rvMultipleChoice;
  }

  @NonNull
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutRemoteItemMultipleChoiceCheckboxItemBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_item_multiple_choice_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutRemoteItemMultipleChoiceCheckboxItemBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_remote_item_multiple_choice_checkbox_item, null, false, component);
  }

  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static LayoutRemoteItemMultipleChoiceCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutRemoteItemMultipleChoiceCheckboxItemBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_remote_item_multiple_choice_checkbox_item);
  }

  /**
   * The subclass stores the item here and marks the binding dirty so the views update.
   */
  public abstract void setViewmodel(@Nullable MultipleChoiceCheckboxItem viewmodel);

  @Nullable
  public MultipleChoiceCheckboxItem getViewmodel() {
    return viewmodel;
  }
}
