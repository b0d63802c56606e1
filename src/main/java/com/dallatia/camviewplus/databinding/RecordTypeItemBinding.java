/*
 * Lets callers get a record_type_item binding either by inflating the layout or by binding an
 * existing view. Every static method ends in a ViewDataBinding call with the record_type_item
 * layout id and, unless the caller passes one, the default DataBindingComponent.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

/**
 * Data-binding base for record_type_item. llItem and tvRecordType are exposed directly
 * alongside the bindable view model.
 */
public abstract class RecordTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvRecordType;

  @Bindable
  protected RecordTypeItemViewModel mViewModel;

  /**
   * Subclasses pass in the two views already found in the inflated tree; _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected RecordTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvRecordType = tvRecordType;
  }

  /**
   * Abstract so the implementation can store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RecordTypeItemViewModel viewModel);

  @Nullable
  public RecordTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root, when given, supplies layout params and, with
    // attachToRoot true, receives the view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.record_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordTypeItemBinding>inflateInternal(inflater, AppResources.layout.record_type_item, null, false, component);
  }

  public static RecordTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a record_type_item layout, because the binding
    // class is looked up by that layout id.
    return (RecordTypeItemBinding)bind(component, view, AppResources.layout.record_type_item);
  }
}
