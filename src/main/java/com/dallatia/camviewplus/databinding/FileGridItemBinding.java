/*
 * Declares the typed handle for the file grid item layout. It holds three of the layout's views as
 * final fields and two bindable variables, view and viewmodel, whose setters a subclass supplies.
 * The inflate and bind overloads that take no component fill in the data binding default component
 * and pass on to the overloads that do. Those hand the layout ID to the ViewDataBinding helpers
 * and cast the result to this type.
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

public abstract class FileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView fileMessage;

  @Bindable
  protected View view;

  @Bindable
  protected FileItemViewModel viewmodel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is how many observable
   * slots the base class keeps for change listeners.
   */
  protected FileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView selectImage, TextView fileMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.selectImage = selectImage;
    this.fileMessage = fileMessage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the views refresh from it.
   */
  public abstract void setViewmodel(@Nullable FileItemViewModel viewmodel);

  @Nullable
  public FileItemViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (FileGridItemBinding) ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, AppResources.layout.file_grid_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FileGridItemBinding) ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, AppResources.layout.file_grid_item, root, attachToRoot, component);
  }

  public static FileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of the file_grid_item layout, because the lookup is keyed by
    // that layout ID and the result is cast to this type.
    return (FileGridItemBinding)bind(component, view, AppResources.layout.file_grid_item);
  }
}
