/*
 * Declares the view fields and factory methods for a sub-setting row bound to a SubItem view
 * model; a subclass supplies setViewmodel and the update logic. Every inflate and bind overload
 * ends in ViewDataBinding with the layout_remote_item_sub_setting resource, using the default
 * binding component unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;

public abstract class LayoutRemoteItemSubSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemNextIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView valueView;

  /**
   * Kept here so getViewmodel works for any subclass; subclasses assign it in setViewmodel.
   */
  @Bindable
  protected SubItem mViewmodel;

  /**
   * The parameters map to the fields as follows: ivItemNext to itemNextIcon, labelTv to labelView,
   * recycleItemSpace to spaceView and valueTv to valueView. _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected LayoutRemoteItemSubSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemNext, TextView labelTv, View recycleItemSpace,
      TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNextIcon = ivItemNext;
    this.labelView = labelTv;
    this.spaceView = recycleItemSpace;
    this.valueView = valueTv;
  }

  public abstract void setViewmodel(@Nullable SubItem viewmodel);

  @Nullable
  public SubItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSubSettingBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_sub_setting, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSubSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSubSettingBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_sub_setting, root, attachToRoot, component);
  }

  /**
   * Works on a view already inflated from this layout and casts the result to this type.
   */
  public static LayoutRemoteItemSubSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSubSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemSubSettingBinding)bind(component, view, AppResources.layout.layout_remote_item_sub_setting);
  }
}
