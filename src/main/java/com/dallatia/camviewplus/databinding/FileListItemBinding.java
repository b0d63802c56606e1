/*
 * Declares the typed handle for the file list item layout. It holds the cover image, the selection
 * icon and two text views as final fields, plus the bindable view and viewmodel variables whose
 * setters a subclass supplies. The overloads without a component fill in the data binding default
 * component before the layout ID goes to the ViewDataBinding helpers, and the result is cast to
 * this type.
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
import com.dallatia.camviewplus.file.FileItemViewModel;

public abstract class FileListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView channelDeviceText;

  @NonNull
  public final TextView createTimeText;

  @Bindable
  protected View view;

  @Bindable
  protected FileItemViewModel viewmodel;

  /**
   * The selection icon arrives as lvSelected and is stored as selectedIcon. Callers must pass the
   * views in this order, because the two text views share a type and a swap would still compile.
   */
  protected FileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView lvSelected, TextView channelDeviceText,
      TextView createTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.selectedIcon = lvSelected;
    this.channelDeviceText = channelDeviceText;
    this.createTimeText = createTimeText;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the row refreshes from it.
   */
  public abstract void setViewmodel(@Nullable FileItemViewModel viewmodel);

  @Nullable
  public FileItemViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FileListItemBinding) ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, AppResources.layout.file_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root during inflation.
    return (FileListItemBinding) ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, AppResources.layout.file_list_item, root, attachToRoot, component);
  }

  public static FileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the file_list_item layout, because the lookup is keyed by that
    // layout ID.
    return (FileListItemBinding)bind(component, view, AppResources.layout.file_list_item);
  }
}
