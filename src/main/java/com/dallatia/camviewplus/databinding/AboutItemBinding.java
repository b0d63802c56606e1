/*
 * Declares the typed handles for one about-list row, a clickable LinearLayout tab and its text,
 * plus the bindable AboutItem it displays. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those overloads pass
 * the about_item layout id to the ViewDataBinding runtime. The concrete subclass implements
 * setViewmodel, which stores the item in mViewmodel for the binding pass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.about.AboutItem;

/**
 * Binding for the about_item layout.
 */
public abstract class AboutItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutTab;

  @NonNull
  public final TextView aboutText;

  /**
   * Null until setViewmodel runs; getViewmodel returns whatever was last set.
   */
  @Bindable
  protected AboutItem mViewmodel;

  /**
   * aboutTab is the row's click target and aboutText its label; the subclass takes both from its
   * mapped slots 1 and 2.
   */
  protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutTab,
      TextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTab = aboutTab;
    this.aboutText = aboutText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so text and click listener
   * refresh on the next pass.
   */
  public abstract void setViewmodel(@Nullable AboutItem viewmodel);

  @Nullable
  public AboutItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, which suits a list adapter
    // creating a row.
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, AppResources.layout.about_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<AboutItemBinding>inflateInternal(inflater, AppResources.layout.about_item, null, false, component);
  }

  public static AboutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from about_item, since the runtime picks the binding class
    // by that layout id.
    return (AboutItemBinding)bind(component, view, AppResources.layout.about_item);
  }
}
