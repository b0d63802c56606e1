/*
 * Static entry points that create or attach the binding for the videoview_item layout. The plain
 * inflate and bind overloads pass DataBindingUtil's default component and delegate to the
 * overloads that take an explicit component, which are marked deprecated. The result is cast to
 * this abstract type, which declares no variables or view fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class VideoviewItemBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observer slots the concrete binding will use.
     */
    protected VideoviewItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

  @NonNull
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and does not attach, so the caller must add the returned root to a
      // view tree itself.
      return (VideoviewItemBinding)inflateInternal(inflater, AppResources.layout.videoview_item, null, false, component);
  }
  @NonNull
  @Deprecated
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (VideoviewItemBinding)inflateInternal(inflater, AppResources.layout.videoview_item, root, attachToRoot, component);
  }
  public static VideoviewItemBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoviewItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks the binding up by the videoview_item layout id and casts the result to this type.
      return (VideoviewItemBinding)bind(component, view, AppResources.layout.videoview_item);
  }
}
