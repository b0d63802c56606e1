/*
 * Declares the data-binding type for the helpview_list_item layout, holding its image view and its
 * LinearLayout root as final fields. Its static bind and inflate methods pass the layout id and a
 * binding component to the ViewDataBinding helpers and cast what those return to this type; the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class HelpviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final LinearLayout llHelpview;

  /**
   * Subclasses pass the number of observable fields they track as _localFieldCount, which goes
   * straight to ViewDataBinding.
   */
  protected HelpviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView helpImage, LinearLayout llHelpview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpImage = helpImage;
    this.llHelpview = llHelpview;
  }

  /**
   * Binds an existing view that must have been inflated from helpview_list_item, using the default
   * binding component.
   */
  public static HelpviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpviewListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HelpviewListItemBinding)bind(bindingComponent, view, AppResources.layout.helpview_list_item);
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HelpviewListItemBinding)inflateInternal(inflater, AppResources.layout.helpview_list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the item root gets no layout params from a
    // container.
    return (HelpviewListItemBinding)inflateInternal(inflater, AppResources.layout.helpview_list_item, null, false, bindingComponent);
  }
}
