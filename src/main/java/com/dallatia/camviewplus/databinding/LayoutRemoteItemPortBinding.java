package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PortItem;

/**
 * Holds the four views of layout_remote_item_port and the PortItem they show. The Impl subclass
 * registers the observers and writes the values.
 */
public abstract class LayoutRemoteItemPortBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText secondEditText;

  /**
   * Assign this through setViewmodel, not directly. Only the setter marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  protected PortItem viewmodel;

  /**
   * Fields are assigned by name, not by position. checkedBt goes to checkBox, firstEt to
   * firstEditText, labelTv to labelText and secondEt to secondEditText.
   */
  protected LayoutRemoteItemPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkedBt, EditText firstEt, TextView labelTv, EditText secondEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkedBt;
    this.firstEditText = firstEt;
    this.labelText = labelTv;
    this.secondEditText = secondEt;
  }

  @Nullable
  public PortItem getViewmodel() {
    return viewmodel;
  }

  public abstract void setViewmodel(@Nullable PortItem viewmodel);

  /**
   * Uses the process-wide default DataBindingComponent, which may be null.
   */
  public static LayoutRemoteItemPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. In practice you will be passing a DataBindingComponent
   * instance to this method. For example:
   *
   *       LayoutRemoteItemPortBinding.bind(viewRoot, dataBindingComponent);
   *
   * @param view The view corresponds to root view of the layout.
   * @param bindingComponent The Object corresponds to a DataBindingComponent.
   *
   * @return The binding for given view and dataBindingComponent.
   */
  @Deprecated
  public static LayoutRemoteItemPortBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which generated binding is built. The cast holds only for a view
    // inflated from layout_remote_item_port.
    return (LayoutRemoteItemPortBinding)bind(bindingComponent, view, AppResources.layout.layout_remote_item_port);
  }

  @NonNull
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return inflateInternal(inflater, AppResources.layout.layout_remote_item_port, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. In practice you will be passing a DataBindingComponent
   * instance to this method. For example:
   *
   *       LayoutRemoteItemPortBinding.inflate(inflater, viewGroup, false, dataBindingComponent);
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view for the inflated view hierarchy.
   * @param attachToRoot true to attach the inflated view hierarchy with root,
   * otherwise false.
   * @param bindingComponent The Object corresponds to a DataBindingComponent.
   *
   * @return The binding for given view and dataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRemoteItemPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, AppResources.layout.layout_remote_item_port, root, attachToRoot, bindingComponent);
  }
}
