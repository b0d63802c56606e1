/*
 * Gives typed access to the views of the text-with-three-spinners row and to the
 * TextThreeSpinnerItem they show. The views are a label, a content text and three RSSpinner
 * widgets. Each inflate overload ends in inflateInternal with
 * layout_remote_item_text_three_spinner, and each bind overload casts the binding found for an
 * existing view of that layout. A subclass supplies setViewmodel and the view updates.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;

public abstract class LayoutRemoteItemTextThreeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * Exposed so callers can set up the spinners directly; executeBindings in
   * LayoutRemoteItemTextThreeSpinnerBindingImpl writes nothing to them.
   */
  @NonNull
  public final RSSpinner firstSpinner;

  @NonNull
  public final RSSpinner secondSpinner;

  @NonNull
  public final RSSpinner thirdSpinner;

  @NonNull
  public final TextView labelView;

  /**
   * Stays null until setViewmodel is called; getViewmodel returns the last value set, null
   * included.
   */
  @Bindable
  protected TextThreeSpinnerItem viewmodel;

  protected LayoutRemoteItemTextThreeSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, RSSpinner firstSpinner, RSSpinner secondSpinner,
      RSSpinner thirdSpinner, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.labelView = labelView;
  }

  /**
   * Implementations record the item and request a rebind rather than updating the views at once.
   */
  public abstract void setViewmodel(@Nullable TextThreeSpinnerItem viewmodel);

  @Nullable
  public TextThreeSpinnerItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed on unchanged. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutRemoteItemTextThreeSpinnerBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_text_three_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemTextThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<LayoutRemoteItemTextThreeSpinnerBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_text_three_spinner, null, false, component);
  }

  public static LayoutRemoteItemTextThreeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemTextThreeSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that is the root of this layout.
    return (LayoutRemoteItemTextThreeSpinnerBinding)bind(component, view, AppResources.layout.layout_remote_item_text_three_spinner);
  }
}
