/*
 * Declares the face list item binding: four views from layout_facelistitem and a
 * FaceListItemViewModel. Static inflate and bind factories create or attach the binding, and a
 * subclass supplies setData and the actual view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;

public abstract class LayoutFacelistitemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView textView;

  /**
   * This is set only through setData in a subclass; getData returns it, or null before any model
   * is set.
   */
  @Bindable
  protected FaceListItemViewModel mData;

  protected LayoutFacelistitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout contentLayout, ImageView thumbnail,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.textView = textView;
  }

  public abstract void setData(@Nullable FaceListItemViewModel Data);

  @Nullable
  public FaceListItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, and the call falls through to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFacelistitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths go through inflateInternal with the same layout id, so they produce the
    // same binding type.
    return ViewDataBinding.<LayoutFacelistitemBinding>inflateInternal(inflater, AppResources.layout.layout_facelistitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the inflated root is not attached to any parent.
    return ViewDataBinding.<LayoutFacelistitemBinding>inflateInternal(inflater, AppResources.layout.layout_facelistitem, null, false, component);
  }

  @Deprecated
  public static LayoutFacelistitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (LayoutFacelistitemBinding)bind(component, view, AppResources.layout.layout_facelistitem);
  }
}
