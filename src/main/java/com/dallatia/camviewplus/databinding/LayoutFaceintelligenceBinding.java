/*
 * Declares the binding type for the layout_faceintelligence layout. It holds the icon, text and
 * right-arrow views and the bindable item model, and offers inflate and bind factories that return
 * the concrete binding for that layout. The views are fixed at construction, and the model changes
 * only through the abstract setData.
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

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;

public abstract class LayoutFaceintelligenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected FaceIntelligenceItemViewModel mData;

  /**
   * Receives views already found by the subclass; _localFieldCount is how many observables that
   * subclass may register.
   */
  protected LayoutFaceintelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.icon = icon;
    this.text = text;
  }

  public abstract void setData(@Nullable FaceIntelligenceItemViewModel data);

  @Nullable
  public FaceIntelligenceItemViewModel getData() {
    return mData;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @Deprecated
  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_faceintelligence, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_faceintelligence, root, attachToRoot, component);
  }

  public static LayoutFaceintelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from layout_faceintelligence, whose layout id
   * bind uses to pick the binding class.
   */
  @Deprecated
  public static LayoutFaceintelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceintelligenceBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_faceintelligence);
  }
}
