/*
 * Gives access to the single thumbnail image of the thumbnail_item layout and to the
 * ThumbnailItemViewModel bound to it. Every inflate overload ends in inflateInternal with that
 * layout, and the shorter ones supply the default binding component. bind wraps a view that is
 * already inflated. A subclass implements setViewmodel to store the model and refresh the image.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public abstract class ThumbnailItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Null until setViewmodel is called; getViewmodel returns it without a check.
   */
  @Bindable
  protected ThumbnailItemViewModel viewmodel;

  protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = ivThumbnail;
  }

  @Nullable
  public ThumbnailItemViewModel getViewmodel() {
    return viewmodel;
  }

  public abstract void setViewmodel(@Nullable ThumbnailItemViewModel viewmodel);

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, AppResources.layout.thumbnail_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent. Passing root with false only supplies
    // its layout params.
    return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, AppResources.layout.thumbnail_item, root, attachToRoot, component);
  }

  public static ThumbnailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from thumbnail_item.
    return (ThumbnailItemBinding)bind(component, view, AppResources.layout.thumbnail_item);
  }
}
